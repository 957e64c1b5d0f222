/*
 * Gives typed access to the lone TextView, ID tv_text_sifdme, inside the
 * twd_com_welnotro_mje_fijior17_activity_lzkjla0 layout. inflate produces the view tree and passes
 * its root to bind. bind checks for that TextView, throws a NullPointerException with its resource
 * name if it is absent, and otherwise keeps it with the LinearLayout root.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;

public final class SingleTextBinding7 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final TextView tvText;

    private SingleTextBinding7(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @androidx.annotation.NonNull
    public static SingleTextBinding7 bind(@androidx.annotation.NonNull View rootView) {
        TextView tvText = (TextView) rootView.findViewById(R.id.tv_text_sifdme);
        if (tvText == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.tv_text_sifdme);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // bind accepts any view that contains tv_text_sifdme, but the root itself must be a
        // LinearLayout or this cast throws.
        return new SingleTextBinding7((LinearLayout) rootView, tvText);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static SingleTextBinding7 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SingleTextBinding7 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that inflate returns this layout's root for bind;
        // attaching is left to the explicit addView.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_fijior17_activity_lzkjla0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
