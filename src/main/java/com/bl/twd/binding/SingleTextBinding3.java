/*
 * Binds a layout whose root is a LinearLayout holding one required TextView. bind looks up that
 * single id and throws if it is absent; otherwise it wraps the root and the text view in a binding
 * with final fields.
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

public final class SingleTextBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private SingleTextBinding3(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is referenced through its resource constant as it stands; with attachToRoot
        // false, the root stays detached unless attachToParent adds it below.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_rmvrxhb33_activity_hihqvb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding3 bind(@NonNull View rootView) {
        int id;

        // With only one required view there is no labeled block: the check and the throw sit
        // inline, and the message names tv_text_fvshzh when that view is missing.
        id = R.id.tv_text_fvshzh;
        TextView tvText = rootView.findViewById(id);
        if (tvText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root to be a LinearLayout and throws ClassCastException for any
        // other root type.
        return new SingleTextBinding3((LinearLayout) rootView, tvText);
    }
}
