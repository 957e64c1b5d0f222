/*
 * Wraps the adapter_subtitles_font_color layout so its one required child, the CircleImageView
 * font_color, is reachable as a typed field. inflate builds the view tree and passes its root to
 * bind. bind checks for that child and builds the binding around the ConstraintLayout root.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.twd.R;
import com.bl.twd.widget.CircleImageView;

public final class FontColorItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final CircleImageView fontColor;
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    private FontColorItemBinding(@androidx.annotation.NonNull ConstraintLayout root, @androidx.annotation.NonNull CircleImageView fontColor) {
        this.root = root;
        this.fontColor = fontColor;
    }

    @androidx.annotation.NonNull
    public static FontColorItemBinding bind(@androidx.annotation.NonNull View rootView) {
        CircleImageView fontColor = (CircleImageView) rootView.findViewById(R.id.font_color);
        // With a single required view no tracking variable is needed; the exception message names
        // font_color through its resource name.
        if (fontColor == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.font_color);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to ConstraintLayout, so a layout whose root is of another type fails
        // here with ClassCastException.
        return new FontColorItemBinding((ConstraintLayout) rootView, fontColor);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @androidx.annotation.NonNull
    public static FontColorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FontColorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_subtitles_font_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
