/*
 * Drives the works tab end to end under Robolectric against a local AppServer whose data
 * ServerState seeds and inspects. Each test logs in, seeds works, opens MainActivity, switches
 * tabs and acts through the app's own views and dialogs. Results are checked on both sides: in the
 * server's records through ServerState, and in the adapter and row views. Replies arrive
 * asynchronously, so every such check goes through ServerState.await. The helpers need a fixed
 * order: openMain before openWorksTab, row before reading a row view, and menuOf before pick,
 * because pick reads the dialog that menuOf left as the latest.
 */
package com.bl.twd.aiui.aicomic.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.twd.BaseApplication;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.mine.LoginActivity;
import com.bl.twd.aiui.activity.MainActivity;
import com.bl.twd.aiui.activity.mine.VipCenterActivityOld;
import com.bl.twd.aiui.aicomic.activity.AiComicCreateActivity;
import com.bl.twd.aiui.aicomic.activity.AiComicVideoPreviewActivity;
import com.bl.twd.aiui.aicomic.adapter.AiComicWorkRVAdapter;
import com.bl.twd.user.ChargeManager;
import com.bl.twd.user.UserInfo;
import com.bl.twd.user.VipManager;
import com.bl.twd.utils.CommonConfig;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import server.ServerState;

/** The works tab against the stand-in server (list 1031, rename 1037, delete 1038, preview, save gate) and the points gate. */
@RunWith(RobolectricTestRunner.class)
public class WorksJobsTest {

    /**
     * One server on port 18080 is started before any test, and all tests in the class share it and
     * the data it holds.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(18080);
    }

    /**
     * Stops the shared server once, after every test has run.
     */
    @AfterClass
    public static void stopServer() {
        AppServer.stop();
    }

    /**
     * Runs before each test because the logged-in user, the stored VIP status and the last-tap
     * record are all static and would otherwise carry over from the previous test.
     */
    @Before
    public void loggedOut() throws Exception {
        UserInfo.getInstance().logout();
        com.bl.twd.utils.CommonSetting.instance().setVipStatus("-1"); // the stored rights are static too
        // Resets the last-tap record that ServerState keeps, so a tap left from the previous test
        // cannot affect this test's first tap.
        ServerState.forgetLastTap();
    }

    /** The user's works are listed; the menu follows the status; rename and delete reach the server and the list; logged out, the list is empty. */
    @Test
    public void worksAreListedRenamedAndDeleted() throws Exception {
        // Logs this phone number in and returns the server's user id, which the lines below use to
        // seed and query that user's works.
        String userId = ServerState.login(RuntimeEnvironment.getApplication(), "13900005501");
        // Seeds three works with statuses 0, 1 and 5; the menus asserted below show what each
        // status gets: 0 the failure menu, 1 the one with 保存成片, and 5 the draft menu.
        ServerState.seedWork(userId, "失败的作品", 0);
        // The finished work gets one asset of kind 1, so the delete further down can show that a
        // work's assets are removed with it.
        ServerState.seedAsset(userId, ServerState.seedWork(userId, "完成的作品", 1), 1, "林夏");
        ServerState.seedWork(userId, "草稿作品", 5);
        MainActivity main = openMain();
        RecyclerView rv = openWorksTab(main);
        AiComicWorkRVAdapter list = (AiComicWorkRVAdapter) rv.getAdapter();
        // The list loads asynchronously after the tab opens, so the test waits until all three
        // seeded works are in the adapter.
        assertTrue(ServerState.await(() -> list.getData().size() == 3));

        // Rows are located by name through position rather than by a fixed index, since the shown
        // code does not fix the list order.
        assertEquals(Arrays.asList("查看失败原因", "继续完善", "修改名称", "删除"), menuOf(rv, position(list, "失败的作品")));
        assertEquals(Arrays.asList("保存成片", "修改名称", "删除"), menuOf(rv, position(list, "完成的作品")));
        assertEquals(Arrays.asList("继续完善", "修改名称", "删除"), menuOf(rv, position(list, "草稿作品")));

        // rename: the menu's 修改名称, a new name in the input dialog (1037)
        int draft = position(list, "草稿作品");
        // The draft's index is captured before the rename and reused afterwards to read the same
        // row, so this relies on a rename keeping the row in place.
        pick(menuOf(rv, draft), "修改名称");
        // Once pick has idled the main looper, the rename input dialog is the latest dialog shown.
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        // find walks the dialog's whole view tree and returns the first EditText it meets.
        find(input.getWindow().getDecorView(), EditText.class).setText("雨夜重逢");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The server check comes first: the new name must be stored, and the next line checks that
        // the old one was replaced rather than kept alongside it.
        assertTrue(ServerState.await(() -> ServerState.workNames(userId).contains("雨夜重逢")));
        assertFalse(ServerState.workNames(userId).contains("草稿作品"));
        // Both the adapter's data and the row's tv_name must show the new name, so data that
        // changed without rebinding the row would fail here.
        assertTrue(ServerState.await(() -> "雨夜重逢".equals(list.getData().get(draft).getTaskName())
                && "雨夜重逢".contentEquals(((TextView) row(rv, draft).findViewById(R.id.tv_name)).getText())));

        // delete: the menu's 删除, confirmed (1038)
        int done = position(list, "完成的作品");
        // The finished work's index is taken before the list changes, and its menu's 删除 opens the
        // confirmation dialog.
        pick(menuOf(rv, done), "删除");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(ServerState.await(() -> !ServerState.workNames(userId).contains("完成的作品")));
        // Two of the three works remain: 3 − 1 = 2.
        assertEquals(2, ServerState.workNames(userId).size());
        assertTrue(ServerState.assets(userId, 1).isEmpty()); // its assets went with it
        // position returns -1 for a name that is not in the list, so a result below 0 means the
        // deleted row is gone from the adapter.
        assertTrue(ServerState.await(() -> list.getData().size() == 2 && position(list, "完成的作品") < 0));

        // logged out, the tab shows no works the next time it is opened
        UserInfo.getInstance().logout();
        // Switching to the home tab first makes the next tap on the works tab a fresh opening of
        // it.
        main.findViewById(R.id.m_home_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets one tap through per frame
        openWorksTab(main);
        // The adapter captured earlier is checked again, so this holds only if the reopened tab
        // keeps that same adapter and empties it once nobody is logged in.
        assertTrue(ServerState.await(() -> list.getData().isEmpty()));
    }

    /** A finished work opens the preview with its video and name; saving needs login and VIP; a VIP's save downloads the video. */
    @Test
    public void finishedWorkOpensPreviewWhoseSaveNeedsVip() throws Exception {
        String userId = ServerState.login(RuntimeEnvironment.getApplication(), "13900005502");
        // Returns the work id; the server names the work's video work-<id>.mp4, which the next
        // assertions match.
        String workId = ServerState.seedFinishedWork(userId, "雨夜车站");
        MainActivity main = openMain();
        // The tap starts nothing under Robolectric; it only records an Intent, so the preview is
        // built from that Intent by hand below.
        Intent toPreview = openTheOnlyWork(main);
        assertEquals(AiComicVideoPreviewActivity.class.getName(), toPreview.getComponent().getClassName());
        // Only the end of the URL is compared, leaving out the server base part in front of
        // /files.
        assertTrue(toPreview.getStringExtra("extra_video_url").endsWith("/files/work-" + workId + ".mp4"));
        assertEquals("雨夜车站", toPreview.getStringExtra("extra_title"));
        AiComicVideoPreviewActivity preview = Robolectric.buildActivity(AiComicVideoPreviewActivity.class, toPreview).setup().get();
        assertEquals("雨夜车站", ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());

        // logged in, not VIP: refused, sent to the VIP centre
        preview.findViewById(R.id.btn_save_album).performClick();
        // The user is logged in but the VIP status is still -1 from the setup, so the save is
        // refused with the membership toast.
        assertEquals("开通会员即可使用该功能", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes the Intent from the queue, so the logged-out check below
        // sees only what its own click started.
        assertEquals(VipCenterActivityOld.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());

        // logged out: refused, sent to log in
        UserInfo.getInstance().logout();
        preview.findViewById(R.id.btn_save_album).performClick();
        assertEquals("您尚未登录，请先登录!", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());

        // a paid month of VIP (order 10402, paid, rights 10006): past the gate, the server's video is downloaded to save
        ServerState.login(RuntimeEnvironment.getApplication(), "13900005502");
        // Grants a paid month through buyVip, which waits until ChargeManager reports VIP before
        // the save is tapped.
        buyVip(userId);
        preview.findViewById(R.id.btn_save_album).performClick();
        // Null means the click started no activity: it passed both the login gate and the VIP gate
        // instead of redirecting.
        assertNull(shadowOf(preview).getNextStartedActivity());
        // The video is downloaded into the app's temp path, so the test scans that folder for an
        // .mp4 whose bytes equal the text the server serves for this work.
        File tmp = new File(CommonConfig.getTmpPath());
        // readAll returns no bytes when reading fails, so a file that is not yet readable simply
        // doesn't match, and await tries again.
        assertTrue(ServerState.await(() -> Arrays.stream(tmp.listFiles()).anyMatch(f -> f.getName().endsWith(".mp4")
                && new String(readAll(f), StandardCharsets.UTF_8).equals("video of 雨夜车站"))));
        // The saved toast comes only after the download, so it is awaited separately.
        assertTrue(ServerState.await(() -> "成片已保存到相册".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Saving a finished work whose video the server no longer has (404) reports the failure, not a saved video. */
    @Test
    public void savingAWorkWhoseVideoIsGoneReportsTheFailure() throws Exception {
        String userId = ServerState.login(RuntimeEnvironment.getApplication(), "13900005504");
        String workId = ServerState.seedFinishedWork(userId, "雨夜车站");
        // The served video is deleted before the app asks for it, so the later download gets a
        // 404; the assertion makes sure the file existed and was removed.
        assertTrue(ServerState.servedFile("work-" + workId + ".mp4").delete());
        // VIP is bought first so that the save passes the gate and reaches the download that
        // fails.
        buyVip(userId);
        MainActivity main = openMain();
        Intent toPreview = openTheOnlyWork(main);
        AiComicVideoPreviewActivity preview = Robolectric.buildActivity(AiComicVideoPreviewActivity.class, toPreview).setup().get();
        preview.findViewById(R.id.btn_save_album).performClick();
        // Only the failure toast is checked; waiting is needed because the 404 comes back
        // asynchronously.
        assertTrue(ServerState.await(() -> "保存成片失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Points: generating asset images (13203) costs points the server keeps; short of them the server refuses and the app offers the membership. */
    @Test
    public void generatingNeedsPointsTheServerTakes() throws Exception {
        String userId = ServerState.login(RuntimeEnvironment.getApplication(), "13900005503");
        MainActivity main = openMain();
        // The create button on the main screen starts AiComicCreateActivity, which is then built
        // from the captured Intent.
        main.findViewById(R.id.m_create_fab).performClick();
        Intent toCreate = shadowOf(main).getNextStartedActivity();
        assertEquals(AiComicCreateActivity.class.getName(), toCreate.getComponent().getClassName());
        AiComicCreateActivity create = Robolectric.buildActivity(AiComicCreateActivity.class, toCreate).setup().get();
        ((EditText) create.findViewById(R.id.et_script)).setText("林夏：我终于回来了。\n画面：雨夜的车站。");
        // Next sends the two-line script off for parsing; the wait below lasts until one role and
        // one scene are counted in the tab titles.
        create.findViewById(R.id.btn_next).performClick();
        TextView roles = create.findViewById(R.id.tv_sub_role), scenes = create.findViewById(R.id.tv_sub_scene);
        assertTrue(ServerState.await(() -> "角色(1)".contentEquals(roles.getText()) && "场景(1)".contentEquals(scenes.getText())));

        // one point left, two needed per image: the server refuses (200302) and takes nothing
        ServerState.setFreePoints(userId, 1);
        // With 1 point and 2 needed per image the server refuses, and the app shows a tips dialog
        // instead of generating.
        create.findViewById(R.id.btn_batch_generate).performClick();
        // tips() polls all shown dialogs for one with a message, because the loading dialog is
        // also among them and has none.
        assertTrue(ServerState.await(() -> tips() != null));
        Dialog refused = tips();
        assertEquals("该功能仅创作权益用户可使用，开通权益立即解锁",
                ((TextView) refused.findViewById(R.id.dialog_common_content)).getText().toString());
        // The points are still 1, so the refused request took nothing.
        assertEquals(1, ServerState.points(userId));
        // The dialog's right button sends the user to the VIP centre.
        refused.findViewById(R.id.dialog_common_tv_rigth).performClick();
        assertEquals(VipCenterActivityOld.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());

        // enough points: both images are generated and the server takes 2 points each
        ServerState.setFreePoints(userId, 100);
        create.findViewById(R.id.btn_batch_generate).performClick();
        // 100 − 2 × 2 = 96: both images were generated and each was charged two points.
        assertTrue(ServerState.await(() -> ServerState.points(userId) == 96));
    }

    // ---------------------------------------------------------------- helpers

    private static MainActivity openMain() {
        ShadowEnvironment.addExternalDir("sdcard"); // MainActivity checks the primary shared storage
        // Initialises the SDKs and sets the splash_show_data ready mark on the application here,
        // because MainActivity is built directly without going through the splash screen.
        BaseApplication.getInstance().initSdk();
        BaseApplication.getInstance().markReady("splash_show_data");
        // setup() runs the activity through create, start and resume, so its views and tabs exist
        // on return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The works tab as the user opens it; returns its list. */
    private static RecyclerView openWorksTab(MainActivity main) {
        // Taps the works tab, then idles the main looper so that the fragment transaction commits
        // before the fragment is looked up.
        main.findViewById(R.id.works_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AiComicWorksFragment works = (AiComicWorksFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AiComicWorksFragment).findFirst().orElse(null);
        assertNotNull(works);
        // The visible hint must be set, which shows the fragment was made visible the way a tab
        // switch does it.
        assertTrue(works.getUserVisibleHint());
        return works.requireView().findViewById(R.id.work_rv);
    }

    /** The shown tips dialog (CommonTipsDialog) with a message, if any; the loading dialog has none. */
    private static Dialog tips() {
        // Only a dialog that is showing and has a non-empty dialog_common_content counts; the
        // loading dialog fails that test. Returns null when none matches, which lets await keep
        // polling.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView content = d.isShowing() ? d.findViewById(R.id.dialog_common_content) : null;
            if (content != null && content.getText().length() > 0) return d;
        }
        return null;
    }

    private static int position(AiComicWorkRVAdapter list, String name) {
        // Linear scan by task name that returns the first matching index, or -1, which callers
        // treat as absent.
        for (int i = 0; i < list.getData().size(); i++) if (name.equals(list.getData().get(i).getTaskName())) return i;
        return -1;
    }

    /** Opens the works tab, waits for its one work and taps it; returns the intent that the tap started. */
    private static Intent openTheOnlyWork(MainActivity main) throws InterruptedException {
        RecyclerView rv = openWorksTab(main);
        AiComicWorkRVAdapter list = (AiComicWorkRVAdapter) rv.getAdapter();
        // The single seeded work must arrive before its row can be tapped.
        assertTrue(ServerState.await(() -> list.getData().size() == 1));
        row(rv, 0).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static View row(RecyclerView rv, int position) {
        // Idles first so pending adapter changes are laid out before a view holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // A row outside the screen has no view holder, so the list is scrolled to it and given 100
        // ms of looper time to lay it out.
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.scrollToPosition(position); // as the user scrolls to a row below the screen
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // Fails with the row index when even the scrolled list has no holder for it.
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    /** Taps the row's iv_more and returns the texts of the menu it opens. */
    private static List<String> menuOf(RecyclerView rv, int position) {
        // The menu is expected to be the latest dialog and an AlertDialog with a list; its entry
        // texts are read from that list's adapter.
        row(rv, position).findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < items.getAdapter().getCount(); i++) texts.add(items.getAdapter().getItem(i).toString());
        return texts;
    }

    /** Picks an entry of the menu dialog last opened by menuOf. */
    private static void pick(List<String> menu, String entry) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Fails with the entry's own text when the menu has no such entry.
        int i = menu.indexOf(entry);
        assertTrue(entry, i >= 0);
        // A row view made by the adapter itself is passed to performItemClick so the dialog's item
        // listener runs as it would on a real tap; i serves as both position and id.
        items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns an empty array when reading fails, so callers comparing contents see a mismatch
     * instead of an exception.
     */
    private static byte[] readAll(File f) {
        try {
            return Files.readAllBytes(f.toPath());
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /**
     * Depth-first search that checks the root itself first and returns the first view of the
     * requested type, or null when there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** Orders a month of VIP through the app's own pay call (10402), marks it paid, and lets the app read its rights (10006). */
    private static void buyVip(String userId) throws Exception {
        // Places the month order through the app's own pay call and marks it paid on the server
        // for this user.
        ServerState.payVipMonthThroughApp(RuntimeEnvironment.getApplication(), userId);
        // Makes the app fetch its rights from the server; the empty string and null are passed as
        // they stand.
        VipManager.getInstance(RuntimeEnvironment.getApplication()).fetchRights("", null);
        // Rights arrive asynchronously, so the helper returns only once ChargeManager reports VIP.
        assertTrue(ServerState.await(() -> ChargeManager.getInstance().isVip()));
    }
}
