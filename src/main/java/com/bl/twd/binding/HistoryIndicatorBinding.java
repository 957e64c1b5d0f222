/*
 * Gives typed access to the layout_history_indicator layout: a LinearLayout root holding one
 * ImageView and one TextView. Either inflate overload creates the tree and hands it to bind. bind
 * finds both children by ID and returns an immutable holder, or throws if either is absent.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class HistoryIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView indicatorImage;

    @NonNull
    public final TextView indicatorText;

    private HistoryIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView indicatorImage,
            @NonNull TextView indicatorText) {
        this.rootView = rootView;
        this.indicatorImage = indicatorImage;
        this.indicatorText = indicatorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the inflater returns this layout's root rather than
        // the parent. Attaching, when requested, is then done by hand with addView.
        View root = inflater.inflate(R.layout.layout_history_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, image first, so a tree missing both views reports the image
        // ID.
        missingId: {
            id = R.id.home_indicator_ima;
            ImageView indicatorImage = rootView.findViewById(id);
            if (indicatorImage == null) {
                break missingId;
            }

            id = R.id.home_indicator_text;
            TextView indicatorText = rootView.findViewById(id);
            if (indicatorText == null) {
                break missingId;
            }

            // Throws ClassCastException when the supplied root is not a LinearLayout, even if both
            // children were found.
            return new HistoryIndicatorBinding((LinearLayout) rootView, indicatorImage, indicatorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
