/*
 * Gives typed access to the text and image views of the item_fav_records layout. Both inflate
 * methods go through bind. bind looks up content_tv and then head_iv under the root, and returns a
 * binding only when both are found. Otherwise it throws a NullPointerException naming the missing
 * id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * View Binding 绑定
 */
public final class FavRecordsItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView contentTv;

    @androidx.annotation.NonNull
    public final ImageView headIv;

    private FavRecordsItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView contentTv,
            @androidx.annotation.NonNull ImageView headIv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.headIv = headIv;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FavRecordsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FavRecordsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only for its layout parameters, and any attaching is done by addView
        // below. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_fav_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides what is reported: if both views are missing, the exception names
     * content_tv, because its check runs first.
     */
    @androidx.annotation.NonNull
    public static FavRecordsItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.head_iv;
            ImageView headIv = rootView.findViewById(id);
            if (headIv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type throws
            // ClassCastException here.
            return new FavRecordsItemBinding((LinearLayout) rootView, contentTv, headIv);
        }
        // id still holds the id of the check that failed, and its resource name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
