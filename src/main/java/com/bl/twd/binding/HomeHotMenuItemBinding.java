/*
 * Binds the item_home_hot_menu layout, a LinearLayoutCompat root holding one ImageView and one
 * TextView, exposed as iconView and textView. The inflate overloads inflate the layout and pass
 * its root to bind. bind requires both children and throws if either is absent.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bl.twd.R;

/**
 * {@link com.bl.twd.R.layout#item_home_hot_menu} 的视图绑定
 */
public final class HomeHotMenuItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayoutCompat rootLayout;

    @androidx.annotation.NonNull
    public final ImageView iconView;

    @androidx.annotation.NonNull
    public final TextView textView;

    /**
     * The mageView and tv parameters become iconView and textView; their order must match the call
     * in bind.
     */
    private HomeHotMenuItemBinding(
            @androidx.annotation.NonNull
            LinearLayoutCompat layout,
            @androidx.annotation.NonNull ImageView mageView,
            @androidx.annotation.NonNull TextView tv
    ) {
        rootLayout = layout;
        iconView = mageView;
        textView = tv;
    }

    @androidx.annotation.NonNull
    public static HomeHotMenuItemBinding bind(@androidx.annotation.NonNull View view) {
        int id;
        // id is set before each lookup. If iv is missing the message names iv; if iv is found but
        // tv is not, it names tv.
        id = R.id.iv;
        final ImageView mageView = view.findViewById(R.id.iv);
        if (mageView != null) {
            id = R.id.tv;
            final TextView tv = view.findViewById(R.id.tv);
            if (tv != null) {
                // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
                return new HomeHotMenuItemBinding((LinearLayoutCompat) view, mageView, tv);
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static HomeHotMenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static HomeHotMenuItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with false; attaching happens only on request and needs a non-null parent.
        final View view = inflater.inflate(R.layout.item_home_hot_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
