/*
 * Shows a full-width, centered dialog holding one picture of membership benefits. The picture
 * comes from a remotely configured URL or, when none is set, from a bundled image. The image view
 * is bound through ButterKnife in onCreate before the picture loads. Tapping the picture closes
 * the dialog and reports the click to the tracking helper.
 */
package com.bl.twd.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

//APP会员权益信息弹窗
public class EquityDialog extends Dialog {

    private static final String EQUITY_PIC_URL = "https://cdn.example/images/powers/vip_power_6.png";

    @BindView(R.id.show_equity_pic) ImageView showEquityPic;

    public EquityDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_equity);
        // Binding must come before loadEquityPic, because showEquityPic stays null until
        // ButterKnife.bind fills it.
        ButterKnife.bind(this);
        Window window = getWindow();
        // Full width with wrapped height, so the loaded picture decides how tall the dialog is.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        initViews();
        loadEquityPic();
    }

    private void initViews() {
    }

    private void loadEquityPic() {
        // 没有配置图片地址时显示本地图片
        String url = RemoteConfig.getInstance().getEquityPicUrlV9();
        // When StringUtil.isEmpty reports the configured URL as empty, the bundled drawable is
        // shown instead.
        if (StringUtil.isEmpty(url)) {
            Glide.with(showEquityPic)
                    .load(R.mipmap.icon_equity_pic_new_2)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(showEquityPic);
        } else {
            // Memory and disk caching are both off, so each opening of the dialog fetches the
            // picture again. SIZE_ORIGINAL keeps Glide from scaling it down to the view's measured
            // size.
            Glide.with(showEquityPic)
                    .load(url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(showEquityPic);
        }
    }

    @OnClick({R.id.show_equity_pic})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.show_equity_pic) {
            dismiss();
        }
        // The click is reported after the dismiss branch, for every view routed to this method.
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }
}
