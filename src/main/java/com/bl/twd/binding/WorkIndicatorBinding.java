/*
 * Binds the layout_work_indicator layout, a LinearLayout root holding the required indicator_text
 * view. inflate creates the tree and hands it to bind, which throws a NullPointerException naming
 * the id if the text view is absent.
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

public final class WorkIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView indicatorText;

    /**
     * Private, so bind is the only caller and indicatorText is already known to be non-null.
     */
    private WorkIndicatorBinding(@NonNull LinearLayout rootView, @NonNull TextView indicatorText) {
        this.rootView = rootView;
        this.indicatorText = indicatorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only and attaching happens below, so a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_work_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkIndicatorBinding bind(@NonNull View rootView) {
        // findViewById also checks the root itself, and its generic result is cast to TextView
        // here, so a view of another class under this id throws ClassCastException.
        TextView indicatorText = rootView.findViewById(R.id.indicator_text);
        if (indicatorText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(R.id.indicator_text));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new WorkIndicatorBinding((LinearLayout) rootView, indicatorText);
    }
}
