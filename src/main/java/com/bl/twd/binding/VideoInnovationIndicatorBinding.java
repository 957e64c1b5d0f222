/*
 * Binds the layout_video_innovation_indicator layout to a ConstraintLayout, an indicator view and
 * a text view under a LinearLayout root. The two inflate overloads funnel into bind, which
 * searches for indicator_cl, indicator_ima and indicator_text in that order and stops at the first
 * one not found. When all three exist it returns a binding whose final fields hold them; otherwise
 * it throws a NullPointerException naming the missing id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class VideoInnovationIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout indicatorLayout;

    /**
     * Kept as a plain View, so the layout may use any view type for indicator_ima.
     */
    @NonNull
    public final View indicatorImage;

    @NonNull
    public final TextView indicatorText;

    private VideoInnovationIndicatorBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout indicatorLayout, @NonNull View indicatorImage,
            @NonNull TextView indicatorText) {
        this.rootView = rootView;
        this.indicatorLayout = indicatorLayout;
        this.indicatorImage = indicatorImage;
        this.indicatorText = indicatorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoInnovationIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoInnovationIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_video_innovation_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoInnovationIndicatorBinding bind(@NonNull View rootView) {
        // Leaves the block at the first view that is missing; its id is reported below.
        int id;
        missingId: {
            // findViewById searches the whole subtree of rootView, so these views may sit inside
            // indicator_cl rather than directly under the root.
            id = R.id.indicator_cl;
            ConstraintLayout indicatorLayout = rootView.findViewById(R.id.indicator_cl);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = R.id.indicator_ima;
            View indicatorImage = rootView.findViewById(R.id.indicator_ima);
            if (indicatorImage == null) {
                break missingId;
            }

            id = R.id.indicator_text;
            TextView indicatorText = rootView.findViewById(R.id.indicator_text);
            if (indicatorText == null) {
                break missingId;
            }

            return new VideoInnovationIndicatorBinding((LinearLayout) rootView, indicatorLayout, indicatorImage,
                    indicatorText);
        }
        // Only reached through a break, with id holding the failed lookup, for example
        // indicator_text if the first two were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
