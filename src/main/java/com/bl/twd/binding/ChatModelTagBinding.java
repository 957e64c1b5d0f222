/*
 * Binds the adapter_chat_model_tag layout, a LinearLayout root with one required TextView, to
 * typed fields. Each inflate overload builds the tree and forwards it to bind. bind resolves the
 * TextView by id and either returns a binding or throws, naming the missing id. getRoot returns
 * the root for the caller to place in a hierarchy.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;

public final class ChatModelTagBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView tagText;

    private ChatModelTagBinding(@androidx.annotation.NonNull LinearLayout rootLayout,
                                @androidx.annotation.NonNull TextView tagText) {
        this.rootLayout = rootLayout;
        this.tagText = tagText;
    }

    @androidx.annotation.NonNull
    public static ChatModelTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ChatModelTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the new root rather than the parent; the
        // parent only supplies layout params. When attachToParent is true, parent must be
        // non-null.
        @androidx.annotation.NonNull
        View root = inflater.inflate(R.layout.adapter_chat_model_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ChatModelTagBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out while id still holds the id that was searched,
        // and the code after the block turns that id into the exception message. For example, a
        // missing m_tag_tv yields a resource name ending in id/m_tag_tv.
        missingId:
        {
            id = R.id.m_tag_tv;
            TextView mTagTv = rootView.findViewById(id);
            if (mTagTv == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new ChatModelTagBinding((LinearLayout) rootView, mTagTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
