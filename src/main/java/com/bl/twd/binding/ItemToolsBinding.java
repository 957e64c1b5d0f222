/*
 * Binds a tools item layout with a title and a text label under a LinearLayout root. inflate
 * defers to bind, which looks up text_tv before title_tv and throws a NullPointerException naming
 * the first missing id.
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

public final class ItemToolsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textTv;

    @NonNull
    public final TextView titleTv;

    private ItemToolsBinding(@NonNull LinearLayout rootView, @NonNull TextView textTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.textTv = textTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only resolves layout params; the root is added by hand, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemToolsBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.text_tv;
        // text_tv is checked first, so if both views are missing the message names text_tv, not
        // title_tv.
        TextView textTv = rootView.findViewById(id);
        if (textTv != null) {
            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv != null) {
                // A root that is not a LinearLayout fails this cast with ClassCastException.
                return new ItemToolsBinding((LinearLayout) rootView, textTv, titleTv);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
