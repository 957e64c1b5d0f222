/*
 * Holds typed references to the views of the dialog_chat_model layout. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up the cancel icon, model list,
 * modelLayout and sureText views by id and stores them in public final fields. The constructor is
 * private, so each instance comes from bind and holds four non-null child views. A missing id ends
 * in a NullPointerException that names it. getRoot returns the root LinearLayout, which is the
 * view a caller attaches or shows.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.twd.R;

public final class ChatModelDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final ImageView cancelIcon;

    @androidx.annotation.NonNull
    public final RecyclerView chatModelList;

    @androidx.annotation.NonNull
    public final LinearLayout modelLayout;

    @androidx.annotation.NonNull
    public final TextView sureText;

    private ChatModelDialogBinding(
            @androidx.annotation.NonNull LinearLayout rootLayout,
            @androidx.annotation.NonNull ImageView cancelIcon,
            @androidx.annotation.NonNull RecyclerView chatModelList,
            @androidx.annotation.NonNull LinearLayout modelLayout,
            @androidx.annotation.NonNull TextView sureText) {
        this.rootLayout = rootLayout;
        this.cancelIcon = cancelIcon;
        this.chatModelList = chatModelList;
        this.modelLayout = modelLayout;
        this.sureText = sureText;
    }

    /**
     * Lookups run in field order and stop at the first absent view. findViewById searches rootView
     * and its descendants, and rootView itself must be a LinearLayout or the cast at the return
     * throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public static ChatModelDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.m_cancel_iv;
            ImageView cancelIcon = rootView.findViewById(R.id.m_cancel_iv);
            if (cancelIcon == null) {
                break missingId;
            }

            id = R.id.m_chat_model_rv;
            RecyclerView chatModelList = rootView.findViewById(R.id.m_chat_model_rv);
            if (chatModelList == null) {
                break missingId;
            }

            id = R.id.m_model_ll;
            LinearLayout modelLayout = rootView.findViewById(R.id.m_model_ll);
            if (modelLayout == null) {
                break missingId;
            }

            id = R.id.m_sure_tv;
            TextView sureText = rootView.findViewById(R.id.m_sure_tv);
            if (sureText == null) {
                break missingId;
            }

            return new ChatModelDialogBinding((LinearLayout) rootView, cancelIcon, chatModelList,
                    modelLayout, sureText);
        }
        // Reached only through a break, so id holds the view that was not found. For example, if
        // m_model_ll is absent, the first two lookups succeed and the message names m_model_ll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ChatModelDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the XML root are not applied, because
        // there is no container to build layout params for.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ChatModelDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params for it. Attaching is left to
        // addView below, because inflate with attach set to true returns the parent instead of the
        // layout root that bind needs.
        View root = inflater.inflate(R.layout.dialog_chat_model, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
