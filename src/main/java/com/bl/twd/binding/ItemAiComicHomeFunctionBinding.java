/*
 * Binds the item_ai_comic_home_function layout, whose LinearLayout root holds three required
 * TextViews, to final typed fields. Both inflate overloads end in bind. bind looks up tv_badge,
 * tv_subtitle and tv_title in that order and builds the binding only when all three exist;
 * otherwise it throws with the resource name of the first absent ID.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemAiComicHomeFunctionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvBadge;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    private ItemAiComicHomeFunctionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBadge, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvBadge = tvBadge;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiComicHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params declared on the root in XML are dropped. Use the
        // three-argument form when the view will live inside a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiComicHomeFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach off builds the root's layout params from parent while still
        // returning the layout root, which bind needs. Attaching happens below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_ai_comic_home_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiComicHomeFunctionBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the fall-through can report it. With tv_badge present
        // but tv_subtitle missing, the message names tv_subtitle and tv_title is never searched.
        int id;
        id = R.id.tv_badge;
        TextView tvBadge = rootView.findViewById(id);
        if (tvBadge != null) {
            id = R.id.tv_subtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle != null) {
                id = R.id.tv_title;
                TextView tvTitle = rootView.findViewById(id);
                if (tvTitle != null) {
                    // The root must be a LinearLayout or this cast throws ClassCastException.
                    return new ItemAiComicHomeFunctionBinding((LinearLayout) rootView, tvBadge, tvSubtitle, tvTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
