/*
 * Binds the layout named twd_com_welnotro_mje_amzdxv21_activity_mdqola0, a LinearLayout root with
 * one required TextView exposed as textView. It has the same shape as SingleTextBinding but uses a
 * different layout and id, tv_text_zxxkum. Both inflate overloads end in bind, which returns a
 * populated binding or throws naming the missing id.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;

public final class SingleTextLinearBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView textView;

    private SingleTextLinearBinding(@androidx.annotation.NonNull LinearLayout rootLayout,
                                    @androidx.annotation.NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @androidx.annotation.NonNull
    public static SingleTextLinearBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SingleTextLinearBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root and the parent only
        // supplies layout params. A true attachToParent with a null parent fails at addView.
        @androidx.annotation.NonNull
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_amzdxv21_activity_mdqola0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SingleTextLinearBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Labeled block whose break carries the failing id out to the error path, so the message
        // names tv_text_zxxkum.
        missingId:
        {
            id = R.id.tv_text_zxxkum;
            // This layout's id tv_text_zxxkum differs from tv_text_onaage in SingleTextBinding, so
            // each binding only works with its own layout's root.
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; otherwise ClassCastException is thrown.
            return new SingleTextLinearBinding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
