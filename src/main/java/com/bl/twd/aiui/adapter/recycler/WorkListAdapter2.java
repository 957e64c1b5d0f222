/*
 * Lists work entries of the subtitle-removal task type, showing each task's name, a fixed tag, a
 * creation time and a cover and status chosen from the task's numeric status. The no-argument
 * constructor also registers the more button and download view for child clicks, so
 * BaseQuickAdapter reports taps on them to its child click listener.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.baseutils.timeutil.TimeUtils;
import com.bl.twd.R;
import com.bl.twd.network.bean.WorkVideoRemoveSubtitlesBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WorkListAdapter2 extends BaseQuickAdapter<WorkVideoRemoveSubtitlesBean, WorkListAdapter2.WorkViewHolder> {

    public WorkListAdapter2() {
        super(R.layout.item_work_list);
        // Only this constructor registers the child click views; an adapter built with a custom
        // layout gets no child click callbacks for them.
        addChildClickViewIds(R.id.iv_more, R.id.tvWorkDownLoad);

    }

    public WorkListAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull WorkViewHolder holder, WorkVideoRemoveSubtitlesBean item) {
        holder.nameText.setText(item.getTaskName());
        holder.tagText.setText("视频去字幕");
        // Status 3 shows the download view, hides the status text and loads the real cover URL
        // with ic_work_df as the error image.
        if (item.getStatus() == 3) {
            holder.downloadView.setVisibility(View.VISIBLE);
            holder.statusText.setVisibility(View.GONE);
            holder.statusText.setText("已完成");
            ImageLoader.with(getContext()).error(R.mipmap.ic_work_df).load(item.getCoverUrl()).intoView(holder.coverImage);
        } else {
            holder.downloadView.setVisibility(View.GONE);
            Glide.with(getContext()).load(R.mipmap.ic_work_df).into(holder.coverImage);
            // Status 2 keeps the default cover and shows the "失败" status text.
            if (item.getStatus() == 2) {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText("失败");
            } else {
                // For any status other than 3 or 2 the status text is hidden and this second load
                // onto the same ImageView replaces the default cover with ic_work_df2.
                holder.statusText.setVisibility(View.GONE);
                Glide.with(getContext()).load(R.mipmap.ic_work_df2).into(holder.coverImage);
            }
        }
        // createTime is divided by 1000 with integer division and turned into a string, so a value
        // of 1700000000123 is passed as "1700000000".
        holder.descText.setText(TimeUtils.formatUnixTime(item.getCreateTime() / 1000 + "", TimeUtils.DATE_TIME_PATTERN));
    }

    /**
     * All views are looked up once per holder, after super(itemView) has run, so convert only sets
     * their content.
     */
    static class WorkViewHolder extends BaseViewHolder {
        private final TextView nameText = findView(R.id.tv_name);
        private final TextView statusText = findView(R.id.tv_status);
        private final TextView descText = findView(R.id.tv_desc);
        private final ImageView coverImage = findView(R.id.iv);
        private final ImageView moreImage = findView(R.id.iv_more);
        private final TextView tagText = findView(R.id.tvWorkTag);
        private final View downloadView = findView(R.id.tvWorkDownLoad);

        public WorkViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
