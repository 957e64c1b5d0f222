/*
 * Binds a layout whose LinearLayout root holds one TextView under R.id.tv_text_muirky. inflate
 * loads R.layout.twd_com_welnotro_mje_shzylfb31_activity_vdocab1, and bind wraps the root and the
 * text view in final fields.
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

public final class SingleTextItemBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView text;

    private SingleTextItemBinding2(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView text2
    ) {
        this.rootLayout = rootLayout;
        this.text = text2;
    }

    /**
     * A single lookup, so the exception names R.id.tv_text_muirky directly. The root is cast to
     * LinearLayout only after the text view is found, and another root class throws
     * ClassCastException.
     */
    @NonNull
    public static SingleTextItemBinding2 bind(@NonNull View view) {
        TextView text2 = (TextView) view.findViewById(R.id.tv_text_muirky);
        if (text2 != null) {
            return new SingleTextItemBinding2((LinearLayout) view, text2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text_muirky)));
    }

    @NonNull
    public static SingleTextItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Passes parent for layout parameters but false for attaching, then adds the root itself when
     * attachToParent is true. In that case a null parent fails at addView.
     */
    @NonNull
    public static SingleTextItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_shzylfb31_activity_vdocab1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
