package com.xiaomi.gamecenter.appjoint.utils.dialog;

import android.app.DialogFragment;

import java.util.HashMap;
import java.util.Map;

import com.xiaomi.gamecenter.appjoint.utils.EventTracker;

/** Dialog offering the new-user coupon. */
public class CouponNewUserDialogFragment extends DialogFragment {
    /** Tracks that the dialog was closed. */
    static void access$21600(CouponNewUserDialogFragment fragment) {
        Map<String, Object> params = new HashMap<>();
        // The action is always "close"; ref "newuser_coupon" sets this dialog apart in the shared
        // "dialogize" event.
        params.put("action_type", "close");
        params.put("ref", "newuser_coupon");
        EventTracker.getInstance().trackEvent("dialogize", params);
    }
}
