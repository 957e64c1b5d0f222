package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * {@link ViewBinding} for <code>layout/popup_movie_area.xml</code>.
 */
public final class MovieAreaPopupBinding implements ViewBinding {
    /**
     * Holds the same object as container; both come from one rootView in bind().
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The view with the ID <code>@id/more_cl</code>.
     */
    @NonNull
    public final ConstraintLayout moreLayout;

    /**
     * The root view itself.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * The view with the ID <code>@id/recycler_view</code>.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * rootLayout and container are passed the same root view, so both fields refer to one
     * ConstraintLayout.
     */
    private MovieAreaPopupBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull ConstraintLayout moreLayout, @NonNull ConstraintLayout container,
                                  @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.moreLayout = moreLayout;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the root view for <code>layout/popup_movie_area.xml</code>.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates and binds the layout <code>layout/popup_movie_area.xml</code> into a
     * new {@link MovieAreaPopupBinding} without attaching it to a parent.
     */
    @NonNull
    public static MovieAreaPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds the layout <code>layout/popup_movie_area.xml</code> into a
     * new {@link MovieAreaPopupBinding} with an optional parent.
     */
    @NonNull
    public static MovieAreaPopupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_movie_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code rootView} to a new {@link MovieAreaPopupBinding}.
     *
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static MovieAreaPopupBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Only more_cl and recycler_view are looked up; the container needs no lookup since it
            // is the root itself.
            ConstraintLayout moreLayout;
            id = R.id.more_cl;
            moreLayout = rootView.findViewById(id);
            if (moreLayout == null) {
                break missingId;
            }

            RecyclerView recyclerView;
            id = R.id.recycler_view;
            recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast twice to fill both getRoot() and container; a non-ConstraintLayout
            // root throws ClassCastException.
            return new MovieAreaPopupBinding((ConstraintLayout) rootView, moreLayout,
                    (ConstraintLayout) rootView, recyclerView);
        }
        // id holds more_cl or recycler_view, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
