/*
 * Binds the layout named twd_com_welnotro_mje_fyhtln13_activity_mnhihb1, a LinearLayout root with
 * one required TextView. The inflate overloads build the tree and pass it to bind. bind finds the
 * view by id tv_text_onaage, stores it as textView, and throws if it is absent. getRoot exposes
 * the root.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;

public final class SingleTextBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView textView;

    private SingleTextBinding(@androidx.annotation.NonNull LinearLayout rootLayout,
                              @androidx.annotation.NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @androidx.annotation.NonNull
    public static SingleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SingleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root itself is returned; it is attached by hand only
        // when asked. That path requires a non-null parent.
        @androidx.annotation.NonNull
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_fyhtln13_activity_mnhihb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SingleTextBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // If the lookup fails, the break exits the block with id still set to tv_text_onaage, and
        // the code after it reports that name in a NullPointerException.
        missingId:
        {
            id = R.id.tv_text_onaage;
            // The field is named textView while the id is tv_text_onaage, so renaming the id in
            // the layout requires changing this line.
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new SingleTextBinding((LinearLayout) rootView, text);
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
