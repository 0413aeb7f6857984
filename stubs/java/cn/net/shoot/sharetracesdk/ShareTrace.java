/*
 * Stand-in for ShareTrace (cn.net.shoot.sharetracesdk.ShareTrace), the install-attribution
 * service, which no registry serves. getInstallTrace answers, on the main looper, with the
 * parameters of the shared link the install came through: none (an AppData holding no parameters
 * and no channel) unless a test names the link's parameters with setInstallParamsForTests.
 */
package cn.net.shoot.sharetracesdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class ShareTrace {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static boolean clipboardEnabled = true;
    private static Application application;
    private static String installParams = "";

    public static void init(Application app) {
        application = app;
    }

    public static void disableClipboard() {
        clipboardEnabled = false;
    }

    /** The query parameters of the shared link this install came through ("" for none). */
    public static void setInstallParamsForTests(String params) {
        installParams = params == null ? "" : params;
    }

    public static void getInstallTrace(final ShareTraceInstallListener listener) {
        final String params = installParams;
        mainHandler.post(() -> listener.onInstall(new AppData(params, "")));
    }
}
