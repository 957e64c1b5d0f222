// Stand-in for the app's own server (the hosts behind ApiConfig's one setting, server_base_url =
// http://127.0.0.1:18080): HTTP transport, the body encryption the app's interceptors apply (undone
// with the app's own Base64DES / AesCryptoUtil), the chat event stream, uploads, placeholder images and the
// agreement / H5 pages (plain pages).
// The commands themselves are answered by Api.
package server;

import com.bl.twd.crypto.AesCryptoUtil;
import com.bl.twd.utils.Base64DES;
import com.fenvero.common.SdkManager;
import com.fenvero.common.bean.BaseConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class AppServer {

    public static final int DEFAULT_PORT = 18080;
    private static HttpServer http;
    private static ExecutorService pool;
    static String baseUrl = "http://127.0.0.1:" + DEFAULT_PORT;
    static File uploadDir;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("app server stand-in on " + baseUrl);
    }

    public static synchronized void start(int port) throws IOException {
        if (http != null) return;
        try {
            SdkManager.getInstance().getConfig();
        } catch (Exception e) {
            // Base64DES keys come from the app's signature sha1 in SdkManager's config, set by the app at start-up.
            BaseConfig config = new BaseConfig();
            config.setSha1(Api.catalog.get("signatureSha1").getAsString());
            SdkManager.getInstance().setConfig(config);
        }
        uploadDir = Files.createTempDirectory("twd-server").toFile();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", AppServer::handle);
        http.setExecutor(pool = Executors.newCachedThreadPool());
        http.start();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
        }
        http = null;
        Api.reset();
    }

    public static int port() {
        return http.getAddress().getPort();
    }

    /** A test's own call: the only way an order becomes paid. */
    public static boolean markPaid(String orderId) {
        return Api.markPaid(orderId);
    }

    static String param(String url, String name) {
        Matcher m = Pattern.compile("[/?&]" + name + "=([^&?]*)").matcher(url);
        return m.find() ? m.group(1) : "";
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String url = ex.getRequestURI().getRawPath() + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery());
            String path = ex.getRequestURI().getPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                files(ex, path.substring(7), raw);
                return;
            }
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path.substring(5)));
                return;
            }
            if (path.startsWith("/agreement/") || path.startsWith("/h5/")) {
                send(ex, 200, "text/html; charset=utf-8", page(path));
                return;
            }
            String c = param(url, "c");
            if (c.isEmpty()) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            boolean[] des = new boolean[1];
            String body = unwrap(new String(raw, StandardCharsets.UTF_8).trim(), c, param(url, "a"), param(url, "t"), des, 3);
            if (body == null) {
                reply(ex, "{\"code\":\"400\",\"msg\":\"无法解析请求\",\"data\":\"\"}", c, false, path);
                return;
            }
            JsonObject req = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            System.out.println("[server] " + path + " c=" + c + " " + body);
            if (path.contains("/chat/api")) {
                stream(ex, c, req, des[0]);
                return;
            }
            JsonObject rsp = path.startsWith("/biz/old/api") ? Api.forward(c, req) : Api.command(c, req, url.contains("v=3.0"), !path.startsWith("/biz"));
            reply(ex, rsp.toString(), c, des[0], path);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Peels the app's encryption layers (Base64DES.encrypt2 by CryptoInterceptor; AES by EncryptInterceptorV9 / ApiClient). */
    static String unwrap(String s, String c, String a, String t, boolean[] des, int depth) {
        if (s.isEmpty()) return s;
        if (s.startsWith("{")) {
            try {
                JsonParser.parseString(s);
                return s;
            } catch (RuntimeException notJson) {
                return null;
            }
        }
        if (depth == 0) return null;
        String d = null;
        try {
            d = Base64DES.decrypt2(s, c);
        } catch (Throwable ignore) {
        }
        if (d != null && !d.isEmpty() && !d.equals(s)) {
            String r = unwrap(d.trim(), c, a, t, des, depth - 1);
            if (r != null) {
                des[0] = true;
                return r;
            }
        }
        try {
            return unwrap(AesCryptoUtil.decrypt(s, c, a, t).trim(), c, a, t, des, depth - 1);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Answers as the app's CryptoInterceptor expects: /tuiwen and /tools only data encrypted, other paths the whole body. */
    private static void reply(HttpExchange ex, String json, String c, boolean des, String path) throws IOException {
        json = json.replace("\"/img/", "\"" + baseUrl + "/img/");
        if (des && !path.startsWith("/tuiwen") && !path.startsWith("/tools")) {
            json = Base64DES.encrypt2(json, c);
        } else if (des) {
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            JsonElement data = o.get("data");
            if (data != null && !data.isJsonNull()) o.addProperty("data", Base64DES.encrypt2(data.isJsonPrimitive() ? data.getAsString() : data.toString(), c));
            json = o.toString();
        }
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** 14038: the script is streamed as server-sent events {code,msg,data:chunk}. */
    private static void stream(HttpExchange ex, String c, JsonObject req, boolean des) throws IOException, InterruptedException {
        StringBuilder all = new StringBuilder();
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            for (String chunk : Api.chat(c, req)) {
                String event = "data: " + chunk + "\n\n";
                if (des) {
                    all.append(event);
                    continue;
                }
                out.write(event.getBytes(StandardCharsets.UTF_8));
                out.flush();
                Thread.sleep(20);
            }
            if (des) out.write(Base64DES.encrypt2(all.toString(), c).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Uploads: PUT/POST /files/<name> stores the bytes in a temp folder, GET serves them back. */
    private static void files(HttpExchange ex, String name, byte[] raw) throws IOException {
        File f = new File(uploadDir, name.replaceAll("[^\\w.-]", "_"));
        if (!ex.getRequestMethod().equals("GET")) {
            Files.write(f.toPath(), raw);
            send(ex, 200, "application/json", ("{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"url\":\"" + baseUrl + "/files/" + f.getName() + "\"}}").getBytes(StandardCharsets.UTF_8));
        } else if (f.isFile()) {
            String type = Files.probeContentType(f.toPath());
            send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The pages the app opens under the server setting (Utils' agreements, the H5 pages): a plain page with the title the app gives it. */
    static byte[] page(String path) {
        String title = Map.of("/agreement/privacy.html", "隐私政策", "/agreement/user.html", "用户服务条款", "/agreement/rights.html", "权益协议")
                .getOrDefault(path, path.substring(path.lastIndexOf('/') + 1));
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    /** Placeholder picture: a small solid PNG whose colour comes from its name. */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(name.hashCode() & 0xFFFFFF);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static String imageUrl(String seed) {
        return baseUrl + "/img/" + seed.replaceAll("[^\\w-]", "") + ".png";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
