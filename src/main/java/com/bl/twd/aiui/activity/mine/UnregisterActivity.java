/*
 * Shows an account-deletion page in a WebView and, once the user confirms, asks the server to
 * unregister the account, then wipes local account data and closes. A tap on confirm opens a
 * two-choice dialog, and the choice at position 1 calls requestUnregister. Its network callback
 * posts MSG_SUCCESS or MSG_FAILED to handler, so the toast, the dialog and the cleanup run on the
 * thread that created the activity. On success, clearDataAndExit sends one more request without
 * waiting for it, revokes WeChat authorization, deletes local files, resets the UserInfo
 * singleton, saves it, posts a refresh event and finishes the activity.
 */
package com.bl.twd.aiui.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bl.twd.R;
import com.bl.twd.api.ApiPath;
import com.bl.twd.api.ApiRequest;
import com.bl.twd.api.RequestHelper;
import com.bl.twd.callback.OnItemsClickListener;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.aiui.dialog.CommonDialogs;
import com.bl.twd.event.WorkDraft;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.CommonConfig;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.ProgressWheel;
import com.bl.twd.utils.Utils;
import com.hwangjr.rxbus.RxBus;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UnregisterActivity extends BaseActivity {
    /**
     * Message codes: handler maps them to the success and failure paths.
     */
    private static final int MSG_SUCCESS = 1;

    private static final int MSG_FAILED = 2;

    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;

    private boolean isProcessing = false;
    @BindView(R.id.webView1)
    WebView wv;

    private ProgressWheel progressWheel;
    private RelativeLayout loadingLayout;

    /**
     * A Handler built without a Looper binds to the thread that constructs the activity, so
     * request callbacks reach the UI through this queue.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SUCCESS:
                    Toast.makeText(UnregisterActivity.this, "注销成功！", Toast.LENGTH_LONG).show();
                    clearDataAndExit();
                    break;

                case MSG_FAILED:
                    // Re-enables confirm so the user can retry after a failed request.
                    findViewById(R.id.confirm).setClickable(true);
                    CommonDialogs.showMessageDialog(UnregisterActivity.this, "认证出错，请退出后重新登录，然后再试一次，" +" 或者您也可以联系客服进行删除！");
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Sends the stored auth type, name, password and union id with code "10005" to the base API
     * path, so it needs the signed-in user's data in UserInfo.
     */
    private void requestUnregister() {
        Map<String, Object> params = new HashMap<>();
        params.put("authtype", UserInfo.getInstance().authType);
        params.put("authname", UserInfo.getInstance().authName);
        params.put("authpassword", UserInfo.getInstance().authPassword);
        params.put("authunionid", UserInfo.getInstance().authUnionid);
        RequestHelper.requestWithBase(this, ApiPath.BASE_API.getPath(), "10005", params, new ResultCallback() {
            @Override
            public void onSuccess(String data) {
                handler.sendEmptyMessage(MSG_SUCCESS);
            }

            @Override
            public void onFailed(String msg) {
                // obtainMessage takes a pooled Message already targeted at handler, and
                // sendToTarget queues it.
                Message message = handler.obtainMessage(MSG_FAILED);
                message.obj = msg;
                message.sendToTarget();

            }
        });
    }

    /**
     * Any exception from startActivity is only printed, so callers never see a failure to open the
     * screen.
     */
    public static void start(Activity context) {
        try {
            Intent intent = new Intent(context, UnregisterActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed along with the activity.
        wv.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        wv.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unregister;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        mTitleTv.setText("注销账号");
        Utils.setStatusBar(this,mRootLl);
        wv = (WebView) findViewById(R.id.webView1);
        // Clears cache, form data and history, and WebStorage wipes web storage for the whole app,
        // so the page always loads with no leftover state.
        wv.clearCache(true);
        wv.clearFormData();
        wv.clearHistory();
        WebStorage.getInstance().deleteAllData();
        wv.getSettings().setJavaScriptEnabled(true);
        progressWheel = (ProgressWheel) findViewById(R.id.progress_wheel);
        progressWheel.setBarWidth(Utils.dip2px(this, 1.5f));

        wv.getSettings().setPluginState(WebSettings.PluginState.ON);
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The loading overlay hides only at 100 percent and shows for any lower value; the
                // visibility check avoids setting it again when it is already shown.
                if (100 == progress) {
                    loadingLayout.setVisibility(View.GONE);
                } else {
                    if (loadingLayout.getVisibility() != View.VISIBLE)
                        loadingLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {

            }

            //当有新连接时，使用当前的 WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView never loads links by itself: http and https
                // links load in this same view, and links with any other scheme are ignored.
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        wv.loadUrl("https://www.app.example/newapp/account_unregister.html");
    }

    @OnClick({R.id.confirm, R.id.m_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // Confirm is disabled before the dialog opens so a second tap cannot open another
                // one; the dialog callback re-enables it whatever the choice.
                findViewById(R.id.confirm).setClickable(false);
                Utils.showTip(this, "是否要注销您的账号", "取消", "注销", new OnItemsClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        if (position == 1) {
                            requestUnregister();
                        }
                        findViewById(R.id.confirm).setClickable(true);
                    }
                });
                break;
            case R.id.m_back_iv:
                // Back goes through the page's own history first and closes the screen only when
                // there is nothing left to go back to.
                if (wv.canGoBack()) {
                    wv.goBack();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 清除本地账号数据并关闭页面
     */
    public void clearDataAndExit() {

        // Request "1185" is sent without waiting: cleanup below runs whatever it returns, and a
        // failure only hides the loading view.
        ApiRequest.requestBaseTrans(UnregisterActivity.this, "1185", "", new ResultCallback() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
            }
        });
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        // Removes the WeChat authorization held by the UMeng share SDK.
        umShareAPI.deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
        // Deletes files under the app root path and under SetActivity's cache, database and
        // shared-preferences folders.
        FileUtil.delAllFile(CommonConfig.getRootPath());
        FileUtil.delAllFile(SetActivity.CACHE_DIR);
        FileUtil.delAllFile(SetActivity.DATABASE_DIR);
        FileUtil.delAllFile(SetActivity.SHARED_PREFS_DIR);
        // Resets every profile and auth field to an empty value (sex to 2, coins to 0, a new empty
        // music id list), and save persists the cleared state.
        UserInfo.getInstance().name = "";
        UserInfo.getInstance().email = "";
        UserInfo.getInstance().sex = 2;
        UserInfo.getInstance().qq = "";
        UserInfo.getInstance().telephone = "";
        UserInfo.getInstance().weixin = "";
        UserInfo.getInstance().photo = "";
        UserInfo.getInstance().netCoins = 0;
        UserInfo.getInstance().authName = "";
        UserInfo.getInstance().authPassword = "";
        UserInfo.getInstance().province = "";
        UserInfo.getInstance().city = "";
        UserInfo.getInstance().area = "";
        UserInfo.getInstance().serverUpdateIndex = "";
        UserInfo.getInstance().authPassword = "";
        UserInfo.getInstance().authUnionid = "";
        UserInfo.getInstance().userId = "";
        UserInfo.getInstance().userCode = "";
        UserInfo.getInstance().sid = "";
        UserInfo.getInstance().musicIds = new ArrayList<>();
        UserInfo.getInstance().serverUpdateIndex = "";
        CommonSetting.instance().setVipEndTime("");
        // The VIP end time becomes empty and the VIP status becomes "-1".
        CommonSetting.instance().setVipStatus("-1");
        UserInfo.getInstance().save();
        // The "refresh" event with a "userinfo" WorkDraft tells subscribers to reload user data
        // after the reset.
        RxBus.get().post("refresh", new WorkDraft("userinfo"));

        finish();
    }
}
