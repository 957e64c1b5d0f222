/*
 * Binds the item_video_duration_select layout: a LinearLayout root with a single required
 * TextView, contentTv. The inflate overloads inflate the layout and pass the root to bind. bind
 * either returns a binding holding both views or throws when content_tv is absent.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;

/**
 * {@link com.bl.twd.R.layout#item_video_duration_select} 的视图绑定
 */
public final class VideoDurationSelectItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView contentTv;

    private VideoDurationSelectItemBinding(
            @androidx.annotation.NonNull
            LinearLayout layout,
            @androidx.annotation.NonNull TextView contentTextView
    ) {
        rootLayout = layout;
        contentTv = contentTextView;
    }

    @androidx.annotation.NonNull
    public static VideoDurationSelectItemBinding bind(@androidx.annotation.NonNull View view) {
        // findViewById also checks view itself, so the search for content_tv covers the root and
        // all its descendants.
        final TextView contentTextView = view.findViewById(R.id.content_tv);
        if (contentTextView == null) {
            // Only content_tv can be missing here, so its name goes straight into the message with
            // no tracking variable.
            final String resourceName = view.getResources().getResourceName(R.id.content_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Casting to LinearLayout means another root type throws ClassCastException.
        return new VideoDurationSelectItemBinding((LinearLayout) view, contentTextView);
    }

    @androidx.annotation.NonNull
    public static VideoDurationSelectItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static VideoDurationSelectItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View view = inflater.inflate(R.layout.item_video_duration_select, parent, false);
        // attachToParent true with a null parent makes addView throw; bind runs after the add.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
