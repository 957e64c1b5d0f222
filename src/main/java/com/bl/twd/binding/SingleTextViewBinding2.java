/*
 * Binds a layout made of a LinearLayout root and one required TextView, which bind finds by id and
 * exposes through the text field. Both inflate overloads end in bind.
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

/**
 * 单个 TextView 根布局绑定。
 */
public final class SingleTextViewBinding2 implements ViewBinding {
    @NonNull private final LinearLayout root;
    @NonNull public final TextView text;

    private SingleTextViewBinding2(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // addView attaches the root only when asked, and that requires a non-null parent.
        // Otherwise the returned root is left unattached.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_zpohjq16_activity_quhvbb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextViewBinding2 bind(@NonNull View rootView) {
        // With a single view there is no labeled block, so the null check throws directly with
        // this id's resource name.
        TextView text = rootView.findViewById(R.id.tv_text_bbyjgb);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tv_text_bbyjgb)));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new SingleTextViewBinding2((LinearLayout) rootView, text);
    }
}
