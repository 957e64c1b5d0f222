/*
 * Holds the three ListView children of the activity_personal layout together with its LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind resolves m_device_lv,
 * m_personal_lv and m_use_lv in that order and constructs the binding only when all three exist.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ActivityPersonalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView deviceLv;

    @NonNull
    public final ListView personalLv;

    @NonNull
    public final ListView useLv;

    /**
     * All three list parameters are ListView, so the call in bind must keep this order or the
     * lists would be swapped without any compile error.
     */
    private ActivityPersonalBinding(@NonNull LinearLayout rootView, @NonNull ListView deviceLv,
            @NonNull ListView personalLv, @NonNull ListView useLv) {
        this.rootView = rootView;
        this.deviceLv = deviceLv;
        this.personalLv = personalLv;
        this.useLv = useLv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_personal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalBinding bind(@NonNull View rootView) {
        // Every required child must exist; otherwise report the first missing id.
        int id;
        // If m_personal_lv is absent, id equals R.id.m_personal_lv at the break, so the message
        // below names that entry even when m_use_lv is missing too.
        missingId: {
            id = R.id.m_device_lv;
            ListView deviceLv = rootView.findViewById(id);
            if (deviceLv == null) {
                break missingId;
            }

            id = R.id.m_personal_lv;
            ListView personalLv = rootView.findViewById(id);
            if (personalLv == null) {
                break missingId;
            }

            id = R.id.m_use_lv;
            ListView useLv = rootView.findViewById(id);
            if (useLv == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here after the lookups have succeeded.
            return new ActivityPersonalBinding((LinearLayout) rootView, deviceLv, personalLv,
                    useLv);
        }
        // Converts the failed id into its full resource name so the exception says which entry the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
