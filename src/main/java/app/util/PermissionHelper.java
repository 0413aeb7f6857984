/*
 * Builder collects permission names, and build fixes them into an array. request checks each name
 * against the activity; when some are missing, it attaches a RequestFragment with no UI that asks
 * only for those. The fragment gets the names and the callback through package fields set before
 * the commit, asks the system in onCreate, then removes itself and reports on the same callback.
 * When nothing is missing, onGranted runs at once, inside request.
 */
package app.util;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：已有全部权限时直接回调 onGranted；否则由一个不显示界面的 Fragment 向系统申请，
 * 全部允许回调 onGranted，否则回调 onDenied。
 * <pre>PermissionHelper.Builder.with(activity).permission(...).build().request(callback)</pre>
 */
public final class PermissionHelper {

    private static final String FRAGMENT_TAG = "PermissionHelper";
    /**
     * onRequestPermissionsResult matches this code and ignores results carrying any other code.
     */
    private static final int REQUEST_CODE = 0x5A1;

    public interface Callback {
        void onGranted();

        /**
         * Receives a SecurityException whose message lists the denied permission names.
         */
        void onDenied(Throwable e);
    }

    private final FragmentActivity activity;
    private final String[] permissions;

    private PermissionHelper(FragmentActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public void request(Callback callback) {
        // Only permissions not yet granted go to the fragment. An empty permission list therefore
        // leaves nothing missing and calls onGranted directly.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callback = callback;
        // The transaction runs immediately instead of being queued, and is allowed even after the
        // activity's state has been saved.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    public static final class Builder {
        private final FragmentActivity activity;
        private final List<String> permissions = new ArrayList<>();

        private Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public static Builder with(FragmentActivity activity) {
            return new Builder(activity);
        }

        /**
         * Names are appended in call order. Duplicates are kept, and are checked and requested as
         * given.
         */
        public Builder permission(String... permission) {
            for (String p : permission) {
                permissions.add(p);
            }
            return this;
        }

        public PermissionHelper build() {
            return new PermissionHelper(activity, permissions.toArray(new String[0]));
        }
    }

    /** 发起系统申请并接收结果，结果回调后移除自己。 */
    public static final class RequestFragment extends Fragment {
        /**
         * These are plain fields, not fragment arguments, so they are not restored. A fragment
         * re-created by the system therefore sees null here, which onCreate checks.
         */
        String[] permissions;
        Callback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // 进程重建后没有回调可通知，直接移除。
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            super.onRequestPermissionsResult(requestCode, names, results);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                // A name with no matching entry in results counts as denied.
                if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(names[i]);
                }
            }
            // The fragment removes itself before the callback runs, whatever the outcome.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // An empty names array, which the platform delivers when the request is interrupted,
            // is reported as denied with an empty list in the message.
            if (names.length > 0 && denied.isEmpty()) {
                callback.onGranted();
            } else {
                callback.onDenied(new SecurityException("Permission denied: " + denied));
            }
        }
    }
}
