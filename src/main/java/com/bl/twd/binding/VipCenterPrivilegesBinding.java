package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

/**
 * {@link ViewBinding} for <code>layout/layout_vip_center_privileges.xml</code>.
 */
public final class VipCenterPrivilegesBinding implements ViewBinding {
    /**
     * The only field: this layout binds no child views by ID, so the binding wraps just the root.
     */
    @NonNull
    private final LinearLayout rootLayout;

    private VipCenterPrivilegesBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the root view for <code>layout/layout_vip_center_privileges.xml</code>.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates and binds the layout <code>layout/layout_vip_center_privileges.xml</code> into a
     * new {@link VipCenterPrivilegesBinding} without attaching it to a parent.
     */
    @NonNull
    public static VipCenterPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds the layout <code>layout/layout_vip_center_privileges.xml</code> into a
     * new {@link VipCenterPrivilegesBinding} with an optional parent.
     */
    @NonNull
    public static VipCenterPrivilegesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the LinearLayout root that bind() casts.
        View root = inflater.inflate(R.layout.layout_vip_center_privileges, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or NullPointerException is
            // thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code rootView} to a new {@link VipCenterPrivilegesBinding}.
     *
     * @throws NullPointerException if {@code rootView} is null.
     */
    @NonNull
    public static VipCenterPrivilegesBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root would not fail anywhere else before the cast, so it
        // is rejected here explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting a null would pass silently, but the check above has already ruled that out; a
        // non-LinearLayout root throws ClassCastException.
        return new VipCenterPrivilegesBinding((LinearLayout) rootView);
    }
}
