/*
 * Wraps a layout made of a LinearLayout root and one TextView. Either inflate overload builds the
 * view tree and calls bind, which finds the TextView by ID and wraps it with the root. bind throws
 * when the ID is not found anywhere in the tree, including on the root itself.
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

public final class TextLayoutThreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private TextLayoutThreeBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextLayoutThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextLayoutThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, not the parent.
        // addView attaches it only when asked.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_vtquyi8_activity_kvkpqb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextLayoutThreeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findViewById searches the root and all its descendants, so the TextView may sit at
            // any depth.
            id = R.id.tv_text_bfpuyq;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout makes this cast throw ClassCastException.
            return new TextLayoutThreeBinding((LinearLayout) rootView, textView);
        }
        // Only reached via the break above; the missing ID is converted to its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
