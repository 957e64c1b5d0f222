/*
 * Binds the grid item layout item_ai_comic_asset_grid, whose root is a FrameLayout, to two image
 * views and two text views. Either inflate overload inflates the layout and forwards the root to
 * bind. bind checks for iv_close, iv_folder, tv_date and tv_name in that order. A missing view
 * ends construction with a NullPointerException naming its id, so a binding never holds a null
 * field.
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

public final class ItemAiComicAssetGridBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView folderIcon;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView nameText;

    private ItemAiComicAssetGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIcon,
                                        @NonNull ImageView folderIcon, @NonNull TextView dateText,
                                        @NonNull TextView nameText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.folderIcon = folderIcon;
        this.dateText = dateText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiComicAssetGridBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so layout
        // attributes on the item's root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiComicAssetGridBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call, and the parent only supplies layout params. addView
        // below runs only when attachToParent is true, and a non-null parent is required then.
        View root = inflater.inflate(R.layout.item_ai_comic_asset_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiComicAssetGridBinding bind(@NonNull View rootView) {
        // Leaves the block at the first view that is missing; its id is reported below.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView closeIcon = rootView.findViewById(R.id.iv_close);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_folder;
            ImageView folderIcon = rootView.findViewById(R.id.iv_folder);
            if (folderIcon == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView dateText = rootView.findViewById(R.id.tv_date);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = rootView.findViewById(R.id.tv_name);
            if (nameText == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a FrameLayout; any other view type
            // throws ClassCastException even if all four children exist.
            return new ItemAiComicAssetGridBinding((FrameLayout) rootView, closeIcon, folderIcon, dateText, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
