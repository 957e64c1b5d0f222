/*
 * Opens each screen through the code that really starts it: the mine tab's rows, the about screen,
 * the feedback type list or static helpers. The open helper takes the intent the caller started,
 * builds the target from it and checks that it has content. Each check therefore covers both the
 * caller and the target's first layout. Every test starts from a fresh main screen with no user
 * logged in.
 */
package com.bl.twd.aiui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.mine.AboutActivity;
import com.bl.twd.aiui.activity.mine.FeedBackActivity;
import com.bl.twd.aiui.activity.mine.FeedBackTypeActivity;
import com.bl.twd.aiui.activity.mine.HelpActivity;
import com.bl.twd.aiui.activity.mine.LoginActivity;
import com.bl.twd.aiui.aicomic.activity.AiComicAssetCategoryDetailActivity;
import com.bl.twd.aiui.aicomic.activity.AiComicAssetLibraryActivity;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.Utils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens written for the tree open from their real callers and show their own views. */
@RunWith(RobolectricTestRunner.class)
public class ScreensFromCallersTest {

    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        server.AppServer.start(18080);
        com.bl.twd.user.UserInfo.getInstance().logout(); // the user is static: an earlier test may have logged one in
        Intent intent = SplashActivityTest.launchToMain();
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The tests click rows of the mine tab, so that tab is selected first.
        main.findViewById(R.id.m_mine_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @AfterClass
    public static void stopServer() {
        server.AppServer.stop();
    }

    /** Runs the caller's action on from, then opens the Intent it started: it must be cls and come up with its views. */
    private static Activity open(Activity from, Runnable action, Class<? extends Activity> cls) {
        action.run();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each open consumes exactly one
        // started screen.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " was not started", started);
        assertEquals(cls.getName(), started.getComponent().getClassName());
        // The target is built from the caller's own intent, so any extras the caller set reach it.
        Activity screen = Robolectric.buildActivity(cls, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // If the content view has no children, the screen never set a layout.
        assertTrue(cls.getSimpleName() + " shows no views", content.getChildCount() > 0);
        return screen;
    }

    @Test
    public void mineTabAndAboutCallers() {
        open(main, () -> main.findViewById(R.id.m_userinfo_ll).performClick(), LoginActivity.class);
        open(main, () -> main.findViewById(R.id.mine_menu_points).performClick(), UseHistoryActivity.class);
        // Feedback: the form directly, or for a member (status 0/1) the type list first.
        open(main, () -> main.findViewById(R.id.mine_menu_feedback).performClick(), FeedBackActivity.class);
        // From here on, the feedback row goes to the type list instead of the form.
        CommonSetting.instance().setVipStatus("1");
        Activity feedback = open(main, () -> main.findViewById(R.id.mine_menu_feedback).performClick(), FeedBackTypeActivity.class);
        ListView types = feedback.findViewById(R.id.feedback_type_lv);
        // Clicks the first row with that row's own view, as a tap would, and expects the form to
        // open.
        Activity form = open(feedback, () -> types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0), FeedBackActivity.class);
        // The form's type extra must be the type of the first row.
        assertEquals("功能异常", form.getIntent().getStringExtra(FeedBackActivity.EXTRA_TYPE));

        Activity about = open(main, () -> main.findViewById(R.id.mine_menu_about).performClick(), AboutActivity.class);
        open(about, () -> about.findViewById(R.id.m_log_ll).performClick(), LogActivity.class);
    }

    @Test
    public void otherCallers() {
        open(main, () -> Utils.goLogin(main), LoginActivity.class);
        open(main, () -> HelpActivity.openWebPage(main, "隐私政策", Utils.getPricacyUrl()), HelpActivity.class);
        open(main, () -> ActivityRouter.startUseHistoryActivity(main), UseHistoryActivity.class);
        // The library screen, opened with this id and title, must finish at once and forward to
        // the category detail screen.
        Activity library = open(main, () -> AiComicAssetLibraryActivity.Companion.open(main, "s1", "灵感"), AiComicAssetLibraryActivity.class);
        assertTrue(library.isFinishing());
        Intent detail = shadowOf(library).getNextStartedActivity();
        assertEquals(AiComicAssetCategoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity folder = Robolectric.buildActivity(AiComicAssetCategoryDetailActivity.class, detail).setup().get();
        // The detail screen it forwards to must stay open with the intent it was given.
        assertFalse(folder.isFinishing());
    }
}
