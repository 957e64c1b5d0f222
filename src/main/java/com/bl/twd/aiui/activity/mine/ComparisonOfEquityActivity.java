/*
 * Shows the equity-service explanation screen: it styles the title bar, sets its text and loads
 * one image whose source comes from remote configuration, with a bundled picture as the fallback.
 */
package com.bl.twd.aiui.activity.mine;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseVBActivity;
import com.bl.twd.binding.ActivityComparisonEquityBinding;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

/**
 * 权益服务说明
 */
public class ComparisonOfEquityActivity extends BaseVBActivity<ActivityComparisonEquityBinding> {

    private LinearLayout contentLayout;
    private ImageView equityImage;

    /**
     * An empty remote URL selects the bundled mipmap; otherwise the URL is loaded. Both use
     * SIZE_ORIGINAL, so Glide decodes at the image's own size rather than the view's.
     */
    private void loadEquityImage() {
        String url = RemoteConfig.getInstance().getEquityPicUrlV9();
        if (StringUtil.isEmpty(url)) {
            Glide.with(equityImage)
                    .load(R.mipmap.icon_equity_pic_new_2)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(equityImage);
            return;
        }
        Glide.with(equityImage)
                .load(url)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(equityImage);
    }

    @Override
    protected void setupViews() {
        contentLayout = getBinding().titleBinding.getRoot();
        applyBarStyle(contentLayout, false, false);
        getBinding().titleBinding.titleTv.setText("权益服务说明");
        // Must be assigned before loadEquityImage, which passes it to Glide.with.
        equityImage = getBinding().equityPic;
        loadEquityImage();
    }
}
