/*
 * Shows RecordsVideoSecondCreationBean tasks with name, creation time, a cover and a status label,
 * picking cover and label from the task's success and error flags. Only the no-argument
 * constructor uses item_work_list and registers iv_more for child clicks, so taps on the more icon
 * reach the adapter's child-click listener.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.baseutils.imagecache.ImageLoader;
import com.bl.twd.R;
import com.bl.twd.network.bean.RecordsVideoSecondCreationBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WorkListAdapter extends BaseQuickAdapter<RecordsVideoSecondCreationBean, WorkListAdapter.WorkViewHolder> {

    /**
     * Uses a caller-supplied layout and registers no child clicks; that layout must still contain
     * every id WorkViewHolder looks up.
     */
    public WorkListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WorkListAdapter() {
        super(R.layout.item_work_list);
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    protected void convert(@NonNull WorkViewHolder holder, RecordsVideoSecondCreationBean data) {
        holder.nameText.setText(data.getTaskName());

        // Three cases: success loads coverUrl with ic_work_df on error and hides the status; error
        // shows ic_work_df and the 失败 label; any other state hides the label and loads
        // ic_work_df2.
        if (data.isSuccess()) {
            holder.statusText.setVisibility(View.GONE);
            holder.statusText.setText("已完成");
            ImageLoader.with(getContext())
                    .error(R.mipmap.ic_work_df)
                    .load(data.getCoverUrl())
                    .intoView(holder.coverImage);
        } else {
            Glide.with(getContext())
                    .load(R.mipmap.ic_work_df)
                    .into(holder.coverImage);

            if (data.isError()) {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText("失败");
            } else {
                holder.statusText.setVisibility(View.GONE);
                // Issued after the ic_work_df load above, so for unfinished tasks this later
                // request is the one that targets the cover view.
                Glide.with(getContext())
                        .load(R.mipmap.ic_work_df2)
                        .into(holder.coverImage);
            }
        }

        holder.descText.setText(data.getCreateTime());
    }

    /**
     * Looks up views once per holder so convert does no repeated findView calls.
     */
    static class WorkViewHolder extends BaseViewHolder {
        private final TextView nameText;
        private final TextView statusText;
        private final TextView descText;
        private final ImageView coverImage;
        private final ImageView moreImage;

        public WorkViewHolder(@NonNull View view) {
            super(view);
            nameText = findView(R.id.tv_name);
            statusText = findView(R.id.tv_status);
            descText = findView(R.id.tv_desc);
            coverImage = findView(R.id.iv);
            moreImage = findView(R.id.iv_more);
        }
    }
}
