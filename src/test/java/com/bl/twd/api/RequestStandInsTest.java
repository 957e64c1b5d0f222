package com.bl.twd.api;

import android.content.Context;
import android.os.Looper;

import com.bl.twd.BaseApplication;
import com.bl.twd.callback.ResultCallback;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ApiRequest (the RxHttp-like stand-in) and RequestHelper (http.*) each carry a real request and reply over OkHttp. */
@RunWith(RobolectricTestRunner.class)
public class RequestStandInsTest {

    @Before
    public void setUp() throws Exception {
        // Started before and stopped after each test, so every test gets its own server on the
        // fixed port.
        AppServer.start(18080);
        // as SplashActivity does once the user agrees: global client, cache and base param of the RxHttp-like client
        BaseApplication.getInstance().initSdk();
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    @Test
    public void requestsReachTheServerAndRepliesReachTheCallback() throws Exception {
        Context context = BaseApplication.getInstance();

        // ApiRequest.postBean as FontDataManager sends it: v3.0 POST, DES by command, data decrypted for the callback
        Map<String, Object> page = new HashMap<>();
        page.put("pageNo", 1);
        // One page large enough for the whole list; the test only needs the record array to be
        // non-empty.
        page.put("pageSize", 999);
        AtomicReference<String> fonts = new AtomicReference<>();
        ApiRequest.postBean(context, "1077", page, callback(fonts));
        JSONObject fontsReply = new JSONObject(await(fonts));
        // The v3.0 reply has code as the integer 200; the v9.2 reply below has the string "0".
        assertEquals(200, fontsReply.getInt("code"));
        assertTrue(fontsReply.getJSONObject("data").getJSONArray("record").length() > 0);

        // RequestHelper.requestWithBase as AuthCodeSender sends it: v9.2 POST through the AES client
        Map<String, Object> phone = new HashMap<>();
        phone.put("telephone", "13800003333");
        AtomicReference<String> sms = new AtomicReference<>();
        RequestHelper.requestWithBase(context, ApiPath.BASE_API.getPath(), "10001", phone, callback(sms));
        JSONObject smsReply = new JSONObject(await(sms));
        assertEquals("0", smsReply.getString("code"));
        // Only the length of the code is checked, because the test does not fix its value.
        assertEquals(6, smsReply.getJSONObject("data").getString("authcode").length());
    }

    /**
     * compareAndSet keeps the first answer only. A failure is stored with a prefix, so the "{"
     * check in await fails and shows the message.
     */
    static ResultCallback callback(AtomicReference<String> result) {
        return new ResultCallback() {
            @Override
            public void onSuccess(String reply) {
                result.compareAndSet(null, reply);
            }

            @Override
            public void onFailed(String msg) {
                result.compareAndSet(null, "failed: " + msg);
            }
        };
    }

    /**
     * Polls up to 100 rounds, about 10 s of looper time and 10 s of wall time. Idling the main
     * looper runs posted callbacks, and sleeping lets the OkHttp threads progress. The answer must
     * be JSON object text.
     */
    static String await(AtomicReference<String> result) throws InterruptedException {
        for (int i = 0; i < 100 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue("no reply", result.get() != null);
        assertTrue(result.get(), result.get().startsWith("{"));
        return result.get();
    }
}
