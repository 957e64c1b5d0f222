/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, exposed as label.
 * inflate creates the tree without attaching it, adds it to parent when attachToParent is true,
 * and hands the root to bind. bind throws a NullPointerException naming the ID if the text view is
 * absent.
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

public final class SingleTextActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView label;

    private SingleTextActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null whenever attachToParent is true, because addView is then called
        // on it directly.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_wbtysdb29_activity_cspvqa0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextActivityBinding bind(@NonNull View rootView) {
        TextView label = rootView.findViewById(R.id.tv_text_zttkrl);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_text_zttkrl);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws a ClassCastException if the root is not a LinearLayout.
        return new SingleTextActivityBinding((LinearLayout) rootView, label);
    }
}
