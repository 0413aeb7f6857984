/*
 * Stand-in for RongCloud push's PushEventListener (io.rong.push): events of the push channels and
 * of the notifications they show.
 */
package io.rong.push;

import android.content.Context;

import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.pushconfig.PushConfig;

import java.util.List;
import java.util.Map;

public interface PushEventListener {
    default boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) {
        return false;
    }

    void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    default void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    }

    default void onStartRegister(List<PushType> types) {
    }

    default List<PushType> onStartTokenReport(List<PushType> types) {
        return types;
    }

    default void onTokenReceived(PushType pushType, String token) {
    }

    default void onGetTokenError(PushType pushType, long errorCode, String errorMessage) {
    }

    default void onTokenReportResult(PushType reportType, int code, PushType finalType, String finalToken) {
    }

    default void onTokenReportResult(PushType reportType, int code, PushType finalType, String finalToken, String extra) {
    }

    default void onTokenReportResult(PushType reportType, int code, PushType finalType, String finalToken, String extra, Map<String, String> map) {
    }

    default void onGetTokenServer(boolean fromServer) {
    }

    default void onPreferPushType(List<PushType> types) {
    }

    default void onPushConfigInitFinish(PushConfig.Builder builder) {
    }
}
