/*
 * Builds the About screen: it shows the version and routes taps on its rows to sub-screens, to web
 * pages through HelpActivity, or to a fixed toast. Tapping the logo three times within one second
 * shows the app channel in a toast, tracked by the clickTimes window. The store helpers form a
 * chain: gotoMarket picks a store app from AppConstants.cachedAccount and falls back to
 * gotoDefaultMarket's fixed priority list. Either path ends in openMarket, which launches the
 * chosen store for this app's package.
 */
package com.bl.twd.aiui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bl.baseutils.timeutil.ToastUtils2;
import com.bl.twd.AppConstants;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.aiui.activity.LogActivity;
import com.bl.twd.aiui.activity.personal.PersonalActivity;
import com.bl.twd.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 关于
 */
public class AboutActivity extends BaseActivity {


    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_version_num_tv)
    TextView mVersionNumTv;
    @BindView(R.id.m_version_ll)
    LinearLayout mVersionLl;

    @BindView(R.id.m_log_ll)
    LinearLayout mLogLl;


    /**
     * This is the size of the tap window. countClicks reallocates the array with its clicks
     * argument, so that argument should match this value.
     */
    final int clickLimit = 3;

    /**
     * Holds the uptime stamps of the latest logo taps, oldest first. A zero means the slot has no
     * tap yet.
     */
    long[] clickTimes = new long[clickLimit]; //最近几次点击的时间


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * ButterKnife sends these ids to this one handler. A view id not listed here never reaches the
     * switch.
     */
    @OnClick({R.id.logo, R.id.m_back_iv, R.id.m_publicity_ll, R.id.m_version_ll,R.id.m_log_ll,
            R.id.m_contact_ll, R.id.m_eva_ll, R.id.m_privacy_ll, R.id.icp_tv,R.id.m_personal_ll,
            R.id.m_user_statement_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
            case R.id.m_log_ll:
                startActivity(new Intent(this, LogActivity.class));
                break;
            case R.id.m_publicity_ll:
                startActivity(new Intent(this, PublicityActivity.class));
                break;
            case R.id.m_version_ll:
                // The version row only shows a fixed toast; no update check runs.
                ToastUtils2.showToast(this, "当前已是最新版本");
                break;
            case R.id.m_contact_ll:
                startActivity(new Intent(this, ContactActivity.class));
                break;
            case R.id.m_eva_ll:
                //去评价
                startActivity(new Intent(this, EvaActivity.class));
                break;
            case R.id.m_privacy_ll:
                HelpActivity.openWebPage(this,
                        getString(R.string.app_name) + "隐私政策",
                        Utils.getPricacyUrl());
                break;
            case R.id.m_user_statement_ll:
                HelpActivity.openWebPage(this,
                        "用户服务条款",
                        Utils.getUserStatementUrl());
                break;
            case R.id.icp_tv:
                // Opens the public ICP filing site in the in-app web page.
                HelpActivity.openWebPage(this,
                        "ICP备案",
                       "https://beian.miit.gov.cn/#");
                break;
            case R.id.logo:
                // Three taps within 1000 ms show the channel toast.
                countClicks(3, 1000);
                break;
            case R.id.m_personal_ll:
                startActivity(new Intent(this, PersonalActivity.class));
                break;
        }
    }

    /**
     * Each recognised account value maps to one store package, and that store is used only if it
     * is installed; otherwise the call falls back to gotoDefaultMarket.
     */
    private void gotoMarket() {//   去应用市场
        String pkg = "com.welnotro.mje";
        if (AppConstants.cachedAccount.equals("baidu")) {//百度
            boolean isBaiduAppInstalled = isPackageInstalled(this, "com.baidu.appsearch");

            if (isBaiduAppInstalled) {
                openMarket(this, pkg, "com.baidu.appsearch");
            } else {
                gotoDefaultMarket();
            }

        } else if (AppConstants.cachedAccount.equals("huawei")) {//华为
            boolean isHuaweiAppInstalled = isPackageInstalled(this, "com.huawei.appmarket");

            if (isHuaweiAppInstalled) {
                openMarket(this, pkg, "com.huawei.appmarket");
            } else {
                gotoDefaultMarket();
            }

        } else if (AppConstants.cachedAccount.equals("oppo")) {//oppo
            boolean isOppoAppInstalled = isPackageInstalled(this, "com.oppo.market");

            if (isOppoAppInstalled) {
                openMarket(this, pkg, "com.oppo.market");
            } else {
                gotoDefaultMarket();
            }

        } else if (AppConstants.cachedAccount.equals("vivo")) {
            boolean isOppoAppInstalled = isPackageInstalled(this, "com.bbk.appstore");

            if (isOppoAppInstalled) {
                openMarket(this, pkg, "com.bbk.appstore");
            } else {
                gotoDefaultMarket();
            }

        } else if (AppConstants.cachedAccount.equals("xiaomi")) {//小米
            boolean isXiaomiAppInstalled = isPackageInstalled(this, "com.xiaomi.market");

            if (isXiaomiAppInstalled) {
                openMarket(this, pkg, "com.xiaomi.market");
            } else {
                gotoDefaultMarket();
            }

        } else if (AppConstants.cachedAccount.equals("sanxing")) {//三星
            boolean isSamsungAppInstalled = isPackageInstalled(this, "com.sec.android.app.samsungapps");

            if (isSamsungAppInstalled) {
                openMarket(this, pkg, "com.sec.android.app.samsungapps");
            } else {
                gotoDefaultMarket();
            }

        } else if (AppConstants.cachedAccount.equals("s360")) {//360
            boolean is360AppInstalled = isPackageInstalled(this, "com.qihoo.appstore");

            if (is360AppInstalled) {
                openMarket(this, pkg, "com.qihoo.appstore");
            } else {
                gotoDefaultMarket();
            }

        } else if (AppConstants.cachedAccount.equals("yingyongbao")) {//应用宝
            boolean isYingyongbaoAppInstalled = isPackageInstalled(this, "com.tencent.android.qqdownloader");

            if (isYingyongbaoAppInstalled) {
                openMarket(this, pkg, "com.tencent.android.qqdownloader");
            } else {
                gotoDefaultMarket();
            }

        } else {
            // For any unrecognised account value, four stores are checked and the first installed
            // one is opened, before the general fallback.
            boolean isWandoujiaAppInstalled = isPackageInstalled(this, "com.wandoujia.phoenix2");
            boolean isTaobaoAppInstalled = isPackageInstalled(this, "com.taobao.appcenter");
            boolean isHiappAppInstalled = isPackageInstalled(this, "com.hiapk.marketpho");
            boolean isGuapkAppInstalled = isPackageInstalled(this, "cn.goapk.market");

            if (isWandoujiaAppInstalled) {
                openMarket(this, pkg, "com.wandoujia.phoenix2");
            } else if (isTaobaoAppInstalled) {
                openMarket(this, pkg, "com.taobao.appcenter");
            } else if (isHiappAppInstalled) {
                openMarket(this, pkg, "com.hiapk.marketpho");
            } else if (isGuapkAppInstalled) {
                openMarket(this, pkg, "cn.goapk.market");
            } else {
                gotoDefaultMarket();
            }
        }

    }

    /**
     * Collects the name of every package that getInstalledPackages returns and checks whether
     * packageName is among them. A null list gives false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();

        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }

        return pName.contains(packageName);
    }

    /**
     * Checks twelve store packages and opens the first installed one, in the order of the chain
     * below. When none is installed, nothing happens.
     */
    private void gotoDefaultMarket() {
        boolean isTencentAppInstalled = isPackageInstalled(this, "com.tencent.android.qqdownloader");
        boolean isHuaweiAppInstalled = isPackageInstalled(this, "com.huawei.appmarket");
        boolean isVivoAppInstalled = isPackageInstalled(this, "com.bbk.appstore");
        boolean isOppoAppInstalled = isPackageInstalled(this, "com.oppo.market");
        boolean isSamsungAppInstalled = isPackageInstalled(this, "com.sec.android.app.samsungapps");
        boolean isXiaomiAppInstalled = isPackageInstalled(this, "com.xiaomi.market");
        boolean is360AppInstalled = isPackageInstalled(this, "com.qihoo.appstore");
        boolean isWandoujiaAppInstalled = isPackageInstalled(this, "com.wandoujia.phoenix2");
        boolean isTaobaoAppInstalled = isPackageInstalled(this, "com.taobao.appcenter");
        boolean isHiappAppInstalled = isPackageInstalled(this, "com.hiapk.marketpho");
        boolean isGuapkAppInstalled = isPackageInstalled(this, "cn.goapk.market");
        boolean isBaiduAppInstalled = isPackageInstalled(this, "com.baidu.appsearch");

        String pkg = "com.welnotro.mje";

        if (isTencentAppInstalled) {
            openMarket(this, pkg, "com.tencent.android.qqdownloader");
        } else if (isHuaweiAppInstalled) {
            openMarket(this, pkg, "com.huawei.appmarket");
        } else if (isVivoAppInstalled) {
            openMarket(this, pkg, "com.bbk.appstore");
        } else if (isOppoAppInstalled) {
            openMarket(this, pkg, "com.oppo.market");
        } else if (isSamsungAppInstalled) {
            openMarket(this, pkg, "com.sec.android.app.samsungapps");
        } else if (isXiaomiAppInstalled) {
            openMarket(this, pkg, "com.xiaomi.market");
        } else if (is360AppInstalled) {
            openMarket(this, pkg, "com.qihoo.appstore");
        } else if (isWandoujiaAppInstalled) {
            openMarket(this, pkg, "com.wandoujia.phoenix2");
        } else if (isTaobaoAppInstalled) {
            openMarket(this, pkg, "com.taobao.appcenter");
        } else if (isHiappAppInstalled) {
            openMarket(this, pkg, "com.hiapk.marketpho");
        } else if (isGuapkAppInstalled) {
            openMarket(this, pkg, "cn.goapk.market");
        } else if (isBaiduAppInstalled) {
            openMarket(this, pkg, "com.baidu.appsearch");
        }
    }

    /**
     * Shifts the window left by one, dropping the oldest stamp, and puts the current uptime at the
     * end. The toast fires when the oldest kept stamp is within during ms of now. For example,
     * taps at 50000, 50400 and 50800 give 50000 >= 49800, so the toast shows. Taps at 50000, 50600
     * and 51200 give 50000 >= 50200, which is false.
     */
    private void countClicks(int clicks, long during) {

        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        //从第二位复制数据（把自身从开始到指定长度位置的的元素,复制到数组的指定位置）
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        if (clickTimes[0] >= (SystemClock.uptimeMillis() - during)) {
            // Clearing the window makes the next tap start a fresh count instead of firing again
            // at once.
            clickTimes = new long[clicks];   //重新初始化数组
            Toast.makeText(this, Utils.getAppChannel(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initViews() {
        // Sets the fixed title, adjusts the root layout for the status bar, and shows the version
        // name prefixed with "V".
        mTitleTv.setText("关于漫剧岛");
        Utils.setStatusBar(this, mRootLl);
        mVersionNumTv.setText("当前版本 V" + Utils.getVersionName());
    }

    /**** 跳转应用市场 ****/
    public static void openMarket(Context context, String pkgName, String targetPkgName) {
        try {
            Uri uri = Uri.parse(String.format("market://details?id=%s", pkgName));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(targetPkgName))
                intent.setPackage(targetPkgName);
            //设置任务栈标志
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
