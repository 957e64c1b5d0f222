/*
 * Runs the splash screen under Robolectric through three cases: a first launch with consent, a
 * refusal, and a launch with consent already stored. Consent is a stored version code equal to the
 * app's current one, plus an agree flag. launchToMain and waitForNextActivity are shared with the
 * other activity tests as the way to reach MainActivity. The server is started before each test
 * and stopped after the class.
 */
package com.bl.twd.aiui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;


import com.bl.twd.BaseApplication;
import com.bl.twd.R;
import com.bl.twd.aiui.dialog.PrivacyDialog;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.Utils;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** First launch, privacy consent, start-up into MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void startServer() throws Exception {
        server.AppServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.AppServer.stop();
    }

    /** Runs posted work until the splash has started the next screen (RemoteConfig's fetch runs off the main thread). */
    static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        // Runs up to 100 rounds, each advancing the main looper's clock by 100 ms and then
        // sleeping 100 ms of real time. A hand-over that never comes therefore returns null after
        // about 10 s of sleeping.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            // The real sleep gives work running off the main thread time to finish and post its
            // result.
            Thread.sleep(100);
        }
        return null;
    }

    /** Takes the app from a launch with consent stored to the MainActivity intent the splash starts. */
    static Intent launchToMain() throws InterruptedException {
        ShadowEnvironment.addExternalDir("sdcard"); // as on a device: MainActivity asks about the primary external storage
        // Storing the current version code under VERSION_KEY stands for an earlier agreed launch,
        // so the splash shows no privacy dialog.
        SPUtils.put(SplashActivity.VERSION_KEY, Utils.getVersionCode());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return waitForNextActivity(splash);
    }

    @Test
    public void firstLaunchAgreeStoresConsentAndOpensMain() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The test expects a first launch, so the latest dialog must be the privacy dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.agreement).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Agreeing writes both the version code and the agree flag.
        assertEquals(Utils.getVersionCode(), (int) SPUtils.get(SplashActivity.VERSION_KEY, 0));
        assertTrue((boolean) SPUtils.get("agree_permission", false));
        Intent next = waitForNextActivity(controller.get());
        assertNotNull("splash never went on to MainActivity", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void disagreeShowsStatementAndStaysOnSplash() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.disagreement).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(privacy.isShowing());
        // The read defaults to true, so the flag must have been stored as false.
        assertFalse((boolean) SPUtils.get("agree_permission", true));
        Dialog statement = ShadowDialog.getLatestDialog();
        assertTrue(statement != privacy && statement.isShowing());
        assertNotNull(statement.findViewById(R.id.content));
        // Refusing must not start any screen.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // The statement's own "agree" stores consent and goes on as the privacy dialog's does.
        statement.findViewById(R.id.agreement).performClick();
        // The value is read without idling the looper, so the version code must be written during
        // the click itself.
        assertEquals(Utils.getVersionCode(), (int) SPUtils.get(SplashActivity.VERSION_KEY, 0));
        Intent next = waitForNextActivity(controller.get());
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void secondLaunchWithConsentGoesStraightOn() throws Exception {
        Intent next = launchToMain();
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Using -1 as the default tells a missing extra apart from index 0.
        assertEquals(0, next.getIntExtra("index", -1));
        assertTrue(BaseApplication.getInstance().isReady());
    }
}
