/*
 * Stand-in for RongCloud's RongPushClient (io.rong.push), which no registry serves. It keeps the
 * push config and the event listener; no vendor push channel exists on the stand-in device, so no
 * notification is shown and nothing is posted to the listener by the stand-in itself.
 * clearAllNotifications cancels this app's notifications.
 */
package io.rong.push;

import android.app.NotificationManager;
import android.content.Context;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {

    private static PushConfig pushConfig;
    private static PushEventListener pushEventListener;
    private static boolean running = true;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }

    public static void cancelPushHeartBeat(Context context) {
    }

    public static void stopService(Context context) {
        running = false;
    }

    public static void stopRongPush(Context context) {
        running = false;
    }
}
