/*
 * Binds a layout whose LinearLayout root holds a single required TextView, exposed as text. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks the TextView up by id
 * and throws a NullPointerException naming that id if it is absent; otherwise it wraps root and
 * text in a new binding.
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

public final class TextOnlyFourBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    private TextOnlyFourBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextOnlyFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextOnlyFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is done separately
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_oxoyzd3_activity_dtxtvb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextOnlyFourBinding bind(@NonNull View rootView) {
        // Leaves the block when the view is missing; its id is reported below.
        int id;
        missingId: {
            id = R.id.tv_text_oicgxs;
            TextView text = rootView.findViewById(R.id.tv_text_oicgxs);
            if (text == null) {
                break missingId;
            }

            // The cast means a root of any type other than LinearLayout throws ClassCastException.
            return new TextOnlyFourBinding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
