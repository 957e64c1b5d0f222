/*
 * Drives account features through the real screens against the server on port 18080 and checks the
 * results in the server's records through ServerState. The server is started once for the class,
 * and the static user is logged out before each test. Results that follow a network reply are
 * waited for with ServerState.await. login, paidOrder and payVipMonthThroughApp set up a logged-in
 * user and bills without going through the screens.
 */
package com.bl.twd.aiui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bl.twd.R;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.Utils;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    /** goLogin -> LoginActivity -> MobileLoginActivity; get code (10001), type the issued code, log in (10002). */
    @Test
    public void smsLoginLogsInTheUserTheServerCreated() throws Exception {
        // A bare Activity acts as the caller, so only the intent that goLogin builds is under
        // test.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.goLogin(host);
        Intent toLogin = shadowOf(host).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.findViewById(R.id.mobile).performClick();
        // The mobile button must start MobileLoginActivity, and that intent is then built
        // directly.
        Intent toMobile = shadowOf(login).getNextStartedActivity();
        assertEquals(MobileLoginActivity.class.getName(), toMobile.getComponent().getClassName());
        MobileLoginActivity screen = Robolectric.buildActivity(MobileLoginActivity.class, toMobile).setup().get();

        String phone = "13900001111";
        ((EditText) screen.findViewById(R.id.m_phone_et)).setText(phone);
        server.ServerState.forgetLastTap();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // the device clock starts near 0 here; taps within 800 ms count as double taps
        screen.findViewById(R.id.m_code_tv).performClick();
        // The screen's verifyCode must be set before the test reads the code the server issued for
        // the phone.
        assertTrue(ServerState.await(() -> screen.verifyCode != null));
        String code = ServerState.smsCode(phone);
        assertNotNull(code);
        ((EditText) screen.findViewById(R.id.m_code_et)).setText(code);
        screen.findViewById(R.id.m_choice_iv).performClick();
        shadowOf(getMainLooper()).idle();
        screen.findViewById(R.id.m_login_tv).performClick();

        // Success means the app holds a logged-in user and the screen has closed itself.
        assertTrue(ServerState.await(() -> UserInfo.getInstance().isLoggedIn() && screen.isFinishing()));
        // The server must map the app's userId to the typed phone, which shows the logged-in
        // account is the one created for it.
        assertEquals(phone, ServerState.phone(UserInfo.userId));
    }

    /** The feedback form sends the text and contact (10501); the server stores them for the user. */
    @Test
    public void feedbackIsStoredByTheServer() throws Exception {
        // Logs the user in without the screens and keeps the id that the server's records are
        // keyed by.
        String userId = ServerState.login(RuntimeEnvironment.getApplication(), "13900002222");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.m_feedback_et)).setText("导出的视频没有声音");
        ((EditText) screen.findViewById(R.id.m_mobile_et)).setText("13900002222");
        screen.findViewById(R.id.m_commit_tv).performClick();

        // The screen finishing marks the end of the commit.
        assertTrue(ServerState.await(screen::isFinishing));
        // Exactly one entry is expected, so a double submit or a lost one fails here.
        assertEquals(1, ServerState.feedback(userId).size());
        assertEquals("导出的视频没有声音", ServerState.feedback(userId).get(0).get("advice").getAsString());
        assertEquals("13900002222", ServerState.feedback(userId).get(0).get("contact").getAsString());
    }

    /** An order made by the app's own order call (10402) and then paid shows up as a bill (10403). */
    @Test
    public void billsShowThePaidOrder() throws Exception {
        String userId = ServerState.login(RuntimeEnvironment.getApplication(), "13900003333");
        // Makes and pays a month membership order through the app's order call before the bills
        // screen opens.
        ServerState.payVipMonthThroughApp(RuntimeEnvironment.getApplication(), userId);

        BillsActivity screen = Robolectric.buildActivity(BillsActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.m_bill_lv);
        // The list fills only after the bills reply, so its count is awaited before the row is
        // read.
        assertTrue(ServerState.await(() -> list.getAdapter().getCount() == 1));
        View row = list.getAdapter().getView(0, null, list);
        // The row must show the amount with two decimals and its unit, next to the product's
        // description.
        assertEquals("30.00元", ((TextView) row.findViewById(R.id.coins)).getText().toString());
        assertEquals("月度会员", ((TextView) row.findViewById(R.id.desc)).getText().toString());
    }

    /** After a special invoice is picked on one bill's sheet and the sheet is closed, the next bill's sheet applies (10417) with the ordinary, personal form it shows. */
    @Test
    public void invoiceSheetOfTheNextBillAppliesWithTheFormItShows() throws Exception {
        String userId = ServerState.login(RuntimeEnvironment.getApplication(), "13900003344");
        // Two paid orders give the list two rows, each with its own sheet.
        ServerState.paidOrder(userId, "vip_month");
        ServerState.paidOrder(userId, "vip_month");
        BillsActivity screen = Robolectric.buildActivity(BillsActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.m_bill_lv);
        assertTrue(ServerState.await(() -> list.getAdapter().getCount() == 2));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.tvProfessional).performClick();
        // The first sheet is closed without applying, so its choice must not carry over to the
        // next sheet.
        first.findViewById(R.id.close_iv).performClick();

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.person_num_et)).setText("13900003344");
        ((EditText) second.findViewById(R.id.person_name_et)).setText("张三");
        ((EditText) second.findViewById(R.id.person_mailbox_et)).setText("zhangsan@example.invalid");
        // Only the personal fields are filled, so applying must use the form this sheet shows.
        second.findViewById(R.id.apply_for).performClick();

        // Applying closes the bills screen, which marks the end of the request.
        assertTrue(ServerState.await(screen::isFinishing));
        // The second bill's stored record must have the state, header type and title that the
        // shown personal form sends.
        JsonObject bill = ServerState.bills(userId).get(1);
        assertEquals("1", bill.get("state").getAsString());
        assertEquals("2", bill.get("header_type").getAsString());
        assertEquals("张三", bill.get("header_title").getAsString());
    }
}
