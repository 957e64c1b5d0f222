// Stand-in for an XXPermissions-style request helper: checks with ContextCompat.checkSelfPermission and
// asks the missing permissions through a child Fragment, then runs the granted or denied callback.
package support.permission.request.helper;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHelper {
    public static final class PermissionItem {
        public final String permission;
        public final String description;

        public PermissionItem(String permission, String description) {
            this.permission = permission;
            this.description = description;
        }
    }

    public static void requestPermissions(Fragment fragment, List<PermissionItem> items, Runnable onGranted, Runnable onDenied) {
        requestPermissions(fragment.requireContext(), fragment.getChildFragmentManager(), items, onGranted, onDenied);
    }

    public static void requestPermissions(android.content.Context context, androidx.fragment.app.FragmentManager manager,
                                          List<PermissionItem> items, Runnable onGranted, Runnable onDenied) {
        ArrayList<String> missing = new ArrayList<>();
        for (PermissionItem item : items) {
            if (ContextCompat.checkSelfPermission(context, item.permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(item.permission);
            }
        }
        if (missing.isEmpty()) {
            onGranted.run();
            return;
        }
        RequestFragment request = new RequestFragment();
        request.permissions = missing.toArray(new String[0]);
        request.onGranted = onGranted;
        request.onDenied = onDenied;
        manager.beginTransaction().add(request, "permission_request").commitAllowingStateLoss();
    }

    /** Asks the permissions when added and reports the result once. */
    public static final class RequestFragment extends Fragment {
        String[] permissions;
        Runnable onGranted, onDenied;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            boolean granted = results.length > 0;
            for (int result : results) granted &= result == PackageManager.PERMISSION_GRANTED;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            (granted ? onGranted : onDenied).run();
        }
    }
}
