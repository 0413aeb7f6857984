/*
 * Runs an image pick-and-crop flow, or starts another activity for a result, by adding a view-less
 * CropFragment to the host activity's content view and letting that fragment drive permissions,
 * picking and result delivery. CropBuilder or the static setters fill a CropLauncher. Its
 * startFragment or launchActivity methods copy those settings into a CropFragment.FragmentArgs and
 * commit the fragment. On attach the fragment either starts the ResultListener's intent at once or
 * has its permission handler request the configured permissions. It then reports through a
 * CropCallback or the ResultListener and removes itself when the flow ends.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import java.io.File;

import activity.ActivityStack;
import app.presenter4.ImagePickPresenter;
import app.presenter4.NotificationPermissionPresenter;
import pub.devrel.easypermissions.EasyPermissions;
import ui.contract.ActivityResultContracts;
import ui.contract.NavContracts;

public class CropLauncher {

    /**
     * Values of maxResult that CropFragment.hideNavigation checks: 19011 routes to
     * cropHelper.detachFragment, 19022 to attachFragment, and any other value, including the
     * default 0, shows the avatar picker dialog.
     */
    public static final int REQUEST_CODE_FIRST = 19011;
    public static final int REQUEST_CODE_SECOND = 19022;
    /**
     * Boolean extra that launchActivityWithSave sets to true inside the route_data bundle.
     */
    public static final String EXTRA_CURRENT_SAVE = "UCropEntity_DATA_CURRENT_SAVE";

    /**
     * Host activity for the fragment; startFragment reports an error instead of launching when it
     * is null, finishing or destroyed.
     */
    public BaseActivity activity;
    /**
     * Copied into FragmentArgs.mode and handed to cropHelper.setConfirmType; it does not choose
     * the picking route.
     */
    public int mode = 0;
    /**
     * Ends up in CropFragment.mode and chooses the picking route in hideNavigation, as listed at
     * the request code constants.
     */
    public int maxResult;
    /**
     * Permissions the fragment asks its permission handler for before picking; the ResultListener
     * flow copies them but never requests them.
     */
    public String[] permissions;
    /**
     * This flag and the next two reach cropHelper as setNeedCrop, setCircleCrop and
     * setShowRotateControls, in that order.
     */
    public boolean enabled = true;
    public boolean fullscreen;
    public boolean multiSelect;
    /**
     * Crop aspect ratio, 1:1 by default, passed to cropHelper.setAspectX and setAspectY;
     * launchActivity does not carry it over.
     */
    public int aspectX = 1;
    public int aspectY = 1;

    /**
     * Receives the outcome of startFragment: onCropped with the resulting file, or onError with an
     * exception whose message is a failure text or the string given to onPathSelected.
     */
    public interface CropCallback {

        void onCropped(File compressedFile);

        void onError(Throwable e);
    }

    /**
     * Builder whose fields start with the same defaults as CropLauncher; only permissions has a
     * setter, the other fields are assigned directly before build.
     */
    public static class CropBuilder {

        public BaseActivity activity;
        public String[] permissions;
        public int mode = 0;
        public int maxResult;
        public boolean enabled = true;
        public boolean fullscreen;
        public boolean multiSelect;
        public int aspectX = 1;
        public int aspectY = 1;

        public CropBuilder(BaseActivity activity) {
            this.activity = activity;
        }

        /**
         * Takes the top activity from ActivityStack; the cast throws ClassCastException when that
         * activity is not a BaseActivity.
         */
        public static CropBuilder ofCurrentActivity() {
            BaseActivity currentActivity = (BaseActivity) ActivityStack.getInstance().getCurrentActivity();
            return new CropBuilder(currentActivity);
        }

        // Falls back to the current activity when none is given
        public static CropBuilder of(BaseActivity activity) {
            activity = (activity == null ? (BaseActivity) ActivityStack.getInstance().getCurrentActivity() : activity);
            return new CropBuilder(activity);
        }

        public CropBuilder withPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /**
         * Copies every setting into a new CropLauncher; the permissions array reference is shared
         * between builder and launcher.
         */
        public CropLauncher build() {
            CropLauncher launcher = new CropLauncher();
            launcher.activity = activity;
            launcher.permissions = permissions;
            launcher.mode = mode;
            launcher.enabled = enabled;
            launcher.fullscreen = fullscreen;
            launcher.maxResult = maxResult;
            launcher.aspectX = aspectX;
            launcher.aspectY = aspectY;
            launcher.multiSelect = multiSelect;
            return launcher;
        }
    }

    /**
     * Runs one flow per instance. Its settings arrive through setBuilder as a plain field, not as
     * fragment arguments, so a copy the FragmentManager recreates has a null builder and removes
     * itself in onAttach.
     */
    public static class CropFragment extends Fragment
            implements ActivityResultContracts.FileView,
                       NavContracts.NavView,
                       EasyPermissions.RationaleCallbacks {

        public String[] permissions;
        /**
         * Holds FragmentArgs.maxResult, not FragmentArgs.mode, as assigned in initHelpers;
         * hideNavigation compares it with the request code constants.
         */
        public int mode;
        /**
         * Non-null only in the launchActivity flow; it makes onAttach start its intent and lets
         * deliverResult consume the activity result.
         */
        public ResultListener resultListener;
        /**
         * Created in initHelpers and null before, which onRequestPermissionsResult and
         * hideNavigation check.
         */
        public NavContracts.NavHost permissionHandler;
        public CropCallback callback;
        public ImagePickPresenter cropHelper;
        /**
         * Launch settings; dismissSelf clears them, so a later attach of the same instance removes
         * the fragment again instead of restarting the flow.
         */
        public FragmentArgs builder;

        public static CropFragment newInstance() {
            return new CropFragment();
        }

        /**
         * Must be called before the fragment is committed, because onAttach reads the builder.
         */
        public static void attachBuilder(CropFragment fragment, FragmentArgs builder) {
            fragment.setBuilder(builder);
        }

        public void setBuilder(FragmentArgs builder) {
            this.builder = builder;
        }

        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            // A fragment rebuilt by the framework after recreation has no builder, so it cannot
            // resume the flow and takes itself out.
            if (builder == null) {
                dismissSelf();
                return;
            }
            initHelpers();
            // With a result listener the target activity is opened, otherwise permissions are requested first
            if (resultListener != null) {
                // The request code is the current time cut to a short; onActivityResult never
                // compares it, since deliverResult hands any result to the listener.
                startActivityForResult(ResultListener.getIntent(resultListener), (short) System.currentTimeMillis());
            } else {
                permissionHandler.showFragment(this, permissions);
            }
        }

        /**
         * Must run before any callback: it creates both presenters around this fragment and pushes
         * the FragmentArgs settings into cropHelper, e.g. fullscreen true calls
         * setCircleCrop(true) and multiSelect true calls setShowRotateControls(true).
         */
        public final void initHelpers() {
            cropHelper = new ImagePickPresenter(this);
            permissionHandler = new NotificationPermissionPresenter(this);
            cropHelper.setCircleCrop(FragmentArgs.isFullscreen(builder));
            cropHelper.setConfirmType(FragmentArgs.getMode(builder));
            cropHelper.setNeedCrop(FragmentArgs.isEnabled(builder));
            cropHelper.setAspectX(FragmentArgs.getAspectX(builder));
            cropHelper.setAspectY(FragmentArgs.getAspectY(builder));
            cropHelper.setShowRotateControls(FragmentArgs.isMultiSelect(builder));
            resultListener = FragmentArgs.getResultListener(builder);
            callback = FragmentArgs.getCallback(builder);
            permissions = FragmentArgs.getPermissions(builder);
            mode = FragmentArgs.getMaxResult(builder);
        }

        /**
         * Uses commitAllowingStateLoss so the removal also works after the activity has saved its
         * state; with no activity attached only the builder is cleared.
         */
        private void dismissSelf() {
            builder = null;
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        /**
         * Accepting the rationale needs no action here; only a denial ends the flow, through
         * onRationaleDenied.
         */
        @Override
        public void onRationaleAccepted(int requestCode) {
        }

        /**
         * Forwards the file and ends the flow; the fragment is removed even when no callback was
         * supplied.
         */
        @Override
        public void onCropped(File compressedFile) {
            if (callback != null) {
                callback.onCropped(compressedFile);
            }
            dismissSelf();
        }

        /**
         * Failure path, also reached from onRationaleDenied: a FallbackCallback gets onFailure,
         * any other callback onError, both with the permission-failure text, then the handler's
         * showEmpty runs and the fragment removes itself.
         */
        @Override
        public void showNavigation() {
            if (callback instanceof FallbackCallback) {
                ((FallbackCallback) callback).onFailure(new Exception(AppCommonUtils.getString2(R.string.text_Permission_failure)));
            } else if (callback != null) {
                callback.onError(new Exception(AppCommonUtils.getString2(R.string.text_Permission_failure)));
            }
            permissionHandler.showEmpty();
            dismissSelf();
        }

        /**
         * The selected path becomes the message of the exception passed to onError, so callers
         * read it with getMessage(); for a FallbackCallback that onError does nothing.
         */
        @Override
        public void onPathSelected(String nativePath) {
            if (callback != null) {
                callback.onError(new Exception(nativePath));
            }
            dismissSelf();
        }

        /**
         * Only RESULT_OK reaches onResult, with an empty Intent in place of null data, yet the
         * fragment is removed for every result code. Returns true when a listener consumed the
         * result and false when there is none, leaving the result to the crop flow.
         */
        public final boolean deliverResult(int resultCode, Intent data, ResultListener resultListener) {
            if (resultListener != null) {
                if (resultCode == Activity.RESULT_OK) {
                    resultListener.onResult(data == null ? new Intent() : data);
                }
                dismissSelf();
                return true;
            }
            return false;
        }

        /**
         * Success counterpart of showNavigation: a FallbackCallback only wanted the permission
         * step, so it gets onSuccess and the fragment goes away; otherwise mode picks the route,
         * e.g. 19011 calls detachFragment, 19022 attachFragment and 0 shows the avatar picker
         * dialog.
         */
        @Override
        public void hideNavigation() {
            if (callback instanceof FallbackCallback) {
                ((FallbackCallback) callback).onSuccess();
                dismissSelf();
                return;
            }
            // Without initHelpers there is no cropHelper to pick with, so nothing happens and the
            // fragment stays attached.
            if (permissionHandler == null) {
                return;
            }
            if (mode == REQUEST_CODE_FIRST) {
                cropHelper.detachFragment(this);
            } else if (mode == REQUEST_CODE_SECOND) {
                cropHelper.attachFragment(this);
            } else {
                AppCommonUtils.showAvatarPickerDialog(this, cropHelper);
            }
        }

        @Override
        public void onRationaleDenied(int requestCode) {
            Logger.INSTANCE.debug("PermissionContract_", "权限功能描述弹窗被拒绝：onRationaleDenied");
            showNavigation();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // The ResultListener flow takes every result first, and the method stops there.
            if (deliverResult(resultCode, data, resultListener)) {
                return;
            }
            if (cropHelper == null) {
                return;
            }
            // Cancelled or failed results never reach cropHelper.
            if (resultCode == Activity.RESULT_OK) {
                cropHelper.onFragmentResult(this, requestCode, resultCode, data);
            }
            // For request code 1023 clearStack runs whatever the result code was.
            if (requestCode == 1023) {
                permissionHandler.clearStack();
            }
        }

        /**
         * Hands the grant results to EasyPermissions with the permission handler's menu helper as
         * the receiver of its granted and denied callbacks; skipped when initHelpers has not run.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (permissionHandler == null) {
                return;
            }
            Logger.INSTANCE.debug("PermissionContract_", "onRequestPermissionsResult");
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionHandler.getMenuHelper());
        }

        /**
         * The base Fragment throws when not attached to an activity; here the fragment removes
         * itself instead, and no callback is told.
         */
        @Override
        public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
            if (getActivity() == null) {
                dismissSelf();
                return;
            }
            super.startActivityForResult(intent, requestCode, options);
        }

        /**
         * Holds one launch's settings. CropLauncher fills it through the static setters, and
         * initHelpers reads it through the static getters.
         */
        public static class FragmentArgs {

            public int mode = 0;
            public int maxResult;
            public String[] permissions;
            public boolean enabled = true;
            public Intent intent;
            public ResultListener resultListener;
            public CropCallback callback;
            public boolean fullscreen;
            public boolean multiSelect;
            public int aspectX = 1;
            public int aspectY = 1;

            public static int getMode(FragmentArgs args) {
                return args.mode;
            }

            public static int getMaxResult(FragmentArgs args) {
                return args.maxResult;
            }

            public static boolean isFullscreen(FragmentArgs args) {
                return args.fullscreen;
            }

            public static boolean isEnabled(FragmentArgs args) {
                return args.enabled;
            }

            public static boolean isMultiSelect(FragmentArgs args) {
                return args.multiSelect;
            }

            public static ResultListener getResultListener(FragmentArgs args) {
                return args.resultListener;
            }

            public static CropCallback getCallback(FragmentArgs args) {
                return args.callback;
            }

            public static String[] getPermissions(FragmentArgs args) {
                return args.permissions;
            }

            public static int getAspectX(FragmentArgs args) {
                return args.aspectX;
            }

            public static int getAspectY(FragmentArgs args) {
                return args.aspectY;
            }

            public static void setMode(FragmentArgs fragmentArgs, int mode) {
                fragmentArgs.mode = mode;
            }

            public static void setMaxResult(FragmentArgs fragmentArgs, int maxResult) {
                fragmentArgs.maxResult = maxResult;
            }

            public static void setFullscreen(FragmentArgs fragmentArgs, boolean fullscreen) {
                fragmentArgs.fullscreen = fullscreen;
            }

            public static void setEnabled(FragmentArgs fragmentArgs, boolean enabled) {
                fragmentArgs.enabled = enabled;
            }

            public static void setMultiSelect(FragmentArgs fragmentArgs, boolean multiSelect) {
                fragmentArgs.multiSelect = multiSelect;
            }

            public static void setResultListener(FragmentArgs fragmentArgs, ResultListener resultListener) {
                fragmentArgs.resultListener = resultListener;
            }

            public static void setCallback(FragmentArgs fragmentArgs, CropCallback callback) {
                fragmentArgs.callback = callback;
            }

            public static void setPermissions(FragmentArgs fragmentArgs, String[] permissions) {
                fragmentArgs.permissions = permissions;
            }

            public static void setAspectX(FragmentArgs fragmentArgs, int aspectX) {
                fragmentArgs.aspectX = aspectX;
            }

            public static void setAspectY(FragmentArgs fragmentArgs, int aspectY) {
                fragmentArgs.aspectY = aspectY;
            }

            public static FragmentArgs newBuilder() {
                return new FragmentArgs();
            }

            /**
             * Each call makes a new fragment that shares this same args object.
             */
            public CropFragment build() {
                CropFragment fragment = CropFragment.newInstance();
                CropFragment.attachBuilder(fragment, this);
                return fragment;
            }
        }
    }

    /**
     * Callback for callers that want only the permission step: CropFragment calls onSuccess from
     * hideNavigation and onFailure from showNavigation, and the inherited onCropped and onError do
     * nothing.
     */
    public static abstract class FallbackCallback
            implements CropCallback {
        @Override
        public void onCropped(File compressedFile) {

        }

        @Override
        public void onError(Throwable e) {

        }

        public abstract void onSuccess();

        public abstract void onFailure(Throwable e);
    }

    /**
     * Result receiver for launchActivity; it carries the intent to start, which launchActivity
     * stores just before adding the fragment.
     */
    public static abstract class ResultListener {

        public Intent intent;

        public static Intent getIntent(ResultListener resultListener) {
            return resultListener.intent;
        }

        public static void setIntent(ResultListener resultListener, Intent intent) {
            resultListener.intent = intent;
        }

        /**
         * Called only for RESULT_OK and never with null data.
         */
        public abstract void onResult(Intent data);
    }

    /**
     * Static setters that change a launcher's settings after it is built, as an alternative to
     * CropBuilder.
     */
    public static void setActivity(CropLauncher cropLauncher, BaseActivity activity) {
        cropLauncher.activity = activity;
    }

    public static void setMode(CropLauncher cropLauncher, int mode) {
        cropLauncher.mode = mode;
    }

    public static void setMaxResult(CropLauncher cropLauncher, int maxResult) {
        cropLauncher.maxResult = maxResult;
    }

    public static void setFullscreen(CropLauncher cropLauncher, boolean fullscreen) {
        cropLauncher.fullscreen = fullscreen;
    }

    public static void setEnabled(CropLauncher cropLauncher, boolean enabled) {
        cropLauncher.enabled = enabled;
    }

    public static void setMultiSelect(CropLauncher cropLauncher, boolean multiSelect) {
        cropLauncher.multiSelect = multiSelect;
    }

    public static void setPermissions(CropLauncher cropLauncher, String[] permissions) {
        cropLauncher.permissions = permissions;
    }

    public static void setAspectX(CropLauncher cropLauncher, int aspectX) {
        cropLauncher.aspectX = aspectX;
    }

    public static void setAspectY(CropLauncher cropLauncher, int aspectY) {
        cropLauncher.aspectY = aspectY;
    }

    /**
     * Needs a live activity: a null, finishing or destroyed one, or any exception while building
     * or committing the transaction, reaches the callback as an IllegalStateException with the
     * selection-failed text. On success the fragment goes into android.R.id.content, and with no
     * ResultListener set, onAttach starts by requesting permissions.
     */
    public void startFragment(final CropCallback onUcropInteface) {
        final BaseActivity activity = this.activity;
        if (activity == null) {
            if (onUcropInteface != null)
                onUcropInteface.onError(new IllegalStateException(AppCommonUtils.getString2(R.string.text_photo_selection_failed)));
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (onUcropInteface != null)
                onUcropInteface.onError(new IllegalStateException(AppCommonUtils.getString2(R.string.text_photo_selection_failed)));
            return;
        }
        try {
            FragmentTransaction transaction = activity
                    .getSupportFragmentManager()
                    .beginTransaction();
            CropFragment.FragmentArgs fragmentArgs = CropFragment.FragmentArgs.newBuilder();
            CropFragment.FragmentArgs.setMode(fragmentArgs, mode);
            CropFragment.FragmentArgs.setEnabled(fragmentArgs, enabled);
            CropFragment.FragmentArgs.setFullscreen(fragmentArgs, fullscreen);
            CropFragment.FragmentArgs.setPermissions(fragmentArgs, permissions);
            CropFragment.FragmentArgs.setMaxResult(fragmentArgs, maxResult);
            CropFragment.FragmentArgs.setCallback(fragmentArgs, onUcropInteface);
            CropFragment.FragmentArgs.setAspectX(fragmentArgs, aspectX);
            CropFragment.FragmentArgs.setAspectY(fragmentArgs, aspectY);
            CropFragment.FragmentArgs.setMultiSelect(fragmentArgs, multiSelect);
            // commitAllowingStateLoss avoids the exception a commit after onSaveInstanceState
            // would raise; the commit runs later, so onAttach happens after this method returns.
            transaction.add(android.R.id.content, fragmentArgs.build()).commitAllowingStateLoss();
        } catch (Exception e) {
            if (onUcropInteface != null) {
                onUcropInteface.onError(new IllegalStateException(AppCommonUtils.getString2(R.string.text_photo_selection_failed)));
            }
        }
    }

    /**
     * Starts cls for a result through a CropFragment: the bundle travels as the route_data extra,
     * the intent is stored in resultListener, and onAttach starts it right away without requesting
     * permissions; no CropCallback is set.
     */
    public void launchActivity(Class cls, Bundle bundle, ResultListener resultListener) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("route_data", bundle);
        ResultListener.setIntent(resultListener, intent);
        FragmentTransaction transaction = activity
                .getSupportFragmentManager()
                .beginTransaction();
        CropFragment.FragmentArgs fragmentArgs = CropFragment.FragmentArgs.newBuilder();
        CropFragment.FragmentArgs.setMode(fragmentArgs, mode);
        CropFragment.FragmentArgs.setEnabled(fragmentArgs, enabled);
        CropFragment.FragmentArgs.setFullscreen(fragmentArgs, fullscreen);
        CropFragment.FragmentArgs.setPermissions(fragmentArgs, permissions);
        CropFragment.FragmentArgs.setMaxResult(fragmentArgs, maxResult);
        CropFragment.FragmentArgs.setResultListener(fragmentArgs, resultListener);
        transaction.add(android.R.id.content, fragmentArgs.build()).commitAllowingStateLoss();
    }

    public void launchActivityNoBundle(Class cls, ResultListener resultListener) {
        launchActivity(cls, new Bundle(), resultListener);
    }

    /**
     * Sets EXTRA_CURRENT_SAVE to true in the caller's own bundle before launching.
     */
    public void launchActivityWithSave(Class cls, Bundle bundle, ResultListener resultListener) {
        bundle.putBoolean(EXTRA_CURRENT_SAVE, true);
        launchActivity(cls, bundle, resultListener);
    }

    /**
     * Launches with a fresh bundle that holds only the save flag.
     */
    public void launchActivityWithSaveNoBundle(Class cls, ResultListener resultListener) {
        launchActivityWithSave(cls, new Bundle(), resultListener);
    }
}
