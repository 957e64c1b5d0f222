/*
 * Holds the root LinearLayout and its one TextView for the
 * twd_com_welnotro_mje_asepcgb32_activity_phrcfa0 layout. Both inflate paths end in bind, which
 * fails with a NullPointerException if the text view with ID tv_text_whlsyd is absent.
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

public final class ActivityTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private ActivityTextBinding(@NonNull LinearLayout linearLayout,
                                @NonNull TextView textView) {
        this.root = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static ActivityTextBinding bind(@NonNull View view) {
        int i = R.id.tv_text_whlsyd;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            // The view given to bind becomes the root, so passing an inner view instead of the
            // layout's top view causes a ClassCastException.
            return new ActivityTextBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // A null viewGroup drops the root's XML layout parameters, and a non-null one only
        // supplies them. Actual attachment happens only through addView when z is true.
        View inflate = layoutInflater.inflate(R.layout.twd_com_welnotro_mje_asepcgb32_activity_phrcfa0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
