/*
 * Binds a layout with a single required TextView inside a LinearLayout root. Both inflate
 * overloads end in bind, which searches the root for tv_text_yuyitd. If the view is absent, bind
 * throws a NullPointerException naming the id; if present, it returns a binding whose final fields
 * hold the root and the text view.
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

public final class TextOnlyTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    private TextOnlyTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextOnlyTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextOnlyTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the next step adds the root to parent only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_cjbrda0_activity_mmfjrb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextOnlyTwoBinding bind(@NonNull View rootView) {
        // Leaves the block when the view is missing; its id is reported below.
        int id;
        missingId: {
            id = R.id.tv_text_yuyitd;
            TextView text = rootView.findViewById(R.id.tv_text_yuyitd);
            if (text == null) {
                break missingId;
            }

            // Built only after the lookup succeeds; a non-LinearLayout root fails this cast.
            return new TextOnlyTwoBinding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
