/*
 * Returns the device model string from Build.MODEL.
 */
package app.util;

import android.os.Build;

/**
 * 系统信息。
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /** 机型名，请求公共参数 _s_n 用。 */
    public static String getSystemName() {
        return Build.MODEL;
    }
}
