package com.bl.twd.aiui.activity.mine;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.AppConstants;
import com.bl.twd.aiui.activity.BaseVBActivity;
import com.bl.twd.api.ApiPath;
import com.bl.twd.api.RequestHelper;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.binding.ActivityContactCustomerServiceBinding;
import com.bl.twd.network.bean.WxQrCodeBean;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.user.ThreadPool;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.PermissionUtils;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.bl.twd.utils.LogUtils;

public class ContactCustomerServiceActivity extends BaseVBActivity<ActivityContactCustomerServiceBinding> {

    private void onServiceClick(View view) {
        Utils.goService(0,this);
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    // The QR code is cached per user together with its expiry time
    private void loadQrCode() {
        // The cache key is per user, so switching accounts never shows another user's QR code; an
        // empty string means nothing is cached.
        String qrStr = (String) SPUtils.get("CreateQyQrCode"+ UserInfo.getInstance().userId,"");
        if (StringUtil.isEmpty(qrStr)){
            fetchQrCode();
        }else{
            WxQrCodeBean wxQrCodeBean = GsonUtils.jsonToBean(qrStr, WxQrCodeBean.class);
            // A cached entry that fails to parse or whose expiry time has passed is treated like
            // no cache and triggers a fresh fetch.
            if (wxQrCodeBean!=null && wxQrCodeBean.getExpire_time()>System.currentTimeMillis()){
                showQrCode(wxQrCodeBean);
            }else{
                fetchQrCode();
            }
        }
    }


    private void showQrCode(WxQrCodeBean wxQrCodeBean) {
        LogUtils.log(GsonUtils.beanToJson(wxQrCodeBean));
        Glide.with(this).load(wxQrCodeBean.getQr_code()).into(getBinding().qrIv);
    }

    private void onServiceLinkClick(View view) {
        Utils.goService(0,this);
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }


    private void shareOrSaveQrCode(View view,boolean share){
        try{
            // Runs on a ThreadPool worker; the bitmap is captured here and only the share UI is
            // posted back to the main thread.
            Bitmap qrBitmap = captureView(view);
            if (qrBitmap!=null){
                if (share){
                    // The loading indicator stays up until the share callback reports a result,
                    // error or cancel, each of which dismisses it.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            UMImage umImage = new UMImage(ContactCustomerServiceActivity.this, qrBitmap);
                            new ShareAction(ContactCustomerServiceActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umImage).setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    dismissLoading();
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    dismissLoading();
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                    dismissLoading();
                                }
                            }).share();
                        }
                    });
                }else{
                    FileUtil.saveImageToGallery2(this, qrBitmap);
                    showMessage("成功保存到相册");
                }
            }
            // Posted even after a share is started, so the loading indicator can be dismissed
            // before the share callback fires.
            post(()->dismissLoading());
        }catch (Exception e){
            showMessage("保存失败");
        }
    }

    /**
     * The view passed in is the QR layout, not the clicked button; share selects WeChat sharing,
     * otherwise the image is saved to the gallery.
     */
    private void checkPermissionAndSave(View view, boolean share) {
        // Without the permission the user is sent to the permission flow and nothing is saved; the
        // click must be repeated afterwards.
        if (!PermissionUtils.checkPermission(this,Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
            ArrayList<String> messList = new ArrayList<String>();
            messList.add("存储权限用于保存图片!");
            ArrayList<String> permissions = new ArrayList<String>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this,messList,permissions);
        }else{
            // The cache is read again instead of trusting what is on screen, because the code may
            // have expired while the page stayed open.
            String qrStr = (String) SPUtils.get("CreateQyQrCode"+ UserInfo.getInstance().userId,"");
            WxQrCodeBean wxQrCodeBean = GsonUtils.jsonToBean(qrStr, WxQrCodeBean.class);
            if (wxQrCodeBean!=null && wxQrCodeBean.getExpire_time()>System.currentTimeMillis()){
                showLoading("请稍后...");
                ThreadPool.getInstance().execute(()->{
                    shareOrSaveQrCode(view,share);
                });
            }else{
                // An expired code is refreshed in the background and the user is told it has
                // expired; the share or save is not retried automatically.
                fetchQrCode();
                showMessage("二维码已失效");
            }
        }

    }

    // Draws the view into a bitmap of its measured size
    @NonNull
    private Bitmap captureView(View view) {
        LogUtils.log("width2="+view.getWidth()+",height2="+ view.getHeight());
        int width2=view.getMeasuredWidth();
        int height2=view.getMeasuredHeight();
        LogUtils.log("width2="+width2+",height2="+ height2);
        Bitmap out = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        view.draw(canvas);
        return out;
    }

    private void onSaveClick(View view) {
        checkPermissionAndSave(getBinding().qrLayout,false);
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    private void fetchQrCode() {
        showLoading("请稍后...");
        Map<String, Object> contentMap = new HashMap<>();
        // The remark carries the user id so the generated code can be tied back to this Android
        // user.
        contentMap.put("remark", "漫剧岛_安卓_"+UserInfo.getInstance().userId);
        RequestHelper.requestWithBase(this, ApiPath.BASE_API.getPath(),
                "10502", contentMap,
                new ResultCallback() {
                    @Override
                    public void onSuccess(String success) {
                        dismissLoading();
                        try {
                            // A response without a "data" object counts as failure, which leaves
                            // this screen for the service page.
                            JSONObject jsonObject = new JSONObject(success).optJSONObject("data");
                            if (jsonObject==null){
                                onQrCodeFailed();
                            }else{
                                WxQrCodeBean wxQrCodeBean = new WxQrCodeBean();
                                wxQrCodeBean.setQr_code(jsonObject.optString("qrcode"));
                                wxQrCodeBean.setExpire_in(jsonObject.optInt("expirein"));
                                // Must run after setExpire_in so the stored expiry time is derived
                                // from the lifetime just received.
                                wxQrCodeBean.initExpireTime();
                                // Stored before display so the next visit and the share/save
                                // checks can reuse it until it expires.
                                SPUtils.put("CreateQyQrCode"+ UserInfo.getInstance().userId, GsonUtils.beanToJson(wxQrCodeBean));
                                showQrCode(wxQrCodeBean);
                            }
                        }catch (Exception e){
                            LogUtils.logException(e);
                            onQrCodeFailed();
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        dismissLoading();
                        onQrCodeFailed();
                    }
                });
    }
    private void bindClickListeners() {
        getBinding().wxTv.setOnClickListener(this::onShareClick);
        getBinding().saveTv.setOnClickListener(this::onSaveClick);
        getBinding().wyTv.setOnClickListener(this::onServiceLinkClick);
        getBinding().qiyuTv.setOnClickListener(this::onServiceClick);
    }

    private void onShareClick(View view) {
        checkPermissionAndSave(getBinding().qrLayout,true);
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Any QR failure sends the user straight to the customer service page and closes this screen.
     */
    private void onQrCodeFailed() {
        getBinding().wyTv.setVisibility(View.VISIBLE);
        Utils.goService(0,this);
        finish();
    }

    @Override
    protected void setupViews() {
        applyStatusBarFor(getBinding().includeTitle.titleRoot);
        setTitleWithMarquee("联系我们");
        // Loading may start a network request and show a loading dialog before click listeners are
        // bound.
        loadQrCode();
        bindClickListeners();
        List<String> customerService=RemoteConfig.getInstance().getCustomerServiceList();
        // The wy link is shown only when the cached account appears in the remote customer service
        // list; a null list hides it.
        if (customerService != null && customerService.contains(AppConstants.cachedAccount)){
            getBinding().wyTv.setVisibility(View.VISIBLE);
        }else{
            getBinding().wyTv.setVisibility(View.GONE);
        }
    }
}
