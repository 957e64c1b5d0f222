/*
 * Wraps the item_font_list layout, keeping its ImageView and RelativeLayout children in final
 * fields after a single lookup each. The inflate overloads create the view tree and hand it to
 * bind, which either returns a complete binding or throws naming the first child it could not
 * find.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class FontListItemBinding implements ViewBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout rl;

    private FontListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull RelativeLayout rl) {
        this.rootView = rootView;
        this.iv = iv;
        this.rl = rl;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FontListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the layout's
        // root layout_ attributes are not applied until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FontListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens separately so the
        // bound root is always the inflated view itself.
        View root = inflater.inflate(R.layout.item_font_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FontListItemBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.iv;
        // findViewById searches the root and all its descendants, so the child may sit at any
        // depth in the layout.
        ImageView iv = (ImageView) rootView.findViewById(R.id.iv);
        if (iv != null) {
            missingId = R.id.rl;
            RelativeLayout rl = (RelativeLayout) rootView.findViewById(R.id.rl);
            if (rl != null) {
                // Reached only when both lookups returned non-null; otherwise control falls out of
                // the if blocks to the throw.
                return new FontListItemBinding((LinearLayout) rootView, iv, rl);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
