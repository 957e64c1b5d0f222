/*
 * Wraps the item_video_remove_title layout, whose root is a LinearLayoutCompat, and exposes its
 * single title TextView. inflate builds the tree and defers to bind. bind returns a binding when
 * R.id.tvTitle is found under the root and throws otherwise.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * View Binding 绑定
 */
public final class RemoveTitleItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayoutCompat rootView;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    private RemoveTitleItemBinding(@androidx.annotation.NonNull LinearLayoutCompat rootView,
            @androidx.annotation.NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the LinearLayoutCompat type rather than plain View, so callers get its methods
        // without a cast.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RemoveTitleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RemoveTitleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then calls addView, so parent only shapes the layout
        // parameters. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_video_remove_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RemoveTitleItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new RemoveTitleItemBinding((LinearLayoutCompat) rootView, tvTitle);
        }
        // Reached only when tvTitle was not found. id still holds R.id.tvTitle, and its resource
        // name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
