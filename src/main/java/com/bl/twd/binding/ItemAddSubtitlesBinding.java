/*
 * Binds item_add_subtitles, exposing its ConstraintLayout root and the add_subtitles_pic
 * ImageView. Both inflate overloads build the view tree and call bind, which checks the one
 * required child before building the holder. getRoot returns the same view that was passed to
 * bind.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemAddSubtitlesBinding implements ViewBinding {
    @NonNull
    public final ImageView addSubtitlesPic;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemAddSubtitlesBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.addSubtitlesPic = imageView;
    }

    @NonNull
    public static ItemAddSubtitlesBinding bind(@NonNull View view) {
        // A missing add_subtitles_pic throws NullPointerException with its resource name. A root
        // that is not a ConstraintLayout fails at the cast below.
        ImageView imageView = (ImageView) view.findViewById(R.id.add_subtitles_pic);
        if (imageView != null) {
            return new ItemAddSubtitlesBinding((ConstraintLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.add_subtitles_pic)));
    }

    @NonNull
    public static ItemAddSubtitlesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAddSubtitlesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies only layout params here. The view is attached through addView when z
        // is true, which then needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_add_subtitles, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
