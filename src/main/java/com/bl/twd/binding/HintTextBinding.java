/*
 * Inflates a layout with a LinearLayout root and binds its single required TextView to the hint
 * field. Both inflate overloads inflate without attaching and then pass the view to bind. bind
 * performs the one ID lookup and throws before construction if it fails, so a binding never holds
 * a null hint.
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

public final class HintTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView hint;

    private HintTextBinding(@NonNull LinearLayout root, @NonNull TextView hint) {
        this.root = root;
        this.hint = hint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HintTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HintTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added only on request, so callers who attach it
        // themselves must pass attachToParent false to avoid adding it twice.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_ccufce4_activity_tosqeb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HintTextBinding bind(@NonNull View rootView) {
        TextView _hint = (TextView)rootView.findViewById(R.id.tv_text_ryfevx);
        // The exception text is built from the resource name of the missing ID, so the log shows
        // which view the layout lacks.
        if (_hint == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.tv_text_ryfevx);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root view itself is stored unchanged as the root, cast to LinearLayout.
        return new HintTextBinding((LinearLayout) rootView, _hint);
    }
}
