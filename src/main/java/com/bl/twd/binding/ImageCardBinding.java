/*
 * Binds the item_ai_comic_config_image_card layout, whose root is a FrameLayout, to typed fields
 * for two ImageViews, a LinearLayout and a TextView. inflate builds the tree and delegates to
 * bind. bind reuses the root as the cardFrame field and then looks up the four children by ID. If
 * all are found it builds the holder; otherwise it throws naming the first missing ID. The root
 * cast runs before any lookup, so a non-FrameLayout root fails with ClassCastException rather than
 * the missing-view error.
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

public final class ImageCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout cardFrame;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView favoriteImage;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final TextView nameText;

    private ImageCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardFrame,
            @NonNull ImageView coverImage, @NonNull ImageView favoriteImage, @NonNull LinearLayout nameLayout,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.cardFrame = cardFrame;
        this.coverImage = coverImage;
        this.favoriteImage = favoriteImage;
        this.nameLayout = nameLayout;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as the layout's root; with true the inflater would
        // hand back the parent, and the FrameLayout cast in bind would act on the wrong view.
        View root = inflater.inflate(R.layout.item_ai_comic_config_image_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root view itself also serves as the card frame.
            FrameLayout cardFrame = (FrameLayout) rootView;

            // From here id is set before each lookup, so the error path below always has the ID of
            // the view that failed.
            id = R.id.iv_cover;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.iv_favorite;
            ImageView favoriteImage = rootView.findViewById(id);
            if (favoriteImage == null) {
                break missingId;
            }

            // findViewById is generic, so a view with this ID of another type throws
            // ClassCastException on assignment instead of returning null.
            id = R.id.llName;
            LinearLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // rootView and cardFrame are the same object, so the cardFrame field and getRoot
            // return the same view.
            return new ImageCardBinding((FrameLayout) rootView, cardFrame, coverImage, favoriteImage, nameLayout,
                    nameText);
        }
        // Reached only through a break; the resource name of the failed lookup becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
