/*
 * Binds the single text view of the twd_com_welnotro_mje_sykdjy24_activity_zerrnc2 layout.
 * Inflating, or passing an existing view, leads to bind, which checks for that child and wraps it
 * with the root cast to LinearLayout.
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

public final class ActivitySimpleTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private ActivitySimpleTextBinding(@NonNull LinearLayout linearLayout,
                                      @NonNull TextView textView) {
        this.root = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static ActivitySimpleTextBinding bind(@NonNull View view) {
        // Only one lookup is needed, so i is never reassigned. If the view is missing, the
        // exception names tv_text_vbpmxk.
        int i = R.id.tv_text_vbpmxk;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            // The passed view must itself be a LinearLayout, because it becomes the root.
            return new ActivitySimpleTextBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySimpleTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivitySimpleTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attaching is done by the addView below rather than by the inflater, so z set to true
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.twd_com_welnotro_mje_sykdjy24_activity_zerrnc2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
