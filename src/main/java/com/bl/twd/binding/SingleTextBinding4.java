/*
 * Wraps a layout that consists of a LinearLayout root and one text view, found by the ID
 * tv_text_adaksd. The inflate overloads inflate that layout, attach it only when asked, and then
 * call bind. bind returns a holder with the text view already resolved, or throws an exception
 * naming the ID if that child is absent.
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

/**
 * View Binding for a layout holding a single text view.
 */
public final class SingleTextBinding4 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private SingleTextBinding4(@NonNull LinearLayout root,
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
    public static SingleTextBinding4 inflate(@NonNull LayoutInflater inflater) {
        return SingleTextBinding4.inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // attachToRoot is passed as false so that attaching happens below only on request. A true
        // flag with a null parent fails at addView.
        View view = inflater.inflate(R.layout.twd_com_welnotro_mje_pzpfvm12_activity_vxhjfa0, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return SingleTextBinding4.bind(view);
    }

    @NonNull
    public static SingleTextBinding4 bind(@NonNull View view) {
        int id;
        missingId:
        {
            // Only one child is checked, so id is always tv_text_adaksd whenever the error path is
            // reached.
            id = R.id.tv_text_adaksd;
            TextView text = view.findViewById(id);
            if (text == null) break missingId;

            // The cast requires the view's root to be a LinearLayout. bind only succeeds on a view
            // tree that contains tv_text_adaksd.
            return new SingleTextBinding4((LinearLayout) view, text);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
