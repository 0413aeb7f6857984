/*
 * Hosts the identity-check dialogs for one user: real-name, face and phone, or a choice between
 * face and phone. Launcher either hands the request to an AppVerifyLauncher or starts this
 * activity with INTO_TYPE_EXTRA and the user as extras, and initViews switches on that type to
 * open the first dialog. The face path goes from requestCameraPermission, once the camera is
 * granted, to faceVerifyHelper.launch with buildVerifyParams, and then to the FlagCallback built
 * in initFaceVerifyHelper. Every success callback sets the shared verifySucceeded flag, and finish
 * turns that flag into RESULT_OK carrying requestCode.
 */
package com.brarito.guigui.permission.verify;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.auth.WebAuthLauncher;
import callback2.FlagCallback;
import app.binding.ActivityAppVerifyBinding;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.VerifyConfigItemBean;
import com.brarito.guigui.login.bean.AuthenticationUser;
import com.hjq.toast.Toaster;

import dialog.RealNameDialog;
import app.dialog4.ConfirmDialog;
import app.dialog4.PhoneVerifyDialog;
import app.dialog4.VerifySelectDialog;
import app.idverify.AppVerifyLauncher;
import app.idverify.VerifyPermission;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.CropLauncher;
import app.util.LogUtils2;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AppVerifyActivity extends BaseActivity<ActivityAppVerifyBinding> {

    @NonNull
    public static final String AUTHENTICATION_USER_EXTRA = "authentication_user";
    @NonNull
    public final static String REQUEST_CODE_EXTRA = "requestCode";
    @NonNull
    public static final String LOG_TAG = "AppVerifyActivity_";
    /**
     * Entry types read from INTO_TYPE_EXTRA and also reported by the select dialog. Any other
     * value, including the default 0 when the extra is absent, sends initViews to its default
     * branch, which closes the activity.
     */
    public static final int TYPE_FROM = 1;   //入口不知道 就去拉取认证需求
    public static final int TYPE_FACE = 2;   //入口要求人脸
    public static final int TYPE_MOBILE = 3; //入口要求用户手机号
    public static final int TYPE_FACE_AND_MOBILE = 4; //入口要求人脸和手机号 用户自己选择
    @NonNull
    public static final String INTO_TYPE_EXTRA = "into_type";
    @NonNull
    public static final String FROM_TYPE_EXTRA = "from_type";

    /**
     * Shared entry point whose methods either delegate to an AppVerifyLauncher or start this
     * activity with the extras initViews reads.
     */
    @NonNull
    public static final Launcher Companion = new Launcher();

    /**
     * Copied from the AuthenticationUser in initViews. It is sent as user_id to face verification
     * and given as a string to the real-name and phone dialogs.
     */
    public int userId; //user_id

    /**
     * Returned in the result Intent on a successful finish. It is 0 when the extra is missing, as
     * in every Launcher path that starts the activity directly.
     */
    public int requestCode;

    /**
     * Null until the end of initViews; requestCameraPermission shows an error and closes if it is
     * still null.
     */
    @Nullable
    public WebAuthLauncher faceVerifyHelper;

    /**
     * Set by each passing step and never cleared. After the real-name step succeeds, a later
     * cancel of the face or phone dialog still finishes with RESULT_OK.
     */
    public boolean verifySucceeded;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Defaults to 0 when absent, which falls to the default branch and finishes.
        int intoType = getIntent().getIntExtra(INTO_TYPE_EXTRA, 0);
        AuthenticationUser authenticationUser = getIntent().getParcelableExtra(AUTHENTICATION_USER_EXTRA);
        // A missing user extra shows an error toast and closes the activity.
        if (authenticationUser == null) {
            Toaster.show(R.string.text_room_op_error);
            finish();
        }
        LogUtils2.log(LOG_TAG, "AppVerifyActivity authenticationUser" + authenticationUser);
        Intrinsics.checkNotNull(authenticationUser);
        userId = authenticationUser.getUserId();
        requestCode = getIntent().getIntExtra(REQUEST_CODE_EXTRA, 0);
        // Each case opens exactly one dialog. For TYPE_FROM, a missing fromType becomes "", which
        // continueFaceVerify later treats as empty and finishes.
        switch (intoType) {
            case TYPE_FROM: { //来自未知的弹出点
                 String fromType = getIntent().getStringExtra(FROM_TYPE_EXTRA);
                 showRealNameDialog(fromType == null ? "" : fromType, authenticationUser);
                 break;
            }
            case TYPE_FACE:  {
                showFaceDialog();
                break;
            }
            case TYPE_MOBILE:  {
                showMobileDialog(false);
                break;
            }
            case TYPE_FACE_AND_MOBILE: {
                showFaceAndMobileDialog();
                break;
            }
            default: {
                finish();
                break;
            }
        }

        // Runs in the same main-thread call that showed the dialog, so the helper exists before
        // any dialog button can reach requestCameraPermission.
        initFaceVerifyHelper();
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void finish() {
        // Without a success no result is set, so the caller sees Android's default
        // RESULT_CANCELED.
        if (verifySucceeded) {
            Intent data = new Intent();
            data.putExtra(REQUEST_CODE_EXTRA, requestCode);
            setResult(Activity.RESULT_OK, data);
        }
        super.finish();
    }

    /**
     * Leaving the body empty drops the back key at activity level, so closing goes through the
     * dialog callbacks that call finish.
     */
    @Override
    public void onBackPressed() {
        // 系统返回键也需要禁用
    }


    /**
     * Request parameters for face verification, for example userId 1234 gives {user_id="1234",
     * scene_type="2"}.
     */
    public final HashMap<String, String> buildVerifyParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", String.valueOf(userId));
        String sceneType = "2";
        params.put("scene_type", sceneType);
        return params;
    }

    /**
     * Called after the real-name step passes; it asks PermissionVerifier which further check this
     * scene's config still requires. An empty fromType finishes at once, and because
     * verifySucceeded is already true the result is RESULT_OK.
     */
    public final void continueFaceVerify(String fromType, AuthenticationUser authenticationUser) {
        if (TextUtils.isEmpty(fromType)) {
            LogUtils2.log(LOG_TAG, "继续弹出人脸失败,fromType为空");
            finish();
            return;
        }
        VerifyConfigItemBean config = VerifyPermission.INSTANCE.findConfigByScene(fromType);
        PermissionVerifier.VerifyLimitType limitType = PermissionVerifier.INSTANCE.checkLimit(fromType, config, false, authenticationUser);
        switch (limitType) {
            //人脸+手机号
            case FACE_AND_MOBILE_LIMIT :
                showFaceAndMobileDialog();
                break;

            //手机号
            case MOBILE_LIMIT:
                showMobileDialog(false);
                break;
            //人脸
            case FACE_LIMIT:
                showFaceDialog();
                break;
            // Any other limit type needs no further step, so the activity closes with the success
            // the real-name step already recorded.
            default:
                LogUtils2.log(LOG_TAG,"无需继续弹出人脸");
                finish();
                break;
        }
    }


    @Override
    @Nullable
    public ActivityAppVerifyBinding createBinding() {
        return ActivityAppVerifyBinding.inflate(getLayoutInflater());
    }

    public final void initFaceVerifyHelper() {
        LogUtils2.log(LOG_TAG, "initWebViewLauncher_");
        // The callback reports a code, which this code does not use, and whether the face check
        // passed.
        faceVerifyHelper = new WebAuthLauncher(this, new FlagCallback() {
            @Override
            public void onStateChanged(int code, boolean pass) {
                if (pass) {
                    // Set before the early return below, so a pass is remembered even where the
                    // page stays open.
                    verifySucceeded = true;
                }
                LogUtils2.log(LOG_TAG, "人脸识别通过 , " + pass);
                // Re-reads the entry type from the Intent rather than the current dialog. A face
                // failure reached through TYPE_FROM therefore still finishes, because the type
                // there is 1 and not 4.
                int type = getIntent().getIntExtra(INTO_TYPE_EXTRA, 0);
                // 人脸和手机号入口下未通过时不关闭当前页
                if (type == TYPE_FACE_AND_MOBILE && !pass) {
                    return;
                }

                if (pass) {
                    // Refreshes the session's own user info only when a logged-in user id above 0
                    // exists.
                    if (UserSession.getInstance().getUser().userId > 0) {
                        UserSession.getInstance().refreshSelfUserInfo(false);
                    }
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Confirm does not dismiss this dialog; it only starts the camera-permission request. Cancel
     * dismisses it and closes the activity.
     */
    public final void showFaceDialog() {
        ConfirmDialog dialog1 = new ConfirmDialog(AppVerifyActivity.this);
        dialog1.setListener(new ConfirmDialog.ButtonClickListener() {
            @Override
            public void onConfirm() {
                requestCameraPermission();
            }

            @Override
            public void onCancel() {
                dialog1.dismiss();
                finish();
            }
        });
        dialog1.show();
    }

    /**
     * Cancel closes the activity with no result unless an earlier step succeeded. Success marks
     * the flag, then continueFaceVerify decides whether a face or phone step follows.
     */
    public final void showRealNameDialog(@NonNull String fromType, @NonNull AuthenticationUser authenticationUser) {
        RealNameDialog realNameDialog = new RealNameDialog(this);
        realNameDialog.setUserId(String.valueOf(userId));
        realNameDialog.setCallback(new RealNameDialog.RealNameCallback() {
            @Override
            public void cancel() {
                finish();
            }

            //需要后续判断是否要弹出新的入口
            @Override
            public void onSuccess() {
                verifySucceeded = true;
                LogUtils2.log(LOG_TAG, "实名完成 fromType" + fromType + " whiteList:" + authenticationUser.isWhiteList());
                continueFaceVerify(fromType, authenticationUser);
            }
        });
        realNameDialog.show();
    }

    /**
     * fromList is true only when opened from the select dialog.
     */
    public final void showMobileDialog(boolean fromList) {
        PhoneVerifyDialog phoneVerifyDialog = new PhoneVerifyDialog(this, fromList, String.valueOf(userId));
        phoneVerifyDialog.setListener(new PhoneVerifyDialog.VerifyListener() {
            @Override
            public void onBack() {
                // 返回打开选择窗
                showFaceAndMobileDialog();
            }

            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onSuccess() {
                verifySucceeded = true;
                LogUtils2.log(LOG_TAG, "手机识别通过");
                if (UserSession.getInstance().getUser().userId > 0) {
                    UserSession.getInstance().refreshSelfUserInfo(false);
                }
                finish();
            }
        });
        phoneVerifyDialog.show();
    }

    /**
     * Choosing face leaves this dialog open, so a failed face check under TYPE_FACE_AND_MOBILE
     * returns the user to the choice. Choosing mobile opens the phone dialog with fromList true
     * and then dismisses this one.
     */
    public final void showFaceAndMobileDialog() {
        VerifySelectDialog verifySelectDialog = new VerifySelectDialog(AppVerifyActivity.this);
        verifySelectDialog.setListener(new VerifySelectDialog.VerifyTypeListener() {
            @Override
            public void onVerifyTypeSelected(int type, Dialog dialog) {
                switch (type) {
                    // 人脸
                    case TYPE_FACE: {
                        requestCameraPermission();
                    }
                    break;
                    // 手机号
                    case TYPE_MOBILE: {
                        // 打开手机号弹窗
                        showMobileDialog(true);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    break;
                    // Any other reported type is ignored and the select dialog stays open.
                    default:
                }

            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        verifySelectDialog.show();
    }

    /**
     * Requests CAMERA for the current activity. A grant launches face verification with
     * buildVerifyParams, and a denial shows a toast and closes the activity.
     */
    public final void requestCameraPermission() {
        CropLauncher.CropBuilder builder = CropLauncher.CropBuilder.ofCurrentActivity();
        builder.withPermissions(Manifest.permission.CAMERA);
        CropLauncher launcher = builder.build();
        launcher.startFragment(new CropLauncher.FallbackCallback() {
            @Override
            public void onSuccess() {
                if (faceVerifyHelper == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.data_error));
                    finish();
                    return;
                }
                WebAuthLauncher helper = faceVerifyHelper;
                if (helper != null) {
                    helper.launch(buildVerifyParams());
                }
            }

            @Override
            public void onFailure(@NonNull Throwable e) {
                Toaster.show(AppCommonUtils.getString2(R.string.permission_denied_desc));
                finish();
            }
        });
    }

    /**
     * Each method fails fast on null required arguments through the Kotlin checks, then delegates
     * to the helper or starts this activity directly. The four methods differ only in the entry
     * type and in whether fromType is passed.
     */
    public static final class Launcher {
        public Launcher() {

        }

        public final void launchFaceVerify(@NonNull Context uiContext, @NonNull AuthenticationUser authenticationUser, @Nullable AppVerifyLauncher helper) {
            Intrinsics.checkNotNullParameter(uiContext, "uiContext");
            Intrinsics.checkNotNullParameter(authenticationUser, "authenticationUser");
            if (helper != null) {
                // The helper receives its own type, the entry type and the user; fromType is null
                // for every entry type except TYPE_FROM.
                helper.launchVerify(helper.getType(), TYPE_FACE, authenticationUser, null);
            } else {
                // The activity is started with plain startActivity and no REQUEST_CODE_EXTRA, so
                // requestCode reads 0.
                Intent intent = new Intent(uiContext, AppVerifyActivity.class);
                intent.putExtra(INTO_TYPE_EXTRA, TYPE_FACE);
                intent.putExtra(AUTHENTICATION_USER_EXTRA, authenticationUser);
                uiContext.startActivity(intent);
            }
        }

        /**
         * The only launcher that passes fromType, which the real-name step later uses to look up
         * the scene's verification config.
         */
        public final void launchFromType(@NonNull Context uiContext, @NonNull String fromType, @NonNull AuthenticationUser authenticationUser, @Nullable AppVerifyLauncher helper) {
            Intrinsics.checkNotNullParameter(uiContext, "uiContext");
            Intrinsics.checkNotNullParameter(fromType, "fromType");
            Intrinsics.checkNotNullParameter(authenticationUser, "authenticationUser");
            if (helper != null) {
                helper.launchVerify(helper.getType(), TYPE_FROM, authenticationUser, fromType);
            } else {
                Intent intent = new Intent(uiContext, AppVerifyActivity.class);
                intent.putExtra(INTO_TYPE_EXTRA, TYPE_FROM);
                intent.putExtra(FROM_TYPE_EXTRA, fromType);
                intent.putExtra(AUTHENTICATION_USER_EXTRA, authenticationUser);
                uiContext.startActivity(intent);
            }

        }

        public final void launchMobileVerify(@NonNull Context uiContext, @NonNull AuthenticationUser authenticationUser, @Nullable AppVerifyLauncher helper) {
            Intrinsics.checkNotNullParameter(uiContext, "uiContext");
            Intrinsics.checkNotNullParameter(authenticationUser, "authenticationUser");
            if (helper != null) {
                helper.launchVerify(helper.getType(), TYPE_MOBILE, authenticationUser, null);
            } else {
                Intent intent = new Intent(uiContext, AppVerifyActivity.class);
                intent.putExtra(INTO_TYPE_EXTRA, TYPE_MOBILE);
                intent.putExtra(AUTHENTICATION_USER_EXTRA, authenticationUser);
                uiContext.startActivity(intent);
            }

        }

        public final void launchFaceAndMobileVerify(@NonNull Context uiContext, @NonNull AuthenticationUser authenticationUser, @Nullable AppVerifyLauncher helper) {
            Intrinsics.checkNotNullParameter(uiContext, "uiContext");
            Intrinsics.checkNotNullParameter(authenticationUser, "authenticationUser");
            if (helper != null) {
                helper.launchVerify(helper.getType(), TYPE_FACE_AND_MOBILE, authenticationUser, null);
            } else {
                Intent intent = new Intent(uiContext, AppVerifyActivity.class);
                intent.putExtra(INTO_TYPE_EXTRA, TYPE_FACE_AND_MOBILE);
                intent.putExtra(AUTHENTICATION_USER_EXTRA, authenticationUser);
                uiContext.startActivity(intent);
            }
        }
    }
}
