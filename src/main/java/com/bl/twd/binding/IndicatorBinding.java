/*
 * Binds the single text view of R.layout.layout_gmc_indicator, whose root must be a LinearLayout.
 * inflate builds the tree unattached, adds it to parent if asked, and returns the result of bind.
 * bind looks up indicator_text and either wraps it with the root or throws a NullPointerException
 * carrying the resource name.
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

public final class IndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView indicatorText;

    private IndicatorBinding(@NonNull LinearLayout rootView, @NonNull TextView indicatorText) {
        this.rootView = rootView;
        this.indicatorText = indicatorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root, which bind expects, even when a
        // parent is given for LayoutParams.
        View root = inflater.inflate(R.layout.layout_gmc_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndicatorBinding bind(@NonNull View rootView) {
        TextView indicatorText = rootView.findViewById(R.id.indicator_text);
        // With only one lookup there is no running id variable, so the ID is repeated directly
        // when building the message.
        if (indicatorText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.indicator_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new IndicatorBinding((LinearLayout) rootView, indicatorText);
    }
}
