/*
 * Binds one page of a ConvenientBanner carousel: initView looks up the image view once, and
 * updateUI shows each TextBean's imgId drawable in it.
 */
package com.bl.twd.aiui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bl.twd.R;
import com.bl.twd.network.bean.TextBean;

public class BannerViewHolder extends Holder<TextBean> {
    private ImageView bannerImage;

    public BannerViewHolder(View objView) {
        super(objView);
    }

    @Override
    protected void initView(View view) {
        bannerImage = (ImageView) view.findViewById(R.id.iv_banner);
        // FIT_XY stretches the image to the view's exact bounds, ignoring its aspect ratio.
        bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void updateUI(TextBean mTextBean) {
        bannerImage.setImageResource(mTextBean.imgId);
    }
}
