/*
 * Binds a card layout rooted at a CardView that holds two ImageViews and one TextView. Both
 * inflate overloads inflate the layout and delegate to bind. bind finds the three children by id
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * AI 漫剧素材卡片项绑定。
 */
public final class ItemAiComicMaterialCardBinding implements ViewBinding {
    /**
     * Set from a cast of the view given to bind, so that view must be a CardView.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView favorite;

    @NonNull
    public final TextView name;

    private ItemAiComicMaterialCardBinding(@NonNull CardView root,
                                               @NonNull ImageView cover,
                                               @NonNull ImageView favorite,
                                               @NonNull TextView name) {
        this.root = root;
        this.cover = cover;
        this.favorite = favorite;
        this.name = name;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemAiComicMaterialCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the card unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiComicMaterialCardBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // With attachToParent false, the card is inflated against parent only for its layout
        // params and is not added, so the caller places it. With true, addView adds it and parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_ai_comic_material_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiComicMaterialCardBinding bind(@NonNull View rootView) {
        // Lookups run as cover, favorite, name, and id always holds the one being tried. If both
        // iv_favorite and tv_name were missing, the message would name iv_favorite only.
        int id = R.id.iv_cover;
        missingId: {
            ImageView cover = rootView.findViewById(id);
            if (cover == null) break missingId;

            id = R.id.iv_favorite;
            ImageView favorite = rootView.findViewById(id);
            if (favorite == null) break missingId;

            id = R.id.tv_name;
            TextView name = rootView.findViewById(id);
            if (name == null) break missingId;

            // The CardView cast runs after all three lookups succeed and throws ClassCastException
            // for a root of any other type.
            return new ItemAiComicMaterialCardBinding((CardView) rootView, cover, favorite, name);
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
