/*
 * Stand-in for ShareTrace (cn.net.shoot.sharetracesdk.ShareTrace), the install-attribution
 * service, which no registry serves. This install came through no shared link, so
 * getInstallTrace answers, on the main looper, with an AppData holding no parameters and no
 * channel.
 */
package cn.net.shoot.sharetracesdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class ShareTrace {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static boolean clipboardEnabled = true;
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void disableClipboard() {
        clipboardEnabled = false;
    }

    public static void getInstallTrace(final ShareTraceInstallListener listener) {
        mainHandler.post(() -> listener.onInstall(new AppData("", "")));
    }
}
