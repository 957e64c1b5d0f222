/*
 * Robolectric tests that drive MainActivity using the Intent that SplashActivityTest.launchToMain
 * produces, with a local HTTP server on port 18080 answering the app's requests. The tab test
 * clicks each bottom tab and checks three things: the pager index, the class of the fragment that
 * is both resumed and visible, and the label colours. The update test seeds the server's config
 * and served file, then follows the update dialog through to the install Intent. The last test
 * builds MainActivity with no Intent at all. Config that a test changes is put back in a finally
 * block, because the server outlives a single test.
 */
package com.bl.twd.aiui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bl.twd.R;
import com.bl.twd.aiui.aicomic.fragment.AiComicFragment;
import com.bl.twd.aiui.aicomic.fragment.AiComicMaterialFragment;
import com.bl.twd.aiui.aicomic.fragment.AiComicWorksFragment;
import com.bl.twd.aiui.fragment.MineFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.ServerState;

/** MainActivity, reached from the splash, shows its four tabs and each tab's fragment. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startServer() throws Exception {
        // Runs before every test, while the server is stopped only once, after the whole class.
        server.AppServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.AppServer.stop();
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        Intent intent = SplashActivityTest.launchToMain();
        assertNotNull(intent);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling the main looper runs the work that setup posted, such as fragment transactions
        // and layout, before any view is measured or read.
        shadowOf(Looper.getMainLooper()).idle();
        // MainActivity finishes itself when start-up state is missing, as the last test shows. So
        // this is checked before any view is trusted.
        assertFalse("MainActivity sent the user back to the splash", main.isFinishing());
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The pager takes the window above the tab bar.
        View bar = main.findViewById(R.id.m_bottom_ll);
        // Window coordinates let the two views be compared whatever their parents. The bar's top
        // must equal the pager's top plus the pager's height, so the pager ends exactly where the
        // bar begins.
        int[] pagerAt = new int[2], barAt = new int[2];
        pager.getLocationInWindow(pagerAt);
        bar.getLocationInWindow(barAt);
        // Requiring more than four bar-heights rules out a collapsed pager that would still sit
        // flush against the bar.
        assertTrue(pager.isShown() && pager.getHeight() > bar.getHeight() * 4);
        assertEquals(barAt[1], pagerAt[1] + pager.getHeight());

        // The four arrays are parallel: entry i of tabs, labels, pages and indexes describes the
        // same tab. Home is clicked last, right after the pager was asserted at index 3, so its
        // click visibly moves the pager back to 0.
        int[] tabs = {R.id.m_material_ll, R.id.works_ll, R.id.m_mine_ll, R.id.m_home_ll};
        int[] labels = {R.id.m_material_tv, R.id.m_work_tv, R.id.m_mine_tv, R.id.m_home_tv};
        Class<?>[] pages = {AiComicMaterialFragment.class, AiComicWorksFragment.class, MineFragment.class, AiComicFragment.class};
        int[] indexes = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(indexes[i], pager.getCurrentItem());
            // The shown page is the first fragment that is both resumed and has the user-visible
            // hint set, which a ViewPager fragment adapter sets on its current page. If several
            // matched, the first in the manager's list would be taken.
            Fragment shown = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getUserVisibleHint() && f.isResumed()).findFirst().orElse(null);
            assertNotNull(shown);
            assertEquals(pages[i], shown.getClass());
            assertNotNull(shown.getView());
            // Only the clicked tab's label is drawn as selected.
            for (int j = 0; j < labels.length; j++) {
                int color = ((TextView) main.findViewById(labels[j])).getCurrentTextColor();
                // Selection is read from the text colour. Label j must be white exactly when j
                // equals the clicked index i, so a label left white by an earlier click fails
                // here.
                assertEquals("tab " + j + " after clicking tab " + i, i == j, color == Color.WHITE);
            }
        }
        // The create button must still be on screen after all four tab switches.
        assertTrue(main.findViewById(R.id.m_create_fab).isShown());
    }

    /** A newer version in the remote config: "update" downloads the package the server serves into the app's own folder and installs it through the app's provider. */
    @Test
    public void updateDownloadsIntoTheAppsOwnFolderAndInstalls() throws Exception {
        // The served package is four bytes long; the length check at the end compares the
        // downloaded file against this count.
        Files.write(ServerState.servedFile("update.apk").toPath(), new byte[]{'P', 'K', 3, 4});
        ServerState.setConfig("newversioncode", "2");
        // The URL is built from the port the server actually bound, so the download reaches this
        // server.
        ServerState.setConfig("newversionurl", "http://127.0.0.1:" + server.AppServer.port() + "/files/update.apk");
        try {
            Intent intent = SplashActivityTest.launchToMain();
            AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
            // The all-files app-op is set to allowed for the app's uid before MainActivity is
            // built, so that state is already in place when the update button runs.
            shadowOf(ops).setMode("android:manage_external_storage", RuntimeEnvironment.getApplication().getApplicationInfo().uid,
                    RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ALLOWED);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            // The update dialog is the latest dialog shown during setup. The download finishes
            // asynchronously, so the next line polls with ServerState.await until an activity
            // start is recorded.
            ShadowDialog.getLatestDialog().findViewById(R.id.update).performClick();
            assertTrue(ServerState.await(() -> shadowOf(main).peekNextStartedActivity() != null));
            Intent install = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The install Intent carries a content URI from the app's provider rather than a file
            // path. The file itself is checked next, under files/Download/tmp.apk, holding all
            // four bytes.
            assertEquals("content://com.bl.twd.updatefileprovider/update/tmp.apk", install.getData().toString());
            assertEquals(4, new File(main.getFilesDir(), "Download/tmp.apk").length());
        } finally {
            // A version code of 0 and an empty URL are written back even if an assertion failed,
            // so later tests start without an update offer.
            ServerState.setConfig("newversioncode", "0");
            ServerState.setConfig("newversionurl", "");
        }
    }

    /** The main screen restored before start-up ran (as after process death) hands over to the splash; closing it then must not crash. */
    @Test
    public void mainBeforeStartUpHandsOverToTheSplashAndCloses() {
        // With no Intent and no start-up run, setup alone must both start SplashActivity and
        // finish MainActivity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
        // Driving the rest of the lifecycle checks that tearing down a screen that skipped its
        // normal start-up does not throw.
        controller.pause().stop().destroy();
    }
}
