/*
 * Binds a layout that holds one TextView under a LinearLayout root. inflate creates the view tree
 * and hands the root to bind, which finds tv_text_ngqloe by id. If that view is missing it throws
 * a NullPointerException with the id's resource name; otherwise it returns a binding holding root
 * and text.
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

public final class TextOnlyThreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    private TextOnlyThreeBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextOnlyThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextOnlyThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only; addView below attaches when asked, which fails if
        // parent is null.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_psbjwl11_activity_azwufc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextOnlyThreeBinding bind(@NonNull View rootView) {
        // Leaves the block when the view is missing; its id is reported below.
        int id;
        missingId: {
            id = R.id.tv_text_ngqloe;
            TextView text = rootView.findViewById(R.id.tv_text_ngqloe);
            if (text == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, else the cast throws ClassCastException.
            return new TextOnlyThreeBinding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
