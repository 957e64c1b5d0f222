/*
 * Wraps a layout that is a LinearLayout holding one TextView, exposed as tvText. Both inflate
 * overloads pass the inflated root to bind, which requires the child with id tv_text_oapbav and
 * throws naming it when it is absent.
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

public final class TextViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvText;

    private TextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params; the view is attached separately and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_klwaxab26_activity_rgbtpa0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextViewBinding bind(@NonNull View rootView) {
        // Found by id anywhere below the root; the cast requires the view to be a TextView.
        TextView tvText = (TextView) rootView.findViewById(R.id.tv_text_oapbav);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_oapbav)));
        }
        // Reached only after the null check passes, so tvText is never null in a returned binding.
        return new TextViewBinding((LinearLayout) rootView, tvText);
    }
}
