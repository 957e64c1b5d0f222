/*
 * Binds item_ref_image, giving callers the FrameLayout root plus the iv_delete and iv_ref_image
 * ImageViews. inflate builds the tree and hands it to bind, which finds both children and builds
 * the holder only when both exist.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemRefImageBinding implements ViewBinding {
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivRefImage;

    @NonNull
    private final FrameLayout rootView;

    private ItemRefImageBinding(@NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = frameLayout;
        this.ivDelete = imageView;
        this.ivRefImage = imageView2;
    }

    @NonNull
    public static ItemRefImageBinding bind(@NonNull View view) {
        // i keeps the ID of the first missing child. iv_delete is checked before iv_ref_image, so
        // if both are absent only iv_delete appears in the exception message.
        int i;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_delete);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_ref_image);
            if (imageView2 != null) {
                // Both children are ImageViews, so this argument order decides the wiring:
                // imageView becomes ivDelete and imageView2 becomes ivRefImage. A root that is not
                // a FrameLayout fails at the cast.
                return new ItemRefImageBinding((FrameLayout) view, imageView, imageView2);
            }
            i = R.id.iv_ref_image;
        } else {
            i = R.id.iv_delete;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemRefImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRefImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false, so the parent only provides layout params. addView runs when z
        // is true and then needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_ref_image, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
