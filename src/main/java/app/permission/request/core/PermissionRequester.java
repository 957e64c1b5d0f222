package app.permission.request.core;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import support.permission.request.helper.PermissionHelper;

/**
 * Runtime permission request from an activity: the missing permissions are asked through the same
 * request fragment as PermissionHelper, then the granted or denied action runs.
 */
public final class PermissionRequester {
    /**
     * This mirrors PermissionHelper.PermissionItem, and request converts each item into that type.
     */
    public static final class PermissionItem {
        public final String permission;
        public final String description;

        public PermissionItem(String permission, String description) {
            this.permission = permission;
            this.description = description;
        }
    }

    public static void request(FragmentActivity activity, List<PermissionItem> items, Runnable onGranted, Runnable onDenied) {
        List<PermissionHelper.PermissionItem> asked = new ArrayList<>();
        // Items are copied one to one, in order. An empty list is still handed on.
        for (PermissionItem item : items) {
            asked.add(new PermissionHelper.PermissionItem(item.permission, item.description));
        }
        // The activity's support fragment manager hosts the request. Which action runs is decided
        // by PermissionHelper.
        PermissionHelper.requestPermissions(activity, activity.getSupportFragmentManager(), asked, onGranted, onDenied);
    }
}
