/*
 * Holds typed references to the views of the dialog_choice_upload layout: a LinearLayout root with
 * two LinearLayouts and an ImageView, each found by ID. Both inflate overloads build the view tree
 * and pass it to bind. bind can also be called directly on a tree that is already inflated. bind
 * looks up each required child and either returns a holder or throws. Fields are assigned once in
 * the private constructor, so every instance holds non-null views from the same tree that getRoot
 * returns.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ChoiceUploadDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout albumLayout;

    @NonNull
    public final ImageView cancelImage;

    @NonNull
    public final LinearLayout takePhotoLayout;

    private ChoiceUploadDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout albumLayout,
            @NonNull ImageView cancelImage, @NonNull LinearLayout takePhotoLayout) {
        this.rootView = rootView;
        this.albumLayout = albumLayout;
        this.cancelImage = cancelImage;
        this.takePhotoLayout = takePhotoLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoiceUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is attached to nothing and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoiceUploadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false, even when attaching. With true, LayoutInflater returns
        // the parent instead of the layout's own root, and bind needs that root. The parent is
        // still passed so the root's layout params are generated for it.
        View root = inflater.inflate(R.layout.dialog_choice_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoiceUploadDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the latest lookup, so breaking out of this block reports
        // exactly the first view that could not be found.
        missingId: {
            id = R.id.m_album_ll;
            LinearLayout albumLayout = rootView.findViewById(id);
            if (albumLayout == null) {
                break missingId;
            }

            id = R.id.m_cancel_iv;
            ImageView cancelImage = rootView.findViewById(id);
            if (cancelImage == null) {
                break missingId;
            }

            id = R.id.m_take_photo_ll;
            LinearLayout takePhotoLayout = rootView.findViewById(id);
            if (takePhotoLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new ChoiceUploadDialogBinding((LinearLayout) rootView, albumLayout, cancelImage, takePhotoLayout);
        }
        // Turns the numeric ID into its resource name so the exception message identifies the
        // missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
