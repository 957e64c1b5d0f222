/*
 * Robolectric tests that drive the comic create screens against a local HTTP server on port 18080,
 * with a fresh server for each test. Each test either logs in through the app's own SMS code and
 * login classes, or seeds a user and a project directly on the server. It then opens MainActivity
 * as the splash screen leaves it and clicks a home-tab button. The Intent that click starts is
 * handed to Robolectric to build the next screen, so each screen runs with exactly the extras the
 * previous one sent. Every asynchronous result is polled with waitFor, which both advances the
 * main looper and sleeps in real time so server replies from other threads can land.
 */
package com.bl.twd.aiui.aicomic.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.twd.BaseApplication;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.MainActivity;
import com.bl.twd.aiui.aicomic.adapter.AiComicWorkRVAdapter;
import com.bl.twd.api.AuthCodeSender;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.network.bean.WorkTaskBean3;
import com.bl.twd.user.LoginManager;
import com.bl.twd.user.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The create flow from the home tab: script, assets, storyboard, merge, then the works tab; and AI script writing. */
@RunWith(RobolectricTestRunner.class)
public class AiComicCreateTest {

    @Before
    public void startServer() throws Exception {
        // Started before and stopped after every test, so each test begins with an empty server;
        // the logout in stopServer must come first because the client-side user outlives the
        // server.
        server.AppServer.start(18080);
    }

    @After
    public void stopServer() {
        UserInfo.getInstance().logout(); // the user is static; the server forgets it on stop
        server.AppServer.stop();
    }

    @Test
    public void newComicGoesFromHomeTabThroughAssetsAndStoryboardToAFinishedWork() throws Exception {
        // The project created below is made by this logged-in user, and the works list checked at
        // the end is read for the same session.
        logIn("13800138000");
        Intent create = clickOnHomeTab(R.id.btn_start_create, AiComicCreateActivity.class);
        AiComicCreateActivity activity = Robolectric.buildActivity(AiComicCreateActivity.class, create).setup().get();
        View next = activity.findViewById(R.id.btn_next);

        ((EditText) activity.findViewById(R.id.et_script)).setText("林夏：我终于回来了。\n画面：雨夜的车站。\n林夏撑着伞走出车站。她看见了多年未见的哥哥。");
        next.performClick();
        RecyclerView assets = activity.findViewById(R.id.rv_assets);
        TextView roles = activity.findViewById(R.id.tv_sub_role), scenes = activity.findViewById(R.id.tv_sub_scene);
        // Both sub-tab labels must reach their counts of one role and one scene from the
        // three-line script before the asset list is checked.
        waitFor(() -> "角色(1)".contentEquals(roles.getText()) && "场景(1)".contentEquals(scenes.getText()), "extracted role and scene");
        assertEquals(1, assets.getAdapter().getItemCount());

        activity.findViewById(R.id.btn_batch_generate).performClick();
        TextView assetStage = activity.findViewById(R.id.tv_workspace_stage_status_1);
        // The backreference makes both numbers equal, so "3/3已完成" matches while "2/3已完成" keeps the
        // wait going; any total is accepted as long as all assets are done.
        waitFor(() -> assetStage.getText().toString().matches("(\\d+)/\\1已完成"), "generated assets");

        next.performClick();
        RecyclerView shots = activity.findViewById(R.id.rv_storyboard);
        waitFor(() -> shots.getAdapter().getItemCount() > 0, "storyboard shots");
        // Four shots are expected from the three-line script entered above.
        assertEquals(4, shots.getAdapter().getItemCount());

        // Two more clicks are needed before step 4's status can read 成片已生成.
        next.performClick();
        next.performClick();
        TextView mergeStatus = activity.findViewById(R.id.tv_step4_status);
        waitFor(() -> "成片已生成".contentEquals(mergeStatus.getText()), "merged video");

        next.performClick();
        // getNextStartedActivity consumes the recorded Intent, so this is the screen the last
        // click opened.
        Intent works = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiComicWorksActivity.class.getName(), works.getComponent().getClassName());
        Activity worksActivity = Robolectric.buildActivity(AiComicWorksActivity.class, works).setup().get();
        AiComicWorkRVAdapter list = (AiComicWorkRVAdapter) ((RecyclerView) worksActivity.findViewById(R.id.work_rv)).getAdapter();
        waitFor(() -> !list.getData().isEmpty(), "works list");
        WorkTaskBean3 work = list.getData().get(0);
        // The finished work is matched to this run by its id, which equals the create screen's
        // project id; status 1 and an .mp4 result mark the merge as complete, and the result is
        // the failure message.
        assertEquals(activity.getProjectId(), work.getId());
        assertEquals(Integer.valueOf(1), work.getStatus());
        assertTrue(work.getResult(), work.getResult().endsWith(".mp4"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void createScreenDrawsOnlyItsFirstStepWithItsControlsLabelledInsideTheirContainers() throws Exception {
        logIn("13800138000");
        Intent create = clickOnHomeTab(R.id.btn_start_create, AiComicCreateActivity.class);
        AiComicCreateActivity activity = Robolectric.buildActivity(AiComicCreateActivity.class, create).setup().get();
        assertTrue(activity.findViewById(R.id.sv_step1).isShown());
        for (int step : new int[] {R.id.ll_step2, R.id.ll_step3, R.id.sv_step4}) assertFalse(activity.findViewById(step).isShown());
        // In each row the first id is a container and the rest are controls that must be drawn
        // fully inside it.
        int[][] controlsIn = {
                {R.id.rlTitleBar, R.id.iv_back, R.id.tv_title},
                {R.id.ll_workspace_content_overview, R.id.tv_jump_workspace_1, R.id.tv_jump_workspace_2, R.id.tv_jump_workspace_3, R.id.tv_jump_workspace_4},
                {R.id.sv_step1, R.id.btn_ai_create_script, R.id.btn_import_doc, R.id.ll_style_more, R.id.ll_size_card, R.id.ll_work_name_setting},
                {R.id.ll_action_workspace, R.id.btn_next}};
        Rect outer = new Rect(), inner = new Rect();
        for (int[] group : controlsIn) {
            // The container itself must be on screen; its rect is kept in outer for the whole row.
            assertTrue(activity.findViewById(group[0]).getGlobalVisibleRect(outer));
            for (int i = 1; i < group.length; i++) {
                View control = activity.findViewById(group[i]);
                String name = activity.getResources().getResourceEntryName(group[i]);
                assertTrue(name + " is drawn", control.isShown() && control.getGlobalVisibleRect(inner) && outer.contains(inner));
                // inner now holds the control's own rect, so shows only counts text or images
                // drawn within the control.
                assertTrue(name + " shows a word or an image", shows(control, inner));
            }
        }
        assertEquals("提取资产", ((TextView) activity.findViewById(R.id.tv_btn_next_title)).getText().toString());
    }

    @Test
    public void startingWithAnUnfinishedProjectGoesBackToTheWorkbenchFromItsButton() throws Exception {
        // Logging in directly on the server skips the SMS flow; the project seeded with status 0
        // is what makes the start button ask whether to continue instead of opening the create
        // screen.
        String user = server.ServerState.login(RuntimeEnvironment.getApplication(), "13800138000");
        server.ServerState.seedProject(user, "林夏：我终于回来了。", 0);
        ShadowEnvironment.addExternalDir("sdcard");
        BaseApplication.getInstance().initSdk();
        BaseApplication.getInstance().markReady("splash_show_data");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_start_create).performClick();
        // The dialog appears only after an asynchronous check, so the latest dialog is polled
        // until it is an AlertDialog that is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), "continue dialog");
        Button workbench = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("回工作台", workbench.getText().toString());
        workbench.performClick();
        // Runs the main-looper work the button click posts before the started screen is read.
        idle(Duration.ofMillis(100));
        assertEquals(AiComicWorksActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Whether the view, or a view drawn inside its bounds, shows text or an image. */
    private static boolean shows(View view, Rect bounds) {
        // Depth-first search: a hidden view, a view with no visible rect or one reaching outside
        // bounds counts as nothing, and neither do its children. An empty TextView, an ImageView
        // without a drawable or a ViewGroup with no such child all give false.
        Rect own = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(own) || !bounds.contains(own)) return false;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) return true;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), bounds)) return true;
        }
        return false;
    }

    @Test
    public void scriptCreationGeneratesForAResultAndHandsTheScriptToTheCreateScreen() throws Exception {
        Intent intent = clickOnHomeTab(R.id.btn_script_create, AiScriptCreationActivity.class);
        assertEquals("home", intent.getStringExtra("entrySource"));
        AiScriptCreationActivity activity = Robolectric.buildActivity(AiScriptCreationActivity.class, intent).setup().get();
        ((RecyclerView) activity.findViewById(R.id.rv_genre)).getChildAt(1).performClick();
        ((EditText) activity.findViewById(R.id.et_plot)).setText("少女在雨夜重逢失散的哥哥");
        ((EditText) activity.findViewById(R.id.et_custom_style)).setText("温暖治愈");
        activity.findViewById(R.id.tv_words_1000).performClick();
        activity.findViewById(R.id.btn_generate).performClick();

        // The request is captured with its Intent so receiveResult below can answer that same
        // request.
        ShadowActivity.IntentForResult generate = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ScriptGenerationActivity.class.getName(), generate.intent.getComponent().getClassName());
        Bundle extras = generate.intent.getExtras();
        // The genre row clicked at position 1 is expected to map to 古风.
        assertEquals("古风", extras.getString("scriptTheme"));
        assertEquals("少女在雨夜重逢失散的哥哥", extras.getString("mainPlot"));
        assertEquals("温暖治愈", extras.getString("style"));
        assertEquals(1000, extras.getInt("wordCount"));

        // A result carrying a short script stands in for the generation screen finishing; the
        // creation screen must then forward that script unchanged to the create screen.
        shadowOf(activity).receiveResult(generate.intent, Activity.RESULT_OK, new Intent().putExtra("script", "第1场\n画面：车站"));
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiComicCreateActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("第1场\n画面：车站", create.getStringExtra("script"));
    }

    /** The SMS login the login screen makes: a code from 10001, then LoginManager's 10002. */
    private static void logIn(String phone) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        server.ServerState.forgetLastTap();
        idle(Duration.ofSeconds(1)); // AuthCodeSender drops a send within 800 ms of the last one
        // A one-element array lets the anonymous callbacks write a result the method can read; it
        // holds the SMS code or a "failed: " message.
        String[] reply = new String[1];
        new AuthCodeSender(app).sendAuthCode(new ResultCallback() {
            @Override
            public void onSuccess(String code) {
                reply[0] = code;
            }

            @Override
            public void onFailed(String msg) {
                reply[0] = "failed: " + msg;
            }
        }, phone);
        // Waits until either callback has answered, so reply[0] is never null in the login wait
        // below.
        waitFor(() -> reply[0] != null, "SMS code");
        LoginManager.getInstance(app).loginWithSms(phone, new LoginManager.LoginCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String msg) {
                reply[0] = "failed: " + msg;
            }
        });
        // Stops as soon as the user is logged in or a failure was recorded; a failed code send
        // also ends the wait, because reply[0] already starts with "failed".
        waitFor(() -> UserInfo.getInstance().isLoggedIn() || reply[0].startsWith("failed"), "login");
        // The reply is the assertion message, so a failure shows the server's reason.
        assertTrue(reply[0], UserInfo.getInstance().isLoggedIn());
    }

    /** Starts the main screen as the splash screen leaves it (SDKs set up, app ready), clicks a home tab button and returns the Intent it starts for the given screen. */
    private static Intent clickOnHomeTab(int button, Class<? extends Activity> screen) throws Exception {
        ShadowEnvironment.addExternalDir("sdcard"); // a device's primary shared storage, which MainActivity checks
        BaseApplication.getInstance().initSdk();
        BaseApplication.getInstance().markReady("splash_show_data");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        // peek leaves the Intent recorded, so the following get can still return it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, "screen started by the home tab");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs posted work (the app's polls are 3-5 s apart, the server's steps 2 s) until done, for at most 30 s. */
    private static void waitFor(BooleanSupplier done, String what) throws InterruptedException {
        // Each pass moves the main looper's clock 250 ms so the app's delayed polls fire, then
        // sleeps 100 ms of real time for the server's threads. At most 300 passes give 75 s of
        // looper time and 30 s of real sleep.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        // The condition is checked once more after the loop, so one that turns true on the last
        // pass still passes.
        assertTrue("no " + what, done.getAsBoolean());
    }
}
