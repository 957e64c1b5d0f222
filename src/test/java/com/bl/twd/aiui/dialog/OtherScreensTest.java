/*
 * Robolectric tests for screens and dialogs beyond the account flow. Each test starts from a fresh
 * MainActivity on its Mine tab, with the local server on port 18080 and a pcLink value in the
 * server's config. open clears the tap record, runs the action and builds the activity the caller
 * started; show builds an activity from a given Intent and checks it has views. Permission tests
 * steer PermissionActivity by setting the all-files app-op mode and the refuse_* flags in SPUtils,
 * then play the system's answers back to it. Screens and dialogs without a caller are built
 * directly and must show their own views.
 */
package com.bl.twd.aiui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.BaseActivity;
import com.bl.twd.aiui.activity.LogActivity;
import com.bl.twd.aiui.activity.MainActivity;
import com.bl.twd.aiui.activity.PCActivity;
import com.bl.twd.aiui.activity.StatementActivity;
import com.bl.twd.aiui.activity.mine.AboutActivity;
import com.bl.twd.aiui.activity.mine.ContactCustomerServiceActivity;
import com.bl.twd.aiui.activity.mine.LoginActivity;
import com.bl.twd.aiui.activity.permission.PermissionActivity;
import com.bl.twd.aiui.activity.personal.HistoryActivity;
import com.bl.twd.aiui.activity.personal.Personal2Activity;
import com.bl.twd.aiui.activity.personal.PersonalActivity;
import com.bl.twd.aiui.activity.personal.PersonalInfoCache;
import com.bl.twd.aiui.fragment.BaseFragment;
import com.bl.twd.user.BanManager;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.web.setting.H5UrlHelper;
import com.bl.twd.web.ui.WebViewActivity;
import com.bl.twd.web.ui.WebViewLauncherKtKt;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ServerState;

/** Other screens and dialogs (personal info, permissions, web page, misc). */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * Rebuilt before every test, so state a test leaves on the screen does not carry over.
     */
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        // Runs before each test; the server is stopped only after the class.
        server.AppServer.start(18080);
        UserInfo.getInstance().logout(); // the user is static: an earlier test may have logged one in
        // The PC link test expects exactly this value on the desktop-link screen.
        ServerState.setConfig("pcLink", "https://pc.example/create");
        Intent intent = launchToMain();
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The Mine tab is shown so its rows, such as mine_menu_about and mine_menu_service, can be
        // found in main.
        main.findViewById(R.id.m_mine_ll).performClick();
        idle();
    }

    @AfterClass
    public static void stopServer() {
        server.AppServer.stop();
    }

    private static Intent launchToMain() throws Exception {
        // The helper lives in another package and is reached by reflection. setAccessible is
        // needed, invoke takes null because the method is static, and any exception it throws
        // arrives wrapped in InvocationTargetException.
        java.lang.reflect.Method m = com.bl.twd.aiui.activity.SplashActivityTest.class.getDeclaredMethod("launchToMain");
        m.setAccessible(true);
        return (Intent) m.invoke(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the caller's action on from, then opens the Intent it started: it must be cls and come up with its views. */
    private static <T extends Activity> T open(Activity from, Runnable action, Class<T> cls) throws Exception {
        // Clearing the tap record first keeps the app's debounce from dropping the click.
        ServerState.forgetLastTap();
        action.run();
        idle();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " was not started", started);
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return show(cls, started);
    }

    private static <T extends Activity> T show(Class<T> cls, Intent intent) {
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertTrue(cls.getSimpleName() + " shows no views", content.getChildCount() > 0);
        return screen;
    }

    /** A row of a ListView built and clicked as the list would (the adapter's own views and listeners). */
    private static View row(ListView list, int position) {
        // A null convertView makes the adapter inflate a new row on each call. Views from one call
        // are not updated later, so a row is built again to see a change in the adapter's state.
        return list.getAdapter().getView(position, null, list);
    }

    private static Dialog latestShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.getClass().getSimpleName() + " is not showing", dialog.isShowing());
        return dialog;
    }

    /** Personal-info screens: About -> personal-info list -> a category -> its record history. */
    @Test
    public void personalInfoScreensFromTheirCallers() throws Exception {
        AboutActivity about = open(main, () -> main.findViewById(R.id.mine_menu_about).performClick(), AboutActivity.class);
        PersonalActivity personal = open(about, () -> about.findViewById(R.id.m_personal_ll).performClick(), PersonalActivity.class);
        ListView device = personal.findViewById(R.id.m_device_lv);
        Personal2Activity detail = open(personal, () -> device.performItemClick(row(device, 0), 0, 0), Personal2Activity.class);
        // The first device row opens the detail screen with type 3.
        assertEquals(3, detail.getIntent().getIntExtra("type", -1));
        assertEquals("设备属性信息", ((TextView) detail.findViewById(R.id.m_name_tv)).getText().toString());
        ListView rows = detail.findViewById(R.id.m_personal_lv);
        // The detail list for that type has ten rows.
        assertEquals(10, rows.getAdapter().getCount());
        row(rows, 0).findViewById(R.id.m_info_ll).performClick(); // expands the first row
        // The row is built afresh after the click, so the expanded layout is read from the
        // adapter's new state, not from the old view.
        View expanded = row(rows, 0);
        assertEquals(View.VISIBLE, expanded.findViewById(R.id.layout).getVisibility());
        HistoryActivity history = open(detail, () -> expanded.findViewById(R.id.m_look_tv).performClick(), HistoryActivity.class);
        // History is opened for modelKey, and its list length must equal the number of cached
        // records for that key.
        assertEquals(PersonalInfoCache.modelKey, history.getIntent().getStringExtra("key"));
        assertEquals(PersonalInfoCache.getInstance().loadInfo(PersonalInfoCache.modelKey).size(),
                ((ListView) history.findViewById(R.id.m_history_lv)).getAdapter().getCount());
    }

    /** Storage needed to save the service QR code -> PermissionActivity asks, the system grants, the screen closes. */
    @Test
    public void permissionRequestFromItsCaller() throws Exception {
        ServerState.login(main, "13800000029");
        allFilesAccess(AppOpsManager.MODE_DEFAULT); // as installed: all-files access not granted
        ContactCustomerServiceActivity service = open(main, () -> main.findViewById(R.id.mine_menu_service).performClick(), ContactCustomerServiceActivity.class);
        // With access not granted, 保存 starts PermissionActivity instead of saving.
        PermissionActivity permission = open(service, () -> service.findViewById(R.id.save_tv).performClick(), PermissionActivity.class);
        ListView list = permission.findViewById(R.id.m_permission_lv);
        assertEquals("存储权限用于保存图片!", ((TextView) row(list, 0).findViewById(R.id.m_tip_tv)).getText().toString());

        Dialog ask = latestShowing(); // Utils.showTip: AskDialog (a BackKeyDialog)
        assertTrue(ask instanceof AskDialog);
        assertEquals("确定授予读写权限吗", ((TextView) ask.findViewById(R.id.content)).getText().toString());
        ask.findViewById(R.id.dlg_ok).performClick();
        idle();
        // Confirming starts the system all-files access screen for a result.
        ShadowActivity.IntentForResult settings = shadowOf(permission).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());

        allFilesAccess(AppOpsManager.MODE_ALLOWED); // the user allows it in the system screen
        // The result is delivered only after the mode is allowed, so whatever the activity reads
        // on return sees access granted.
        shadowOf(permission).receiveResult(settings.intent, Activity.RESULT_OK, null);
        idle();
        // The default of true makes this pass only if refuse_sdcard was stored as false.
        assertFalse((boolean) SPUtils.get("refuse_sdcard", true));
        assertTrue(permission.isFinishing());
    }

    private static void allFilesAccess(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        // This is the same op as in the account tests, here for this process's uid.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode("android:manage_external_storage", android.os.Process.myUid(), app.getPackageName(), mode);
    }

    /** Permission rules: a permission refused before goes to the settings dialog; a denial is remembered; the last one closes. */
    @Test
    public void permissionRefusedBeforeAndDenied() {
        // Camera was refused before and recording was not, so the two permissions take different
        // paths.
        SPUtils.put("refuse_camera", true);
        SPUtils.put("refuse_record", false);
        Intent intent = new Intent(main, PermissionActivity.class);
        intent.putStringArrayListExtra("tips", new ArrayList<>(Arrays.asList("拍照", "录音")));
        intent.putStringArrayListExtra("permissions", new ArrayList<>(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)));
        PermissionActivity permission = show(PermissionActivity.class, intent);

        // The earlier camera refusal leads straight to an AlertDialog pointing to the settings,
        // not to a system request.
        android.app.AlertDialog settings = (android.app.AlertDialog) latestShowing();
        assertEquals("您已拒绝相机权限，请在设置中开启", shadowOf(settings).getMessage().toString());
        // The negative button skips the camera, so the next request asks only for RECORD_AUDIO.
        settings.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(permission).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(asked.requestedPermissions));
        // The denial is answered by calling onRequestPermissionsResult directly, with the
        // request's own code and permissions.
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        // The default of false makes this pass only if the denial was stored.
        assertTrue((boolean) SPUtils.get("refuse_record", false));
        assertTrue(permission.isFinishing());
        // SPUtils keeps values between tests, so both flags are reset here.
        SPUtils.put("refuse_camera", false);
        SPUtils.put("refuse_record", false);
    }

    /**
     * Builds an Intent asking for one permission, with its tip; the two extras are parallel lists.
     */
    private static Intent asking(String tip, String permission) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionActivity.class);
        intent.putStringArrayListExtra("tips", new ArrayList<>(Arrays.asList(tip)));
        intent.putStringArrayListExtra("permissions", new ArrayList<>(Arrays.asList(permission)));
        return intent;
    }

    /** Cancelling the all-files confirmation moves on like a denial: with nothing left to ask, the screen closes. */
    @Test
    public void permissionConfirmationCancelledMovesOn() {
        allFilesAccess(AppOpsManager.MODE_DEFAULT);
        // Asking for MANAGE_EXTERNAL_STORAGE with the op at default shows the confirmation dialog
        // first.
        PermissionActivity permission = show(PermissionActivity.class, asking("存储权限用于保存图片!", Manifest.permission.MANAGE_EXTERNAL_STORAGE));
        latestShowing().findViewById(R.id.dlg_cancel).performClick(); // 取消 in "确定授予读写权限吗"
        idle();
        assertTrue(permission.isFinishing());
    }

    /** A permission refused before and then granted in the app settings goes the granted way: the refusal is forgotten. */
    @Test
    public void permissionGrantedInAppSettingsClearsTheRefusal() {
        SPUtils.put("refuse_camera", true);
        // The stored refusal makes setup show the go-to-settings AlertDialog.
        ActivityController<PermissionActivity> screen = Robolectric.buildActivity(PermissionActivity.class, asking("拍照", Manifest.permission.CAMERA)).setup();
        ((android.app.AlertDialog) latestShowing()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick(); // 去设置
        idle();
        // The permission is granted while the screen is paused, so onResume is the first place
        // that sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.pause().resume(); // back from the app settings
        // The default of true makes this pass only if the refusal was cleared to false.
        assertFalse((boolean) SPUtils.get("refuse_camera", true));
        assertTrue(screen.get().isFinishing());
    }

    /** An H5 page under the server setting needs login, then loads in WebViewActivity; the JS bridge opens tab 1. */
    @Test
    public void webPageLoadsItsUrlAndTheJsBridgeOpensTheApp() throws Exception {
        String url = H5UrlHelper.INSTANCE.getH5_BASE_URL() + "/zh/help";
        // The H5 base URL must lie under the server base URL configured in resources.
        assertTrue(url.startsWith(main.getString(R.string.server_base_url)));
        // Logged out, the launcher starts LoginActivity instead of the web page.
        open(main, () -> WebViewLauncherKtKt.startWebViewActivity(main, "帮助", url), LoginActivity.class);

        ServerState.login(main, "13800000030");
        WebViewActivity web = open(main, () -> WebViewLauncherKtKt.startWebViewActivity(main, "帮助", url), WebViewActivity.class);
        // The WebView is found by walking the content tree, not by id.
        WebView page = findWebView(web.findViewById(android.R.id.content));
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        assertEquals("帮助", ((TextView) web.findViewById(R.id.m_title_tv)).getText().toString()); // the title bar shows the page's title
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        ((com.bl.twd.web.setting.WebAppInterface) bridge).onPageTyps("{\"pageType\":2}");
        idle();
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("index", -1));
        assertTrue(web.isFinishing());
    }

    /**
     * Searches depth first and returns the first WebView found, or null when there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The desktop-link screen copies the link from the remote config; a redeem code is credited once.
     * Nothing in the tree starts PCActivity or shows ExchangeCouponDialog.
     */
    @Test
    public void pcLinkAndRedeemCode() throws Exception {
        // Built directly with a plain Intent; the link shown comes from the config set before each
        // test.
        PCActivity pc = show(PCActivity.class, new Intent(main, PCActivity.class));
        assertEquals("https://pc.example/create", ((TextView) pc.findViewById(R.id.link_tv)).getText().toString());
        pc.findViewById(R.id.copy_link_tv).performClick();
        latestShowing().findViewById(R.id.dlg_ok).performClick(); // first copy asks for clipboard consent
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://pc.example/create", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        String userId = ServerState.login(main, "13800000031");
        // The same code is redeemed twice, each time in a new dialog: the first try must succeed
        // and the second be refused. Each try waits until its dialog closes before reading the
        // toast.
        int points = ServerState.freePoints(userId);
        for (String reply : new String[]{"兑换成功", "兑换码无效或已使用"}) {
            ExchangeCouponDialog redeem = new ExchangeCouponDialog(main);
            redeem.show();
            ((EditText) redeem.findViewById(R.id.m_coupon_et)).setText("WELCOME100");
            redeem.findViewById(R.id.m_pay_tv).performClick();
            assertTrue(ServerState.await(() -> !redeem.isShowing()));
            assertEquals(reply, ShadowToast.getTextOfLatestToast());
        }
        // Two tries credit only 100 points in total.
        assertEquals(points + 100, ServerState.freePoints(userId)); // WELCOME100 credited once
    }

    /** Dialogs opened by their callers: ban notice, loading, fragment progress, log viewer. */
    @Test
    public void dialogsFromTheirCallers() throws Exception {
        // banUser shows a NoticeDialog whose button reads 联系客服.
        BanManager.getInstance().banUser(main, "u-ban");
        Dialog notice = latestShowing();
        assertTrue(notice instanceof NoticeDialog);
        assertEquals("联系客服", ((TextView) notice.findViewById(R.id.m_sure_tv)).getText().toString());
        notice.dismiss();
        // The ban is removed so it does not carry into later tests.
        BanManager.getInstance().removeBan("u-ban");

        main.showLoading("请稍后...");
        Dialog loading = latestShowing();
        assertTrue(loading instanceof LoadingDialog);
        assertEquals("请稍后...", ((TextView) loading.findViewById(R.id.txt_info)).getText().toString());
        main.dismissLoading();

        BaseFragment tab = null;
        // The loop keeps the last visible BaseFragment in the manager's list, which is then asked
        // to show its progress dialog.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof BaseFragment && f.isVisible()) tab = (BaseFragment) f;
        assertNotNull(tab);
        tab.showLoadingDialog("名称更新中...");
        idle();
        assertEquals("名称更新中...", ((TextView) latestShowing().findViewById(R.id.txt_info)).getText().toString()); // AiComicProgressDialog
        tab.dismissLoadingDialog();
        idle();

        AboutActivity about = open(main, () -> main.findViewById(R.id.mine_menu_about).performClick(), AboutActivity.class);
        LogActivity log = open(about, () -> about.findViewById(R.id.m_log_ll).performClick(), LogActivity.class);
        // Tapping the log row shows an androidx AlertDialog with a message view.
        log.findViewById(R.id.m_log_ll).performClick();
        idle();
        androidx.appcompat.app.AlertDialog shown = (androidx.appcompat.app.AlertDialog) latestShowing();
        assertNotNull(shown.findViewById(android.R.id.message));
    }

    /** Shows the dialog; it must be up with its own view. */
    private static Dialog shows(Dialog dialog, int ownView) {
        // Idles after show so any work the dialog posts runs before its views are looked up.
        dialog.show();
        idle();
        assertTrue(dialog.getClass().getSimpleName() + " is not showing", dialog.isShowing());
        assertNotNull(dialog.getClass().getSimpleName() + " lacks its view", dialog.findViewById(ownView));
        return dialog;
    }

    /**
     * Nothing in the tree starts StatementActivity or shows these dialogs (grep finds no caller):
     * each is opened directly and must come up with its own views. The DialogX ones draw into the activity.
     */
    @Test
    public void screensAndDialogsNothingOpens() {
        shows(new ChatModelDialog(main, "chat_model"), R.id.m_chat_model_rv).dismiss();
        shows(new ContentStyleDialog(main), R.id.tv_complete).dismiss();
        shows(new ExportDialog(main), R.id.m_export_tv).dismiss();
        LoadingDialog2 progress = new LoadingDialog2(main, "生成中");
        progress.showDialog();
        // Fake progress starts from 0. After 600 ms of clock, the text must match one or two
        // digits from 1 to 99 followed by %, so "12%" passes while "0%" or "100%" fails.
        progress.startFakeProgress(0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        String ticked = ((TextView) shows(progress, R.id.progress_tv).findViewById(R.id.progress_tv)).getText().toString();
        assertTrue(ticked, ticked.matches("[1-9]\\d?%")); // the fake progress is counting
        progress.dismiss();
        OptionMarkDialog marks = new OptionMarkDialog(main);
        marks.setTitleText("标签");
        marks.setOptions(new String[]{"热血", "治愈"});
        // The grid's adapter holds one item per option set, here 2.
        assertEquals(2, ((android.widget.GridView) shows(marks, R.id.m_mark_gv).findViewById(R.id.m_mark_gv)).getAdapter().getCount());
        marks.dismiss();
        shows(new PhoneVerifyDialog(main), R.id.m_bind_tv).dismiss();
        ShareDialog share = new ShareDialog(main);
        share.setShareMode(1);
        // Share mode 1 hides the poster row.
        assertEquals(View.GONE, shows(share, R.id.m_wx_ll).findViewById(R.id.m_poster_ll).getVisibility());
        share.dismiss();
        shows(new ThirdFaceDialog(main), R.id.m_nine_tv).dismiss();
        shows(new UploadChoiceDialog(main), R.id.m_album_ll).dismiss();
        shows(new CameraLimitDialog(main), R.id.m_sure_tv).dismiss();
        View[] inflated = new View[1];
        // The inflate listener receives the view and the dialog. It records the view and sets a
        // 320 by 480 size, and after show the window width must still be 320.
        Dialog gravity = shows(new GravityDialog(main, R.layout.dialog_ask, (view, d) -> {
            inflated[0] = view;
            d.layoutSize(320, 480);
        }), R.id.dlg_ok);
        assertNotNull(inflated[0]);
        assertEquals("the size the inflate listener sets stays", 320, gravity.getWindow().getAttributes().width);
        gravity.dismiss();
        // The builder's show returns the dialog it showed.
        Dialog font = new FontSettingDialog.Builder(main).show();
        assertTrue(font.isShowing());
        assertNotNull(font.findViewById(R.id.font_size_sb));
        font.dismiss();

        // The ratio list must have one item for each ratio that DataManager provides.
        new com.bl.twd.ui.common.VideoSettingRatioDialog(main, com.bl.twd.ui.common.VideoRatioSelectHandler.INSTANCE).show();
        Dialog ratio = latestShowing();
        androidx.recyclerview.widget.RecyclerView ratios = ratio.findViewById(R.id.rv_radio);
        assertEquals(com.bl.twd.user.DataManager.getInstance().getVideoRatioList().size(), ratios.getAdapter().getItemCount());
        ratio.dismiss();

        int[] chosen = {-1};
        // The Kotlin object's show takes the selected index, the options and a callback that must
        // return Unit. These dialogs draw into the activity's decor view, so their views are
        // looked up there.
        com.bl.twd.ui.common.AiComicVideoQualityDialog.INSTANCE.show(0, Arrays.asList("720P", "1080P"), i -> { chosen[0] = i; return kotlin.Unit.INSTANCE; });
        idle();
        View decor = main.getWindow().getDecorView();
        assertEquals("1080P", ((TextView) decor.findViewById(R.id.tv_quality_option_right)).getText().toString());
        decor.findViewById(R.id.tv_quality_option_right).performClick();
        // Choosing the right-hand option and then saving reports index 1 through the callback.
        decor.findViewById(R.id.tv_save).performClick();
        assertEquals(1, chosen[0]);
        idle();
        // A bottom-aligned custom dialog with the ask layout must put dlg_ok into the activity's
        // decor view.
        com.bl.twd.utils.CustomDialogUtils.INSTANCE.show(R.layout.dialog_ask, true, com.kongzue.dialogx.dialogs.CustomDialog.ALIGN.BOTTOM, (d, v) -> kotlin.Unit.INSTANCE);
        idle();
        assertNotNull(decor.findViewById(R.id.dlg_ok));

        StatementActivity statement = show(StatementActivity.class, new Intent(main, StatementActivity.class));
        // The statement text must contain 《隐私政策》.
        assertTrue(((TextView) statement.findViewById(R.id.m_xieyi_tv)).getText().toString().contains("《隐私政策》"));
    }
}
