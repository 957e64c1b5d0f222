/*
 * Binds the item_tools_top layout, a ConstraintLayout root with two ImageViews, a LinearLayout and
 * a TextView. inflate creates the tree from that layout, and bind resolves hot_iv, item_ll,
 * right_iv and title_tv in that order. The binding is built only when all four are present;
 * otherwise bind throws, naming the first absent id.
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

public final class ItemToolsTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView hotIv;

    /**
     * This view cannot be the root itself, since the root must be a ConstraintLayout and this
     * field a LinearLayout; it is a descendant found by R.id.item_ll.
     */
    @NonNull
    public final LinearLayout itemLl;

    @NonNull
    public final ImageView rightIv;

    @NonNull
    public final TextView titleTv;

    /**
     * hotIv and rightIv are both ImageView, so swapping them here or at the call in bind would
     * compile and silently bind the wrong views.
     */
    private ItemToolsTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hotIv,
            @NonNull LinearLayout itemLl, @NonNull ImageView rightIv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.hotIv = hotIv;
        this.itemLl = itemLl;
        this.rightIv = rightIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToolsTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolsTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is added to it below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_tools_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemToolsTopBinding bind(@NonNull View rootView) {
        // Every required child must exist; otherwise report the first missing id.
        int id;
        // If hot_iv is missing, the block exits at once, so the later ids are never looked up and
        // only hot_iv appears in the exception.
        missingId: {
            id = R.id.hot_iv;
            ImageView hotIv = rootView.findViewById(id);
            if (hotIv == null) {
                break missingId;
            }

            id = R.id.item_ll;
            LinearLayout itemLl = rootView.findViewById(id);
            if (itemLl == null) {
                break missingId;
            }

            id = R.id.right_iv;
            ImageView rightIv = rootView.findViewById(id);
            if (rightIv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The root cast comes last, so a root of the wrong type is detected only after all
            // four children were found.
            return new ItemToolsTopBinding((ConstraintLayout) rootView, hotIv, itemLl, rightIv,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is built from getResourceName and, for example, ends with id/title_tv when
        // that view is the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
