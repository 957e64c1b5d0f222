/*
 * Binds a small item layout with a ConstraintLayout root to an image view and a title text.
 * inflate creates the layout and bind finds both children by id. bind throws naming the first
 * missing id, or returns a binding with both fields non-null.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class AdapterSendBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView sendBottomPic;
    @NonNull
    public final TextView sendBottomTitle;

    private AdapterSendBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView sendBottomPic, @NonNull TextView sendBottomTitle) {
        this.rootView = rootView;
        this.sendBottomPic = sendBottomPic;
        this.sendBottomTitle = sendBottomTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSendBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so parent only supplies layout params. The root is added to
     * parent afterwards when attachToParent is true.
     */
    @NonNull
    public static AdapterSendBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_send_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks send_bottom_pic first and then send_bottom_title. If the picture is missing, the
     * title is never looked up and the error names send_bottom_pic.
     */
    @NonNull
    public static AdapterSendBottomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.send_bottom_pic;
            ImageView sendBottomPic = rootView.findViewById(id);
            if (sendBottomPic == null) {
                break missingId;
            }

            id = R.id.send_bottom_title;
            TextView sendBottomTitle = rootView.findViewById(id);
            if (sendBottomTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new AdapterSendBottomBinding((ConstraintLayout) rootView, sendBottomPic,
                    sendBottomTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
