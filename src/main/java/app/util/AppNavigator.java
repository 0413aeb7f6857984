/*
 * Central navigation helper: it opens activities, system settings pages and web views, runs the
 * voice-room join flow, and dispatches in-app link URLs by their scheme. Every room-join entry
 * point ends in joinRoomFull. That method checks the room id, the JOIN_ROOM permission and the
 * recent-entry prompt. It then either brings the already-open room to the front or asks
 * RoomManager to join with a JoinRoomCallback, which opens RoomActivity on success or shows an
 * error for each return code. Its password dialog loops back into the same join chain. The static
 * recentEntryConfirmed flag is the only shared state, and it is true only while a confirmed
 * re-entry runs.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import app.dialog3.FirstRechargeDialog;
import app.dialog3.GiftBagDialog;
import app.dialog3.InputDialog;
import app.dialog3.WeekStarDialog;
import app.dialog4.BanWarningDialog;
import app.dialog4.DailySignDialog;
import app.manager2.RoomManager;
import app.network2.UrlManager;
import app.push2.PushChannelManager;
import app.tallafen.TallaFenManager;
import app.session.UserSession;
import app.lantaren.event.RefreshEvent;
import app.lantaren.event.RoomCloseEvent;
import analytics.event.InviteRoomState;
import activity.ActivityStack;
import account.AccountManager;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.bussinessModel.bean.UserWarningBean;
import com.brarito.guigui.friend.activity.RelationWallActivity;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.activity.LeaderBoardActivity;
import com.brarito.guigui.main.activity.WebViewActivity;
import com.brarito.guigui.moment.bean.MomentPostBean;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.brarito.guigui.shop.activity.MallActivity;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;
import com.brarito.guigui.userCenter.activity.BlackGoldClubActivity;
import com.brarito.guigui.userCenter.activity.ContractDetailActivity;
import com.brarito.guigui.userCenter.activity.GameCardActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.activity.SpreadApplicationActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.view.EggmachineView;
import com.hjq.toast.Toaster;

import dialog.ActionDialog;
import dialog.LoadingDialog;
import dialog.TipDialog;

import org.json.JSONObject;

import java.util.HashMap;

import utils.Emitter;

import lantaren.nav.RoomHistoryCache;
import manager.VoiceRandomManager;

import static app.util.AppCommonUtils.getString2;

/**
 * 全局页面跳转工具类
 */
public class AppNavigator {

    // -------------------------------------------------------------------------
    // 全局配置与常量
    // -------------------------------------------------------------------------

    /**
     * URL 参数名：值为 1 时以半屏弹窗打开网页
     */
    public static final String HALF_FLAG_KEY = "ishalf";

    /**
     * 用户确认进房提示后的重新进房期间为 true，此时不再弹出提示
     */
    private static boolean recentEntryConfirmed = false;

    // -------------------------------------------------------------------------
    // 系统权限跳转
    // -------------------------------------------------------------------------

    /**
     * 打开应用详情设置提示用户手动开启权限（requestCode 方案）
     *
     * @param activity    调用方 Activity
     * @param requestCode 跳转请求码
     */
    public static void openAppSettingsForResult(Activity activity, int requestCode) {
        // Targets this app's own package details page; the result returns to the caller's
        // onActivityResult under requestCode.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 请求位置权限
     */
    public static void requestLocationPermission(BaseActivity activity, MomentPostBean momentPostBean) {
        // Asks for both coarse and fine location through CropLauncher; on failure a toast shows
        // the permission_denied_desc text.
        CropLauncher.CropBuilder builder = CropLauncher.CropBuilder.of(activity);
        builder.withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        CropLauncher launcher = builder.build();
        launcher.startFragment(new CropLauncher.FallbackCallback() {
            @Override
            public void onFailure(Throwable throwable) {
                Toaster.show(getString2(R.string.permission_denied_desc));
            }

            @Override
            public void onSuccess() {
                Bundle bundle = new Bundle();
            }
        });
    }

    // -------------------------------------------------------------------------
    // 房间跳转核心逻辑
    // -------------------------------------------------------------------------

    public static boolean warnIfRecentlyEntered(
            final Context context,
            final int roomId,
            final int roomType,
            final String password,
            final String detailJson,
            final boolean fromRandomSquare
    ) {

        // 以 60000 毫秒为单位计算距上次进入该房间的间隔，小于 10 时弹窗确认
        final String key = "INSPECTION_HISTORY" + UserInfo.buildSelf().getUserId() + "-" + roomId;

        // The prompt applies only when AppCommonUtils.isUserType110() is true; for other users
        // this returns false at once and the join goes ahead. The key above is per user and per
        // room, e.g. user 7 and room 42 give "INSPECTION_HISTORY7-42", and the shown code writes
        // it only when the user confirms the dialog.
        if (AppCommonUtils.isUserType110()) {
            // RoomManager already reports this room as current, so no prompt is shown.
            if (RoomManager.getInstance().getRoomIdValue() == roomId) {
                // 已在该房间内，无需提示
                return false;
            }
            long history = TimeUtils.countRecent(System.currentTimeMillis(), AppPreferences.getInstance().getLong(key), 60 * 1000);
            // Returning true means the dialog has taken over: the caller must stop, and confirming
            // re-enters joinRoomWithChangeType with a fresh timestamp and the prompt skipped for
            // that pass, so the second pass is not stopped again.
            if (history < 10 && !recentEntryConfirmed) {
                // No cancel listener is set here, so only confirming continues the join;
                // cancelling leaves it stopped.
                ActionDialog dialog = new ActionDialog(context);
                dialog.setMessage(getString2(R.string.text_You_have_entered_this_room));
                dialog.setConfirmText(getString2(R.string.text_confirm));
                dialog.setCancelText(getString2(R.string.cancel));
                dialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm(ActionDialog dialog) {
                        // The confirmation time is stored first, so later joins within the window
                        // measure from this moment.
                        AppPreferences.getInstance().putLong(key, System.currentTimeMillis());
                        recentEntryConfirmed = true;
                        try {
                            // roomType here carries the channelId that joinRoomFull passed in, and
                            // isChangeView is false on this path; ext, isCommon and isGetFromMore
                            // take the joinRoomWithChangeType defaults.
                            AppNavigator.joinRoomWithChangeType(context, roomId, roomType, password, detailJson, fromRandomSquare, false);
                        } finally {
                            // The finally reset stops the flag staying true if the nested join
                            // throws, which would skip every later prompt.
                            recentEntryConfirmed = false;
                        }
                    }
                }).show();
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
    // -------------------------------------------------------------------------
    // 房间跳转相关方法
    // -------------------------------------------------------------------------

    /**
     * 在当前栈顶 Activity 中加入房间
     */
    public static void joinRoomInCurrentActivity(int roomId, int channelId) {
        // Does nothing when no activity is on the stack; otherwise it joins with an empty password
        // through the default chain.
        Activity curActivity = ActivityStack.getInstance().getTopActivity();
        if (curActivity != null) {
            joinRoom(curActivity, roomId, channelId, "");
        }
    }

    /**
     * Short form: no detail JSON, not from the random square, and not a view change.
     */
    public static void joinRoom(Context context, int roomId, int channelId, String password) {
        joinRoomWithAction(context, roomId, channelId, password, "", false);
    }

    public static void joinRoomWithExtra(Context context, int roomId, int channelId, String password, int joinType, String joinTypeName) {
        try {
            // The extra object carries the join type under "jt" and its name under "jn", and
            // RoomManager receives it as ext.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("jt", joinType);
            jsonObject.put("jn", joinTypeName);
            joinRoomFull(context, roomId, channelId, password, "", false, false, jsonObject, false, false, false);
        } catch (Exception e) {
            // Any exception, whether from building the JSON or from the join itself, is printed
            // and swallowed, so the caller gets no signal.
            e.printStackTrace();
        }

    }

    public static void joinRoomWithAction(Context context, int roomId, int channelId, String password, String detailJson, boolean fromRandomSquare) {
        // Forwards with isChangeView false.
        joinRoomWithChangeType(context, roomId, channelId, password, detailJson, fromRandomSquare, false);
    }

    public static void joinRoomWithChangeType(Context context, int roomId, int channelId, String password, String detailJson, boolean fromRandomSquare, boolean isChangeView) {
        // Passes null ext, isCommon false and isGetFromMore false.
        joinRoomFull(context, roomId, channelId, password, detailJson, fromRandomSquare, isChangeView, null, true, false, false);
    }

    public static void joinRoomFull(
            Context context,
            int roomId,
            int channelId,
            String password,
            String detailJson,
            boolean fromRandomSquare,
            boolean isChangeView,
            JSONObject ext,
            boolean isFlag,
            boolean isCommon,
            boolean isGetFromMore
    ) {

        // Zero counts as no room; this also drops string ids that convert to 0 in joinRoomById.
        if (roomId == 0) {
            return;
        }

        // A failed JOIN_ROOM check ends the join here without any message from this method.
        if (!PermissionVerifier.INSTANCE.checkPermission(context, "JOIN_ROOM")) {
            return;
        }

        // True means the recent-entry dialog is now showing and owns the retry.
        if (AppNavigator.warnIfRecentlyEntered(context, roomId, channelId, password, detailJson, fromRandomSquare))
            return;

        // Rejoining the current room skips the network join. CLEAR_TOP brings the existing
        // RoomActivity back and drops the activities above it, and the history cache marks the
        // room as the same one.
        if (RoomManager.getInstance().isInRoom() && RoomManager.getInstance().getRoomIdValue() == roomId) {
            Intent intent = new Intent(context, RoomActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            if (isCommon) VoiceRandomManager.INSTANCE.addRoomId(roomId);
            RoomHistoryCache.INSTANCE.setSameRoom(true);
        } else {

            // Random-square joins run without the loading dialog; JoinRoomCallback dismisses all
            // loading dialogs on both success and failure.
            if (!fromRandomSquare) {
                LoadingDialog.showLoading(context);
            }

            final boolean needCommon = isCommon;

            // The old room is exited before the new join request starts.
            if (RoomManager.getInstance().isInRoom()) {
                RoomManager.getInstance().exitRoom();
            }
            analytics.event.InviteRoomState.INSTANCE.trackJoin(roomId, channelId);
            // The constructor order differs from these parameters: isCommon becomes isQuickEntry
            // and channelId becomes roomType.
            JoinRoomCallback callback = new JoinRoomCallback(needCommon, roomId, context, isChangeView, password, channelId, detailJson);
            RoomManager.getInstance().joinRoom(roomId, channelId, password, detailJson, ext, isGetFromMore, callback);
        }

    }

    /**
     * 加入房间，可标记是否来自搜索
     *
     * @param roomId 房间 ID
     */
    public static void joinRoomFromSearch(Context context, int roomId, int channelId, String password, boolean isGetFromMore) {

        // Same as joinRoomWithChangeType, except that isGetFromMore is forwarded to RoomManager.
        joinRoomFull(context, roomId, channelId, password, "", false, false, null, true, false, isGetFromMore);
    }

    /**
     * 根据 String 类型的 ID 加入房间
     */
    public static void joinRoomById(Context context, String id, int channelId, String password) {
        // SafeNumbers converts the text id; if that yields 0, joinRoomFull drops the request.
        joinRoomWithAction(context, SafeNumbers.INSTANCE.toInt(id), channelId, password, "", false);
    }

    /**
     * 根据 String 类型的 ID 加入房间
     */
    public static void joinRoomByIdWithAction(Context appNavHandler, String id, int channelId, String password, String signal) {
        // signal is forwarded as the detail JSON for the join.
        joinRoomWithAction(appNavHandler, SafeNumbers.INSTANCE.toInt(id), channelId, password, signal, false);
    }


    // -------------------------------------------------------------------------
    // 通用页面跳转封装 (Activity & Fragment)
    // -------------------------------------------------------------------------

    /**
     * 基础页面跳转
     *
     * @param context   上下文
     */
    public static void startActivitySafely(Context context, Class activity) {
        // Only ActivityNotFoundException is caught and shown as a toast with the class name; other
        // exceptions reach the caller.
        try {
            Intent intent = new Intent(context, activity);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toaster.show("ActivityNotFoundException:" + activity.getName());
        }
    }

    public static void startActivityWithBundle(Context context, Class activity, Bundle bundle) {
        try {
            Intent intent = new Intent(context, activity);
            // The bundle travels under the "route_data" extra, so the target screen must read it
            // from there. Exceptions other than ActivityNotFoundException are swallowed without
            // feedback.
            intent.putExtra("route_data", bundle);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toaster.show("ActivityNotFoundException:" + activity.getName());
        } catch (Exception ignored) {
        }
    }

    /**
     * 进房请求的结果回调：成功时打开房间页，失败时按错误码提示
     */
    public static class JoinRoomCallback implements RoomManager.JoinCallback {

        /**
         * When true, a successful join records the room id with VoiceRandomManager.
         */
        public final boolean isQuickEntry;

        public final int roomId;

        public final Context context;

        /**
         * When true, success starts RoomActivity without CLEAR_TOP.
         */
        public final boolean changeType;

        public final String password;

        /**
         * Holds the channel id of the join, which the password retry reuses.
         */
        public final int roomType;

        public final String detailJson;

        public JoinRoomCallback(boolean isQuickEntry, int roomId, Context context, boolean changeType, String password, int roomType, String detailJson) {
            this.isQuickEntry = isQuickEntry;
            this.roomId = roomId;
            this.context = context;
            this.changeType = changeType;
            this.password = password;
            this.roomType = roomType;
            this.detailJson = detailJson;
        }

        @Override
        public void onSuccess(RoomInfo room) {

            if (isQuickEntry) VoiceRandomManager.INSTANCE.addRoomId(roomId);
            // 关闭加载框
            LoadingDialog.dismissAll();

            Intent intent = new Intent(context, RoomActivity.class);
            // NEW_TASK lets the start succeed even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!changeType) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            // The close and refresh events go out before RoomActivity starts. The invite status is
            // set to 0 before the start and cleared after it.
            org.greenrobot.eventbus.EventBus.getDefault().post(new RoomCloseEvent());
            RefreshEvent.postRefresh();
            InviteRoomState.INSTANCE.setStatus(0);
            context.startActivity(intent);
            // Only after the start are listeners told of the joined room and the TallaFen request
            // made for it.
            Emitter.onRoomJoined(roomId);
            InviteRoomState.INSTANCE.clear();
            TallaFenManager.INSTANCE.requestTallaFen(roomId);
        }

        @Override
        public void onFailure(int retCode, Object data) {
            LoadingDialog.dismissAll();
            switch (retCode) {
                case 1234:
                    Toaster.show(getString2(R.string.text_The_current_version_is_not_supported));
                    break;
                case 40010:
                    if (data != null) {
                        try {
                            // data must be a Double; any other type throws here, and the catch
                            // shows the generic kick description.
                            double timeSeconds = (double) data;
                            // Values above this threshold show the permanent-kick dialog, and the
                            // break inside the try leaves the switch.
                            if (timeSeconds > 1471228928) {
                                new TipDialog(context)
                                        .setTitle(getString2(R.string.text_join_room_kick_error_forever))
                                        .show();
                                break;
                            }
                            // Otherwise the shown figure is the value divided by 1000 and
                            // truncated, e.g. 90500.0 gives "90".
                            String errorMsg = String.format(getString2(R.string.text_join_room_kick_error), String.valueOf((int) (timeSeconds / 1000)));
                            new TipDialog(context)
                                    .setTitle(errorMsg)
                                    .show();
                        } catch (Exception e) {
                            new TipDialog(context)
                                    .setTitle(getString2(R.string.text_join_room_kick_error_desc))
                                    .show();
                        }
                    } else {
                        new TipDialog(context)
                                .setTitle(getString2(R.string.text_join_room_kick_error_desc))
                                .show();
                    }
                    break;
                case 40012:
                    GoodsRewardHelper.showBanMicDialogByManager(context);
                    break;
                case 40031:
                    // When the push channel's music flag is off, only the invite_already_out toast
                    // appears and no password is asked.
                    if (!PushChannelManager.getInstance().getPushChannel().isMusicEnabled()) {
                        Toaster.show(R.string.invite_already_out);
                        break;
                    }
                    // If a password was already sent, the wrong-password toast comes before the
                    // input dialog; with none, the dialog opens alone.
                    if (!TextUtils.isEmpty(password)) {
                        Toaster.show(R.string.room_password_error);
                    }
                    // Confirming retries the join with the typed text through
                    // JoinPasswordCallback.
                    new InputDialog(context)
                            .setListener(new JoinPasswordCallback(this))
                            .setConfirmText(R.string.text_confirm)
                            .show();
                    break;
                case 40074: {
                    // data is converted to a long and passed on as the time for the ban dialog.
                    long time = SafeNumbers.INSTANCE.toLong(data);
                    GoodsRewardHelper.showBanMicDialog(context, time);
                    break;
                }
                case 40075: {
                    AppNavigator.showUserWarning(context, data);
                    break;
                }
                case 40006:
                    Toaster.show(R.string.room_is_full);
                    break;
                // Unlisted codes toast the join_room_failed text, then ":" and the code, e.g.
                // ":500" is appended for code 500.
                default:
                    Toaster.show(getString2(R.string.join_room_failed) + ":" + retCode);
            }
        }

        public static class JoinPasswordCallback implements InputDialog.InputListener {
            public final JoinRoomCallback callback;

            public JoinPasswordCallback(JoinRoomCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onConfirm(String text) {
                // Retries with fromRandomSquare false, so the loading dialog shows again. Room,
                // channel and detail JSON stay the same; only the password changes.
                joinRoomWithAction(callback.context, callback.roomId, callback.roomType, text, callback.detailJson, false);
            }
        }

    }

    public static void showUserWarning(Context context, Object data) {
        if (data != null) {
            // data is round-tripped through JSON so that its object type is mapped into
            // UserWarningBean. A null or empty result at any step falls back to the
            // text_no_wheat_desc toast.
            String json = JsonUtils.beanToJson(data);
            if (!TextUtils.isEmpty(json)) {
                UserWarningBean userWarningBean = JsonUtils.fromJsonToBean(json, UserWarningBean.class);
                if (userWarningBean != null) {
                    BanWarningDialog.Companion.show(context, userWarningBean);
                } else {
                    Toaster.show(getString2(R.string.text_no_wheat_desc));
                }
            } else {
                Toaster.show(getString2(R.string.text_no_wheat_desc));
            }
        } else {
            Toaster.show(getString2(R.string.text_no_wheat_desc));
        }
    }

    /**
     * Deep Link跳转
     */
    public static void handleDeepLink(Context context, String url) {
        // Null or empty URLs are ignored. The branches are tested in order, so the "http" prefix
        // also catches "https" links.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LogUtils2.d("WebView_", "url" + url);
        if (url.startsWith("http")) {
            // ishalf 参数为 1 时以弹窗展示，否则打开 WebView
            String halfStr = UrlManager.getQueryParam(url, HALF_FLAG_KEY);
            if (!TextUtils.isEmpty(halfStr) && !"".equals(halfStr)) {
                if ("1".equals(halfStr)) {
                    // The half-screen dialog uses the top activity, not the passed context, and is
                    // skipped when there is none or it is finishing.
                    Activity currentActivity = ActivityStack.getInstance().getTopActivity();
                    if (currentActivity != null && !currentActivity.isFinishing()) {
                        WeekStarDialog weekStarDialog = WeekStarDialog.create(currentActivity);
                        weekStarDialog.setIntentUrl(url);
                        weekStarDialog.show();
                    }
                } else {
                    openWebView(context, url);
                }
            } else {
                openWebView(context, url);
            }
        } else if (url.startsWith("yutang://")) {
            // 加入房间
            String temp = url.replace("yutang://", "");
            InviteRoomState.source = InviteRoomState.RoomAction.H5_WEB_ROOM;
            AppNavigator.joinRoomByIdWithAction(context, temp, 0, "", "");
        } else if (url.startsWith("room://")) {
            // 加入房间
            String temp = url.replace("room://", "");
            InviteRoomState.source = InviteRoomState.RoomAction.H5_WEB_ROOM;
            AppNavigator.joinRoomByIdWithAction(context, temp, 0, "", "");
        } else if (url.startsWith("contractDetail://")) {
            // 打开合约详情
            Bundle bundle = new Bundle();
            // Opens the contract page for the logged-in user, not for any id in the URL.
            bundle.putInt("user_id", UserSession.getInstance().getUser().userId);
            AppNavigator.startActivityWithBundle(context, ContractDetailActivity.class, bundle);
        } else if (url.startsWith("luck://")) {
            // luck links need the mic controller enabled; otherwise the permission_less toast
            // shows and nothing opens.
            if (!PushChannelManager.getInstance().getMicController().isEnabled()) {
                Toaster.show(getString2(R.string.permission_less));
                return;
            }
            String temp = url.replace("luck://", "");
            int num = SafeNumbers.INSTANCE.toInt(temp);
            switch (num) {
                case 1:
                    context.startActivity(new Intent(context, SpreadApplicationActivity.class));
                    break;
                case 2:
                    context.startActivity(new Intent(context, RollMachineActivity.class));
                    break;
                case 3:
                    // Requires context to be a BaseActivity, because it is cast directly.
                    RoomLuckDrawPannelActivity.openFromBottom(((BaseActivity) (context)));
                    break;
                default:
                    // Any number other than 1, 2 or 3 lands here.
                    Toaster.show(R.string.func_no_support_please_update);
                    break;
            }
        } else if (url.startsWith("to://")) {
            String temp = url.replace("to://", "");
            // The String switch matches the whole rest of the URL exactly, so any extra text after
            // the name falls to the default.
            switch (temp) {
                case "luck_egg":
                    AccountManager.getInstance().getSession().refreshEgg();
                    EggmachineView.markFirstLevelShown();
                    break;
                case "sign":
                    DailySignDialog.show12();
                    break;
                default:
                    Toaster.show(R.string.func_no_support_please_update);
                    break;
            }
        } else if (url.startsWith("recharge://")) {
            FirstRechargeDialog firstRechargeDialog = new FirstRechargeDialog(context);
            // The dialog receives the full URL, prefix included.
            firstRechargeDialog.setTargetUrl(url);
            firstRechargeDialog.show();
        } else if (url.startsWith("giftBag://")){
            GiftBagDialog giftBagDialog = new GiftBagDialog(context);
            giftBagDialog.setTargetUrl(url);
            giftBagDialog.show();
        }else if (url.startsWith("shop://")) {
            MallActivity.start(context,0);
        } else if (url.startsWith("local://")) {
            String temp = url.replace("local://", "");
            switch (temp) {
                case "gameCard":
                    AppNavigator.startActivitySafely(context, GameCardActivity.class);
                    break;
                case "achievement":
                    // Opens the current user's detail page with apply type 4.
                    NewUserDetailActivity.startWithApplyType(context, UserSession.getInstance().getUser().userId, 4, 0);
                    break;
                case "vip":
                    if (null != context) {
                        PermissionVerifier.INSTANCE.showPermissionDialog(context);
                    }
                    break;
                case "blackGold":
                    BlackGoldClubActivity.Companion.launch(context);
                    break;
                default:
                    Toaster.show(R.string.func_no_support_please_update);
                    break;
            }
        } else if (url.startsWith("leaderboard://")) {
            String temp = url.replace("leaderboard://", "");
            LeaderBoardActivity.start(context,SafeNumbers.INSTANCE.toInt(temp));
        }else {
            Toaster.show(R.string.func_no_support_please_update);
        }
    }

    /**
     * 启动设置界面配置权限
     *
     * @param activity    Activity
     * @param packageName 包名
     * @param requestCode 请求码
     */
    public static void openPackageSettingsForResult(Activity activity, String packageName, int requestCode) {
        // Unlike openAppSettingsForResult, this can target any package name the caller gives.
        Uri packageUri = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openWebView(Context context, String url) {
        startWebView(context, url, "", null, false);
    }

    public static void openWebViewWithTitle(Context context, String url, String title) {
        startWebView(context, url, title, null, false);
    }

    public static void startWebView(Context context, String url, String title, HashMap<String, String> params, boolean isFullScreen) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("DATA_URL", url);
        intent.putExtra("DATA_TITLE", title);
        // DATA_PARAMS is added only for a non-null map, so the web screen then finds no such extra
        // at all.
        if (params != null) {
            intent.putExtra("DATA_PARAMS", params);
        }
        intent.putExtra("DATA_IS_SCREEN", isFullScreen);
        context.startActivity(intent);
    }

    /**
     * 打开 WebView，并附带 isSelf 标记
     * url                         加载地址
     * title                       标题
     * params                      参数
     * isFullScreen                是否全屏加载
     * isSelf                      isSelf 标记
     */
    public static void startWebViewForSelf(Context context, String url, String title, HashMap<String, String> params, boolean isFullScreen, boolean isSelf) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("DATA_URL", url);
        intent.putExtra("DATA_TITLE", title);
        if (params != null) {
            intent.putExtra("DATA_PARAMS", params);
        }
        intent.putExtra("DATA_IS_SCREEN", isFullScreen);
        // The same extras as startWebView, plus DATA_IS_SELF.
        intent.putExtra("DATA_IS_SELF", isSelf);
        context.startActivity(intent);
    }

    /**
     * 打开 WebView，并附带排行相关参数
     * url                         加载地址
     * title                       标题
     * params                      参数
     * isFullScreen                是否全屏加载
     * isSelf                      isSelf 标记
     * testRank / milepostState    排行参数 rank1 / rank2
     * to_user_id                  目标用户 ID
     */
    public static void startWebViewRank(Context context, String url, String title, HashMap<String, String> params, boolean isFullScreen, boolean isSelf, boolean testRank, boolean milepostState, String to_user_id) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("DATA_URL", url);
        intent.putExtra("DATA_TITLE", title);
        if (params != null) {
            intent.putExtra("DATA_PARAMS", params);
        }
        intent.putExtra("DATA_IS_SCREEN", isFullScreen);
        intent.putExtra("DATA_IS_SELF", isSelf);

        // The two rank flags go under "rank1" and "rank2", and the target user id under
        // "to_user_id".
        intent.putExtra("rank1", testRank);
        intent.putExtra("rank2", milepostState);
        intent.putExtra("to_user_id", to_user_id);


        context.startActivity(intent);
    }

    public static void openWebViewWithParams(Context context, String url, HashMap<String, String> params) {
        startWebView(context, url, "", params, false);
    }

    public static void openWebViewScreen(Context context, String url, boolean isFullScreen) {
        startWebView(context, url, "", null, isFullScreen);
    }

    /**
     * 跳转到用户个人详情页面
     */
    public static void openOwnProfile(Context context) {
        // Uses UserSession's current user id, so it always shows the logged-in user's own page.
        NewUserDetailActivity.start(context, UserSession.getInstance().getUser().userId, 2);
    }

    public static void openRelationWall(Context context, SendGoodInfoNew sendGoodsInfo, int sourceType, int sendGoodsNum) {
        Bundle bundle = new Bundle();
        // These values are packed into the bundle that startActivityWithBundle places under
        // "route_data".
        bundle.putParcelable("DATA_GOODS_INFO", sendGoodsInfo);
        bundle.putInt("sourceType", sourceType);
        bundle.putInt("TYPE_SEND_GOODS_NUM", sendGoodsNum);
        AppNavigator.startActivityWithBundle(context, RelationWallActivity.class, bundle);
    }

    /**
     * 详细的应用系统设置
     */
    public static void openAppDetailSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }


}
