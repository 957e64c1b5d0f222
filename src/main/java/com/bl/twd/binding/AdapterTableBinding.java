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
 * {@link ViewBinding} for <code>layout/adapter_table.xml</code>.
 */
public final class AdapterTableBinding implements ViewBinding {
    /**
     * Fixed at construction; bind() only ever passes the inflated or supplied root view cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The view with the ID <code>@id/m_name_tv</code>.
     */
    @NonNull
    public final TextView nameText;

    private AdapterTableBinding(@NonNull LinearLayout rootLayout,
                                @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    /**
     * Returns the root view for <code>layout/adapter_table.xml</code>.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates and binds the layout <code>layout/adapter_table.xml</code> into a
     * new {@link AdapterTableBinding} without attaching it to a parent.
     */
    @NonNull
    public static AdapterTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds the layout <code>layout/adapter_table.xml</code> into a
     * new {@link AdapterTableBinding} with an optional parent.
     */
    @NonNull
    public static AdapterTableBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false attach flag makes inflate return the layout root, which bind() needs; parent
        // only supplies layout parameters here.
        View root = inflater.inflate(R.layout.adapter_table, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation; a null parent with attachToParent true
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code rootView} to a new {@link AdapterTableBinding}.
     *
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static AdapterTableBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block makes a failed lookup skip the constructor and fall through to the
        // exception below, with id still naming the lookup that failed.
        missingId:
        {
            TextView nameText;
            id = R.id.m_name_tv;
            nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout; the lookup above does
            // not check the root's type.
            return new AdapterTableBinding((LinearLayout) rootView, nameText);
        }
        // Reached only when the m_name_tv lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
