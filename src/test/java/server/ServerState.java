/*
 * Gives tests direct read and write access to the in-memory store that Api keeps behind AppServer,
 * reaching its package-private maps (smsCodes, users, orders, catalog) from the same package.
 * Seeding methods build a user's state as the app would leave it, and readers mostly hand back the
 * server's own lists and objects. login and payVipMonthThroughApp go through the app's real
 * classes and depend on await, which advances the Robolectric main looper so that callbacks posted
 * by network threads run. Most methods call user(userId) with no null check, so they need a user
 * the server already holds.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test access to the stand-in server's store (package-private in Api): codes issued, users, works, feedback, orders. */
public final class ServerState {

    /** The SMS code the server issued for a phone (c=10001), or null. */
    /** Forgets the app's last debounced tap: its time is static and may be left late on another test's clock. */
    public static void forgetLastTap() throws ReflectiveOperationException {
        // getDeclaredField with setAccessible reaches the field whatever its visibility, and the
        // null receiver works because the field is static; a value of 0 makes the next tap look
        // far from the last one, whatever the clock reads.
        java.lang.reflect.Field last = com.bl.twd.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    public static String smsCode(String phone) {
        String[] issued = Api.smsCodes.get(phone);
        // Api keeps an array per phone; only its first element is returned as the code.
        return issued == null ? null : issued[0];
    }

    /** As if the app had asked for a code: lets a test log in through LoginManager (c=10002) without the SMS screen. */
    public static void issueCode(String phone) {
        // Calls the server's code issuer in-process, with no HTTP round trip.
        Api.sendSms(phone);
    }

    /**
     * Returns null for an id the server has never issued.
     */
    static Api.User user(String userId) {
        return Api.users.get(userId);
    }

    public static String phone(String userId) {
        // One of the few null-safe lookups: an unknown id gives null, not an exception.
        return user(userId) == null ? null : user(userId).phone;
    }

    public static String seedWork(String userId, String taskName, int status) {
        // Api.script is called with empty content, then taskName and status are set on the object
        // it returns, and that object's own id is what the test receives.
        JsonObject s = Api.script(user(userId), "", true);
        s.addProperty("taskName", taskName);
        s.addProperty("status", status);
        return s.get("id").getAsString();
    }

    public static List<String> workNames(String userId) {
        List<String> names = new ArrayList<>();
        // Order follows the iteration order of the user's scripts map.
        for (JsonObject s : user(userId).scripts.values()) names.add(s.get("taskName").getAsString());
        return names;
    }

    public static List<JsonObject> feedback(String userId) {
        // Returns the user's own list, not a copy made here.
        return user(userId).feedback;
    }

    public static List<JsonObject> bills(String userId) {
        return user(userId).bills;
    }

    /** The orders the server holds for a user, as {id, productid, paid}. */
    public static List<JsonObject> orders(String userId) {
        List<JsonObject> out = new ArrayList<>();
        // Scans every order on the server and keeps those whose userid matches; a null userId
        // throws.
        for (JsonObject o : Api.orders.values()) if (userId.equals(o.get("userid").getAsString())) out.add(o);
        return out;
    }

    /** Logs a new user in through the app's own LoginManager (c=10002) after the server issued a code for the phone. */
    public static String login(android.content.Context context, String phone) throws InterruptedException {
        issueCode(phone);
        // Both callbacks are empty: success is judged only by UserInfo reporting a login.
        com.bl.twd.user.LoginManager.getInstance(context).loginWithSms(phone, new com.bl.twd.user.LoginManager.LoginCallback() {
            public void onSuccess() {
            }

            public void onFailed(String msg) {
            }
        });
        // The result of await is not checked, so after up to 10 s the method returns whatever
        // UserInfo.userId holds.
        await(() -> com.bl.twd.user.UserInfo.getInstance().isLoggedIn());
        return com.bl.twd.user.UserInfo.userId;
    }

    /** Runs the main looper while background network calls finish; true once the condition holds (at most 10 s). */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        // Each round idles 100 ms of looper time, then sleeps 100 ms of real time so network
        // threads can progress. For example, a reply that lands after about 250 ms of real time is
        // seen in the third round.
        for (int i = 0; i < 100; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        // One last check after the final sleep, so a result arriving during that pause still
        // counts.
        return done.getAsBoolean();
    }

    // ---------------------------------------------------------------- s2browse: browse jobs (favourites, folders)

    /** The material ids (1351/1352) the server keeps as a user's favourites of one belongtype. */
    public static java.util.Set<String> favourites(String userId, String belongType) {
        // A belongtype with no entry gives a new empty set that is not stored on the user, so
        // adding to it changes nothing on the server.
        return user(userId).favourites.getOrDefault(belongType, new java.util.HashSet<>());
    }

    /** A user's works/scripts (inspiration folders) as the server keeps them, oldest first. */
    public static List<JsonObject> scripts(String userId) {
        // The list is a new copy, but the JsonObjects in it are the server's own.
        return new ArrayList<>(user(userId).scripts.values());
    }

    /** Adds a finished asset (status 3, with an image) of a type 1 role / 2 scene / 3 prop to a user's script. */
    public static void seedAsset(String userId, String scriptId, int type, String name) {
        // The image seed carries the script id and name.hashCode, so differently named assets get
        // different image names. imageUrl keeps a hash's minus sign, so for instance script "7"
        // with a hash of -123 gives "seed-7--123".
        Api.addAsset(user(userId), Api.obj("scriptId", scriptId, "assetType", type, "assetName", name,
                "affirmAssetImg", AppServer.imageUrl("seed-" + scriptId + "-" + name.hashCode())));
    }

    // ---- s2account: profile fields the server keeps for a user
    public static String name(String userId) {
        return user(userId) == null ? null : user(userId).name;
    }

    // ---- s2works (works jobs, points gate): seeds and reads for WorksJobsTest

    /** A finished work: status 1, its video (placeholder bytes) stored under /files. */
    public static String seedFinishedWork(String userId, String taskName) {
        String id = seedWork(userId, taskName, 1);
        try {
            // The video bytes are the UTF-8 text "video of " plus the task name. The IOException
            // is rethrown unchecked, so callers need no throws clause.
            Api.storeVideo(user(userId).scripts.get(id), ("video of " + taskName).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return id;
    }

    /** The points the server keeps for a user (free, monthly while VIP, fuel packs). */
    /** The file that the stand-in serves under /files/ with this name. */
    public static java.io.File servedFile(String name) {
        // uploadDir is a new temp folder on each start; before any start it is null, and the File
        // then resolves the name against the working directory.
        return new java.io.File(AppServer.uploadDir, name);
    }

    public static int points(String userId) {
        // Returns the total that Api.points works out from the user record, unlike freePoints,
        // which reads a single field.
        return Api.points(user(userId));
    }

    /** Leaves a user with this many free points, as if the rest had been spent. */
    public static void setFreePoints(String userId, int points) {
        // Writes only the freePoints field; any other part of the total that Api.points reports
        // stays as it was.
        user(userId).freePoints = points;
    }

    // ---------------------------------------------------------------- s2vip: paid orders, Alipay auto-renew agreements

    /** An order for the user's product, made and paid on the server (as after a real payment): its bill and rights follow. */
    public static String paidOrder(String userId, String productId) {
        String id = Api.order(user(userId), productId, "");
        // Paid through Api directly, so no app call or HTTP request is involved; markPaid's result
        // is ignored here.
        Api.markPaid(id);
        return id;
    }

    /** Orders a month of VIP through the app's own order call (10402), as the user would, and marks that order paid on the server. */
    public static void payVipMonthThroughApp(android.content.Context context, String userId) throws InterruptedException {
        // All three callbacks are empty, so the outcome is checked on the server instead.
        new com.bl.twd.api.PayApi(context).payByAlipay(new com.bl.twd.api.PayApi.PayCallback() {
            public void onFailed(String msg) {
            }

            public void onPayDataReady(com.bl.twd.network.bean.WXPayData payData) {
            }

            public void onSuccess(String msg) {
            }
        }, "", "vip_month", 30, "月度会员");
        // Waits until the user has exactly one order. A user who already holds one passes this
        // wait at once, and that older order would then be the one marked paid, so the user must
        // start with no orders.
        org.junit.Assert.assertTrue(await(() -> orders(userId).size() == 1));
        // A false result from markPaid fails the test here rather than leaving an unpaid order
        // behind.
        org.junit.Assert.assertTrue(AppServer.markPaid(orders(userId).get(0).get("id").getAsString()));
    }

    /** An active Alipay auto-renew agreement the server holds for the user (10407 lists it, 10408 cancels it). */
    public static String seedSubscription(String userId, String description, String fee) {
        // The id takes the next value of Api's shared seq counter (at 41 it becomes "S42") and
        // also serves as the trade number.
        String id = "S" + Api.seq.incrementAndGet();
        user(userId).subscriptions.add(Api.obj("id", id, "platformcode", "ALI", "status", "1", "description", description,
                "fee", fee, "tradeno", id, "time", Api.now()));
        return id;
    }

    public static String subscriptionStatus(String userId, String id) {
        // Linear search; an id the user does not hold gives null.
        for (JsonObject s : user(userId).subscriptions) if (id.equals(s.get("id").getAsString())) return s.get("status").getAsString();
        return null;
    }

    // ---- s2edit: a user's project at a stage, as the app leaves it (for the edit-screen tests) ----

    /** A script saved with its extracted roles and scenes (stage 0), its storyboard ready (1), or merged into a video (2). */
    public static String seedProject(String userId, String script, int stage) {
        // Holds Api's class lock across all the steps, so other code that synchronizes on
        // Api.class sees the project only once every stage for it has been applied.
        synchronized (Api.class) {
            Api.User u = user(userId);
            String id = Api.saveScript(u, Api.obj("scriptContent", script)).get("id").getAsString();
            if (stage >= 1) {
                Api.startStoryboard(u, id);
                // Moves sbStarted three STEP_MS into the past, as if the storyboard had already
                // been running that long when the app first polls it.
                u.scripts.get(id).addProperty("sbStarted", System.currentTimeMillis() - 3 * Api.STEP_MS);
            }
            // The checks use >=, so stage 2 also goes through the storyboard step above before
            // merging.
            if (stage >= 2) {
                Api.merge(u, Api.obj("id", id));
                u.scripts.get(id).addProperty("mergeStarted", System.currentTimeMillis() - 3 * Api.STEP_MS);
            }
            return id;
        }
    }

    /** A user's assets of one type (1 role, 2 scene, 3 prop) as the server holds them. */
    public static List<JsonObject> assets(String userId, int type) {
        List<JsonObject> out = new ArrayList<>();
        // Filters the user's assets map by assetType; an asset without that field would throw.
        for (JsonObject a : user(userId).assets.values()) if (a.get("assetType").getAsInt() == type) out.add(a);
        return out;
    }

    /** A storyboard shot as the server holds it. */
    public static JsonObject shot(String userId, String storyboardId) {
        return Api.shot(user(userId), storyboardId);
    }

    // ---- s2others: remote config seeding
    /** Sets a remote-config value (c=10301) the app reads on its next start. */
    public static void setConfig(String key, String value) {
        // Edits the catalog's config object in place; a catalog without a config object throws
        // NullPointerException.
        Api.catalog.getAsJsonObject("config").addProperty(key, value);
    }

    /** The user's free points on the server. */
    public static int freePoints(String userId) {
        return user(userId).freePoints;
    }

    // ---- s3home: a topic with more than one page
    /** Adds n templates to a catalog topic (1303 pages them 10 at a time); the returned Runnable takes them out again. */
    public static Runnable seedTemplates(String typeId, int n) {
        // Templates are appended to the catalog's live array. For example, typeId "5" with n 12
        // adds seed-5-0 to seed-5-11, which fill two pages of 10.
        com.google.gson.JsonArray templates = Api.catalog.getAsJsonArray("templates");
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", "seed-" + typeId + "-" + i);
            t.addProperty("typeid", typeId);
            t.addProperty("name", "模板" + i);
            templates.add(t);
            added.add(t);
        }
        // Run the returned Runnable in cleanup; it removes each added object from that same array,
        // so other tests see the topic as before.
        return () -> added.forEach(templates::remove);
    }
}
