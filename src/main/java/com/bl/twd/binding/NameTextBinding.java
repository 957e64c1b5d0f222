/*
 * Inflates the adapter_floxbox layout, whose root is a LinearLayout, and exposes the TextView with
 * ID m_name_tv as the name field. Both inflate overloads end in bind. bind does the one lookup and
 * throws if it fails, so name is never null on a constructed instance.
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

public final class NameTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView name;

    private NameTextBinding(@NonNull LinearLayout root, @NonNull TextView name) {
        this.root = root;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NameTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NameTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, and addView below does the attaching only when the caller
        // asks.
        View root = inflater.inflate(R.layout.adapter_floxbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NameTextBinding bind(@NonNull View rootView) {
        TextView _name = (TextView)rootView.findViewById(R.id.m_name_tv);
        // The thrown message includes the full resource name of m_name_tv, which identifies the
        // layout that lacks it.
        if (_name == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.m_name_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a LinearLayout, or the cast throws ClassCastException.
        return new NameTextBinding((LinearLayout) rootView, _name);
    }
}
