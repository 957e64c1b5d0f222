/*
 * Binds a grid item layout: a FrameLayout root holding a cover image, a favorite image and a name
 * text. inflate inflates the layout and passes its root to bind, which must find all three
 * children before it builds the binding. Otherwise it throws with the name of the first id it
 * could not find. Adapters typically inflate with the RecyclerView as parent and attachToParent
 * false.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemAiComicLibraryGridBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final TextView tvName;

    private ItemAiComicLibraryGridBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivCover, @NonNull ImageView ivFavorite, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivFavorite = ivFavorite;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiComicLibraryGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed so the item gets layout params sized for it, while attaching stays
     * under the caller's control. The RecyclerView adapter pattern needs false here.
     */
    @NonNull
    public static ItemAiComicLibraryGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ai_comic_library_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run as iv_cover, iv_favorite, tv_name. If only tv_name is missing, id equals
     * R.id.tv_name at the break and the message names it.
     */
    @NonNull
    public static ItemAiComicLibraryGridBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_favorite;
            ImageView ivFavorite = rootView.findViewById(id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // All three children were found. The cast requires the root to be a FrameLayout.
            return new ItemAiComicLibraryGridBinding((FrameLayout) rootView, ivCover, ivFavorite,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
