/*
 * Runs a singleton watchdog on its own HandlerThread. Each scheduled check posts stackCheckTask
 * with a DELAY_MS delay. If nothing cancels it first, the task snapshots the main thread's stack,
 * reports the first frame that matches a package prefix, and logs the whole trace.
 */
package app.monitor;

import app.tracking.PagePerformanceReporter;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.util.LogUtils2;

public class LogWatchdog {

    /**
     * Created eagerly when the class loads, which also starts the background thread.
     */
    public static LogWatchdog instance = new LogWatchdog();

    public HandlerThread thread;
    public Handler handler;

    public static LogWatchdog getInstance(){
        return instance;
    }

    /**
     * The stall threshold in milliseconds: a frame taking longer than this lets the stack dump
     * run.
     */
    public final  static long DELAY_MS = 100;

    public  LogWatchdog(){
        // Runs checks on a separate thread, so the dump can read the main thread's stack while
        // that thread is blocked.
        thread = new HandlerThread("log");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    // Dumps the main thread's stack; runs only if a frame took longer than DELAY_MS
    public static Runnable stackCheckTask = new Runnable() {
        @Override
        public void run() {
            StringBuilder builder = new StringBuilder();
            // Takes a snapshot of the main thread at the moment the task runs, which is when the
            // delay expired without a cancel.
            StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
            String jankMethod = null;
            for (StackTraceElement traceElement : stackTrace) {
                // Element 0 of a stack trace is the innermost call, so this keeps the deepest
                // frame whose text contains the prefix.
                if (jankMethod == null && traceElement.toString().contains("com.dcdf.lingyi")) {
                    jankMethod = traceElement.toString();
                }
                builder.append(traceElement.toString() + "\n");
            }
            // The jank point is reported only when a matching frame is found; the full trace is
            // logged either way.
            if (jankMethod != null) {
                PagePerformanceReporter.instance.reportJankPoint(jankMethod);
                LogUtils2.log("LogMonitor", jankMethod);
            }
            LogUtils2.log("LogMonitor", builder.toString());
        }

    };

    public boolean hasPendingCheck(){
        // Handler.hasCallbacks exists only from API 29 (Q), so earlier versions always report
        // false here.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            return handler.hasCallbacks(stackCheckTask);
        }
        return false;
    }

    public void cancelCheck(){
        // Removes every pending post of the shared stackCheckTask from this handler's queue.
        handler.removeCallbacks(stackCheckTask);
    }

    //执行计划检查
    public void scheduleCheck(){
        handler.postDelayed(stackCheckTask,DELAY_MS);
    }

}
