/*
 * Stand-in for the game SDK's LogUtils (tech.sud.logger): its file log. The stand-in writes
 * each line to the Android log under the configured prefix.
 */
package tech.sud.logger;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class LogUtils {

    public static final class Config {
        public String filePrefix = "util";
    }

    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void file(String tag, String message) {
        Log.i(CONFIG.filePrefix + "-" + tag, String.valueOf(message));
    }

    public static String getErrorInfo(Throwable t) {
        if (t == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
