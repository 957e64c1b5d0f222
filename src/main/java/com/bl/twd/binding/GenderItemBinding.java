/*
 * Gives typed access to the three views of R.layout.item_ai_comic_library_gender. inflate creates
 * the tree without attaching it, adds it to parent only when asked, and passes the root to bind.
 * bind finds gender_container, iv_gender_icon and tv_gender_label in that order and builds the
 * binding only if all three exist. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class GenderItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout genderContainer;

    @NonNull
    public final ImageView genderIcon;

    @NonNull
    public final TextView genderLabel;

    private GenderItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout genderContainer,
            @NonNull ImageView genderIcon,
            @NonNull TextView genderLabel
    ) {
        this.rootView = rootView;
        this.genderContainer = genderContainer;
        this.genderIcon = genderIcon;
        this.genderLabel = genderLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GenderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_ai_comic_library_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenderItemBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so after an early exit it names the view that was not
        // found. For example, if the icon is absent, it holds R.id.iv_gender_icon.
        int id = R.id.gender_container;
        LinearLayout genderContainer = rootView.findViewById(id);
        if (genderContainer != null) {
            id = R.id.iv_gender_icon;
            ImageView genderIcon = rootView.findViewById(id);
            if (genderIcon != null) {
                id = R.id.tv_gender_label;
                TextView genderLabel = rootView.findViewById(id);
                if (genderLabel != null) {
                    // The root must be a FrameLayout, or this cast throws a ClassCastException.
                    return new GenderItemBinding((FrameLayout) rootView, genderContainer, genderIcon, genderLabel);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
