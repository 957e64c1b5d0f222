/*
 * Binds the adapter_img_details layout, a ConstraintLayout root whose one required child is a
 * RoundImageView from the baseutils widget package. The inflate overloads inflate the tree and
 * pass it to bind. bind finds the view by the imageView id, stores it as the image field, and
 * throws if it is absent. The field name and id differ, so match them by id when editing the
 * layout.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.twd.R;
import com.bl.baseutils.widget.RoundImageView;

public final class ImageDetailsBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final RoundImageView image;

    private ImageDetailsBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout,
                                @androidx.annotation.NonNull RoundImageView image) {
        this.rootLayout = rootLayout;
        this.image = image;
    }

    @androidx.annotation.NonNull
    public static ImageDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ImageDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root, not parent, is returned; the parent only contributes
        // layout params. attachToParent true requires a non-null parent.
        @androidx.annotation.NonNull
        View root = inflater.inflate(R.layout.adapter_img_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ImageDetailsBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // On a failed lookup, control jumps past the block with id still set, so the thrown
        // message names imageView.
        missingId:
        {
            id = R.id.imageView;
            // The result is assigned straight to RoundImageView, so a view with this id of another
            // class fails with ClassCastException rather than reaching the null check.
            RoundImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ImageDetailsBinding((ConstraintLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
