/*
 * Gathers hardware and OS facts about the running device and packs them into Gson JsonObjects.
 * getDeviceInfo is the entry point: it nests the CPU, screen and OS objects built by the other
 * static methods beside formatted RAM and storage sizes. Context-dependent lookups read
 * App.appContext, so it must be set before any call. The class keeps no state, so each call reads
 * fresh values.
 */
package app.device3;

import android.app.ActivityManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.brarito.guigui.base.application.App;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Arrays;

import com.google.gson.JsonObject;

public class DeviceInfo {
    /**
     * Combines the /proc/cpuinfo model string with the runtime core count; model is empty when no
     * matching line is found.
     */
    public static JsonObject getCpuInfo() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("model", getCpuModel());
        jsonObject.addProperty("cores", getCpuCores());
        return jsonObject;
    }

    /**
     * Free space usable by apps on the filesystem holding path, as available blocks times block
     * size in long arithmetic, e.g. 1000 blocks of 4096 bytes give 4096000.
     */
    public static long getAvailableBytes(String path) {
        StatFs statFs = new StatFs(path);
        long blockSize = statFs.getBlockSizeLong();
        return statFs.getAvailableBlocksLong() * blockSize;
    }

    public static int getCpuCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    // Reads the "Hardware" or "model name" entry from /proc/cpuinfo.
    public static String getCpuModel() {
        String model = "";
        try {
            FileReader fileReader = new FileReader("/proc/cpuinfo");
            BufferedReader reader = new BufferedReader(fileReader);
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // The first line holding either key wins, whichever comes first in the file, and
                // the test is a substring match anywhere in the line.
                if (!line.contains("Hardware") && !line.contains("model name")) {
                    continue;
                }
                // Limit 2 keeps later colons in the value, so "model name : A: B" gives "A: B"; a
                // line without a colon and whitespace yields one part and the scan goes on.
                String[] parts = line.split(":\\s+", 2);
                if (parts.length > 1) {
                    model = parts[1];
                    break;
                }
            }
            reader.close();
            return model;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when reading fails, leaving the empty default unless a value was already
        // captured.
        return model;
    }

    public static String getAvailableStorage() {
        return App.formatFileSize(getAvailableBytes(Environment.getDataDirectory().getPath()));
    }

    public static boolean hasTelephony() {
        return App.appContext.getPackageManager().hasSystemFeature("android.hardware.telephony");
    }

    public static JsonObject getDeviceInfo() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("cpu", getCpuInfo());
        jsonObject.addProperty("ram", getTotalRam());
        jsonObject.addProperty("storage", getTotalStorage());
        jsonObject.addProperty("available", getAvailableStorage());
        jsonObject.add("screen", getScreenInfo());
        jsonObject.add("os", getOsInfo());
        // Telephony is reported as 1 or 0 rather than a JSON boolean; vmMemory is this process's
        // maximum heap, not device RAM.
        jsonObject.addProperty("telephony", hasTelephony() ? 1 : 0);
        jsonObject.addProperty("vmMemory", App.formatFileSize(Runtime.getRuntime().maxMemory()));
        return jsonObject;
    }

    public static JsonObject getOsInfo() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("abis", Arrays.toString(Build.SUPPORTED_ABIS));
        jsonObject.addProperty("brand", Build.BRAND);
        jsonObject.addProperty("device", Build.DEVICE);
        jsonObject.addProperty("model", Build.MODEL);
        jsonObject.addProperty("product", Build.PRODUCT);
        jsonObject.addProperty("sdk_init", Build.VERSION.SDK_INT);
        jsonObject.addProperty("sdk_release", Build.VERSION.RELEASE);
        return jsonObject;
    }

    public static String getTotalRam() {
        ActivityManager activityManager = (ActivityManager) App.appContext.getSystemService("activity");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return App.formatFileSize(memoryInfo.totalMem);
    }

    // Screen diagonal in inches, from the pixel size and the display's dpi.
    public static String getScreenInches(int width, int height) {
        DisplayMetrics displayMetrics = App.appContext.getResources().getDisplayMetrics();
        float widthInches = width / displayMetrics.xdpi;
        float heightInches = height / displayMetrics.ydpi;
        double diagonal = Math.sqrt(widthInches * widthInches + heightInches * heightInches);
        // E.g. 1080 x 2340 px at 400 dpi on both axes gives 2.7 and 5.85 in, diagonal
        // sqrt(41.5125) = 6.44; the pattern drops the leading zero below one inch, so 0.5 prints
        // as .50.
        return new DecimalFormat("#.00").format(diagonal);
    }

    public static JsonObject getScreenInfo() {
        JsonObject jsonObject = new JsonObject();
        Display defaultDisplay = ((WindowManager) App.appContext.getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        // getRealSize reports the whole display in pixels for the current rotation, so width and
        // height swap when the device turns.
        defaultDisplay.getRealSize(point);
        jsonObject.addProperty("width", point.x);
        jsonObject.addProperty("height", point.y);
        jsonObject.addProperty("inch", getScreenInches(point.x, point.y));
        Configuration configuration = App.appContext.getResources().getConfiguration();
        // The dp values come from the resource configuration, not from the pixel size above, so
        // they need not equal it divided by density.
        jsonObject.addProperty("wdp", configuration.screenWidthDp);
        jsonObject.addProperty("hdp", configuration.screenHeightDp);
        jsonObject.addProperty("swdp", configuration.smallestScreenWidthDp);
        jsonObject.addProperty("dpi", configuration.densityDpi);
        // Both layout values are masked bits of screenLayout left unshifted, so consumers must
        // compare them against the same masks.
        jsonObject.addProperty("long", configuration.screenLayout & 0x30);
        jsonObject.addProperty("large", configuration.screenLayout & 0xf);
        return jsonObject;
    }

    public static String getTotalStorage() {
        // Whole capacity of the data partition, block size times block count, including space apps
        // cannot use; getAvailableStorage reports the free part of the same path.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return App.formatFileSize(statFs.getBlockSizeLong() * statFs.getBlockCountLong());
    }
}
