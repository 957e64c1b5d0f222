package com.xiaomi.gamecenter.appjoint.utils.dialog;

import android.app.DialogFragment;

import java.util.HashMap;
import java.util.Map;

import com.xiaomi.gamecenter.appjoint.utils.EventTracker;

/** Dialog telling that a coupon was received. */
public class CouponReceiveDialogFragment extends DialogFragment {
    DialogCallback callback;

    public static CouponReceiveDialogFragment newInstance(DialogCallback callback) {
        CouponReceiveDialogFragment fragment = new CouponReceiveDialogFragment();
        // The callback is passed in here rather than through fragment arguments.
        fragment.callback = callback;
        return fragment;
    }

    /** Tracks that the dialog was closed. */
    static void access$21700(CouponReceiveDialogFragment fragment) {
        Map<String, Object> params = new HashMap<>();
        // The action is always "close"; ref "coupon_receive" marks this dialog in the shared
        // "dialogize" event.
        params.put("action_type", "close");
        params.put("ref", "coupon_receive");
        EventTracker.getInstance().trackEvent("dialogize", params);
    }
}
