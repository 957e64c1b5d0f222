package com.bl.twd.user;

import android.content.Context;
import android.os.Looper;

import com.bl.twd.BaseApplication;
import com.bl.twd.api.AuthCodeSender;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.utils.CommonSetting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rights reply (10006) of the server parses into UserRightsDataRsp through VipManager's request, as the mine tab reads it. */
@RunWith(RobolectricTestRunner.class)
public class VipManagerRightsTest {

    @Before
    public void setUp() throws Exception {
        AppServer.start(18080);
        // Sets up the request client that VipManager sends through.
        BaseApplication.getInstance().initSdk();
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    @Test
    public void rightsOfANewAccountReachQuotaAndVipState() throws Exception {
        Context context = BaseApplication.getInstance();
        // the clock here starts at 100 ms (and earlier tests may have sent at a later time): a phone has been up far
        // longer than the 800 ms double-send guard of AuthCodeSender
        server.ServerState.forgetLastTap();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // sign in as the login screen does: an SMS code, then the SMS login
        AtomicReference<String> code = new AtomicReference<>();
        new AuthCodeSender(context).sendAuthCode(new ResultCallback() {
            @Override
            public void onSuccess(String authCode) {
                code.set(authCode);
            }

            @Override
            public void onFailed(String msg) {
                code.set("failed: " + msg);
            }
        }, "13800005555");
        // A failure leaves "failed: ..." here, which fails the length check below.
        await(code);
        assertEquals(6, code.get().length());
        AtomicReference<String> login = new AtomicReference<>();
        LoginManager.getInstance(context).loginWithSms("13800005555", new LoginManager.LoginCallback() {
            @Override
            public void onSuccess() {
                login.set("ok");
            }

            @Override
            public void onFailed(String msg) {
                login.set("failed: " + msg);
            }
        });
        await(login);
        assertEquals("ok", login.get());

        // Quota and VIP state are reset first, so the values checked after the fetch can only come
        // from the rights reply.
        QuotaManager.getInstance().setRemaining(0);
        CommonSetting.instance().setVipStatus("");
        AtomicReference<String> rights = new AtomicReference<>();
        VipManager.getInstance(context).fetchRights("", new VipManager.RightsCallback() {
            @Override
            public void onSuccess() {
                rights.set("ok");
            }

            @Override
            public void onError(int errorCode, String msg) {
                rights.set("failed: " + msg);
            }
        });
        await(rights);
        assertEquals("ok", rights.get());
        // A new account gets 100 points remaining, VIP status "-1" and an empty end time.
        assertEquals(100, QuotaManager.getInstance().getRemaining());
        assertEquals("-1", CommonSetting.instance().getVipStatus());
        assertEquals("", CommonSetting.instance().getVipEndTime());
    }

    /**
     * Same polling as the other tests, up to about 10 s. It only requires an answer, not JSON.
     */
    private static void await(AtomicReference<String> result) throws InterruptedException {
        for (int i = 0; i < 100 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue("no answer", result.get() != null);
    }
}
