/*
 * Wraps the dialog_loading3 layout, whose root is a RelativeLayout holding an image and a text
 * view. Callers inflate through either overload or call bind on an existing view; bind looks up
 * imageView first and then txt_info, and the resulting fields are final, so the same two view
 * references stay for the life of the binding.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView txtInfo;

    private LoadingDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView, @NonNull TextView txtInfo) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.txtInfo = txtInfo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; if attachToParent is true the view is added below, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
        if (imageView != null) {
            // Updated only after imageView was found; if txt_info is then missing, the message
            // names txt_info rather than imageView.
            missingId = R.id.txt_info;
            TextView txtInfo = (TextView) rootView.findViewById(R.id.txt_info);
            if (txtInfo != null) {
                // The cast requires the layout root to be a RelativeLayout; the typed getRoot
                // relies on it.
                return new LoadingDialogBinding((RelativeLayout) rootView, imageView, txtInfo);
            }
        }
        // getResourceName turns the int id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
