/*
 * Binds the layout_titles_indicator layout: a LinearLayout root holding an indicator view and its
 * text. inflate produces the root from the layout, and bind fetches both children by id, image
 * first. When one is missing, bind throws a NullPointerException with that id's resource name.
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

public final class TitlesIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so whatever view kind carries home_indicator_ima in the layout is
     * accepted without a cast.
     */
    @NonNull
    public final View homeIndicatorImage;

    @NonNull
    public final TextView homeIndicatorText;

    private TitlesIndicatorBinding(@NonNull LinearLayout rootView,
            @NonNull View homeIndicatorImage, @NonNull TextView homeIndicatorText) {
        this.rootView = rootView;
        this.homeIndicatorImage = homeIndicatorImage;
        this.homeIndicatorText = homeIndicatorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitlesIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitlesIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false in the inflater call so attachment can happen once, below, when the flag
        // is true; a null parent with the flag true fails there.
        View root = inflater.inflate(R.layout.layout_titles_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlesIndicatorBinding bind(@NonNull View rootView) {
        // Leaves the block at the first view that is missing; its id is reported below.
        int id;
        missingId: {
            id = R.id.home_indicator_ima;
            View homeIndicatorImage = rootView.findViewById(R.id.home_indicator_ima);
            if (homeIndicatorImage == null) {
                break missingId;
            }

            id = R.id.home_indicator_text;
            TextView homeIndicatorText = rootView.findViewById(R.id.home_indicator_text);
            if (homeIndicatorText == null) {
                break missingId;
            }

            // Built only after both lookups succeed; the root must be a LinearLayout or the cast
            // throws.
            return new TitlesIndicatorBinding((LinearLayout) rootView, homeIndicatorImage, homeIndicatorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
