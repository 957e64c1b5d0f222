/*
 * Binds the item_dialog_format layout, a FrameLayout root holding one required TextView exposed as
 * titleText. The inflate overloads create the view tree and delegate to bind, so each instance
 * passes through the same lookup. bind either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the absent id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bl.twd.R;

public final class DialogFormatBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView titleText;

    private DialogFormatBinding(@androidx.annotation.NonNull FrameLayout rootLayout,
                                @androidx.annotation.NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public static DialogFormatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogFormatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root itself, then adds it
        // to parent only on request. A true attachToParent with a null parent throws at addView.
        @androidx.annotation.NonNull
        View root = inflater.inflate(R.layout.item_dialog_format, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogFormatBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The break leaves id set to the tvTitle id. The lines after the block resolve it to a
        // resource name such as <package>:id/tvTitle for the error.
        missingId:
        {
            id = R.id.tvTitle;
            // findViewById also checks rootView itself and every descendant, so tvTitle may sit at
            // any depth under the FrameLayout.
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when the lookup succeeded; a root that is not a FrameLayout raises
            // ClassCastException here.
            return new DialogFormatBinding((FrameLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
