/*
 * Binds the dialog_declaration_dialog layout, exposing its RelativeLayout root and the tv_apply
 * TextView. inflate builds the views without attaching them, adds them to a parent when asked, and
 * hands off to bind, which does the single ID lookup.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class DialogDeclarationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvApply;

    private DialogDeclarationBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.tvApply = textView;
    }

    @NonNull
    public static DialogDeclarationBinding bind(@NonNull View view) {
        // tv_apply is the only required child. If it is absent, bind throws NullPointerException
        // carrying its resource name, and a root that is not a RelativeLayout fails at the cast.
        TextView textView = (TextView) view.findViewById(R.id.tv_apply);
        if (textView != null) {
            return new DialogDeclarationBinding((RelativeLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_apply)));
    }

    @NonNull
    public static DialogDeclarationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogDeclarationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if given, only shapes the layout params; the view is added to it only when z
        // is true, and that case needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_declaration_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
