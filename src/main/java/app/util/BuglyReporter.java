/*
 * Reports errors to Bugly as caught exceptions, either from a message string or from whatever a
 * wrapped runnable throws.
 */
package app.util;

import com.tencent.bugly.crashreport.CrashReport;

public class BuglyReporter {

    public static String TAG = "BuglyReport";

    public static void reportError(String errorStr) {
        CrashReport.postCatchedException(new Throwable(TAG + "-----" + errorStr));
    }

    public static void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (Throwable throwable) {
            // Errors are caught too, and the report carries only the throwable's toString text.
            reportError(throwable.toString());
        }
    }
}
