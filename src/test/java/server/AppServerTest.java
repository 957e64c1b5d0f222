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
        // A new server for each test; @After stops it even when the test fails.
        AppServer.start(0);
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    /**
     * As RequestHelper sends it: through ApiConfig's secondary client, whose EncryptInterceptorV9 encrypts the body with
     * CryptoHelper (AesCryptoUtil keyed by c, a, t) and reads the reply as is; with des, as the default client's
     * CryptoInterceptor does instead (Base64DES by cmd, reply decrypted the same way).
     */
    private JsonObject call(String path, String c, JsonObject base, JsonObject param, boolean des) throws Exception {
        JsonObject body = new JsonObject();
        body.add("base", base);
        // cmd is the same for every call made through this helper; the tests vary only c, base and
        // param.
        body.addProperty("cmd", "x");
        body.add("param", param);
        // The same t goes into the URL and into the AES key, so both must use this one value.
        String t = String.valueOf(System.currentTimeMillis());
        // The parameters follow a slash in the path, not a '?'.
        String url = AppServer.baseUrl + path + "/c=" + c + "&v=9.2&a=andmjd&t=" + t;
        // DES is keyed by c alone; AES by c, a and t, which must equal the URL's c, a=andmjd and
        // t.
        String rsp = post(url, des ? Base64DES.encrypt2(body.toString(), c) : AesCryptoUtil.encrypt(body.toString(), c, "andmjd", t));
        // Only DES replies are decrypted; AES replies are read as plain JSON.
        return JsonParser.parseString(des ? Base64DES.decrypt2(rsp, c) : rsp).getAsJsonObject();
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
        // The password is the phone number followed by the a parameter: "13800001234" + "andmjd".
        login.addProperty("authpassword", "13800001234andmjd");

        // No code issued yet: refused.
        assertNotEquals("0", call("/biz/base/api", "10002", none, login, false).get("code").getAsString());

        JsonObject sms = call("/biz/base/api", "10001", none, phone, false);
        assertEquals("0", sms.get("code").getAsString());
        // The issued code has six characters.
        assertEquals(6, sms.getAsJsonObject("data").get("authcode").getAsString().length());

        JsonObject user = call("/biz/base/api", "10002", none, login, false);
        assertEquals("0", user.get("code").getAsString());
        JsonObject data = user.getAsJsonObject("data");
        assertEquals("13800001234", data.get("telephone").getAsString());
        assertTrue(data.get("isfirstlogin").getAsBoolean());

        JsonObject base = new JsonObject();
        base.addProperty("userid", data.get("userid").getAsString());
        base.addProperty("sid", data.get("sid").getAsString());
        // This call needs the userid and sid returned by login, and goes over DES on another path.
        JsonObject rights = call("/biz/rights", "10006", base, none, true).getAsJsonObject("data");
        // A new user starts with vipstatus -1 and 100 coins.
        assertEquals(-1, rights.get("vipstatus").getAsInt());
        assertEquals(100, rights.get("coins").getAsInt());

        // Storage credential call as ApiClient sends it: AES body keyed by c, a, t; plain reply.
        String t = String.valueOf(System.currentTimeMillis());
        JsonObject oss = new JsonObject();
        oss.add("base", base);
        oss.addProperty("cmd", "getOssCredential");
        oss.add("param", none);
        // Another path and c, with an AES body built by hand as in call(), but with cmd
        // getOssCredential.
        String rsp = post(AppServer.baseUrl + "/tools/account/api/c=17601&v=9.2&a=andmjd&t=" + t,
                AesCryptoUtil.encrypt(oss.toString(), "17601", "andmjd", t));
        assertEquals("files", JsonParser.parseString(rsp).getAsJsonObject().getAsJsonObject("data").get("bucketName").getAsString());
    }
}
