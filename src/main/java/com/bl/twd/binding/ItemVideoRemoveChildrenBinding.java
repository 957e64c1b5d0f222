/*
 * Binds a list item whose LinearLayout root contains a ConstraintLayout, a content text, an image
 * and a second text. inflate hands the inflated root to bind, which looks up the four children by
 * id in a fixed order. bind returns a binding only if all four are found, otherwise it throws
 * naming the first missing id. The fields are final and set once, so they keep pointing at the
 * same views for the binding's lifetime.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * The root type is LinearLayout, unlike the ConstraintLayout field cl, which is a child found by
 * id.
 */
public final class ItemVideoRemoveChildrenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvLine;

    private ItemVideoRemoveChildrenBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cl, @NonNull TextView contentTv, @NonNull ImageView iv,
            @NonNull TextView tvLine) {
        this.rootView = rootView;
        this.cl = cl;
        this.contentTv = contentTv;
        this.iv = iv;
        this.tvLine = tvLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoRemoveChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent controls only the later addView call. Inflation itself never attaches, so
     * bind always receives the item root.
     */
    @NonNull
    public static ItemVideoRemoveChildrenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_remove_children, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the whole subtree under rootView, so the four views can sit at any
     * depth. The first null result, for example content_tv when cl exists, ends the search with
     * that id.
     */
    @NonNull
    public static ItemVideoRemoveChildrenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl;
            ConstraintLayout cl = rootView.findViewById(id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tvLine;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            // All four lookups succeeded. The root must be a LinearLayout or the cast throws.
            return new ItemVideoRemoveChildrenBinding((LinearLayout) rootView, cl, contentTv, iv,
                    tvLine);
        }
        // Builds the error text from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
