/*
 * Inflates a layout with a LinearLayout root and binds its one required TextView to the text
 * field. The one-argument inflate passes no parent, and both overloads pass the inflated view to
 * bind. bind does the one ID lookup and throws before the private constructor runs if it fails, so
 * a binding never exists with a null text field.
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

public final class StatusTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private StatusTextBinding(@NonNull LinearLayout root,
            @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StatusTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The detached inflation plus conditional addView lets callers inflate for a RecyclerView
        // or adapter without attaching, while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_oypxrt19_activity_hiaebc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusTextBinding bind(@NonNull View rootView) {
        TextView _text = (TextView)rootView.findViewById(R.id.tv_text_vqnaaq);
        // A null result throws with the missing view's resource name, not a bare integer ID.
        if (_text == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.tv_text_vqnaaq);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root view is cast to LinearLayout and stored as returned by getRoot.
        return new StatusTextBinding((LinearLayout) rootView, _text);
    }
}
