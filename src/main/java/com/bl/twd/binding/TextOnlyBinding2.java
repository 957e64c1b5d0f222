/*
 * Wraps a layout made of a LinearLayout root and one text view, found by the ID tv_text_fyzsot.
 * Both inflate overloads lead to bind, which resolves that single child and returns an immutable
 * holder. If the child is missing, bind throws an exception that names the ID.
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
public final class TextOnlyBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private TextOnlyBinding2(@NonNull LinearLayout root,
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
    public static TextOnlyBinding2 inflate(@NonNull LayoutInflater inflater) {
        return TextOnlyBinding2.inflate(inflater, null, false);
    }

    @NonNull
    public static TextOnlyBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The parent only shapes the layout params here. The view is attached in the step below,
        // and only when attachToRoot is true, which requires a non-null parent.
        View view = inflater.inflate(R.layout.twd_com_welnotro_mje_asepcgb32_activity_dsdgcb1, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return TextOnlyBinding2.bind(view);
    }

    @NonNull
    public static TextOnlyBinding2 bind(@NonNull View view) {
        int id;
        missingId:
        {
            // bind succeeds only on a view whose hierarchy contains tv_text_fyzsot. This holds
            // even though the class structure matches SingleTextBinding4, whose ID is different.
            id = R.id.tv_text_fyzsot;
            TextView text = view.findViewById(id);
            if (text == null) break missingId;

            return new TextOnlyBinding2((LinearLayout) view, text);
        }
        // With one lookup, reaching this line always means tv_text_fyzsot was absent, and
        // getResourceName reports it by name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
