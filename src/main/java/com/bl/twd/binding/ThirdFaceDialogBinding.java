/*
 * Holds the four TextViews of the dialog_third_face layout beneath a RelativeLayout root. The
 * inflate overloads build the tree and forward it to bind. bind looks up the four IDs one after
 * another and builds the holder once all are present. The first ID not found ends the search and
 * is reported in a NullPointerException. getRoot and every field refer to views in the tree that
 * bind received.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ThirdFaceDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView nineText;

    @NonNull
    public final TextView sixText;

    @NonNull
    public final TextView thirdText;

    private ThirdFaceDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelText,
            @NonNull TextView nineText, @NonNull TextView sixText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.nineText = nineText;
        this.sixText = sixText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThirdFaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThirdFaceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout's own root; attaching, when
        // requested, is done afterwards with addView.
        View root = inflater.inflate(R.layout.dialog_third_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThirdFaceDialogBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup id is set, so a break leaves it naming the first view that was
        // missing; later IDs are then never checked.
        missingId: {
            id = R.id.m_cancle_tv;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.m_nine_tv;
            // A view with this ID that is not a TextView throws ClassCastException on assignment,
            // because findViewById is generic.
            TextView nineText = rootView.findViewById(id);
            if (nineText == null) {
                break missingId;
            }

            id = R.id.m_six_tv;
            TextView sixText = rootView.findViewById(id);
            if (sixText == null) {
                break missingId;
            }

            id = R.id.m_third_tv;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException if bind was given a root of
            // another type.
            return new ThirdFaceDialogBinding((RelativeLayout) rootView, cancelText, nineText, sixText, thirdText);
        }
        // The failed ID's resource name is put into the exception message so the missing view can
        // be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
