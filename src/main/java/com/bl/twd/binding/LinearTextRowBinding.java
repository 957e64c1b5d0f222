/*
 * Binds the layout twd_com_welnotro_mje_qdhqfbb27_activity_qdofla0, exposing its LinearLayout root
 * and the TextView with ID tv_text_wqfegr as tvText. inflate builds the tree and calls bind, which
 * checks that one child before building the holder.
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

public final class LinearTextRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private LinearTextRowBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tvText = textView;
    }

    @NonNull
    public static LinearTextRowBinding bind(@NonNull View view) {
        // This ID differs from the one TextRowBinding looks up, so the two classes bind different
        // layouts despite having the same fields. A missing child throws NullPointerException with
        // its resource name, and a root that is not a LinearLayout fails at the cast.
        TextView textView = (TextView) view.findViewById(R.id.tv_text_wqfegr);
        if (textView != null) {
            return new LinearTextRowBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text_wqfegr)));
    }

    @NonNull
    public static LinearTextRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LinearTextRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only shapes the layout params. Attaching happens through addView when z is
        // true, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.twd_com_welnotro_mje_qdhqfbb27_activity_qdofla0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
