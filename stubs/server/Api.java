// Stand-in for the app's own server's commands (c=<code> of /biz/*, /tuiwen/tts/api, /tools, ForwardPhp on
// /biz/old/api, the chat stream): accounts by SMS code, profile, rights and points, products, orders (always
// unpaid unless a test calls markPaid), bills and invoices, feedback, works/scripts and their roles, scenes and
// props, favourites, topics/templates/materials/config from catalog.json. AI generation is not rebuilt: jobs
// move through the polled statuses over a few seconds and give placeholder images and text from the input.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Api {

    static final JsonObject catalog = load();
    static final Map<String, User> users = new ConcurrentHashMap<>();
    static final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();
    static final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    static final AtomicLong seq = new AtomicLong(System.currentTimeMillis() % 100000 * 1000);
    static final Random random = new Random();
    static final long STEP_MS = 2000;
    static final int AI_WRITE_LIMIT = 3;

    static class User {
        String id, sid, phone, name, sex = "0", qq = "", weixin = "", email = "", photo = "";
        int freePoints = 100, monthPoints, oil;
        long vipEnd;
        final List<JsonObject> records = new ArrayList<>(), bills = new ArrayList<>(), feedback = new ArrayList<>(), subscriptions = new ArrayList<>();
        final Map<String, JsonObject> scripts = new LinkedHashMap<>(), assets = new LinkedHashMap<>();
        final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
        final Set<String> usedCodes = new HashSet<>();
        String lastScript = "";
        int aiWrites;
    }

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static JsonObject load() {
        try {
            InputStream in = Api.class.getResourceAsStream("/server/catalog.json");
            if (in == null) in = Files.newInputStream(new File("stubs/server/catalog.json").toPath());
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("catalog.json not found", e);
        }
    }

    static synchronized void reset() {
        users.clear();
        smsCodes.clear();
        orders.clear();
    }

    // ---------------------------------------------------------------- envelopes

    /** Styles A/B/F: {code:"0",msg,data}; v3.0: {code:200,message,data}. Point/login codes go inside data for A. */
    static JsonObject command(String c, JsonObject req, boolean v3, boolean styleA) {
        JsonObject rsp = new JsonObject();
        try {
            JsonElement data;
            synchronized (Api.class) {
                data = run(c, req);
            }
            if (v3) {
                rsp.addProperty("code", 200);
                rsp.addProperty("message", "ok");
            } else {
                rsp.addProperty("code", "0");
                rsp.addProperty("msg", "ok");
            }
            rsp.add("data", data);
        } catch (Fail f) {
            if (styleA && f.code.startsWith("2003")) {
                rsp.addProperty("code", "0");
                rsp.addProperty("msg", f.getMessage());
                rsp.add("data", obj("code", f.code, "msg", f.getMessage()));
            } else {
                with(rsp, "code", v3 ? (Object) 400 : f.code);
                rsp.addProperty(v3 ? "message" : "msg", f.getMessage());
                rsp.addProperty("data", "");
            }
        }
        return rsp;
    }

    /** ForwardPhp: the caller reads the inner data, which carries status "0" or a descinfo. */
    static JsonObject forward(String c, JsonObject req) {
        JsonObject inner;
        try {
            synchronized (Api.class) {
                inner = forwardRun(c, req);
            }
            if (!inner.has("status") && !"1078".equals(c)) inner.addProperty("status", "0");
        } catch (Fail f) {
            inner = obj("status", f.code, "descinfo", f.getMessage());
        }
        JsonObject rsp = obj("code", "0", "msg", "ok");
        rsp.add("data", inner);
        return rsp;
    }

    // ---------------------------------------------------------------- commands (A, B, F styles)

    static JsonElement run(String c, JsonObject req) {
        JsonObject p = param(req);
        switch (c) {
            case "10001": return sendSms(str(p, "telephone"));
            case "10002": return login(p);
            case "10007": throw new Fail("10007", "一键登录不可用，请使用验证码登录");
            case "10301": return catalog.get("config");
            case "10201": return products(str(p, "producttype"));
            case "10202": return obj("coupo", coupons(optUser(req)));
            case "17601": return obj("accessKeyId", "local", "accessKeySecret", "local", "endPoint", AppServer.baseUrl,
                    "bucketName", "files", "rootDir", "files/");
            case "1077": return fonts();
            case "1070": return sensitivity(str(p, "text"));
        }
        User u = user(req);
        switch (c) {
            case "10005": users.remove(u.id); return new JsonObject();
            case "10006": return rights(u);
            case "10093": return page(filter(u.records, "flag", str(p, "flag")), num(p, "pageNum", 1), num(p, "pageSize", 20), "records");
            case "10402": case "10404": return obj("outtradeno", order(u, str(p, "productid"), str(p, "coupoid")), "paydata", obj("body", ""));
            case "10403": return obj("list", array(u.bills));
            case "10407": return filter(u.subscriptions, "platformcode", str(p, "platformcode"));
            case "10408": for (JsonObject s : u.subscriptions) if (str(p, "ids").equals(str(s, "id"))) s.addProperty("status", "0"); return new JsonObject();
            case "10417": return invoice(u, p);
            case "10418": return bill(u, str(p, "billId"));
            case "10501": u.feedback.add(with(p.deepCopy(), "time", now())); return new JsonObject();
            case "10502": return obj("qrcode", AppServer.imageUrl("service-" + u.id), "expirein", 7200);
            case "1031": return works(u, num(p, "currentPage", 1), num(p, "pageSize", 10));
            case "1037": script(u, str(p, "id"), false).addProperty("taskName", str(p, "taskName")); return new JsonObject();
            case "1038": case "13229": deleteWork(u, str(p, "id")); return new JsonObject();
            case "13002": return subtitles(u, str(p, "videoUrl"));
            case "13202": return editAsset(u, p);
            case "13203": case "13222": return generateAsset(u, p);
            case "13204": return with(with(asset(u, str(p, "assetId")), "affirmAssetImg", str(p, "imgUrl")), "status", 3);
            case "13205": return addAsset(u, p);
            case "13201": return saveScript(u, p);
            case "13206": u.assets.remove(asset(u, str(p, "assetId")).get("id").getAsString()); return new JsonObject();
            case "13207": return startStoryboard(u, str(p, "id"));
            case "13208": return merge(u, p);
            case "13209": case "13232": return assetsOf(u, str(p, "scriptId"), str(p, "status"));
            case "13212": return page(scriptFolders(u, str(p, "statusList")), num(p, "pageNum", 1), num(p, "pageSize", 20), "list");
            case "13213": return generateShot(u, p);
            case "13219": return storyboards(u, str(p, "id"));
            case "13221": return obj("totalPoints", cost(p));
            case "13224": return draw(u, p);
            case "13225": return shotHistory(u, str(p, "storyboardId"));
            case "13226": return obj("existsMission", u.scripts.values().stream().anyMatch(s -> status(s) != 1));
        }
        throw new Fail("404", "服务端未提供该功能 (c=" + c + ")");
    }

    // ---------------------------------------------------------------- ForwardPhp commands

    static JsonObject forwardRun(String c, JsonObject req) {
        JsonObject p = param(param(req));
        switch (c) {
            case "1302": return obj("data", obj("types", catalog.get("topics")));
            case "1303": return obj("data", page(filter(list(catalog, "templates"), "typeid", str(p, "typeid")), num(p, "page", 1), num(p, "pageSize", 10), "list"));
            case "1350": return obj("types", catalog.getAsJsonObject("materialTypes").get(String.valueOf(num(p, "belongtype", 0))));
            case "1351": return materials(p, optUser(req), false);
            case "1197": return obj("data", catalog.getAsJsonObject("styles").get(str(p, "content")));
            case "1041": return obj("product", catalog.get("chargeinfo"));
            case "1080": return obj("coupo", coupons(optUser(req)));
            case "1078": return obj("code", "200");
            case "1106": return new JsonObject();
        }
        User u = user(req);
        switch (c) {
            case "1005": case "1066": return profile(u, p);
            case "1031": return new JsonObject();
            case "1042": return obj("coins", points(u), "aiWriteLimit", String.valueOf(AI_WRITE_LIMIT), "aiWriteNum", String.valueOf(u.aiWrites), "seniorLimit", "0", "seniorNum", "0", "originalLimit", "0", "originalNum", "0");
            case "1043": spend(u, 1, "扣除金币"); return obj("coins", points(u));
            case "1104": case "1113": JsonArray a = new JsonArray(); a.add(obj("userid", u.id, "status", "0")); return obj("users", a);
            case "1127": return obj("out_trade_no", order(u, str(p, "productName"), ""));
            case "1128": return obj("result", obj("orderStatus", paid(u, str(p, "out_trade_no")) ? "TRADE_SUCCESS" : "WAIT_BUYER_PAY"));
            case "1140": return exchange(u, str(p, "code"));
            case "1164": return obj("access_token", token(), "expires_time", String.valueOf(System.currentTimeMillis() / 1000 + 7200));
            case "1185": u.sid = token(); return new JsonObject();
            case "1352": return materials(p, u, true);
        }
        throw new Fail("404", "服务端未提供该功能 (c=" + c + ")");
    }

    // ---------------------------------------------------------------- accounts

    static JsonObject sendSms(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail("10001", "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[server] SMS code for " + phone + ": " + code);
        return obj("authcode", code);
    }

    /** Only an SMS login for a phone that was issued a code (10001) in the last 10 minutes is accepted. */
    static JsonObject login(JsonObject p) {
        if (!"SMS".equals(str(p, "authtype"))) throw new Fail("10002", "该登录方式不可用，请使用验证码登录");
        String phone = str(p, "authname");
        String[] issued = smsCodes.remove(phone);
        if (issued == null || System.currentTimeMillis() - Long.parseLong(issued[1]) > 600_000)
            throw new Fail("10002", "请先获取验证码");
        User u = users.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null);
        boolean first = u == null;
        if (first) {
            u = new User();
            u.id = String.valueOf(seq.incrementAndGet());
            u.phone = phone;
            u.name = "用户" + phone.substring(7);
            users.put(u.id, u);
            record(u, "1", "新用户赠送积分", u.freePoints);
        }
        u.sid = token();
        JsonObject d = userJson(u);
        d.addProperty("isfirstlogin", first);
        return d;
    }

    static JsonObject userJson(User u) {
        return obj("userid", u.id, "usercode", u.id, "sid", u.sid, "name", u.name, "sex", u.sex, "qq", u.qq, "wexin", u.weixin,
                "telephone", u.phone, "email", u.email, "photo", u.photo, "unionid", u.phone + "qj");
    }

    static JsonObject profile(User u, JsonObject p) {
        String phone = str(p, "telephone");
        if (!phone.isEmpty() && !phone.equals(u.phone)) {
            if (users.values().stream().anyMatch(x -> phone.equals(x.phone))) throw new Fail("1", "该手机号已绑定其他账号");
            if (smsCodes.remove(phone) == null) throw new Fail("1", "请先获取验证码");
            u.phone = phone;
        }
        if (p.has("name")) u.name = str(p, "name");
        if (p.has("sex")) u.sex = str(p, "sex");
        if (p.has("qq")) u.qq = str(p, "qq");
        if (p.has("weixin")) u.weixin = str(p, "weixin");
        if (p.has("email")) u.email = str(p, "email");
        if (p.has("photo")) u.photo = str(p, "photo");
        return with(userJson(u), "descinfo", "修改成功");
    }

    static User optUser(JsonObject req) {
        JsonObject inner = param(req);
        for (JsonObject base : new JsonObject[]{obj(req, "base"), obj(inner, "base"), param(inner), inner}) {
            User u = users.get(str(base, "userid"));
            String sid = str(base, "sid");
            if (u != null && (sid.isEmpty() || sid.equals(u.sid))) return u;
        }
        return null;
    }

    static User user(JsonObject req) {
        User u = optUser(req);
        if (u == null) throw new Fail("200300", "请先登录");
        return u;
    }

    // ---------------------------------------------------------------- rights, points, products, orders, bills

    static int points(User u) {
        return u.freePoints + (u.vipEnd > System.currentTimeMillis() ? u.monthPoints : 0) + u.oil;
    }

    static void spend(User u, int n, String what) {
        if (points(u) < n) throw new Fail(u.vipEnd > System.currentTimeMillis() ? "200306" : "200302", "积分不足");
        int left = n;
        int take = Math.min(left, u.freePoints);
        u.freePoints -= take;
        left -= take;
        take = u.vipEnd > System.currentTimeMillis() ? Math.min(left, u.monthPoints) : 0;
        u.monthPoints -= take;
        u.oil -= left - take;
        record(u, "0", what, -n);
    }

    static void record(User u, String flag, String title, int n) {
        u.records.add(0, obj("id", String.valueOf(seq.incrementAndGet()), "flag", flag, "desc", title, "quantity", n, "timeformat", now()));
    }

    static JsonObject rights(User u) {
        long t = System.currentTimeMillis();
        boolean vip = u.vipEnd > t;
        JsonArray numbers = new JsonArray();
        numbers.add(obj("sellgroup", 3, "remainingfree", u.freePoints, "remainingquantity", vip ? u.monthPoints : 0, "oil", u.oil,
                "resettime", vip ? date(u.vipEnd) : ""));
        return obj("vipstatus", u.vipEnd == 0 ? -1 : vip ? 1 : 0, "vipendtime", u.vipEnd == 0 ? "" : date(u.vipEnd),
                "coins", points(u), "times", 0, "numberdetail", numbers, "timesdetail", new JsonArray());
    }

    static JsonArray products(String type) {
        return filter(list(catalog, "products"), "producttype", type);
    }

    static JsonArray coupons(User u) {
        JsonArray a = new JsonArray();
        for (JsonObject c : list(catalog, "coupons"))
            if (u == null || !u.usedCodes.contains(str(c, "coupoid"))) a.add(with(c.deepCopy(), "expiretime", date(System.currentTimeMillis() + c.get("validhours").getAsLong() * 3600_000)));
        return a;
    }

    static String order(User u, String productId, String couponId) {
        JsonObject product = list(catalog, "products").stream()
                .filter(x -> productId.equals(str(x, "productid")) || productId.equals(str(x, "productname"))).findFirst()
                .orElseThrow(() -> new Fail("1", "商品不存在"));
        // Coupon id "0" is the protocol's "no coupon": the VIP centre sends it for every product but the lifetime one.
        if (!couponId.isEmpty() && !"0".equals(couponId) && (filter(list(catalog, "coupons"), "coupoid", couponId).isEmpty() || u.usedCodes.contains(couponId)))
            throw new Fail("1", "优惠券不可用");
        String id = "T" + seq.incrementAndGet();
        orders.put(id, obj("id", id, "userid", u.id, "productid", str(product, "productid"), "coupoid", couponId, "paid", false,
                "time", now()));
        return id;
    }

    static boolean paid(User u, String orderId) {
        JsonObject o = orders.get(orderId);
        return o != null && u.id.equals(str(o, "userid")) && o.get("paid").getAsBoolean();
    }

    /** Test-only: marks an order paid, grants what it bought and writes the bill. */
    static synchronized boolean markPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        User u = o == null ? null : users.get(str(o, "userid"));
        if (u == null || o.get("paid").getAsBoolean()) return false;
        o.addProperty("paid", true);
        JsonObject product = filter(list(catalog, "products"), "productid", str(o, "productid")).get(0).getAsJsonObject();
        int quantity = product.get("quantity").getAsInt();
        if ("101".equals(str(product, "producttype"))) {
            u.vipEnd = Math.max(u.vipEnd, System.currentTimeMillis()) + product.get("duration").getAsLong() * 86_400_000L;
            u.monthPoints += quantity;
        } else {
            u.oil += quantity;
        }
        record(u, "1", str(product, "productname"), quantity);
        double fee = Double.parseDouble(str(product, "realprice"));
        for (JsonElement c : str(o, "coupoid").isEmpty() ? new JsonArray() : filter(list(catalog, "coupons"), "coupoid", str(o, "coupoid")))
            if (u.usedCodes.add(str(o, "coupoid"))) fee = Math.max(0, fee - c.getAsJsonObject().get("price").getAsDouble());
        u.bills.add(0, obj("bill_id", orderId, "tradeno", orderId, "description", str(product, "productname"),
                "fee", String.format("%.2f", fee), "time", now(), "type", "12", "state", "0", "state_msg", "未开票", "tag", ""));
        return true;
    }

    static JsonObject bill(User u, String billId) {
        return u.bills.stream().filter(b -> billId.equals(str(b, "bill_id"))).findFirst()
                .orElseThrow(() -> new Fail("1", "账单不存在"));
    }

    static JsonObject invoice(User u, JsonObject p) {
        JsonObject b = bill(u, str(p, "billId"));
        if (!"0".equals(str(b, "state"))) throw new Fail("1", "该账单已申请发票");
        String[][] fields = {{"headerType", "header_type"}, {"headerTitle", "header_title"}, {"email", "email"}, {"phone", "phone"},
                {"idCard", "id_card"}, {"taxId", "tax_id"}, {"enterprisePhone", "enterprise_phone"},
                {"enterpriseAddress", "enterprise_address"}, {"openBank", "open_bank"}, {"bankAccount", "bank_account"}};
        for (String[] f : fields) if (p.has(f[0])) b.addProperty(f[1], str(p, f[0]));
        b.addProperty("state", "1");
        b.addProperty("state_msg", "开票中");
        return new JsonObject();
    }

    static JsonObject exchange(User u, String code) {
        JsonObject codes = catalog.getAsJsonObject("exchangeCodes");
        if (!codes.has(code) || !u.usedCodes.add(code)) throw new Fail("1", "兑换码无效或已使用");
        u.freePoints += codes.get(code).getAsInt();
        record(u, "1", "兑换码 " + code, codes.get(code).getAsInt());
        return obj("descinfo", "兑换成功");
    }

    // ---------------------------------------------------------------- topics, materials, favourites, fonts

    static JsonObject materials(JsonObject p, User u, boolean favouritesOnly) {
        String belong = String.valueOf(num(p, "belongtype", 0)), action = str(p, "action"), id = str(p, "id").isEmpty() ? str(p, "resourceId") : str(p, "id");
        Set<String> favs = u == null ? new HashSet<>() : u.favourites.computeIfAbsent(belong, k -> new HashSet<>());
        if (action.matches("add|collect|1")) favs.add(id);
        if (action.matches("remove|cancel|delete|0")) favs.remove(id);
        JsonArray out = new JsonArray(), genders = new JsonArray();
        genders.add("全部");
        for (JsonObject m : list(catalog, "materials"))
            if (belong.equals(str(m, "belongtype")) && !str(m, "gender").isEmpty() && !genders.contains(m.get("gender"))) genders.add(m.get("gender"));
        int gender = num(p, "gender", 0);
        for (JsonObject m : list(catalog, "materials")) {
            if (!belong.equals(str(m, "belongtype"))) continue;
            if (favouritesOnly && !favs.contains(str(m, "id"))) continue;
            if (!str(p, "typeid").isEmpty() && !str(p, "typeid").equals(str(m, "typeid"))) continue;
            if (gender > 0 && gender < genders.size() && !genders.get(gender).getAsString().equals(str(m, "gender"))) continue;
            if (!str(m, "name").contains(str(p, "keyword"))) continue;
            out.add(with(with(m.deepCopy(), "coverUrl", AppServer.imageUrl("m-" + str(m, "id"))), "iscollect", favs.contains(str(m, "id")) ? 1 : 0));
        }
        JsonObject r = page(list(out), num(p, "page", 1), num(p, "pagesize", 20), "list");
        r.add("genders", genders);
        return r;
    }

    static JsonObject sensitivity(String text) {
        JsonArray hits = new JsonArray();
        for (JsonElement w : catalog.getAsJsonArray("sensitiveWords")) if (text.contains(w.getAsString())) hits.add(w);
        if (hits.size() > 0) throw new Fail("1", "内容包含敏感词：" + hits.toString());
        return obj("result", text, "illegalTexts", hits);
    }

    static JsonObject fonts() {
        return obj("prefixUrl", AppServer.baseUrl, "record", catalog.get("fonts"));
    }

    // ---------------------------------------------------------------- works / scripts / assets (stand-in AI)

    static JsonObject script(User u, String id, boolean create) {
        JsonObject s = u.scripts.get(id);
        if (s == null && create) {
            if (id.isEmpty()) id = String.valueOf(seq.incrementAndGet());
            s = obj("id", id, "scriptId", id, "taskName", "未命名漫剧", "status", 5, "fcode", "fvid1201",
                    "createTime", now(), "updateTime", now(), "text", u.lastScript, "result", "", "message", "", "userId", u.id,
                    "coverUrl", AppServer.imageUrl("s-" + id), "assetUrl", AppServer.imageUrl("s-" + id));
            u.scripts.put(id, s);
        }
        if (s == null) throw new Fail("1", "作品不存在");
        return s;
    }

    /** A work's status: 5 draft; storyboard generation runs 2 -> 3 -> 4 (preview ready), merging 7 -> 1 (finished) over a few seconds. */
    static int status(JsonObject s) {
        if (s.has("mergeStarted")) return System.currentTimeMillis() - s.get("mergeStarted").getAsLong() < 2 * STEP_MS ? 7 : 1;
        if (!s.has("sbStarted")) return s.get("status").getAsInt();
        long steps = (System.currentTimeMillis() - s.get("sbStarted").getAsLong()) / STEP_MS;
        return steps < 1 ? 2 : steps < 2 ? 3 : 4;
    }

    static JsonObject works(User u, int pageNo, int size) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject s : u.scripts.values()) {
            JsonObject w = s.deepCopy();
            int st = status(s) == 7 ? 2 : status(s);
            w.addProperty("status", st == 4 ? 5 : st);
            w.addProperty("taskProgress", st == 2 ? "30" : st == 3 ? "70" : "100");
            w.remove("storyboards");
            all.add(0, w);
        }
        return page(all, pageNo, size, "records");
    }

    static List<JsonObject> scriptFolders(User u, String statusList) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : u.scripts.values()) {
            if (!statusList.isEmpty() && !("," + statusList + ",").contains("," + status(s) + ",")) continue;
            JsonObject f = s.deepCopy();
            f.addProperty("scriptName", str(s, "taskName"));
            f.remove("storyboards");
            out.add(0, f);
        }
        return out;
    }

    /** 1038 / 13229: a work goes with its assets. */
    static void deleteWork(User u, String id) {
        script(u, id, false);
        u.scripts.remove(id);
        u.assets.values().removeIf(a -> id.equals(str(a, "scriptId")));
    }

    static JsonObject asset(User u, String id) {
        JsonObject a = u.assets.get(id);
        if (a == null) throw new Fail("1", "素材不存在");
        return a;
    }

    static JsonObject addAsset(User u, JsonObject p) {
        JsonObject s = script(u, str(p, "scriptId"), true);
        String id = String.valueOf(seq.incrementAndGet());
        JsonObject a = obj("id", id, "scriptId", str(s, "id"), "assetType", num(p, "assetType", 1), "assetName", str(p, "assetName"),
                "assetAlias", str(p, "assetAlias"), "assetPrompt", str(p, "assetPrompt"), "affirmAssetImg", str(p, "affirmAssetImg"),
                "status", str(p, "affirmAssetImg").isEmpty() ? 1 : 3, "createTime", now());
        u.assets.put(id, a);
        return a;
    }

    static JsonObject editAsset(User u, JsonObject p) {
        JsonObject a = asset(u, str(p, "assetId"));
        for (String k : new String[]{"assetName", "assetAlias", "assetPrompt"}) if (p.has(k)) a.addProperty(k, str(p, k));
        return a;
    }

    static int refCount(JsonObject p) {
        JsonElement r = p.get("refImageUrls");
        if (r == null || r.isJsonNull()) return 0;
        if (r.isJsonArray()) return r.getAsJsonArray().size();
        return r.getAsString().isEmpty() ? 0 : r.getAsString().split(",").length;
    }

    /** 13203 / 13222: the picture is made at once, so an asset that takes it as its cover is ready; no assetId (a page adding an asset) gets the picture alone. */
    static JsonObject generateAsset(User u, JsonObject p) {
        JsonObject a = str(p, "assetId").isEmpty() ? null : asset(u, str(p, "assetId"));
        spend(u, 2 + refCount(p), "生成灵感图");
        String img = AppServer.imageUrl("a-" + (a == null ? "new" : a.get("id").getAsString()) + "-" + seq.incrementAndGet());
        if (a == null) return obj("assetId", "", "affirmAssetImg", img, "picUrl", img);
        if (p.has("prompt")) a.addProperty("assetPrompt", str(p, "prompt"));
        if (!p.has("cover") || p.get("cover").getAsBoolean()) {
            a.addProperty("affirmAssetImg", img);
            a.addProperty("status", 3);
        }
        return obj("assetId", a.get("id").getAsString(), "affirmAssetImg", img, "picUrl", img);
    }

    static JsonObject draw(User u, JsonObject p) {
        script(u, str(p, "scriptId"), true);
        spend(u, 2 + refCount(p), "生成灵感图");
        String img = AppServer.imageUrl("d-" + seq.incrementAndGet());
        return obj("affirmAssetImg", img, "picUrl", img);
    }

    static JsonObject assetsOf(User u, String scriptId, String status) {
        JsonObject out = obj("characters", new JsonArray(), "scenes", new JsonArray(), "props", new JsonArray());
        String[] keys = {"characters", "scenes", "props"};
        for (JsonObject a : new ArrayList<>(u.assets.values())) {
            if (!scriptId.isEmpty() && !scriptId.equals(str(a, "scriptId"))) continue;
            if (!status.isEmpty() && !status.equals(str(a, "status"))) continue;
            int type = Math.max(1, Math.min(3, a.get("assetType").getAsInt()));
            out.getAsJsonArray(keys[type - 1]).add(a);
        }
        return out;
    }

    static int cost(JsonObject p) {
        return (num(p, "wordCount", 0) + 99) / 100 + 2 * num(p, "imageCount", 0) + 10 * num(p, "videoCount", 0)
                + num(p, "refImageCount", 0) + 2 * num(p, "videoDurationCount", 0);
    }

    /** 13201: saves a script's text, style, ratio and name (a new script when no scriptId) and extracts its roles and scenes. */
    static JsonObject saveScript(User u, JsonObject p) {
        JsonObject s = script(u, str(p, "scriptId"), true);
        String[][] keys = {{"scriptContent", "text"}, {"style", "style"}, {"styleId", "styleId"}, {"videoRatio", "videoRatio"}, {"taskName", "taskName"}};
        for (String[] k : keys) if (!str(p, k[0]).isEmpty()) s.addProperty(k[1], str(p, k[0]));
        String id = str(s, "id");
        Map<String, String> roles = new LinkedHashMap<>(), scenes = new LinkedHashMap<>();
        for (String line : str(s, "text").split("\n")) {
            Matcher m = Pattern.compile("^\\s*([^：:\\s]{1,6})[：:]\\s*(.*)$").matcher(line);
            if (!m.find() || m.group(1).matches("旁白|风格|字幕|第.*")) continue;
            String rest = m.group(2).trim();
            if (m.group(1).matches("画面|场景")) {
                if (!rest.isEmpty()) scenes.putIfAbsent(rest.length() > 8 ? rest.substring(0, 8) : rest, rest);
            } else roles.putIfAbsent(m.group(1), m.group(1) + "：" + rest);
        }
        String text = str(s, "text").trim();
        if (roles.isEmpty()) roles.put("主角", text);
        if (scenes.isEmpty() && !text.isEmpty()) scenes.put(text.length() > 8 ? text.substring(0, 8) : text, text);
        for (int type = 1; type <= 2; type++)
            for (Map.Entry<String, String> e : (type == 1 ? roles : scenes).entrySet()) {
                int t = type;
                boolean known = u.assets.values().stream().anyMatch(a -> id.equals(str(a, "scriptId")) && num(a, "assetType", 0) == t
                        && e.getKey().equals(str(a, "assetName")));
                if (!known) addAsset(u, obj("scriptId", id, "assetType", type, "assetName", e.getKey(), "assetPrompt", e.getValue()));
            }
        return obj("id", id, "scriptId", id);
    }

    /** 13207: (re)starts a script's storyboard: one shot per sentence of its text, polled (13219) through statuses 2, 3, 4. */
    static JsonObject startStoryboard(User u, String id) {
        JsonObject s = script(u, id, false);
        JsonArray list = new JsonArray();
        String text = str(s, "text").isEmpty() ? str(s, "taskName") : str(s, "text");
        List<String> sentences = new ArrayList<>();
        for (String line : text.split("\n"))
            for (String sentence : line.trim().split("(?<=[。！？!?])"))
                if (sentence.matches(".*[。！？!?]$")) sentences.add(sentence.trim());
        if (sentences.isEmpty()) sentences.add(text.trim());
        int i = 0;
        for (String sentence : sentences) {
            String sid = id + "-" + (++i);
            list.add(obj("id", sid, "storyboardId", sid, "index", i, "storyboradPrompt", sentence,
                    "storyboradDesciption", sentence, "picUrl", AppServer.imageUrl("sb-" + sid), "videoUrl", "", "status", 4, "duration", 5));
        }
        s.add("storyboards", list);
        s.addProperty("sbStarted", System.currentTimeMillis());
        s.remove("mergeStarted");
        return obj("id", id);
    }

    /** 13219: a script's status, its shots once the storyboard is ready, and the finished video. */
    static JsonObject storyboards(User u, String id) {
        JsonObject s = script(u, id, false);
        int st = status(s);
        boolean ready = s.has("storyboards") && st != 2 && st != 3;
        return obj("id", id, "status", st, "list", ready ? s.get("storyboards") : new JsonArray(), "scriptContent", str(s, "text"),
                "taskName", str(s, "taskName"), "videoUrl", st == 1 ? str(s, "result") : "");
    }

    /** 13208: merges a script's shots into the finished video (status 7, then 1 with result), for the points 13221 estimates. */
    static JsonObject merge(User u, JsonObject p) {
        JsonObject s = script(u, str(p, "id"), false);
        int st = status(s);
        if (!s.has("storyboards") || st == 2 || st == 3) throw new Fail("1", "请先生成分镜");
        spend(u, cost(obj("videoCount", s.getAsJsonArray("storyboards").size())), "合成成片");
        if (!str(p, "taskName").isEmpty()) s.addProperty("taskName", str(p, "taskName"));
        // the subtitle style and position (fontParam) and the proofread lines the work is merged with
        for (String k : new String[]{"fontParam", "subTitles"}) if (p.has(k)) s.add(k, p.get(k));
        s.addProperty("mergeStarted", System.currentTimeMillis());
        try { // no video encoder here: the "video" file holds the shots it was merged from
            storeVideo(s, s.get("storyboards").toString().getBytes(StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new Fail("1", "合成失败");
        }
        return obj("id", str(s, "id"));
    }

    /** A work's finished video: its result address, and the bytes that address serves under /files. */
    static void storeVideo(JsonObject s, byte[] video) throws java.io.IOException {
        String name = "work-" + str(s, "id") + ".mp4";
        s.addProperty("result", AppServer.baseUrl + "/files/" + name);
        Files.write(new File(AppServer.uploadDir, name).toPath(), video);
    }

    static JsonObject shot(User u, String storyboardId) {
        for (JsonObject s : u.scripts.values())
            if (s.has("storyboards"))
                for (JsonElement e : s.getAsJsonArray("storyboards"))
                    if (storyboardId.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw new Fail("1", "分镜不存在");
    }

    static JsonObject generateShot(User u, JsonObject p) {
        JsonObject shot = shot(u, str(p, "storyboardId"));
        spend(u, 10, "生成分镜视频");
        JsonArray picked = p.has("relationAssets") ? p.getAsJsonArray("relationAssets") : new JsonArray();
        if (!shot.has("history")) shot.add("history", new JsonArray());
        JsonObject entry = obj("id", String.valueOf(seq.incrementAndGet()), "storyboradPrompt", str(p, "storyboradPrompt"),
                "storyboradDesciption", str(p, "storyboradDesciption"), "coverImage", AppServer.imageUrl("v-" + seq.get()), "createTime", now(),
                "relationAssets", picked);
        String[] keys = {"roleAssets", "sceneAssets", "propAssets"}; // as the shot editor reads a history entry's assets
        for (int t = 1; t <= 3; t++) entry.add(keys[t - 1], filter(list(picked), "assetType", String.valueOf(t)));
        shot.getAsJsonArray("history").add(entry);
        shot.add("relationAssets", picked);
        if (p.has("storyboradPrompt")) shot.addProperty("storyboradPrompt", str(p, "storyboradPrompt"));
        return obj("storyboardId", str(shot, "id"));
    }

    static JsonElement shotHistory(User u, String storyboardId) {
        JsonObject shot = shot(u, storyboardId);
        return shot.has("history") ? shot.get("history") : new JsonArray();
    }

    static JsonObject subtitles(User u, String videoUrl) {
        JsonArray out = new JsonArray();
        for (JsonObject s : u.scripts.values())
            if (!videoUrl.isEmpty() && videoUrl.equals(str(s, "result")))
                for (String line : str(s, "text").split("(?<=[。！？!?])"))
                    if (!line.trim().isEmpty()) out.add(obj("text", line.trim(), "startTime", 2000L * out.size(), "duration", 2000L));
        return obj("subTitles", out);
    }

    /** 14038: a script written from the theme, plot, style and word count it was given, as event chunks; a user without VIP has AI_WRITE_LIMIT writings. */
    static List<String> chat(String c, JsonObject req) {
        User u = optUser(req);
        if (u != null && u.vipEnd <= System.currentTimeMillis() && u.aiWrites >= AI_WRITE_LIMIT)
            return List.of(new Gson().toJson(Map.of("code", "200303", "msg", "写作试用次数用尽", "data", "")));
        JsonObject p = param(req), cond = obj(p, "conditionsmap");
        String theme = str(cond, "theme"), plot = str(cond, "plot"), style = str(cond, "style");
        StringBuilder text = new StringBuilder("《" + (theme.isEmpty() ? "无题" : theme) + "》\n");
        if (!style.isEmpty()) text.append("风格：").append(style).append("\n");
        int scene = 0;
        for (String sentence : (plot.isEmpty() ? theme : plot).split("(?<=[。！？!?；;，,\\n])")) {
            if (sentence.trim().isEmpty()) continue;
            text.append("\n第").append(++scene).append("场\n画面：").append(sentence.trim()).append("\n旁白：")
                    .append(theme.isEmpty() ? "" : "在" + theme + "的故事里，").append(sentence.trim()).append("\n");
        }
        List<String> events = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < text.length(); i += 8) {
            events.add(gson.toJson(Map.of("code", "0", "msg", "ok", "data", text.substring(i, Math.min(text.length(), i + 8)))));
        }
        if (u != null) {
            u.aiWrites++;
            u.lastScript = text.toString();
        }
        return events;
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject param(JsonObject req) {
        return obj(req, "param");
    }

    /** A nested object; also when sent as JSON text or as an org.json object serialised by Gson ({nameValuePairs:…}). */
    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("{")) e = JsonParser.parseString(e.getAsString());
        if (e == null || !e.isJsonObject()) return new JsonObject();
        JsonObject r = e.getAsJsonObject();
        return r.has("nameValuePairs") ? obj(r, "nameValuePairs") : r;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key, int def) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) with(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject with(JsonObject o, String key, Object v) {
        if (v instanceof JsonElement) o.add(key, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(key, (Number) v);
        else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
        else o.addProperty(key, v == null ? null : v.toString());
        return o;
    }

    static List<JsonObject> list(JsonObject o, String key) {
        return list(o.getAsJsonArray(key));
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static JsonArray filter(List<JsonObject> l, String key, String value) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) if (value.isEmpty() || value.equals(str(o, key))) a.add(o);
        return a;
    }

    static JsonObject page(Iterable<JsonElement> items, int pageNo, int size, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : items) l.add(e.getAsJsonObject());
        return page(l, pageNo, size, key);
    }

    static JsonObject page(List<JsonObject> l, int pageNo, int size, String key) {
        size = Math.max(1, size);
        int from = Math.min(l.size(), Math.max(0, (pageNo - 1) * size));
        return obj(key, array(l.subList(from, Math.min(l.size(), from + size))), "total", l.size(), "current", pageNo, "size", size);
    }

    static String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    static String now() {
        return date(System.currentTimeMillis());
    }

    static String date(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }
}
