// Stand-in for the Xiaomi game SDK (com.xiaomi.gamecenter.appjoint, not served by any registry).
package com.xiaomi.gamecenter.appjoint.entry;

import java.util.HashMap;
import java.util.Map;

import com.xiaomi.gamecenter.appjoint.pay.PayCallback;

/** Payment callbacks by call id. */
public class CallModel {
    private static final Map<String, PayCallback> CALLS = new HashMap<>();

    public static synchronized void put(String callId, PayCallback callback) { CALLS.put(callId, callback); }
    public static synchronized PayCallback get(String callId) { return CALLS.get(callId); }
    public static synchronized void remove(String callId) { CALLS.remove(callId); }
}
