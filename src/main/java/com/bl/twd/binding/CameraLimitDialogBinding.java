/*
 * Wraps the dialog_camera_limit layout, whose root is a LinearLayout, and exposes its three
 * required children as fields. bind finds line1, m_close_iv and m_sure_tv in that order and throws
 * naming the first absent ID; the inflate overloads build the layout, attach it to a parent only
 * on request, and hand the result to bind.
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

public final class CameraLimitDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View topDivider;

    /**
     * Looked up under R.id.m_close_iv and held only as a View, so image-specific calls need a
     * cast.
     */
    @NonNull
    public final View closeIcon;

    @NonNull
    public final TextView sureText;

    /**
     * The two View parameters are positional: the first is line1, the second the close view.
     */
    private CameraLimitDialogBinding(@NonNull LinearLayout linearLayout,
            @NonNull View view, @NonNull View view2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.topDivider = view;
        this.closeIcon = view2;
        this.sureText = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CameraLimitDialogBinding bind(@NonNull View view) {
        // viewId is updated before each lookup, so the exception reports the first ID that
        // findViewById could not resolve.
        int viewId = R.id.line1;
        View line1 = view.findViewById(R.id.line1);
        if (line1 != null) {
            viewId = R.id.m_close_iv;
            View found = view.findViewById(R.id.m_close_iv);
            if (found != null) {
                viewId = R.id.m_sure_tv;
                TextView textView = view.findViewById(R.id.m_sure_tv);
                if (textView != null) {
                    // The cast requires view to be a LinearLayout, the root this layout produces.
                    return new CameraLimitDialogBinding((LinearLayout)view, line1, found, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static CameraLimitDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CameraLimitDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passes false so viewGroup only supplies LayoutParams; when z is true viewGroup must be
        // non-null for the addView below.
        View inflate = layoutInflater.inflate(R.layout.dialog_camera_limit, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
