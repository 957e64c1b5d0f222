/*
 * Binds an item layout with a CircleBorderImageView icon and a background view under a
 * ConstraintLayout root. inflate defers to bind, which requires both ids and throws a
 * NullPointerException naming the first missing one.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;
import com.bl.twd.widget.CircleBorderImageView;

public final class ItemAiComicTextStyleBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleBorderImageView ivIcon;

    @NonNull
    public final View viewBg;

    private ItemAiComicTextStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleBorderImageView ivIcon, @NonNull View viewBg) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiComicTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiComicTextStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the root is added by hand when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ai_comic_text_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiComicTextStyleBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.ivIcon;
        // The generic findViewById result is cast to CircleBorderImageView on assignment, so a
        // view of another class under R.id.ivIcon throws ClassCastException.
        CircleBorderImageView ivIcon = rootView.findViewById(id);
        if (ivIcon != null) {
            id = R.id.viewBg;
            View viewBg = rootView.findViewById(id);
            if (viewBg != null) {
                // The root must be a ConstraintLayout for this cast to succeed.
                return new ItemAiComicTextStyleBinding((ConstraintLayout) rootView, ivIcon, viewBg);
            }
        }
        // If ivIcon is found but viewBg is not, id holds R.id.viewBg, so the message names viewBg.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
