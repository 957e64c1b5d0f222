package app.auth.net;

import android.util.Log;

/** Log of the auth module. */
final class AuthLog {
    private static final String TAG = "AuthNet";

    private AuthLog() {
    }

    static void logError(String message) {
        // Exception messages can be null; String.valueOf logs those as "null".
        Log.e(TAG, String.valueOf(message));
    }
}
