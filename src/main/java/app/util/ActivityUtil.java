/*
 * Opens the system screen for this app's notification settings, and falls back to the app-details
 * page when no activity can handle that intent.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开系统设置页。
 */
public final class ActivityUtil {

    private ActivityUtil() {
    }

    /** 本应用的通知设置页；系统没有该页时打开应用详情页。 */
    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        // resolveActivity returns null when no installed activity handles the intent, and starting
        // such an intent would throw ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
