/*
 * Binds a layout with a LinearLayout root and one required TextView, exposed as textTv. Both
 * inflate overloads inflate the layout and pass the root to bind, which checks for that single
 * child and throws if it is absent.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;

/**
 * 单个文本布局的视图绑定
 */
public final class SingleTextItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView textTv;

    private SingleTextItemBinding(
            @androidx.annotation.NonNull
            LinearLayout layout,
            @androidx.annotation.NonNull TextView textTextView
    ) {
        rootLayout = layout;
        textTv = textTextView;
    }

    @androidx.annotation.NonNull
    public static SingleTextItemBinding bind(@androidx.annotation.NonNull View view) {
        // With only one child there is no running id variable; the same constant is used for the
        // lookup and for the error message.
        final TextView textTextView = view.findViewById(R.id.tv_text_tjkaok);
        if (textTextView == null) {
            final String resourceName = view.getResources().getResourceName(R.id.tv_text_tjkaok);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to LinearLayout, so any other root type throws ClassCastException.
        return new SingleTextItemBinding((LinearLayout) view, textTextView);
    }

    @androidx.annotation.NonNull
    public static SingleTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static SingleTextItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with false and attached by hand; attachToParent true needs a non-null parent.
        final View view = inflater.inflate(R.layout.twd_com_welnotro_mje_asepcgb32_activity_eclrtc2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
