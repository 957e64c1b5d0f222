/*
 * Wraps the adapter_sort2 layout: a LinearLayout root containing an ImageView, a ConstraintLayout
 * and two TextViews, each located by ID. inflate produces the tree and delegates to bind. bind
 * performs four lookups in order and either constructs the holder or throws NullPointerException
 * naming the first absent view. Instances are immutable after construction, and getRoot returns
 * the same LinearLayout the fields were found under.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class SortItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView collectImage;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView sortText;

    @NonNull
    public final TextView tipText;

    private SortItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView collectImage,
            @NonNull ConstraintLayout itemLayout, @NonNull TextView sortText, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.collectImage = collectImage;
        this.itemLayout = itemLayout;
        this.sortText = sortText;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SortItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout params; attachToRoot is false so the inflater
        // returns this layout's root. Attaching is done by hand with addView.
        View root = inflater.inflate(R.layout.adapter_sort2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortItemBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before every lookup, so at the error path it names exactly the view
        // whose lookup returned null.
        missingId: {
            id = R.id.collect_iv;
            ImageView collectImage = rootView.findViewById(id);
            if (collectImage == null) {
                break missingId;
            }

            id = R.id.item_cl;
            // The generic findViewById casts on assignment, so a non-ConstraintLayout view with
            // this ID throws ClassCastException, not the missing-view error.
            ConstraintLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.m_sort_tv;
            TextView sortText = rootView.findViewById(id);
            if (sortText == null) {
                break missingId;
            }

            id = R.id.m_tip_tv;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails with ClassCastException here, after all four
            // children were found.
            return new SortItemBinding((LinearLayout) rootView, collectImage, itemLayout, sortText, tipText);
        }
        // Resolves the failing numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
