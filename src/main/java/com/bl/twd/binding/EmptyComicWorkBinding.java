/*
 * Inflates the item_ai_comic_work_empty layout and wraps its ConstraintLayout root. The layout has
 * no child views with IDs to bind, so getRoot is the only view this binding gives access to.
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

import java.util.Objects;

public final class EmptyComicWorkBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    private EmptyComicWorkBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EmptyComicWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyComicWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, and attachment happens through addView
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ai_comic_work_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyComicWorkBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation: a null view throws
        // NullPointerException with the message "rootView".
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new EmptyComicWorkBinding((ConstraintLayout) rootView);
    }
}
