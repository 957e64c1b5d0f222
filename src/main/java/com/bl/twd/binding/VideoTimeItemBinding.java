/*
 * Wraps the item_video_time layout and its one TextView, found by R.id.tvTime. inflate builds the
 * tree and calls bind. bind returns the binding when the text view is present and throws a
 * NullPointerException naming tvTime otherwise.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * View Binding 绑定
 */
public final class VideoTimeItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    private VideoTimeItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvTime = tvTime;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static VideoTimeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VideoTimeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters to the inflated root. Attaching, if requested, is
        // the addView call below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_video_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static VideoTimeItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With a single lookup, the block can exit only with id equal to R.id.tvTime.
        missingId: {
            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout. Any other type throws ClassCastException at
            // this cast.
            return new VideoTimeItemBinding((LinearLayout) rootView, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
