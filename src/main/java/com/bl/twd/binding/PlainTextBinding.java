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
 * {@link ViewBinding} for <code>layout/twd_com_welnotro_mje_hwkgicb28_activity_pbsrca0.xml</code>.
 */
public final class PlainTextBinding implements ViewBinding {
    /**
     * Set once from the root passed to bind(); never reassigned.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The view with the ID <code>@id/tv_text_zabbtz</code>.
     */
    @NonNull
    public final TextView textView;

    private PlainTextBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    /**
     * Returns the root view for <code>layout/twd_com_welnotro_mje_hwkgicb28_activity_pbsrca0.xml</code>.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates and binds the layout <code>layout/twd_com_welnotro_mje_hwkgicb28_activity_pbsrca0.xml</code> into a
     * new {@link PlainTextBinding} without attaching it to a parent.
     */
    @NonNull
    public static PlainTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds the layout <code>layout/twd_com_welnotro_mje_hwkgicb28_activity_pbsrca0.xml</code> into a
     * new {@link PlainTextBinding} with an optional parent.
     */
    @NonNull
    public static PlainTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is this layout's own root, which bind()
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.twd_com_welnotro_mje_hwkgicb28_activity_pbsrca0, parent, false);
        if (attachToParent) {
            // addView is called only when attaching is requested; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code rootView} to a new {@link PlainTextBinding}.
     *
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static PlainTextBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup the block is left early and the constructor is skipped; id keeps the ID
        // of the view that was not found.
        missingId:
        {
            TextView textView;
            id = R.id.tv_text_zabbtz;
            textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException; the single
            // child lookup has already passed.
            return new PlainTextBinding((LinearLayout) rootView, textView);
        }
        // Only reached when tv_text_zabbtz was not found under rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
