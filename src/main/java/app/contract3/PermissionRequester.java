/*
 * Requests Android runtime permissions for a fragment through EasyPermissions and reports the
 * outcome to an RxJava Observer. showFragment stores the fragment. If every permission is already
 * held, it reports at once. Otherwise it records how many permissions were asked for, starts the
 * system request and builds an extra PermissionFragment dialog. The granted and denied callbacks
 * then read that count and the stored fragment, so showFragment must run first. A denial that
 * Android will no longer prompt for leads to a dialog that opens the app's settings screen; other
 * denials end in onError, and onDestroy clears the fragment.
 */
package app.contract3;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.hjq.toast.Toaster;

import activity.ActivityStack;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.LogUtils2;
import dialog.ActionDialog;
import androidx.annotation.NonNull;
import io.reactivex.Observer;
import permission.PermissionFragment;
import pub.devrel.easypermissions.EasyPermissions;
import ui.contract.NavContracts;

import java.util.Arrays;
import java.util.List;

/**
 * 权限请求
 */
public class PermissionRequester implements NavContracts.FragmentStack,
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * TAG
     */
    public static final String TAG = "PermissionContract_";
    /**
     * Request code passed to startActivityForResult whenever either dialog opens the app details
     * screen in system settings.
     */
    public static final int REQUEST_CODE_SETTINGS = 1023;
    public static final int REQUEST_CODE_PERMISSION = 2001;

    /**
     * rx回调
     */
    public Observer<List<String>> callback;

    /**
     * 当前Fragment
     */
    public Fragment fragment;

    /**
     * 当前申请权限
     */
    public String currentPermission;

    /**
     * 记录申请过的权限个数
     */
    public int requestCount;

    /**
     * dialog
     */
    public PermissionFragment rationaleDialog;

    /**
     * dialog
     */
    public ActionDialog settingsDialog;
    /**
     * Dialog offered when coarse location is permanently denied; it is created once and kept in
     * this field.
     */
    public ActionDialog locationDialog;

    /**
     * 取消
     */
    @Override
    public void clearStack() {
        // Only the rationale dialog is closed here; settingsDialog and locationDialog are left as
        // they are.
        LogUtils2.log(TAG, "请求权限:onActivityResult");
        dismissRationale();
    }

    /**
     * The callback gets onNext with the permission list when all are held or all are granted, and
     * onError for some denials.
     */
    public PermissionRequester(Observer<List<String>> callback) {
        this.callback = callback;
    }

    /**
     * Static accessor used by the anonymous confirm listener in showPermissionDialog to reach the
     * fragment stored by showFragment.
     */
    public static Fragment getFragment(PermissionRequester permissionContract) {
        return permissionContract.fragment;
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onDestroy() {
        LogUtils2.log(TAG, "请求权限:onDestroy");
        // Drops the fragment reference stored by showFragment before closing any rationale dialog.
        fragment = null;
        dismissRationale();
    }

    /**
     * Nulling the field after dismiss turns a second call into a no-op.
     */
    public void dismissRationale() {
        if (rationaleDialog != null) {
            rationaleDialog.dismiss();
            rationaleDialog = null;
        }
    }

    /**
     * 请求权限
     *
     * @param fragment 发起请求的Fragment
     */
    @Override
    public void showFragment(Fragment fragment, String... permissions) {
        // Stored first because the denial handling, both dialogs and the settings intent all read
        // this field later.
        this.fragment = fragment;
        List<String> rationale = Arrays.asList(permissions);
        // Checked with the application context; when every permission is already held, the
        // callback gets the list at once and no prompt or dialog appears.
        if (EasyPermissions.hasPermissions(App.appContext, permissions))  {
            LogUtils2.log(TAG,"该权限已获取："+permissions.toString());
            callback.onNext(rationale);
        } else {
            // Set only on this branch; onPermissionsGranted forwards only when the granted list
            // has this size, so asking for two and getting one gives no onNext.
            requestCount = permissions.length;
            LogUtils2.log(TAG,"开始请求权限："+permissions);
            // EasyPermissions starts the system prompt with request code 1 and the
            // enable-permission text as its rationale.
            EasyPermissions.requestPermissions(this.fragment, AppCommonUtils.getString2(R.string.text_enable_permission), 1, permissions);
            LogUtils2.log(TAG,"额外展示权限描述弹窗");
            // The description dialog is created right after the request; touching outside it does
            // not close it.
            rationaleDialog = new PermissionFragment(this.fragment.getContext());
            rationaleDialog.setCanceledOnTouchOutside(false);
            // Shown only when selectRequested returns true for the requested list; either way the
            // field keeps it for dismissRationale.
            if (rationaleDialog.selectRequested(rationale)) {
                rationaleDialog.show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strings, @NonNull int[] ints) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        StringBuilder sb = new StringBuilder();
        for (String perm : perms) {
            sb.append(perm).append(":::");
        }
        LogUtils2.log(TAG, "请求权限成功：" + sb.toString());
        // Partial grants are only logged; the rationale dialog stays open until one call reports
        // every requested permission.
        if (requestCount == perms.size()) {
            callback.onNext(perms);
            dismissRationale();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Turns true once any denied permission can no longer be prompted for, which suppresses
        // the generic onError after the loop.
        boolean total = false;
        StringBuilder sb = new StringBuilder();
        for (String perm : perms) {
            // A READ_PHONE_STATE denial is always saved as a true preference flag, whatever the
            // later steps do.
            if (perm.equals(Manifest.permission.READ_PHONE_STATE)) {
                LogUtils2.log(TAG, "用户拒绝了读取手机权限");
                AppPreferences.getInstance().putBoolean("PERMISSION_READ_PHONE_STATE_REFUSE", true);
            }
            sb.append(perm).append(":::");
        }
        for (String perm : perms) {
            // A false result after a denial means Android will not prompt again for this
            // permission, so the user is pointed to settings instead.
            if (!fragment.shouldShowRequestPermissionRationale(perm)) {
                Activity activity = ActivityStack.getInstance().getCurrentActivity();
                // A dialog is shown only when the current activity is a BaseActivity that is not
                // finishing; otherwise nothing is shown, but total still becomes true.
                if (activity instanceof BaseActivity) {
                    if (!activity.isFinishing()) {
                        switch (perm) {
                            case Manifest.permission.RECORD_AUDIO:
                                currentPermission = Manifest.permission.RECORD_AUDIO;
                                showPermissionDialog(AppCommonUtils.getString2(R.string.audio_permission_access));
                                break;
                            case Manifest.permission.READ_EXTERNAL_STORAGE:
                            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                            case Manifest.permission.READ_MEDIA_IMAGES:
                            case Manifest.permission.READ_MEDIA_AUDIO:
                                // All four storage and media permissions share one
                                // currentPermission value and the file access message.
                                currentPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
                                showPermissionDialog(AppCommonUtils.getString2(R.string.file_permission_access));
                                break;
                            case Manifest.permission.CAMERA:
                                currentPermission = Manifest.permission.CAMERA;
                                showPermissionDialog(AppCommonUtils.getString2(R.string.camera_permission_access));
                                break;
                            case Manifest.permission.ACCESS_COARSE_LOCATION:
                                currentPermission = Manifest.permission.ACCESS_COARSE_LOCATION;
                                showLocationDialog();
                                break;
                            // Any other permanently denied permission sends onError, but only if
                            // no earlier permission in this loop has already set total.
                            default:
                                if (!total) {
                                    callback.onError(new Throwable());
                                }
                        }
                    }
                }
                // For CAMERA and RECORD_AUDIO both permanently denied, CAMERA shows the settings
                // dialog and sets total. RECORD_AUDIO then finds settingsDialog already set, so no
                // onError is sent.
                total = true;
            }
        }
        // Total is still false only when every denied permission can be prompted for again, which
        // gives exactly one onError.
        if (!total) {
            callback.onError(new Throwable());
        }
        LogUtils2.log(TAG, "用户拒绝授权：" + sb.toString());
    }

    /**
     * Location 是否打开弹窗
     */
    public final void showLocationDialog() {
        // Built and shown only on the first call; this class never resets the field, so later
        // calls do nothing.
        if (locationDialog == null) {
            locationDialog = new ActionDialog(fragment.getContext());
            locationDialog.setCancelable(true);
            locationDialog.setCanceledOnTouchOutside(false);
            locationDialog.setExtraText(AppCommonUtils.getString2(R.string.text_yonghu_location_dialog_title));
            locationDialog.setMessage(AppCommonUtils.getString2(R.string.text_yonghu_location_dialog_content));
            locationDialog.setConfirmText(AppCommonUtils.getString2(R.string.text_yonghu_location_dialog_submit));
            locationDialog.setCancelText(AppCommonUtils.getString2(R.string.cancel));
            // Both buttons reuse the methods below, which also close the rationale dialog.
            locationDialog.setCancelListener(this::onCancelClicked);
            locationDialog.setConfirmListenerFor(this::onGoToSettingsClicked);
            locationDialog.show();
        }
    }

    /**
     * 录音、文件 是否打开弹窗
     *
     * @param rationale 拒绝理由
     */
    public final void showPermissionDialog(String rationale) {
        // Follows the same once-only rule as the location dialog, so a later call with a different
        // message shows nothing.
        if (settingsDialog == null) {
            settingsDialog = new ActionDialog(fragment.getActivity());
            settingsDialog.setCancelable(true);
            settingsDialog.setCanceledOnTouchOutside(false);
            settingsDialog.setMessage(rationale);
            settingsDialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
                @Override
                public void onConfirm(ActionDialog dialog) {
                    // Opens the app details screen in system settings for a fixed package name,
                    // with REQUEST_CODE_SETTINGS as the request code.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", "com.dcdf.lingyi", null);
                    intent.setData(uri);
                    // Any exception from starting the screen is caught and reported with a toast;
                    // the dialogs close either way.
                    try {
                        getFragment(PermissionRequester.this).startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toaster.show(AppCommonUtils.getString2(R.string.text_unable_to_open_app_settings));
                    }
                    dialog.dismiss();
                    dismissRationale();
                }
            });
            settingsDialog.setCancelListener(new ActionDialog.CancelCallback() {
                @Override
                public void onCancel(ActionDialog dialog) {
                    dialog.dismiss();
                    dismissRationale();
                }
            });
            settingsDialog.show();
        }
    }

    /**
     * Cancel path of the location dialog: closes it and the rationale dialog without calling the
     * callback.
     */
    public final void onCancelClicked(ActionDialog dialog) {
        dialog.dismiss();
        dismissRationale();
    }

    /**
     * Confirm path of the location dialog: opens the same settings screen as the other dialog,
     * then closes both dialogs.
     */
    public final void onGoToSettingsClicked(ActionDialog dialog) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", "com.dcdf.lingyi", null);
        intent.setData(uri);
        fragment.startActivityForResult(intent, REQUEST_CODE_SETTINGS);
        dialog.dismiss();
        dismissRationale();
    }
}
