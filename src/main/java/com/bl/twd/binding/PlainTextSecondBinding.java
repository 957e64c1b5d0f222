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
 * {@link ViewBinding} for <code>layout/twd_com_welnotro_mje_rmvrxhb33_activity_sauloc2.xml</code>.
 */
public final class PlainTextSecondBinding implements ViewBinding {
    /**
     * Set once from the root passed to bind(); the class keeps no other state besides the single
     * text view.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The view with the ID <code>@id/tv_text_inxmwb</code>.
     */
    @NonNull
    public final TextView textView;

    private PlainTextSecondBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    /**
     * Returns the root view for <code>layout/twd_com_welnotro_mje_rmvrxhb33_activity_sauloc2.xml</code>.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates and binds the layout <code>layout/twd_com_welnotro_mje_rmvrxhb33_activity_sauloc2.xml</code> into a
     * new {@link PlainTextSecondBinding} without attaching it to a parent.
     */
    @NonNull
    public static PlainTextSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds the layout <code>layout/twd_com_welnotro_mje_rmvrxhb33_activity_sauloc2.xml</code> into a
     * new {@link PlainTextSecondBinding} with an optional parent.
     */
    @NonNull
    public static PlainTextSecondBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here, so the returned view is the layout root and the
        // caller's flag only controls the addView below.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_rmvrxhb33_activity_sauloc2, parent, false);
        if (attachToParent) {
            // Attaching is done after inflation and requires a non-null parent, or
            // NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code rootView} to a new {@link PlainTextSecondBinding}.
     *
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static PlainTextSecondBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the block skips the return, so a missing tv_text_inxmwb leads to the
        // exception below instead of a binding with a null field.
        missingId:
        {
            TextView textView;
            id = R.id.tv_text_inxmwb;
            textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even when the text view
            // was found.
            return new PlainTextSecondBinding((LinearLayout) rootView, textView);
        }
        // The message names the missing view through its resource name, taken from the same
        // resources as rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
