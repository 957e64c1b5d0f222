/*
 * Inflates the item_chat_error layout, whose root is a LinearLayout, and binds the TextView with
 * ID content_tv to the content field. The one-argument inflate delegates with no parent and no
 * attachment, and both paths end in bind. That makes bind the single place where the child is
 * found and where a missing child becomes an exception.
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

public final class ChatErrorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView content;

    private ChatErrorBinding(@NonNull LinearLayout root, @NonNull TextView content) {
        this.root = root;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView separately keeps inflation
        // and insertion as two distinct steps.
        View root = inflater.inflate(R.layout.item_chat_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatErrorBinding bind(@NonNull View rootView) {
        TextView _content = (TextView)rootView.findViewById(R.id.content_tv);
        // Failing here prevents a half-built binding with a null content field from reaching
        // callers.
        if (_content == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.content_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root cast requires the layout's top-level view to be a LinearLayout.
        return new ChatErrorBinding((LinearLayout) rootView, _content);
    }
}
