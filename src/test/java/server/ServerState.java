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
        java.lang.reflect.Field last = com.bl.twd.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    public static String smsCode(String phone) {
        String[] issued = Api.smsCodes.get(phone);
        return issued == null ? null : issued[0];
    }

    /** As if the app had asked for a code: lets a test log in through LoginManager (c=10002) without the SMS screen. */
    public static void issueCode(String phone) {
        Api.sendSms(phone);
    }

    static Api.User user(String userId) {
        return Api.users.get(userId);
    }

    public static String phone(String userId) {
        return user(userId) == null ? null : user(userId).phone;
    }

    public static String seedWork(String userId, String taskName, int status) {
        JsonObject s = Api.script(user(userId), "", true);
        s.addProperty("taskName", taskName);
        s.addProperty("status", status);
        return s.get("id").getAsString();
    }

    public static List<String> workNames(String userId) {
        List<String> names = new ArrayList<>();
        for (JsonObject s : user(userId).scripts.values()) names.add(s.get("taskName").getAsString());
        return names;
    }

    public static List<JsonObject> feedback(String userId) {
        return user(userId).feedback;
    }

    public static List<JsonObject> bills(String userId) {
        return user(userId).bills;
    }

    /** The orders the server holds for a user, as {id, productid, paid}. */
    public static List<JsonObject> orders(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Api.orders.values()) if (userId.equals(o.get("userid").getAsString())) out.add(o);
        return out;
    }

    /** Logs a new user in through the app's own LoginManager (c=10002) after the server issued a code for the phone. */
    public static String login(android.content.Context context, String phone) throws InterruptedException {
        issueCode(phone);
        com.bl.twd.user.LoginManager.getInstance(context).loginWithSms(phone, new com.bl.twd.user.LoginManager.LoginCallback() {
            public void onSuccess() {
            }

            public void onFailed(String msg) {
            }
        });
        await(() -> com.bl.twd.user.UserInfo.getInstance().isLoggedIn());
        return com.bl.twd.user.UserInfo.userId;
    }

    /** Runs the main looper while background network calls finish; true once the condition holds (at most 10 s). */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        return done.getAsBoolean();
    }

    // ---------------------------------------------------------------- s2browse: browse jobs (favourites, folders)

    /** The material ids (1351/1352) the server keeps as a user's favourites of one belongtype. */
    public static java.util.Set<String> favourites(String userId, String belongType) {
        return user(userId).favourites.getOrDefault(belongType, new java.util.HashSet<>());
    }

    /** A user's works/scripts (inspiration folders) as the server keeps them, oldest first. */
    public static List<JsonObject> scripts(String userId) {
        return new ArrayList<>(user(userId).scripts.values());
    }

    /** Adds a finished asset (status 3, with an image) of a type 1 role / 2 scene / 3 prop to a user's script. */
    public static void seedAsset(String userId, String scriptId, int type, String name) {
        Api.addAsset(user(userId), Api.obj("scriptId", scriptId, "assetType", type, "assetName", name,
                "affirmAssetImg", AppServer.imageUrl("seed-" + scriptId + "-" + name.hashCode())));
    }

    // ---- s2account: profile fields the server keeps for a user
    public static String name(String userId) {
        return user(userId) == null ? null : user(userId).name;
    }

    // ---- s2others: remote config seeding
    /** Sets a remote-config value (c=10301) the app reads on its next start. */
    public static void setConfig(String key, String value) {
        Api.catalog.getAsJsonObject("config").addProperty(key, value);
    }

    /** The user's free points on the server. */
    public static int freePoints(String userId) {
        return user(userId).freePoints;
    }
}
