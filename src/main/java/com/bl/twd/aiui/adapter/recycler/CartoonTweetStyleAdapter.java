/*
 * Shows painting styles as single-select cells of icon and name, with a highlight view on the item
 * at selectedPosition. Selection can be set by index, by numeric id or by the styleId string, and
 * each path ends in selectPosition, which rebinds the old and new cells. getSelectedStyle hands
 * out a copy of the selected bean with its resolution adjusted for the current video ratio
 * setting. When the index is out of range it returns the first item instead.
 */
package com.bl.twd.aiui.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.baseutils.widget.RoundImageView;
import com.bl.twd.R;
import com.bl.twd.network.bean.PaintingStyleBean;
import com.bl.twd.network.bean.TextBean;
import com.bl.twd.user.DataManager;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bl.twd.utils.LogUtils;

public class CartoonTweetStyleAdapter extends BaseQuickAdapter<PaintingStyleBean, CartoonTweetStyleAdapter.Holder> {

    /**
     * An item with this id shows the more_iv indicator in convert.
     */
    public static final int MORE_STYLE_ID = -999;

    /**
     * Starts at 0, so the first item is highlighted before any call to selectPosition.
     */
    private int selectedPosition = 0;

    public CartoonTweetStyleAdapter() {
        super(R.layout.item_cartoom_tweet_style);
    }

    public void selectPosition(int position) {
        if (position < 0 || position > getItemCount()) return;

        int temp = selectedPosition;
        selectedPosition = position;

        // Both the new and the previous cell are rebound so the highlight moves; the old index is
        // range-checked because the list may have shrunk since it was stored.
        notifyItemChanged(position);
        if (temp >= 0 && temp < getItemCount()) {
            notifyItemChanged(temp);
        }
    }

    public int selectPositionById(String id) {
        try{
            // A non-numeric id throws NumberFormatException, which is logged, and the method then
            // returns -1 just as when no item matches.
            int styleId = Integer.parseInt(id);

            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).getId() == styleId) {
                    selectPosition(i);
                    return i;
                }
            }
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }

        return -1;
    }

    @Override
    protected void convert(@NonNull Holder holder, PaintingStyleBean t) {
        int position = getItemPosition(t);

        holder.titleTv.setText(t.getStyleName());
        if (t.getId() == MORE_STYLE_ID) {
            holder.moreIv.setVisibility(View.VISIBLE);
        } else {
            holder.moreIv.setVisibility(View.GONE);
        }
        Glide.with(getContext())
                .load(t.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.drawable.default_image)
                .into(holder.iconIv);

        if (position == selectedPosition) {
            holder.bgSelectIv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the highlight view's layout space, unlike GONE used for the more
            // indicator.
            holder.bgSelectIv.setVisibility(View.INVISIBLE);
        }
    }

    public PaintingStyleBean getSelectedStyle() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            PaintingStyleBean styleBean = getItem(selectedPosition);

            if (styleBean != null) {
                // A copy, so the ratio's resolution does not stay on the list item for later calls.
                PaintingStyleBean psb = GsonUtils.jsonToBean(GsonUtils.beanToJson(styleBean), PaintingStyleBean.class);

                // 根据视频裁剪比例, 调整分辨率
                int ratioPosition = CommonSetting.instance().getVideoRadioPosition();
                TextBean ratioBean = DataManager.getInstance().getPhotoRatios().get(ratioPosition);
                if (ratioBean.id == 4) {
                    psb.setResolution("1280:960");
                }
                styleBean = psb;
            }

            return styleBean;
        }

        // Reached only when selectedPosition is out of range; this fallback returns the list item
        // itself, not a copy.
        if (getItemCount() > 0) {
            return getItem(0);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public PaintingStyleBean selectByStyleId(String id) {
        for (int i = 0; i < getItemCount(); i++) {
            // Items with an empty styleId are skipped; the first match is both selected and
            // returned, and null is returned when none matches.
            if (StringUtil.isNotEmpty(getItem(i).getStyleId())) {
                if (getItem(i).getStyleId().equals(id)) {
                    selectPosition(i);
                    return getItem(i);
                }
            }
        }

        return null;
    }

    public CartoonTweetStyleAdapter(int layoutResId) {
        super(layoutResId);
    }

    public static class Holder extends BaseViewHolder {

        private final TextView titleTv;
        private final RoundImageView iconIv;
        private final ImageView moreIv;
        private final RoundImageView bgSelectIv;

        public Holder(@NonNull View view) {
            super(view);

            titleTv = findView(R.id.tv);
            iconIv = findView(R.id.iv);
            moreIv = findView(R.id.more_iv);
            bgSelectIv = findView(R.id.bg_select_iv);
        }
    }
}
