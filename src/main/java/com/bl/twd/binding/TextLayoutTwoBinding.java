/*
 * Gives typed access to a layout whose LinearLayout root contains one TextView. inflate creates
 * the tree and hands it to bind. bind locates the TextView by ID and returns a holder, or throws
 * naming that ID when it is absent. Fields never change after the private constructor runs.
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

public final class TextLayoutTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private TextLayoutTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextLayoutTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as the inflated root, because true would return the
        // parent. The parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_kggybf5_activity_ppzhxa0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextLayoutTwoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID is stored in id before the lookup so the error path below can name it.
            id = R.id.tv_text_fjmcro;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the supplied root is not a LinearLayout.
            return new TextLayoutTwoBinding((LinearLayout) rootView, textView);
        }
        // Converts the missing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
