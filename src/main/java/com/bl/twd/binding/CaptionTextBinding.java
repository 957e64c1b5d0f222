/*
 * Inflates a layout whose root is a LinearLayout and exposes its one required TextView as a typed
 * field, following the androidx ViewBinding pattern. Both inflate overloads end in bind, which
 * finds the child by ID and throws if it is absent. Because the private constructor is called only
 * from bind, every instance holds a non-null text view.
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

public final class CaptionTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private CaptionTextBinding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CaptionTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptionTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot lets the parent supply layout parameters during
        // inflation, while the explicit addView below handles insertion.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_fqoyco14_activity_yvqgha0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaptionTextBinding bind(@NonNull View rootView) {
        TextView _text = (TextView)rootView.findViewById(R.id.tv_text_jhgbpc);
        // A null lookup means the inflated tree has no view with this ID, and the message names it
        // by its full resource name.
        if (_text == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.tv_text_jhgbpc);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast throws ClassCastException if the given root view is not a LinearLayout.
        return new CaptionTextBinding((LinearLayout) rootView, _text);
    }
}
