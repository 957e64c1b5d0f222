/*
 * Wraps the layout_temp_sub_indicator_new layout, a LinearLayout holding one TextView. The field
 * is named txtInfo but is looked up by the id home_indicator_text, so that id is the one to keep
 * in the layout.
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

public final class TempSubIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtInfo;

    private TempSubIndicatorBinding(@NonNull LinearLayout rootView, @NonNull TextView txtInfo) {
        this.rootView = rootView;
        this.txtInfo = txtInfo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TempSubIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; callers add the root to a container
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TempSubIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_temp_sub_indicator_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TempSubIndicatorBinding bind(@NonNull View rootView) {
        // The field name and the id differ; renaming home_indicator_text in the layout breaks this
        // lookup at run time, not at build time.
        TextView txtInfo = (TextView) rootView.findViewById(R.id.home_indicator_text);
        if (txtInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.home_indicator_text)));
        }
        // The root of the layout must be a LinearLayout for this cast to succeed.
        return new TempSubIndicatorBinding((LinearLayout) rootView, txtInfo);
    }
}
