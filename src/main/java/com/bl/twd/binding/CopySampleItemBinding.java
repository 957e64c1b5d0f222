/*
 * Binds item_cartoom_copy_sample, a LinearLayoutCompat root with one TextView under R.id.tv.
 * inflate loads the layout, and bind finds the text view and wraps both in an immutable holder.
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

public final class CopySampleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootLayout;

    @NonNull
    public final TextView text;

    private CopySampleItemBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull TextView text2
    ) {
        this.rootLayout = rootLayout;
        this.text = text2;
    }

    /**
     * With a single child there is no running id variable: the lookup under R.id.tv either
     * succeeds or the exception names that one resource. The root is cast to LinearLayoutCompat
     * afterwards, so a root of another class throws ClassCastException even when the text view
     * exists.
     */
    @NonNull
    public static CopySampleItemBinding bind(@NonNull View view) {
        TextView text2 = (TextView) view.findViewById(R.id.tv);
        if (text2 != null) {
            return new CopySampleItemBinding((LinearLayoutCompat) view, text2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv)));
    }

    @NonNull
    public static CopySampleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates against parent without attaching, so the root gets parent-derived layout
     * parameters. It is added to parent only when attachToParent is true, which then needs a
     * non-null parent.
     */
    @NonNull
    public static CopySampleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cartoom_copy_sample, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
