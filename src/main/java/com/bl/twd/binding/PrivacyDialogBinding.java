/*
 * Exposes the four TextViews of the dialog_privacy layout, under a FrameLayout root, as public
 * final fields. The inflate overloads create the view tree and call bind. bind searches the tree
 * for each ID in a fixed order and stops at the first one missing. A successful bind returns a
 * holder whose fields and getRoot all refer to views in that single tree.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class PrivacyDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView agreementTv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView disagreementTv;

    @NonNull
    public final TextView titleTv;

    private PrivacyDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView agreementTv,
            @NonNull TextView contentTv, @NonNull TextView disagreementTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.agreementTv = agreementTv;
        this.contentTv = contentTv;
        this.disagreementTv = disagreementTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root that bind expects; the
        // parent only supplies layout params until addView attaches the root explicitly.
        View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyDialogBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block replaces nested ifs: each failed lookup breaks out with id still set to
        // the ID that was not found.
        missingId: {
            id = R.id.agreement;
            TextView agreementTv = rootView.findViewById(id);
            if (agreementTv == null) {
                break missingId;
            }

            id = R.id.content;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            // findViewById also checks the root view itself, so an ID placed on the root would
            // satisfy this lookup.
            id = R.id.disagreement;
            TextView disagreementTv = rootView.findViewById(id);
            if (disagreementTv == null) {
                break missingId;
            }

            id = R.id.m_title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // All four TextViews are known non-null here. The root cast fails with
            // ClassCastException if the layout's root is not a FrameLayout.
            return new PrivacyDialogBinding((FrameLayout) rootView, agreementTv, contentTv, disagreementTv, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
