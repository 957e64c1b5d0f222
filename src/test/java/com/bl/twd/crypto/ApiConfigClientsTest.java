package com.bl.twd.crypto;

import com.bl.twd.utils.Base64DES;
import com.bl.twd.utils.CryptoHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/** ApiConfig's clients encrypt the request body on the wire and hand the caller a readable reply. */
@RunWith(RobolectricTestRunner.class)
public class ApiConfigClientsTest {

    @Before
    public void setUp() throws Exception {
        AppServer.start(18080);
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    /** Posts through the client with a network interceptor that records what goes over the wire: [request body, reply body]. */
    private static String post(OkHttpClient client, String url, String json, List<String> wire) throws IOException {
        // A network interceptor runs after the client's application interceptors. It therefore
        // sees the body as sent, encrypted, and the reply before the client decrypts it.
        OkHttpClient recording = client.newBuilder().addNetworkInterceptor(chain -> {
            Buffer body = new Buffer();
            // Every call here is a POST, so the request has a body.
            chain.request().body().writeTo(body);
            wire.add(body.readUtf8());
            Response response = chain.proceed(chain.request());
            // peekBody reads a copy, so the reply body stays readable for the client's
            // interceptors and the caller.
            wire.add(response.peekBody(Long.MAX_VALUE).string());
            return response;
        }).build();
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8"))).build();
        // Closing the response releases its connection.
        try (Response response = recording.newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void defaultClientEncryptsByCommandAndDecryptsTheReply() throws Exception {
        String json = "{\"cmd\":\"getConfig\",\"param\":{}}";
        List<String> wire = new ArrayList<>();
        // The DES key is the command number in the url, 10301, and the same value opens the body
        // below.
        String reply = post(ApiConfig.buildDefaultClient(), ApiConfig.ttsUrl + "/api/c=10301&v=3.0&a=andmjd&t=1", json, wire);

        assertNotEquals(json, wire.get(0));
        assertEquals(json, Base64DES.decrypt2(wire.get(0), "10301"));
        String wireData = new JSONObject(wire.get(1)).getString("data");
        // On the wire the data field is ciphertext, not a JSON object.
        assertFalse(wireData.startsWith("{"));
        JSONObject data = new JSONObject(reply).getJSONObject("data");
        // Both sides go through JSONObject before comparing, so only content counts, not
        // formatting.
        assertEquals(new JSONObject(Base64DES.decrypt2(wireData, "10301")).toString(), data.toString());
    }

    @Test
    public void secondaryClientEncryptsWithAesKeyedByTheUrl() throws Exception {
        // A fixed t, because the AES key depends on the url's command, "a" value and t. Decrypting
        // needs the same three values.
        String t = "1700000000";
        String json = "{\"base\":{},\"cmd\":\"sendAuthCode\",\"param\":{\"telephone\":\"13800004444\"}}";
        List<String> wire = new ArrayList<>();
        String reply = post(ApiConfig.getSecondaryClient(), ApiConfig.biztUrl + "/base/api/c=10001&v=9.2&a=andmjd&t=" + t, json, wire);

        assertNotEquals(json, wire.get(0));
        assertEquals(json, CryptoHelper.INSTANCE.decrypt(wire.get(0), "10001", "andmjd", t));
        JSONObject rsp = new JSONObject(reply);
        assertEquals("0", rsp.getString("code"));
        assertEquals(6, rsp.getJSONObject("data").getString("authcode").length());
    }
}
