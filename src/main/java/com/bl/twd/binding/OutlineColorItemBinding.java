/*
 * Wraps the adapter_subtitles_outline_color layout, whose ConstraintLayout root holds a single
 * CircleImageView. With only one child to check, bind tests it directly instead of tracking a
 * missing id, and either returns the binding or throws naming font_outline_color.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.bl.twd.widget.CircleImageView;

public final class OutlineColorItemBinding implements ViewBinding {
    @NonNull
    public final CircleImageView fontOutlineColor;
    @NonNull
    private final ConstraintLayout rootView;

    private OutlineColorItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView fontOutlineColor) {
        this.rootView = rootView;
        this.fontOutlineColor = fontOutlineColor;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OutlineColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OutlineColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; attaching is done afterwards so bind always
        // receives the inflated root.
        View root = inflater.inflate(R.layout.adapter_subtitles_outline_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OutlineColorItemBinding bind(@NonNull View rootView) {
        // The view with this id must be a CircleImageView; any other type makes this cast throw
        // ClassCastException before the null check.
        CircleImageView fontOutlineColor = (CircleImageView) rootView.findViewById(R.id.font_outline_color);
        if (fontOutlineColor == null) {
            // With a single lookup the id can be written directly, so no tracking variable is
            // needed.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.font_outline_color)));
        }
        // Requires the inflated root to be a ConstraintLayout.
        return new OutlineColorItemBinding((ConstraintLayout) rootView, fontOutlineColor);
    }
}
