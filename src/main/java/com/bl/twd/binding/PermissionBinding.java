/*
 * Inflates the activity_permission layout and binds a ListView with ID m_permission_lv together
 * with a LinearLayout container. bind does the only ID lookup and throws before construction if
 * the list is missing. The container field is not looked up by ID: bind takes it from the root
 * view itself.
 */
package com.bl.twd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bl.twd.R;

public final class PermissionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * Refers to the same object as root, because bind passes the root view for both constructor
     * arguments.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ListView permissionList;

    private PermissionBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout container, @NonNull ListView permissionList) {
        this.root = root;
        this.container = container;
        this.permissionList = permissionList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the view is inflated without attachment and added to the
        // parent separately when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before the ListView is checked.
        LinearLayout _root = (LinearLayout) rootView;
        ListView _permissionList = (ListView)rootView.findViewById(R.id.m_permission_lv);
        // Only the list needs a null check, because the container is the root itself.
        if (_permissionList == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.m_permission_lv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Root and container receive the same LinearLayout instance.
        return new PermissionBinding((LinearLayout) rootView, _root, _permissionList);
    }
}
