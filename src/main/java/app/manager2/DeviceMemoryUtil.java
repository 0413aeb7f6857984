/*
 * Device helpers that read total RAM from ActivityManager, format a byte count with B, KB, M or G
 * units, and decide whether the app runs on a low-memory emulator.
 */
package app.manager2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.brarito.guigui.base.application.App;
import com.snail.antifake.jni.EmulatorDetectUtil;

import app.util.NumberUtils;

public class DeviceMemoryUtil {

    public static final String TAG = "AppRunningMemoryManager_";

    public static long getTotalMemory() {
        ActivityManager am = (ActivityManager) App.appContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        long totalMem = info.totalMem;
        return totalMem;
    }

    /**
     * Each step divides by 1024 and rounds to two places. For example, 1536 gives round(1.5, 2) =
     * 1.5, which prints as "1.5KB". Values under 1024 print as a double, such as "512.0B".
     */
    public static String formatSize(double size) {
        if (size < 1024) {
            return size + "B";
        }
        double t = NumberUtils.round(size / 1024, 2);
        if (t < 1024) {
            return t + "KB";
        }
        double a = NumberUtils.round(t / 1024, 2);
        if (a < 1024) {
            return a + "M";
        }
        return NumberUtils.round(a / 1024, 2) + "G";
    }

    /**
     * Returns true only when a device-name or detector check flags an emulator and total memory is
     * above zero but below 1024*1024*1000 = 1,048,576,000 bytes.
     */
    public static boolean isEmulator() {
        boolean emulatorDevice = Build.DEVICE.contains("x86") || Build.DEVICE.contains("aosp") || EmulatorDetectUtil.isEmulator(App.appContext);

        if (emulatorDevice) {
            long totalMemory = getTotalMemory();
            // A zero or negative memory reading counts as not an emulator.
            if (totalMemory <= 0) {
                return false;
            }
            if (totalMemory < 1024 * 1024 * 1000) {
                return true;
            }
        }

        return false;
    }

    public static void printMemoryInfo() {
    }

}
