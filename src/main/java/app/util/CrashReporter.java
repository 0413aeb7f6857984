/*
 * Runs a Runnable and reports any Throwable it throws to Bugly as a caught exception, instead of
 * letting it propagate.
 */
package app.util;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * 非崩溃异常执行器，用于将容错处理的异常上报给 Bugly 成为可被发现的日志
 */
public class CrashReporter {

    /**
     * 执行必须包装的操作，若出现异常，将上报 Bugly
     *
     * @param operation Runnable
     */
    public static void runSafely(Runnable operation) {
        try {
            operation.run();
        } catch (Throwable e) {
            // Only the message is kept; the reported stack trace is this wrapper's.
            Throwable tr = new Throwable("no--nullPointer-----Presenter非崩溃异常（方便找bug）：" + e.getMessage());
            CrashReport.postCatchedException(tr);
        }
    }

}
