/*
 * Binds the adapter_compare layout, a LinearLayout root holding two required TextViews, to typed
 * final fields. Both inflate overloads funnel into bind, which looks up m_rate_tv and then
 * m_txt_tv and throws, naming the first one that is absent.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class AdapterCompareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView mRateTv;
    @NonNull
    public final TextView mTxtTv;

    private AdapterCompareBinding(@NonNull LinearLayout rootView, @NonNull TextView mRateTv, @NonNull TextView mTxtTv) {
        this.rootView = rootView;
        this.mRateTv = mRateTv;
        this.mTxtTv = mTxtTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step so that bind gets the layout root rather than the
        // parent the inflater would return on attach. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_compare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCompareBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.m_rate_tv;
        TextView mRateTv = rootView.findViewById(id);
        if (mRateTv != null) {
            id = R.id.m_txt_tv;
            TextView mTxtTv = rootView.findViewById(id);
            if (mTxtTv != null) {
                // The root must itself be a LinearLayout, or this cast throws ClassCastException.
                return new AdapterCompareBinding((LinearLayout) rootView, mRateTv, mTxtTv);
            }
        }
        // id holds the lookup that failed; for example, it is R.id.m_txt_tv when only the second
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
