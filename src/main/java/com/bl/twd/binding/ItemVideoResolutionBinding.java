/*
 * Binds the item_video_resolution layout: a ConstraintLayout root, an inner ConstraintLayout and
 * the TextView that shows the resolution. bind looks up the two children in order and passes them
 * and the root to the constructor. The inflate overloads build the layout and hand it to bind.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemVideoResolutionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * A second ConstraintLayout, separate from root, found under item_ratio_layout.
     */
    @NonNull
    public final ConstraintLayout resolutionLayout;

    @NonNull
    public final TextView resolutionText;

    /**
     * The first parameter is the root and the second is the inner layout. Both have the same type,
     * so swapping them would compile unnoticed.
     */
    private ItemVideoResolutionBinding(@NonNull ConstraintLayout constraintLayout,
                                       @NonNull ConstraintLayout constraintLayout2,
                                       @NonNull TextView textView) {
        this.root = constraintLayout;
        this.resolutionLayout = constraintLayout2;
        this.resolutionText = textView;
    }

    @NonNull
    public static ItemVideoResolutionBinding bind(@NonNull View view) {
        // findViewById also checks the view it is called on. If the root itself carried
        // item_ratio_layout, resolutionLayout and root would be the same object.
        int i = R.id.item_ratio_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(i);
        if (constraintLayout != null) {
            i = R.id.tvResolution;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                // Reached only when both children were found. If tvResolution is missing, i still
                // holds R.id.tvResolution, and the exception names it.
                return new ItemVideoResolutionBinding((ConstraintLayout) view, constraintLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemVideoResolutionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemVideoResolutionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches the view. The addView call below does that only when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_video_resolution, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
