/*
 * Reads the JSON envelope of every response the chain returns and reacts to its code with toasts,
 * tip dialogs, logout, permission prompts, ban notices or a forced upgrade. intercept buffers the
 * body, parses a copy into BaseBean, posts the reaction to handler and returns the response
 * unchanged, so callers can still read the full body. The dialog fields are shared across
 * responses. A new tip or logout dialog dismisses and replaces tipDialog, a new ban notice first
 * dismisses banDialog, and the upgrade path returns early while upgradeDialog is set. The UI paths
 * look up the top activity through ActivityStack and skip the splash screen.
 */
package app.net3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.bean.Ban601Bean;
import com.brarito.guigui.base.bean.BaseBean;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.login.activity.SplashActivity;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.hjq.toast.Toaster;

import app.thread.SafeHandler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.TimerTask;

import dialog.LoadingDialog;
import dialog.NoticeDialog;
import dialog.TipDialog;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import app.manager2.RoomManager;
import app.dialog4.UpgradeDialog;

import app.util.JsonUtils;
import app.util.LogUtils2;
import app.util.AppCommonUtils;
import app.util.TimeUtils;

import app.session.UserSession;
import activity.ActivityStack;
import app.manager3.UpgradeManager;

public class ResponseCodeInterceptor implements Interceptor {

    /**
     * Reactions are posted through this handler rather than run inside intercept.
     */
    public Handler handler = new SafeHandler();

    /**
     * While this is non-null, showUpgradeDialog returns without showing anything.
     */
    public UpgradeDialog upgradeDialog;
    /**
     * Only one tip dialog is tracked. Each new one dismisses the previous one, and the confirm
     * listeners clear the field.
     */
    public TipDialog tipDialog;
    /**
     * Holds the timed ban notice; it is dismissed before the next one is shown.
     */
    public Dialog banDialog;

    private void requestPermission() {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        // The permission UI needs a live activity, so a missing, destroyed or finishing one is
        // skipped.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        PermissionVerifier.INSTANCE.requestPermission(activity);
    }

    private void checkPermission() {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        PermissionVerifier.INSTANCE.checkPermission(activity);
    }

    /**
     * 根据服务端返回的升级信息弹出升级提示
     * @param dataInfo
     */
    public final void showUpgradeDialog(Object dataInfo) {
        Activity curAct = ActivityStack.getInstance().getCurrentActivity();
        if (null == curAct) {
            return;
        }

        // No upgrade prompt appears over the splash screen.
        if (curAct instanceof SplashActivity) {
            return;
        }

        if (upgradeDialog != null) {
            return;
        }

        // dataInfo is round-tripped through JSON to turn the loosely parsed object into an
        // UpgradeInfoItem.
        String data = JsonUtils.toJson(dataInfo);
        UpgradeInfoItem upgradeInfoItem = JsonUtils.fromJsonToBean(data, UpgradeInfoItem.class);
        // Without an appUrl the prompt is skipped; otherwise it is shown as forced, with true as
        // the third argument.
        if (upgradeInfoItem != null && !TextUtils.isEmpty(upgradeInfoItem.appUrl)) {
            UpgradeManager.INSTANCE.showForceUpgrade(curAct, upgradeInfoItem, true);
        }
    }

    private void showDialog(final String message) {
        Activity curAct = ActivityStack.getInstance().getCurrentActivity();
        // instanceof is false for null, so a missing activity passes this test and is caught by
        // the null check below.
        if (curAct instanceof SplashActivity) {
            return;
        }
        if (curAct != null) {
            // runOnUiThread moves the dialog work onto the activity's UI thread.
            curAct.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                        tipDialog = null;
                    }

                    // The activity is looked up again when the runnable runs, so it can differ
                    // from curAct if the top activity changed in between.
                    tipDialog = new TipDialog(ActivityStack.getInstance().getCurrentActivity());
                    tipDialog.setTitle(message);
                    tipDialog.setOnConfirmListener(new TipDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Confirming also closes every loading dialog before the field is
                            // cleared.
                            LoadingDialog.dismissAll();
                            tipDialog = null;
                        }
                    });
                    tipDialog.show();
                }
            });
        }
    }

    private void showServiceToast() {
        Activity curAct = ActivityStack.getInstance().getCurrentActivity();
        if (curAct == null || curAct.isDestroyed() || curAct.isFinishing()) return;
        curAct.runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                Toaster.show(R.string.http_code_617);
            }
        });
    }

    private void showLogoutDialog(String desc) {
        showLogoutDialog(desc, false);
    }

    private void showLogoutDialog(String desc, final boolean finishAll) {
        // The room is exited first, and this happens even when no dialog is shown below.
        if (RoomManager.getInstance().isInRoom()) {
            RoomManager.getInstance().exitRoom();
        }
        Activity curAct = ActivityStack.getInstance().getCurrentActivity();
        if (curAct instanceof SplashActivity) return;
        if (curAct != null) {
            if (tipDialog != null) {
                tipDialog.dismiss();
                tipDialog = null;
            }
            // The token is cleared as soon as the dialog appears, before the user confirms; the
            // full logout waits for the confirm.
            UserSession.getInstance().setToken("");

            tipDialog = new TipDialog(curAct);
            // Outside taps cannot close it, so the user must press confirm.
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setTitle(desc);
            tipDialog.setOnConfirmListener(new TipDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    tipDialog = null;
                    LoadingDialog.dismissAll();
                    if (finishAll) {
                        // Only the expired-login path passes finishAll as true; the permanent-ban
                        // paths keep the activity stack.
                        ActivityStack.getInstance().finishAll();
                    }
                    // This path logs out with false, while the timed ban notice uses logout(true).
                    UserSession.getInstance().logout(false);
                }
            });
            tipDialog.show();
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The call proceeds first, so the envelope checked below is the final response's.
        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();
        // OkHttp gives -1 here when the length is unknown, for example with a chunked body.
        long contentLength = responseBody.contentLength();

        BufferedSource source = responseBody.source();
        // Buffers the whole body into memory so it can be inspected without consuming the source.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();

        // UTF-8 is the default; a charset declared in Content-Type replaces it.
        Charset charset = Charset.forName("UTF-8");

        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            Charset collect = contentType.charset(Charset.forName("UTF-8"));
            if (collect != null) {
                charset = collect;
            }
        }

        // Only a declared length of exactly 0 skips parsing; an unknown length of -1 still goes
        // ahead.
        if (contentLength != 0) {
            // Reading from a clone leaves the source buffer intact, so whoever reads
            // response.body() later still gets every byte.
            final String allString = buffer.clone().readString(charset);
            try {
                // A parse exception is caught below and only logged; the response is still
                // returned.
                final BaseBean baseBean = JsonUtils.fromJsonToBean(allString, BaseBean.class);
                if (baseBean != null) {
                    // baseBean and allString are final so the posted runnable can read them after
                    // intercept returns.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Codes not listed here, including success codes, cause no reaction.
                            switch (baseBean.code) {
                                case -1:
                                    LoadingDialog.dismissAll();
                                    showDialog(AppCommonUtils.getString2(R.string.system_update_desc));
                                    break;
                                case 98:
                                case 99:
                                    // Codes 98 and 99 mean the login has expired. A logged-in user
                                    // gets a confirm dialog, and all activities are finished on
                                    // confirm; otherwise there is only a toast and a silent logout.
                                    if (UserSession.getInstance().isLogin) {
                                        showLogoutDialog(AppCommonUtils.getString2(R.string.login_expired_desc), true);
                                    } else {
                                        if (tipDialog != null) {
                                            tipDialog.dismiss();
                                            tipDialog = null;
                                        }
                                        Toaster.show(R.string.login_expired_desc);
                                        UserSession.getInstance().logout(false);
                                    }
                                    break;
                                case 160004:
                                    Toaster.show(AppCommonUtils.getString2(R.string.permission_less));
                                    break;
                                case 60021:
                                case 60022:
                                    Toaster.show(AppCommonUtils.getString2(R.string.text_shortage_of_goods));
                                    break;
                                case 999996:
                                    Toaster.show(AppCommonUtils.getString2(R.string.text_network_exception));
                                    break;
                                case 800:
                                case 613:
                                    Toaster.show(AppCommonUtils.getString2(R.string.text_function_unavailable));
                                    break;
                                case 615:
                                    requestPermission();
                                    break;
                                case 616:
                                    checkPermission();
                                    break;
                                case 617:
                                    // Unlike the other toasts, code 617 goes through
                                    // showServiceToast, which needs a live activity.
                                    showServiceToast();
                                    break;
                                case 610:
                                    Toaster.show(AppCommonUtils.getString2(R.string.text_busy_service));
                                    break;
                                case 611:
                                case 612:
                                    Toaster.show(AppCommonUtils.getString2(R.string.text_frequent_access));
                                    break;
                                case 614:
                                    Toaster.show(AppCommonUtils.getString2(R.string.text_functional_maintenance));
                                    break;
                                case 20045:
                                    Toaster.show(AppCommonUtils.getString2(R.string.text_yonghu_logged_out));
                                    break;
                                case 40032:
                                    long endTime = 0L;
                                    // With no dataInfo, the ban is shown as permanent.
                                    if (null == baseBean.dataInfo) {
                                        showDialog(AppCommonUtils.getString2(R.string.you_room_ban_forver));
                                    } else {
                                        // Only a Double dataInfo is read as milliseconds; any
                                        // other type leaves endTime at 0 and leads to the
                                        // permanent text.
                                        if (baseBean.dataInfo instanceof Double) {
                                            endTime = (long) ((Double) baseBean.dataInfo).doubleValue();
                                        }

                                        // The upper bound is one year in milliseconds,
                                        // 31,536,000,000. For example, 3,600,000 shows the timed
                                        // text with formatDuration(3600000), while 0, a negative
                                        // value or more than a year shows the permanent text.
                                        if (endTime > 0 && endTime <= 1000L * 60 * 60 * 24 * 365) {
                                            showDialog(String.format(AppCommonUtils.getString2(R.string.you_room_ban_time), TimeUtils.formatDuration(endTime)));
                                        } else {
                                            showDialog(AppCommonUtils.getString2(R.string.you_room_ban_forver));
                                        }
                                    }
                                    break;
                                case 41004:
                                    Toaster.show(AppCommonUtils.getString2(R.string.text_picture_too_large));
                                    break;
                                case 600:
                                    // The upgrade details come from the envelope's dataInfo.
                                    showUpgradeDialog(baseBean.dataInfo);
                                    break;
                                case 601:
                                case 602:
                                case 603:
                                    // Without details, each code maps to a permanent-ban logout
                                    // dialog: 601 for the account, 602 for the IP and 603 for the
                                    // device.
                                    if (null == baseBean.dataInfo) {
                                        switch (baseBean.code) {
                                            case 601:
                                                showLogoutDialog(AppCommonUtils.getString2(R.string.account_ban_forever));
                                                break;

                                            case 602:
                                                showLogoutDialog(AppCommonUtils.getString2(R.string.ip_ban_forever));
                                                break;

                                            case 603:
                                                showLogoutDialog(AppCommonUtils.getString2(R.string.device_ban_forever));
                                                break;
                                        }
                                    } else {
                                        try {
                                            if (banDialog != null) {
                                                banDialog.dismiss();
                                            }

                                            // The whole body is parsed again as Ban601Bean for the
                                            // ban time, expiry and reason; blackId comes from the
                                            // envelope.
                                            Ban601Bean ban601Bean = (Ban601Bean) JsonUtils.fromJsonWithType(allString, Ban601Bean.class);
                                            Activity topActivity = ActivityStack.getInstance().getCurrentActivity();
                                            // This return leaves only the runnable, after the
                                            // previous ban dialog has already been dismissed.
                                            if (topActivity == null || topActivity.isDestroyed() || topActivity.isFinishing())
                                                return;
                                            banDialog = NoticeDialog.showBanInfoWithId(baseBean.blackId, ban601Bean.getBanTime(), ban601Bean.getBanExpireTime(), ban601Bean.getBanReason(), topActivity, new NoticeDialog.ConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // Logs out with true, then opens the login screen
                                                    // from whatever activity is on top at that moment,
                                                    // if it is still alive.
                                                    UserSession.getInstance().logout(true);
                                                    Activity curAct = ActivityStack.getInstance().getCurrentActivity();
                                                    if (curAct == null || curAct.isDestroyed() || curAct.isFinishing()) return;
                                                    curAct.startActivity(new Intent(curAct, LoginActivity.class));
                                                }
                                            });
                                        } catch (Exception ex) {
                                            // A parse or dialog failure is printed, and no ban
                                            // notice is shown.
                                            ex.printStackTrace();
                                        }
                                    }
                                    break;
                            }
                        }
                    });
                }
            } catch (Exception ex) {

                // Parse failures are only logged, and the response below is returned as usual.
                LogUtils2.logException(ex);
            }
        }

        // The same response object goes back up the chain with its body unread, because only a
        // clone was read.
        return response;
    }
}
