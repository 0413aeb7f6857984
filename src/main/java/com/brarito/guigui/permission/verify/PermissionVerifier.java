package com.brarito.guigui.permission.verify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brarito.guigui.common.bean.VerifyConfigItemBean;
import com.brarito.guigui.login.bean.AuthenticationUser;
import com.brarito.guigui.userCenter.activity.MembershipCenterActivity;
import com.brarito.guigui.userCenter.activity.MyWalletActivity;

import activity.ActivityStack;
import app.dialog3.RechargeDialog;
import app.idverify.AppVerifyLauncher;
import app.idverify.VerifyPermission;
import app.session.UserSession;

/**
 * Gates the features that the verify configs (VerifyPermission) tie to an identity check: a
 * feature whose required checks the user has not passed is hidden when its config holds an unpass
 * strategy, and opening it first runs the missing check in AppVerifyActivity.
 */
public class PermissionVerifier {

    public static final PermissionVerifier INSTANCE = new PermissionVerifier();
    public static final PermissionVerifier instance = INSTANCE;

    /**
     * The check a user still owes for a scene.
     */
    public enum VerifyLimitType {
        NONE,
        REAL_NAME_LIMIT,
        FACE_LIMIT,
        MOBILE_LIMIT,
        FACE_AND_MOBILE_LIMIT
    }

    private PermissionVerifier() {
    }

    /**
     * What the user still has to pass for the scene; checkIdCard is false right after a real-name
     * step, when only the face and mobile checks are left.
     */
    public static VerifyLimitType checkLimit(String scene, VerifyConfigItemBean config, boolean checkIdCard, AuthenticationUser user) {
        VerifyPermission rules = VerifyPermission.INSTANCE;
        if (checkIdCard && rules.isIdCardCheckRequired(scene, config) && !user.hasVerifyId() && !user.isWhiteList()) {
            return VerifyLimitType.REAL_NAME_LIMIT;
        }
        boolean face = rules.isFaceCheckRequired(scene, config) && !user.hasFaceVerify();
        boolean mobile = rules.isMobileCheckRequired(scene, config) && !user.hasMobileVerify();
        if (face && mobile) {
            return VerifyLimitType.FACE_AND_MOBILE_LIMIT;
        }
        if (face) {
            return VerifyLimitType.FACE_LIMIT;
        }
        if (mobile) {
            return VerifyLimitType.MOBILE_LIMIT;
        }
        return VerifyLimitType.NONE;
    }

    private static VerifyLimitType checkLimit(String scene) {
        return checkLimit(scene, VerifyPermission.INSTANCE.findConfigByScene(scene), true, UserSession.getInstance().buildAuthenticationUser());
    }

    /**
     * True when the scene is closed to this user: a check is owed and the config hides the
     * feature until it is passed.
     */
    public static boolean isRestricted(String scene) {
        return VerifyPermission.INSTANCE.isUnpassStrategyRequired(scene, VerifyPermission.INSTANCE.findConfigByScene(scene))
                && checkLimit(scene) != VerifyLimitType.NONE;
    }

    public static boolean check(String scene) {
        return isRestricted(scene);
    }

    public static boolean isLocked(String scene) {
        return isRestricted(scene);
    }

    /**
     * True when the user may go on; otherwise starts the check that is owed and gives false.
     */
    public static boolean verify(Context context, String scene) {
        AuthenticationUser user = UserSession.getInstance().buildAuthenticationUser();
        VerifyLimitType limit = checkLimit(scene, VerifyPermission.INSTANCE.findConfigByScene(scene), true, user);
        if (limit == VerifyLimitType.NONE) {
            return true;
        }
        launch(context, scene, limit, user, null);
        return false;
    }

    public static boolean checkPermission(Context context, String scene) {
        return verify(context, scene);
    }

    public static boolean isAllowed(Context context, String scene) {
        return verify(context, scene);
    }

    /**
     * The check the server asked for at login, for the scene config it sent with the user.
     */
    public static void verify(Context context, AuthenticationUser user, AppVerifyLauncher helper) {
        String scene = user.isDeviceChange() ? VerifyPermission.DEVICE_CHANGE_PAGE : VerifyPermission.LOGIN_PAGE;
        launch(context, scene, checkLimit(scene, user.getSceneConfig(), true, user), user, helper);
    }

    private static void launch(Context context, String scene, VerifyLimitType limit, AuthenticationUser user, AppVerifyLauncher helper) {
        switch (limit) {
            case FACE_LIMIT:
                AppVerifyActivity.Companion.launchFaceVerify(context, user, helper);
                break;
            case MOBILE_LIMIT:
                AppVerifyActivity.Companion.launchMobileVerify(context, user, helper);
                break;
            case FACE_AND_MOBILE_LIMIT:
                AppVerifyActivity.Companion.launchFaceAndMobileVerify(context, user, helper);
                break;
            default:
                // The real-name step, after which AppVerifyActivity asks for what is left.
                AppVerifyActivity.Companion.launchFromType(context, scene, user, helper);
                break;
        }
    }

    /**
     * Runs the check for the scene whatever the local state says, as when the server demands it.
     */
    private static void launchFromScene(Context context, String scene) {
        AppVerifyActivity.Companion.launchFromType(context, scene, UserSession.getInstance().buildAuthenticationUser(), null);
    }

    public static void requestPermission(Activity activity) {
        launchFromScene(activity, VerifyPermission.DEFAULT_PAGE);
    }

    public static void checkPermission(Activity activity) {
        launchFromScene(activity, VerifyPermission.DEFAULT_PAGE);
    }

    public static void showVerifyPrompt(Activity activity) {
        launchFromScene(activity, VerifyPermission.CODE_2005);
    }

    public static void showSecondVerifyPrompt(Activity activity) {
        launchFromScene(activity, VerifyPermission.CODE_2006);
    }

    public static void startVerify(Context context) {
        verify(context, VerifyPermission.DEFAULT_PAGE);
    }

    /**
     * Opens the recharge dialog, which runs the recharge-page check itself.
     */
    public static void openRecharge(Context context) {
        RechargeDialog.show8(context);
    }

    public static void verifyRecharge(Context context) {
        openRecharge(context);
    }

    public static void verify(Context context) {
        openRecharge(context);
    }

    public static void openWallet(Context context) {
        if (verify(context, VerifyPermission.MY_WALLET_KEY)) {
            start(context, MyWalletActivity.class);
        }
    }

    public static void openMembership(Context context) {
        if (verify(context, VerifyPermission.VIP_KEY)) {
            start(context, MembershipCenterActivity.class);
        }
    }

    public static void openVipRecharge(Context context) {
        openMembership(context);
    }

    public static void showPermissionDialog(Context context) {
        openMembership(context);
    }

    private static void start(Context context, Class<? extends Activity> page) {
        Intent intent = new Intent(context, page);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
