package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.bl.twd.crypto.AesCryptoUtil;
import com.bl.twd.utils.Base64DES;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SMS login round trip against the server stand-in, with bodies encrypted by the app's own classes. */
public class AppServerTest {

    @Before
    public void setUp() throws Exception {
        AppServer.start(0);
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    /** As RequestHelper.requestWithBase sends it through CryptoInterceptor (Base64DES on /biz paths). */
    private JsonObject biz(String path, String c, JsonObject base, JsonObject param) throws Exception {
        JsonObject body = new JsonObject();
        body.add("base", base);
        body.addProperty("cmd", "x");
        body.add("param", param);
        String url = AppServer.baseUrl + path + "/c=" + c + "&v=9.2&a=andmjd&t=" + System.currentTimeMillis();
        String rsp = post(url, Base64DES.encrypt2(body.toString(), c));
        return JsonParser.parseString(Base64DES.decrypt2(rsp, c)).getAsJsonObject();
    }

    private String post(String url, String body) throws Exception {
        HttpRequest req = HttpRequest.newBuilder(URI.create(url)).POST(HttpRequest.BodyPublishers.ofString(body))
                .header("Content-Type", "application/json").build();
        return HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body();
    }

    @Test
    public void smsLoginRoundTrip() throws Exception {
        JsonObject none = new JsonObject();
        JsonObject phone = new JsonObject();
        phone.addProperty("telephone", "13800001234");
        JsonObject login = new JsonObject();
        login.addProperty("authtype", "SMS");
        login.addProperty("authname", "13800001234");
        login.addProperty("authpassword", "13800001234andmjd");

        // No code issued yet: refused.
        assertNotEquals("0", biz("/biz/base/api", "10002", none, login).get("code").getAsString());

        JsonObject sms = biz("/biz/base/api", "10001", none, phone);
        assertEquals("0", sms.get("code").getAsString());
        assertEquals(6, sms.getAsJsonObject("data").get("authcode").getAsString().length());

        JsonObject user = biz("/biz/base/api", "10002", none, login);
        assertEquals("0", user.get("code").getAsString());
        JsonObject data = user.getAsJsonObject("data");
        assertEquals("13800001234", data.get("telephone").getAsString());
        assertTrue(data.get("isfirstlogin").getAsBoolean());

        JsonObject base = new JsonObject();
        base.addProperty("userid", data.get("userid").getAsString());
        base.addProperty("sid", data.get("sid").getAsString());
        JsonObject rights = biz("/biz/rights", "10006", base, none).getAsJsonObject("data");
        assertEquals(-1, rights.get("vipstatus").getAsInt());
        assertEquals(100, rights.get("coins").getAsInt());

        // Storage credential call as ApiClient sends it: AES body keyed by c, a, t; plain reply.
        String t = String.valueOf(System.currentTimeMillis());
        JsonObject oss = new JsonObject();
        oss.add("base", base);
        oss.addProperty("cmd", "getOssCredential");
        oss.add("param", none);
        String rsp = post(AppServer.baseUrl + "/tools/account/api/c=17601&v=9.2&a=andmjd&t=" + t,
                AesCryptoUtil.encrypt(oss.toString(), "17601", "andmjd", t));
        assertEquals("files", JsonParser.parseString(rsp).getAsJsonObject().getAsJsonObject("data").get("bucketName").getAsString());
    }
}
