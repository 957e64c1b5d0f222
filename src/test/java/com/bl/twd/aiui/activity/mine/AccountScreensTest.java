/*
 * Robolectric tests for the account screens. Each screen is reached by tapping its control,
 * starting from a MineFragment hosted in a bare FragmentActivity, with a local HTTP server on port
 * 18080 serving the network calls. tap builds a Runnable that clears the app's last-tap record and
 * moves the clock before clicking; open runs such an action, takes the Intent the caller started
 * and builds that activity from it. Before each test the user is logged out and a fresh host is
 * built. ServerState.login returns a user id that later queries such as name, phone and freePoints
 * take. Asynchronous results are polled with ServerState.await.
 */
package com.bl.twd.aiui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bl.baseutils.widget.GradientView;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.permission.PermissionActivity;
import com.bl.twd.aiui.dialog.ConfirmDialog2;
import com.bl.twd.aiui.fragment.MineFragment;
import com.bl.twd.network.bean.WxQrCodeBean;
import com.bl.twd.user.RemoteConfig;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.Utils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import server.ServerState;

/** The account screens (each opened from its real caller) and their jobs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * The app-op name for all-files storage access. Tests switch it between default and allowed to
     * decide whether a storage action first goes to PermissionActivity, as the avatar steps show.
     */
    private static final String ALL_FILES = "android:manage_external_storage";
    /**
     * Rebuilt before each test, so no screen stack carries over from one test to the next.
     */
    private FragmentActivity host;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class. The offline unregister case stops it mid-test and starts it
        // again.
        AppServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop();
    }

    @Before
    public void mineTab() {
        // UserInfo is a singleton shared by all tests, so each test begins logged out whatever the
        // previous one left.
        UserInfo.getInstance().logout();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found as soon as this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
    }

    /** Taps a view as the user would: past the app's debounce (its clock starts near 0 here). */
    private static Runnable tap(Activity screen, int id) {
        return () -> {
            try {
                // forgetLastTap works by reflection and can throw a checked exception. It is
                // rethrown as an AssertionError because Runnable.run cannot declare checked
                // exceptions.
                ServerState.forgetLastTap();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            // Moving the clock a full second as well as clearing the record lets a click through
            // even right after the previous one. It also runs any delayed work posted up to then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screen.findViewById(id).performClick();
            // Idling after the click lets posted work, such as an activity start or a dialog show,
            // happen before the caller asserts.
            shadowOf(Looper.getMainLooper()).idle();
        };
    }

    /** Runs the caller's action, then opens the Intent it started: it must be cls and come up with its views. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, Runnable action, Class<T> cls) {
        action.run();
        // getNextStartedActivity removes the Intent it returns. A second open from the same caller
        // therefore sees only the next start, never the one already consumed.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " was not started", started);
        assertEquals(cls.getName(), started.getComponent().getClassName());
        // The activity is built from the very Intent the caller started, so its extras arrive
        // exactly as set.
        T screen = Robolectric.buildActivity(cls, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A content frame with no children means the screen set no layout.
        assertTrue(cls.getSimpleName() + " shows no views", ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
        return screen;
    }

    private static void tapDialog(int id) {
        // Only the most recently shown dialog is used; any earlier dialog that is still open is
        // ignored.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screensOpenFromTheirCallers() throws Exception {
        ServerState.login(RuntimeEnvironment.getApplication(), "13900004401");
        Activity set = open(host, tap(host, R.id.mine_setting_iv), SetActivity.class);
        open(set, tap(set, R.id.m_unregister_ll), UnregisterActivity.class);
        open(host, tap(host, R.id.mine_menu_service), ContactCustomerServiceActivity.class);
        UserInfo.getInstance().telephone = ""; // a user signed in without a phone binds one from the profile
        Activity info = open(host, tap(host, R.id.m_userinfo_ll), UserInfoActivity.class);
        open(info, tap(info, R.id.m_phone_et), BindMobileActivity.class);
        // UploadHeadActivity: nothing in the tree starts it; opened directly (it reads no extras).
        Activity head = Robolectric.buildActivity(UploadHeadActivity.class).setup().get();
        // With no image picked, applying must only show the 请选择图片 toast.
        tap(head, R.id.tv_apply).run();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        // About: filing, contact, rating, version, legal pages.
        UserInfo.getInstance().logout();
        SPUtils.put("agree_permission", true); // consent given at first launch: the app loads its remote settings (10301)
        boolean[] loaded = {false};
        // The flag is held in a one-element array so the callback lambda can set it and await can
        // poll it. About and its rows are opened only after the callback has fired.
        RemoteConfig.getInstance().fetchRemoteConfig(() -> loaded[0] = true);
        assertTrue(ServerState.await(() -> loaded[0]));
        Activity about = open(host, tap(host, R.id.mine_menu_about), AboutActivity.class);
        open(about, tap(about, R.id.m_publicity_ll), PublicityActivity.class);
        Activity contact = open(about, tap(about, R.id.m_contact_ll), ContactActivity.class);
        assertEquals("support@example.invalid", ((TextView) contact.findViewById(R.id.mail_tv)).getText().toString());
        // The version row answers with a toast rather than a new screen, so its tap is run
        // directly instead of through open.
        tap(about, R.id.m_version_ll).run();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        HelpActivity privacy = open(about, tap(about, R.id.m_privacy_ll), HelpActivity.class);
        // The privacy row passes the page address as the "url" extra, which must equal the app's
        // own privacy URL.
        assertEquals(Utils.getPricacyUrl(), privacy.getIntent().getStringExtra("url"));
        // The rating needs a score; logged out, sending it asks to log in first.
        Activity eva = open(about, tap(about, R.id.m_eva_ll), EvaActivity.class);
        ((SimpleRatingBar) eva.findViewById(R.id.m_eva_star)).setRating(4);
        // A rating of 4 is set so that sending passes the score rule. Logged out, the send then
        // starts PreLoginActivity.
        open(eva, tap(eva, R.id.m_eva_tv), PreLoginActivity.class);
        // With no user signed in, the same profile row that opened UserInfoActivity earlier now
        // opens LoginActivity.
        Activity login = open(host, tap(host, R.id.m_userinfo_ll), LoginActivity.class);
        Activity mobile = open(login, tap(login, R.id.mobile), MobileLoginActivity.class);
        tap(mobile, R.id.m_back_iv).run(); // the page's back arrow closes it
        assertTrue(mobile.isFinishing());
    }

    /** The login screens draw with real graphics, and each control a user taps there shows a word. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void loginScreensDrawWithWordsOnTheirControls() {
        Activity login = open(host, tap(host, R.id.m_userinfo_ll), LoginActivity.class);
        drawsWithWords(login, R.id.m_one_login_ll, R.id.mobile, R.id.m_account_rl, R.id.wx, R.id.qq, R.id.user_statement, R.id.privacy);
        Activity mobile = open(login, tap(login, R.id.mobile), MobileLoginActivity.class);
        drawsWithWords(mobile, R.id.m_code_tv, R.id.m_login_tv, R.id.m_one_login_ll, R.id.m_mobile_ll, R.id.wx, R.id.qq, R.id.user_statement, R.id.privacy);
    }

    /**
     * Drawing the whole decor view into a bitmap under native graphics first runs real measuring
     * and drawing. Then each listed control must hold some non-blank text somewhere inside it.
     */
    private static void drawsWithWords(Activity screen, int... controls) {
        View root = screen.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        for (int id : controls) {
            assertFalse(screen.getResources().getResourceEntryName(id) + " shows no word", words(screen.findViewById(id)).isEmpty());
        }
    }

    private static String words(View view) {
        // String.valueOf turns a null GradientView text into "null", which is then removed, so a
        // control with no text yields an empty string.
        if (view instanceof GradientView) return String.valueOf(((GradientView) view).getText()).replace("null", "");
        // Text is trimmed, so a TextView holding only spaces counts as showing no word.
        if (view instanceof TextView) return ((TextView) view).getText().toString().trim();
        StringBuilder words = new StringBuilder();
        // Any other view is searched depth first and the text of all its descendants is joined. A
        // view that is neither text nor a group adds nothing: an icon plus a TextView reading "QQ"
        // gives "QQ", and an icon alone gives "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words.append(words(((ViewGroup) view).getChildAt(i)));
        }
        return words.toString();
    }

    /** Drawn with real graphics, the settings' confirm dialogs (clear cache, reset) show their two choices side by side. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void settingsConfirmDialogsShowTheirChoices() throws Exception {
        ServerState.login(RuntimeEnvironment.getApplication(), "13900004409");
        SetActivity set = open(host, tap(host, R.id.mine_setting_iv), SetActivity.class);
        tap(set, R.id.m_clear_ll).run();
        // The clear-cache and reset dialogs use different layouts, so their two choices have
        // different ids.
        choicesSideBySide(R.id.dialog_common_tv_left, R.id.dialog_common_tv_rigth);
        ShadowDialog.getLatestDialog().dismiss();
        tap(set, R.id.m_reset_ll).run();
        choicesSideBySide(R.id.dlg_cancel, R.id.dlg_ok);
    }

    private static void choicesSideBySide(int left, int right) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View window = dialog.getWindow().getDecorView();
        // The dialog window is drawn before positions are read, so the locations come from a real
        // layout pass.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        View first = dialog.findViewById(left), second = dialog.findViewById(right);
        int[] at = new int[2], to = new int[2];
        first.getLocationInWindow(at);
        second.getLocationInWindow(to);
        assertTrue(first.isShown() && second.isShown() && !words(first).isEmpty() && !words(second).isEmpty());
        assertEquals(at[1], to[1]); // one row
        // The left choice must end at or before the right one starts, and the right one must end
        // inside the window. For example, with a window 1000 wide, left at 0 width 480 and right
        // at 500 width 480 pass; right at 600 width 480 fails, since 1080 exceeds 1000.
        assertTrue(at[0] + first.getWidth() <= to[0] && to[0] + second.getWidth() <= window.getWidth());
    }

    /** One-key, WeChat, QQ and Xiaomi sign-in end in the app's own failure path; no account is granted. */
    @Test
    public void thirdPartyLoginsGrantNoAccount() throws Exception {
        Activity login = open(host, tap(host, R.id.m_userinfo_ll), LoginActivity.class);
        MobileLoginActivity screen = open(login, tap(login, R.id.mobile), MobileLoginActivity.class);
        tap(screen, R.id.m_one_login_ll).run();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog2); // privacy consent first
        tapDialog(R.id.tv_ok);
        // After consent, one-key login fails here and the app shows its fallback toast without
        // signing in.
        assertEquals("一键登录失败请使用其他登录方式", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.wx).run();
        tap(screen, R.id.qq).run();
        // Only the latest toast is checked, so the result code belongs to the Xiaomi tap. The
        // WeChat and QQ taps need only leave the screen open and no one signed in.
        tap(screen, R.id.xiaomi).run();
        assertEquals("返回码:-102", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertFalse(UserInfo.getInstance().isLoggedIn());

        // The action is the screen's static launch helper rather than a tap, and host is the
        // caller whose started Intent is read.
        Activity pre = open(host, () -> PreLoginActivity.launch(host), PreLoginActivity.class);
        tap(pre, R.id.sign_weixin_btn).run();
        tapDialog(R.id.tv_ok);
        // After consent the sign-in screen closes, yet no user is signed in.
        assertTrue(pre.isFinishing());
        assertFalse(UserInfo.getInstance().isLoggedIn());
    }

    /** A new name and a bound phone reach the server (1005); the phone takes the code the server sent (10001). */
    @Test
    public void profileEditsReachTheServer() throws Exception {
        // The returned id is used below to ask the server for the stored name and phone.
        String userId = ServerState.login(RuntimeEnvironment.getApplication(), "13900004402");
        UserInfoActivity info = open(host, tap(host, R.id.m_userinfo_ll), UserInfoActivity.class);
        ((EditText) info.findViewById(R.id.m_username_et)).setText("漫画家");
        tap(info, R.id.m_save_tv).run();
        // Saving sends the name and the screen closes once the reply arrives; await polls until it
        // has finished.
        assertTrue(ServerState.await(info::isFinishing));
        assertEquals("漫画家", ServerState.name(userId));

        UserInfo.getInstance().telephone = ""; // as after a WeChat sign-in
        UserInfoActivity noPhone = open(host, tap(host, R.id.m_userinfo_ll), UserInfoActivity.class);
        BindMobileActivity bind = open(noPhone, tap(noPhone, R.id.m_phone_et), BindMobileActivity.class);
        ((EditText) bind.findViewById(R.id.m_phone_et)).setText("13900004403");
        tap(bind, R.id.m_code_tv).run();
        // verifyCode stays null until the send-code reply arrives, so waiting on it waits for the
        // server.
        assertTrue(ServerState.await(() -> bind.verifyCode != null));
        ((EditText) bind.findViewById(R.id.m_code_et)).setText("000000".equals(bind.verifyCode) ? "111111" : "000000");
        tap(bind, R.id.m_bind_tv).run();
        assertEquals("验证码不正确!", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.m_code_et)).setText(ServerState.smsCode("13900004403"));
        tap(bind, R.id.m_bind_tv).run();
        assertTrue(ServerState.await(bind::isFinishing));
        assertEquals("13900004403", ServerState.phone(userId));

        // Avatar (UploadHeadActivity, which nothing starts): storage permission first, then the picked image goes up.
        ShadowEnvironment.addExternalDir("sdcard"); // a device has shared storage; all-files access starts unset
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        int uid = RuntimeEnvironment.getApplication().getApplicationInfo().uid;
        // With the op at default, access counts as not granted, so the first tap on the image
        // starts PermissionActivity instead of the picker.
        shadowOf(ops).setMode(ALL_FILES, uid, RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_DEFAULT);
        UploadHeadActivity head = Robolectric.buildActivity(UploadHeadActivity.class).setup().get();
        tap(head, R.id.iv).run();
        assertEquals(PermissionActivity.class.getName(), shadowOf(head).getNextStartedActivity().getComponent().getClassName());
        shadowOf(ops).setMode(ALL_FILES, uid, RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ALLOWED);
        // With the op allowed, the same tap now opens the media picker for a result.
        tap(head, R.id.iv).run();
        Intent picker = shadowOf(head).getNextStartedActivityForResult().intent;
        assertEquals(PickerActivity.class.getName(), picker.getComponent().getClassName());
        File image = new File(head.getCacheDir(), "head.png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        ArrayList<Media> picked = new ArrayList<>();
        // The size given is 3, matching the three bytes just written to the file.
        picked.add(new Media(image.getPath(), "head.png", 3, 1));
        // The picked list is delivered under the "select_result" extra, the way the picker would
        // return it.
        shadowOf(head).receiveResult(picker, 19901026, new Intent().putParcelableArrayListExtra("select_result", picked));
        tap(head, R.id.tv_apply).run();
        assertTrue(ServerState.await(head::isFinishing));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The stored avatar address must point at the local server on port 18080.
        assertTrue(((String) SPUtils.get("KEY_USER_IMAGE", "")).startsWith("http://127.0.0.1:18080/"));
        assertTrue(((String) SPUtils.get("KEY_USER_IMAGE", "")).endsWith(".png")); // stored under the picture's own type
    }

    /** The service screen shows the enterprise-WeChat code the server made for the user (10502) and keeps it. */
    @Test
    public void customerServiceShowsTheServersCode() throws Exception {
        String userId = ServerState.login(RuntimeEnvironment.getApplication(), "13900004404");
        ContactCustomerServiceActivity screen = open(host, tap(host, R.id.mine_menu_service), ContactCustomerServiceActivity.class);
        // The screen fetches the code when it opens and caches the JSON in SPUtils under
        // "CreateQyQrCode" plus the user id. An empty string means it has not arrived yet.
        assertTrue(ServerState.await(() -> !"".equals(SPUtils.get("CreateQyQrCode" + userId, ""))));
        WxQrCodeBean code = GsonUtils.jsonToBean((String) SPUtils.get("CreateQyQrCode" + userId, ""), WxQrCodeBean.class);
        assertTrue(code.getQr_code().startsWith("http"));
        // The expiry is compared with the current epoch milliseconds, so the cached code must not
        // already be stale.
        assertTrue(code.getExpire_time() > System.currentTimeMillis());
        assertFalse(screen.isFinishing());
        // The qiyu row opens HelpActivity.
        open(screen, tap(screen, R.id.qiyu), HelpActivity.class);
    }

    /** 保存 saves the code on a worker thread, which reports through the base class's toast. */
    @Test
    public void customerServiceSaveReportsItsToast() throws Exception {
        String userId = ServerState.login(RuntimeEnvironment.getApplication(), "13900004407");
        // Shared storage is added and the op set to allowed, so 保存 goes straight to saving instead
        // of PermissionActivity.
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(ALL_FILES, RuntimeEnvironment.getApplication().getApplicationInfo().uid, RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ALLOWED);
        ContactCustomerServiceActivity screen = open(host, tap(host, R.id.mine_menu_service), ContactCustomerServiceActivity.class);
        assertTrue(ServerState.await(() -> !"".equals(SPUtils.get("CreateQyQrCode" + userId, ""))));
        // The toast count is taken before the tap. Waiting for it to rise makes the later
        // latest-toast check read the save's own toast, not an older one.
        int shown = ShadowToast.shownToastCount();
        tap(screen, R.id.save_tv).run();
        assertTrue(ServerState.await(() -> ShadowToast.shownToastCount() > shown));
        assertEquals("成功保存到相册", ShadowToast.getTextOfLatestToast()); // the code image sits in the container it captures
    }

    /** Clear cache, log out, revoke consent, delete the account (10005). */
    @Test
    public void settingsLogoutRevokeAndDelete() throws Exception {
        ServerState.login(RuntimeEnvironment.getApplication(), "13900004405");
        SetActivity set = open(host, tap(host, R.id.mine_setting_iv), SetActivity.class);
        tap(set, R.id.m_clear_ll).run();
        // The right-hand choice confirms clearing.
        tapDialog(R.id.dialog_common_tv_rigth);
        assertEquals("清除缓存成功!", ShadowToast.getTextOfLatestToast());
        tap(set, R.id.m_out_login_tv).run();
        assertFalse(UserInfo.getInstance().isLoggedIn());
        // The default "x" makes this pass only if USER_ID is stored as an empty string. A removed
        // key would return "x" and fail.
        assertEquals("", SPUtils.get("USER_ID", "x"));
        assertTrue(set.isFinishing());

        ServerState.login(RuntimeEnvironment.getApplication(), "13900004406");
        // The version is stored first, so the check below shows that revoking removes it.
        SPUtils.put("version", Utils.getVersionCode());
        SetActivity revoke = open(host, tap(host, R.id.mine_setting_iv), SetActivity.class);
        tap(revoke, R.id.revokePermission).run();
        tapDialog(R.id.dialog_common_tv_rigth);
        Intent toLogin = shadowOf(revoke).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // LoginActivity is started with the boolean "key" extra set to true.
        assertTrue(toLogin.getBooleanExtra("key", false));
        assertFalse(SPUtils.contains("version"));
        // Logged-out state is checked only after 600 ms of posted work has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(UserInfo.getInstance().isLoggedIn());

        String userId = ServerState.login(RuntimeEnvironment.getApplication(), "13900004407");
        SetActivity set3 = open(host, tap(host, R.id.mine_setting_iv), SetActivity.class);
        UnregisterActivity unregister = open(set3, tap(set3, R.id.m_unregister_ll), UnregisterActivity.class);
        tap(unregister, R.id.confirm).run();
        tapDialog(R.id.dlg_ok);
        assertTrue(ServerState.await(unregister::isFinishing));
        // The server has no phone for the user any more, which shows the account record was
        // removed.
        assertEquals(null, ServerState.phone(userId));
        assertFalse(UserInfo.getInstance().isLoggedIn());
        // VIP status reads "-1" after deletion.
        assertEquals("-1", CommonSetting.instance().getVipStatus());

        // Server out of reach: the account stays and the app says so.
        ServerState.login(RuntimeEnvironment.getApplication(), "13900004408");
        // set3 is still open, so the unregister screen is reached from it a second time.
        UnregisterActivity offline = open(set3, tap(set3, R.id.m_unregister_ll), UnregisterActivity.class);
        // With the server stopped, the unregister request cannot complete, and the app must keep
        // the account.
        AppServer.stop();
        tap(offline, R.id.confirm).run();
        tapDialog(R.id.dlg_ok);
        // The error dialog appears asynchronously, so await polls until the latest dialog has the
        // content view.
        assertTrue(ServerState.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_content) != null));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_content)).getText().toString().startsWith("认证出错"));
        assertTrue(UserInfo.getInstance().isLoggedIn());
        assertFalse(offline.isFinishing());
        // Restarted so the remaining tests in the class have a server again.
        AppServer.start(18080);
    }

    /** A touch on 退出登录 that is taken back (scrolled, slid off) keeps the user logged in; a full tap logs out. */
    @Test
    public void logoutButtonActsOnReleaseOnly() throws Exception {
        ServerState.login(RuntimeEnvironment.getApplication(), "13900004410");
        SetActivity set = open(host, tap(host, R.id.mine_setting_iv), SetActivity.class);
        View logout = set.findViewById(R.id.m_out_login_tv);
        // touch bypasses tap, so the tap record and clock are reset by hand here.
        ServerState.forgetLastTap();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A press ended by CANCEL is not a click, so the user stays signed in and the screen stays
        // open.
        touch(logout, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL);
        assertTrue(UserInfo.getInstance().isLoggedIn());
        assertFalse(set.isFinishing());
        // DOWN then UP inside the view is a click, which logs out and closes the screen.
        touch(logout, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        assertFalse(UserInfo.getInstance().isLoggedIn());
        assertTrue(set.isFinishing());
    }

    private static void touch(View view, int... actions) {
        // Every event shares one down time so the events form a single gesture. Each lands at the
        // view's centre in its own coordinates.
        long down = SystemClock.uptimeMillis();
        for (int action : actions) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
            // Idling after each event runs whatever the click posted before the caller checks.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
