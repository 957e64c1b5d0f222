package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * {@link ViewBinding} for <code>layout/dialog_vip_grow_up.xml</code>.
 */
public final class VipGrowUpBinding implements ViewBinding {
    /**
     * Every view-typed field is final and assigned once in the constructor; bind() hands over only
     * non-null views, so no field ever holds null.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * The view with the ID <code>@id/tv_detail</code>.
     */
    @NonNull
    public final TextView detailText;

    /**
     * The view with the ID <code>@id/tv_help</code>.
     */
    @NonNull
    public final TextView helpText;

    /**
     * The view with the ID <code>@id/tv_ok</code>.
     */
    @NonNull
    public final TextView okText;

    private VipGrowUpBinding(@NonNull RelativeLayout rootLayout,
                             @NonNull TextView detailText, @NonNull TextView helpText,
                             @NonNull TextView okText) {
        this.rootLayout = rootLayout;
        this.detailText = detailText;
        this.helpText = helpText;
        this.okText = okText;
    }

    /**
     * Returns the root view for <code>layout/dialog_vip_grow_up.xml</code>.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates and binds the layout <code>layout/dialog_vip_grow_up.xml</code> into a
     * new {@link VipGrowUpBinding} without attaching it to a parent.
     */
    @NonNull
    public static VipGrowUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds the layout <code>layout/dialog_vip_grow_up.xml</code> into a
     * new {@link VipGrowUpBinding} with an optional parent.
     */
    @NonNull
    public static VipGrowUpBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attach, so the returned view is the layout root itself
        // and can be handed to bind(); with true, a parent would be returned instead.
        View root = inflater.inflate(R.layout.dialog_vip_grow_up, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent here throws
            // NullPointerException, so a caller asking to attach must supply a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code rootView} to a new {@link VipGrowUpBinding}.
     *
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static VipGrowUpBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before checking, so on any break id names the first
        // view not found; lookups stop at the first missing one.
        missingId:
        {
            id = R.id.tv_detail;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView helpText = rootView.findViewById(id);
            if (helpText == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView okText = rootView.findViewById(id);
            if (okText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout, after all
            // three child views were already found.
            return new VipGrowUpBinding((RelativeLayout) rootView, detailText, helpText,
                    okText);
        }
        // Runs only after a break, so id holds the ID of the missing view, and getResourceName
        // reports its resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
