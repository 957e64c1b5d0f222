/*
 * Binds an item layout whose single TextView, id R.id.tv, sits under a LinearLayoutCompat root.
 * bind throws a NullPointerException naming R.id.tv if that view is absent.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class ItemExampleBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The field name differs from its id, R.id.tv.
     */
    @NonNull
    public final TextView textView;

    private ItemExampleBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only resolves layout params; with attachToParent true a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.item_example, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExampleBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv;
        TextView textView = rootView.findViewById(id);
        if (textView != null) {
            // The root must be a LinearLayoutCompat; another root type throws ClassCastException
            // here.
            return new ItemExampleBinding((LinearLayoutCompat) rootView, textView);
        }
        // With only one lookup, the message can only name tv.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
