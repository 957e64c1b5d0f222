package com.bl.twd.aiui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bl.twd.R;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.Utils;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;
import server.ServerState;

/** Account jobs against the stand-in server, through the app's own screens: SMS login, feedback, bills, pay gate. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop();
    }

    @Before
    public void loggedOut() {
        UserInfo.getInstance().logout();
    }

    /** J17: goLogin -> LoginActivity -> MobileLoginActivity; get code (10001), type the issued code, log in (10002). */
    @Test
    public void smsLoginLogsInTheUserTheServerCreated() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.goLogin(host);
        Intent toLogin = shadowOf(host).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.findViewById(R.id.mobile).performClick();
        Intent toMobile = shadowOf(login).getNextStartedActivity();
        assertEquals(MobileLoginActivity.class.getName(), toMobile.getComponent().getClassName());
        MobileLoginActivity screen = Robolectric.buildActivity(MobileLoginActivity.class, toMobile).setup().get();

        String phone = "13900001111";
        ((EditText) screen.findViewById(R.id.m_phone_et)).setText(phone);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // the device clock starts near 0 here; taps within 800 ms count as double taps
        screen.findViewById(R.id.m_code_tv).performClick();
        assertTrue(ServerState.await(() -> screen.verifyCode != null));
        String code = ServerState.smsCode(phone);
        assertNotNull(code);
        ((EditText) screen.findViewById(R.id.m_code_et)).setText(code);
        screen.findViewById(R.id.m_choice_iv).performClick();
        shadowOf(getMainLooper()).idle();
        screen.findViewById(R.id.m_login_tv).performClick();

        assertTrue(ServerState.await(() -> UserInfo.getInstance().isLoggedIn() && screen.isFinishing()));
        assertEquals(phone, ServerState.phone(UserInfo.userId));
    }
}
