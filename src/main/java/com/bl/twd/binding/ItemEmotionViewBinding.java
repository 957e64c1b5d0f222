/*
 * Binds an item layout with an icon and a name label under a ConstraintLayout root. inflate defers
 * to bind, which requires ivIcon, then tvName, and throws a NullPointerException naming whichever
 * is missing first.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemEmotionViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same id as the text-style item's icon, but bound here as a plain ImageView.
     */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    private ItemEmotionViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmotionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmotionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only resolves layout params; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.item_emotion_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmotionViewBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.ivIcon;
        ImageView ivIcon = rootView.findViewById(id);
        if (ivIcon != null) {
            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName != null) {
                // A root that is not a ConstraintLayout fails this cast with ClassCastException.
                return new ItemEmotionViewBinding((ConstraintLayout) rootView, ivIcon, tvName);
            }
        }
        // If both views are missing, the message names ivIcon, since tvName is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
