/*
 * Listens to push events from RongPushClient once register() has run, reports each stage to
 * PushEventReporter and routes notification taps into the app. Arrival callbacks only report the
 * push type name, the object name and the command id. On a click, all notifications are cleared
 * and handleClick dispatches on the object name. YT:IM goes through handleChatPush to
 * handleChatClick, and YT:SYSTEM goes through handleSystemPush to handleSystemClick; most paths
 * that stop early report a numeric intercept code. Every tap that is acted on opens SplashActivity
 * with routing extras rather than the target screen itself, and the remaining overrides defer to
 * the interface defaults.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.bussinessModel.api.message.system.BaseSystemMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;
import com.brarito.guigui.friend.activity.FriendApplyActivity;
import com.brarito.guigui.login.activity.SplashActivity;

import teenmode.TeenModeManager;

import io.rong.push.PushEventListener;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.pushconfig.PushConfig;

import java.util.List;
import java.util.Map;

import analytics.event.PushEventReporter;

import app.util.LogUtils2;

public class PushClickHandler implements PushEventListener {
    public final String tag = "GGPushClickHandler_";

    public static final PushClickHandler INSTANCE = new PushClickHandler();

    public PushClickHandler() {
    }

    public static void register() {
        // Installs the shared INSTANCE as the push client's event listener, and the callbacks
        // below are driven from there.
        RongPushClient.setPushEventListener(PushClickHandler.INSTANCE);
    }

    /**
     * Yields a command id only for non-chat pushes. YT:IM pushes, empty pushData and any parse
     * failure all give an empty string, so reporting never throws. E.g. a system push whose
     * payload parses to commandId 10001 yields "10001".
     */
    public final String getCommandIdOf(PushNotificationMessage pushNotificationMessage) {
        try {
            if ("YT:IM".equals(getObjectName(pushNotificationMessage))) {
                return "";
            } else {
                String pushData = pushNotificationMessage.getPushData();
                if (TextUtils.isEmpty(pushData)) {
                    return "";
                }
                // pushData is encoded with the platform default charset before BaseSystemMessage
                // parses the bytes.
                BaseSystemMessage baseSystemMessage = new BaseSystemMessage(pushData.getBytes());
                return String.valueOf(baseSystemMessage.commandId);
            }
        } catch (Exception exception) {
            LogUtils2.logException(exception);
            return "";
        }
    }

    @Override
    public void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        logInfo("afterNotificationMessageArrived ," + pushType + " ," + pushNotificationMessage);
        PushEventReporter.INSTANCE.reportArriveAfter(
                getPushTypeName(pushType),
                getObjectName(pushNotificationMessage),
                getCommandIdOf(pushNotificationMessage)
        );
    }

    public final String getObjectName(PushNotificationMessage notificationMessage) {
        try {
            // Any exception, including one from a null message, yields "unknown", so the reporting
            // calls never fail on the name.
            return notificationMessage.getObjectName();
        } catch (Exception e) {
            LogUtils2.logException(e);
            return "unknown";
        }
    }

    public final String getPushTypeName(PushType pushType) {
        // A null push type reports as an empty name.
        return pushType != null ? pushType.getName() : "";
    }

    public final void logInfo(String content) {
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        logInfo("onNotificationMessageClicked ," + pushType + " ," + pushNotificationMessage);
        PushEventReporter.INSTANCE.reportClick(getPushTypeName(pushType), getObjectName(pushNotificationMessage), getCommandIdOf(pushNotificationMessage));
        // The click is reported before routing, so it is counted even when routing is intercepted
        // or throws.
        return handleClick(context, pushType, pushNotificationMessage);
    }

    public final boolean handleClick(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // All of the client's notifications are cleared on any tap, before the message is even
        // inspected.
        RongPushClient.clearAllNotifications(context);
        try {
            String objectName = pushNotificationMessage.getObjectName();
            LogUtils2.log("GGPushClickHandler_", "pushData===" + pushNotificationMessage.getPushData());
            if ("YT:IM".equals(objectName)) {
                return handleChatPush(context, pushType, pushNotificationMessage);
            } else if ("YT:SYSTEM".equals(objectName)) {
                return handleSystemPush(context, pushType, pushNotificationMessage);
            }
            // Object names other than YT:IM and YT:SYSTEM fall through to intercept code 1.
            PushEventReporter.INSTANCE.reportIntercept(
                    getPushTypeName(pushType),
                    "1"
            );
            return false;
        } catch (Exception er) {
            // Any exception from the branches above becomes intercept code 2 and a false result.
            // One example is a null pushData reaching getBytes in handleChatPush.
            PushEventReporter.INSTANCE.reportIntercept(
                    getPushTypeName(pushType),
                    "2"
            );
            return false;
        }
    }

    public final boolean handleChatPush(
            Context context,
            PushType pushType,
            PushNotificationMessage pushNotificationMessage
    ) {
        // The chat path reports its result as "0","0" up front, before it knows whether the
        // payload is usable.
        PushEventReporter.INSTANCE.reportResult(
                getPushTypeName(pushType),
                "0",
                "0"
        );
        String targetId = pushNotificationMessage.getTargetId();
        String pushData = pushNotificationMessage.getPushData();

        // Unlike the system path, pushData is not checked for empty here; a null value throws and
        // is caught in handleClick.
        BaseChatMessage baseChatMessage = new BaseChatMessage(pushData.getBytes());
        return handleChatClick(baseChatMessage, pushType, context, targetId);
    }

    public final boolean handleSystemPush(
            Context context,
            PushType pushType,
            PushNotificationMessage pushNotificationMessage
    ) {
        String pushData = pushNotificationMessage.getPushData();
        // Empty or null pushData stops here with intercept code 3.
        if (TextUtils.isEmpty(pushData)) {
            PushEventReporter.INSTANCE.reportIntercept(
                    getPushTypeName(pushType),
                    "3"
            );
            return false;
        }

        boolean isTeenMode = TeenModeManager.INSTANCE.isTeenMode();
        // In teen mode, system pushes are dropped silently with no report.
        if (isTeenMode) return false;

        BaseSystemMessage baseSystemMessage = new BaseSystemMessage(pushData.getBytes());
        return handleSystemClick(baseSystemMessage, pushType, context);
    }

    public final boolean handleChatClick(
            BaseChatMessage baseChatMessage,
            PushType pushType,
            Context context,
            String targetId
    ) {
        // A missing payload returns false here with no intercept report, unlike the system path.
        if (baseChatMessage == null || TextUtils.isEmpty(baseChatMessage.jsonStr)) {
            LogUtils2.print("SplashActivity__", "handleChatPushClick baseChatMessage = null");

            return false;
        } else {
            LogUtils2.print("SplashActivity__", "handleChatPushClick baseChatMessage = " + baseChatMessage.jsonStr);
        }
        // Command 100003 opens tab 0 with no target; every other chat command opens tab 2 with
        // targetId as DATA_USER_ID.
        if (baseChatMessage.commandId == 100003) {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("TAB_POSITION", 0);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context, such as
            // one a push callback may pass.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("DATA_USER_ID", targetId);
            intent.putExtra("TAB_POSITION", 2);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // Both branches start SplashActivity, so any chat payload with non-empty jsonStr counts as
        // handled.
        return true;
    }

    public final boolean handleSystemClick(
            BaseSystemMessage baseSystemMessage,
            PushType pushType,
            Context context
    ) {
        boolean handled;
        // The intercept codes here are 4 for no payload, 5 for a 10001 command that is neither an
        // apply nor a friend state with user info, and 6 for any other command.
        if (baseSystemMessage == null || TextUtils.isEmpty(baseSystemMessage.jsonStr)) {
            LogUtils2.print("SplashActivity__", "handlePushClick baseSystemMessage = null");
            handled = false;
            PushEventReporter.INSTANCE.reportIntercept(
                    getPushTypeName(pushType),
                    "4"
            );
        } else {
            LogUtils2.print("SplashActivity__", "handlePushClick baseSystemMessage = " + baseSystemMessage.jsonStr);
            if (baseSystemMessage.commandId == 10001) {
                // The payload is parsed again from jsonStr into the friend-relation type so its
                // state can be read.
                SystemFriendRelationChangeMessage message = new SystemFriendRelationChangeMessage(baseSystemMessage.jsonStr);
                // Apply state routes through SplashActivity to FriendApplyActivity via
                // ROUTER_PAGE. It is checked before friend state, so a message matching both goes
                // to the apply page.
                if (message.isApplyState()) {
                    Intent intent = new Intent(context, SplashActivity.class);
                    intent.putExtra("ROUTER_PAGE", FriendApplyActivity.class);
                    intent.putExtra("TAB_POSITION", 2);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    handled = true;
                    PushEventReporter.INSTANCE.reportResult(
                            getPushTypeName(pushType),
                            "1",
                            String.valueOf(baseSystemMessage.commandId)
                    );
                } else if (message.isFriendState() && message.userInfo != null) {
                    // Friend state needs userInfo to know which chat to open; without it, the
                    // message falls through to code 5.
                    Intent intent = new Intent(context, SplashActivity.class);
                    intent.putExtra("DATA_USER_ID", message.userInfo.getUserId());
                    intent.putExtra("TAB_POSITION", 2);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    handled = true;
                    PushEventReporter.INSTANCE.reportResult(
                            getPushTypeName(pushType),
                            "1",
                            String.valueOf(baseSystemMessage.commandId)
                    );
                } else {
                    handled = false;
                    PushEventReporter.INSTANCE.reportIntercept(
                            getPushTypeName(pushType),
                            "5"
                    );
                }
            } else {
                handled = false;
                PushEventReporter.INSTANCE.reportIntercept(
                        getPushTypeName(pushType),
                        "6"
                );
            }
        }
        // The result is true exactly when an activity was started and a result was reported.
        return handled;
    }

    @Override
    public void onStartRegister(List list) {
        PushEventListener.super.onStartRegister(list);
    }

    @Override
    public List onStartTokenReport(List list) {
        return PushEventListener.super.onStartTokenReport(list);
    }

    @Override
    public void onTokenReceived(PushType pushType, String token) {
        // Each received token is reported with its push type name.
        PushEventReporter.INSTANCE.reportGetToken(
                getPushTypeName(pushType),
                token
        );
        logInfo("onTokenReceived ," + pushType + " ," + token);
    }

    @Override
    public void onGetTokenError(PushType pushType, long errorCode, String errorMessage) {
        PushEventListener.super.onGetTokenError(pushType, errorCode, errorMessage);
    }

    @Override
    public void onTokenReportResult(PushType reportType, int code, PushType finalType, String finalToken, String extra) {
        PushEventListener.super.onTokenReportResult(reportType, code, finalType, finalToken, extra);
    }

    @Override
    public void onTokenReportResult(PushType reportType, int code, PushType finalType, String finalToken, String extra, Map map) {
        PushEventListener.super.onTokenReportResult(reportType, code, finalType, finalToken, extra, map);
    }

    @Override
    public void onTokenReportResult(PushType reportType, int code, PushType finalType, String finalToken) {
        // Only this four-argument overload reports the upload; the others defer to the interface
        // defaults. The report uses the final push type and token, not the type that was first
        // requested.
        StringBuilder sb = new StringBuilder();
        sb.append("onTokenReportResult ,");
        sb.append(reportType);
        sb.append(" ,");
        sb.append(code);
        sb.append(" , final ");
        sb.append(finalType);
        sb.append(", ");
        sb.append(finalToken);
        PushEventReporter.INSTANCE.reportTokenUpload(
                getPushTypeName(finalType),
                code,
                finalToken
        );
        logInfo(sb.toString());
    }

    @Override
    public void onGetTokenServer(boolean fromServer) {
        PushEventListener.super.onGetTokenServer(fromServer);
    }

    @Override
    public void onPreferPushType(List list) {
        PushEventListener.super.onPreferPushType(list);
    }

    @Override
    public boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        logInfo("preNotificationMessageArrived ," + pushType + " ," + pushNotificationMessage);
        PushEventReporter.INSTANCE.reportArriveBefore(
                getPushTypeName(pushType),
                getObjectName(pushNotificationMessage),
                getCommandIdOf(pushNotificationMessage)
        );
        // Returns false after reporting; the message is only read here.
        return false;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        // Third-party channel state changes are reported as push type, action and result code.
        PushEventReporter.INSTANCE.reportStatus(
                getPushTypeName(pushType),
                action,
                resultCode
        );
        logInfo("onThirdPartyPushState ," + pushType + " ," + action + " , " + resultCode);
    }

    @Override
    public void onPushConfigInitFinish(PushConfig.Builder builder) {
        PushEventListener.super.onPushConfigInitFinish(builder);
    }
}
