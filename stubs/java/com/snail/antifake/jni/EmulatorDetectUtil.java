/*
 * Stand-in for the antifake emulator check (com.snail.antifake.jni.EmulatorDetectUtil), whose
 * native part no registry serves. It reports what the device says of itself in its Build fields:
 * an emulator when they carry the usual marks of one (generic/emulator/sdk_gphone builds, goldfish
 * or ranchu hardware), a device otherwise.
 */
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public class EmulatorDetectUtil {

    public static boolean isEmulator(Context context) {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String product = lower(Build.PRODUCT);
        String hardware = lower(Build.HARDWARE);
        String manufacturer = lower(Build.MANUFACTURER);
        return fingerprint.startsWith("generic")
                || fingerprint.contains("emulator")
                || model.contains("emulator")
                || model.contains("android sdk built for")
                || model.startsWith("sdk_gphone")
                || product.startsWith("sdk")
                || product.contains("emulator")
                || product.contains("simulator")
                || hardware.contains("goldfish")
                || hardware.contains("ranchu")
                || manufacturer.contains("genymotion");
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(java.util.Locale.ROOT);
    }
}
