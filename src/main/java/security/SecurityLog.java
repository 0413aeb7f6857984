/*
 * Builds a tag from a fixed prefix plus a module name and forwards messages to android.util.Log at
 * error, info, verbose or warning level; trace drops its message.
 */
package security;

import android.util.Log;

/**
 * SecurityComp Log
 */
public class SecurityLog {
    public static final String TAG = "SecurityComp10200303: ";

    public static String tag(String moduleName) {
        // Plain concatenation, so tag("Net") yields the prefix directly followed by Net, relying
        // on the prefix's own trailing colon and space as the separator.
        return TAG + moduleName;
    }

    // Does nothing.
    public static void trace(String moduleName, String msg) {
    }

    public static void logException(String moduleName, String msg, Throwable thr) {
        Log.e(tag(moduleName), msg, thr);
    }

    public static void logError(String moduleName, String msg) {
        Log.e(tag(moduleName), msg);
    }

    public static void logInfo(String moduleName, String msg) {
        Log.i(tag(moduleName), msg);
    }

    public static void logVerbose(String moduleName, String msg) {
        Log.v(tag(moduleName), msg);
    }

    public static void logWarning(String moduleName, String msg) {
        Log.w(tag(moduleName), msg);
    }
}
