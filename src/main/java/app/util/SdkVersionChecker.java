/*
 * Static checks of the running API level against two thresholds, each reachable through several
 * alias methods. INSTANCE gives a singleton reference even though every method is static.
 */
package app.util;

import android.os.Build;

/**
 * 系统版本判断。
 */
public final class SdkVersionChecker {

    public static final SdkVersionChecker INSTANCE = new SdkVersionChecker();

    private SdkVersionChecker() {
    }

    /** Android 13（T）及以上：读媒体权限分为图片/视频/音频。 */
    public static boolean isTiramisuOrLater() {
        // TIRAMISU is API level 33.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isAndroid13OrAbove() { return isTiramisuOrLater(); }
    public static boolean isAndroid13OrLater() { return isTiramisuOrLater(); }
    public static boolean isAndroid13OrHigher() { return isTiramisuOrLater(); }
    public static boolean isAtLeastT() { return isTiramisuOrLater(); }

    /** Android 10（Q）及以上为分区存储：通过 MediaStore 保存图片不需要存储权限。 */
    public static boolean isScopedStorage() {
        // Q is API level 29.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean canSaveWithoutPermission() { return isScopedStorage(); }
    public static boolean canSaveDirectly() { return isScopedStorage(); }
}
