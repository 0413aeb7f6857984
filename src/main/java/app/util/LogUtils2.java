/*
 * Every public method ends in println, which turns the message into text and writes it through
 * android.util.Log at one of five priorities. The aliases only choose a level, and some add the
 * default tag or a "count: " or "code: " prefix. The only state is the constant default tag, so
 * init does nothing and calls need no particular order.
 */
package app.util;

import android.util.Log;

/**
 * 日志工具：所有写法都输出到 android.util.Log。
 * 各调用处用的方法名不同，按级别归到同一个输出方法；没有 tag 的写法用默认 tag。
 */
public final class LogUtils2 {

    /**
     * Used by the overloads that take no tag, and also whenever println is given a null tag.
     */
    private static final String TAG = "LogUtils2";

    private LogUtils2() {
    }

    /** 日志直接交给 android.util.Log，不需要额外的初始化。 */
    public static void init() {
    }

    /** 按级别输出；Throwable 输出其堆栈，数组逐项输出。 */
    public static void println(int priority, String tag, Object msg, Throwable tr) {
        // A Throwable message becomes its full stack trace, and an Object[] is joined with ", "
        // (e.g. {"a", 1} gives "a, 1"). Anything else goes through String.valueOf, so a null
        // message prints "null".
        String text = msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg)
                : msg instanceof Object[] ? android.text.TextUtils.join(", ", (Object[]) msg) : String.valueOf(msg);
        // A separate Throwable's stack trace goes on a new line after the message text. Only the
        // three-argument error and logError overloads pass one; every other method passes null.
        if (tr != null) {
            text = text + '\n' + Log.getStackTraceString(tr);
        }
        Log.println(priority, tag == null ? TAG : tag, text);
    }

    // VERBOSE
    public static void v(String tag, Object msg) { println(Log.VERBOSE, tag, msg, null); }
    public static void verbose(String tag, Object msg) { v(tag, msg); }
    public static void trace(String tag, Object msg) { v(tag, msg); }
    /**
     * The varargs parts arrive at println as an Object[], so they are joined with ", " instead of
     * printing an array reference.
     */
    public static void r(String tag, Object... parts) { v(tag, parts); }

    // DEBUG
    public static void d(String tag, Object msg) { println(Log.DEBUG, tag, msg, null); }
    public static void log(String tag, Object msg) { d(tag, msg); }
    public static void log(Object msg) { d(TAG, msg); }
    public static void debug(String tag, Object msg) { d(tag, msg); }
    public static void logDebug(String tag, Object msg) { d(tag, msg); }
    public static void print(String tag, Object msg) { d(tag, msg); }
    public static void print(Object msg) { d(TAG, msg); }
    public static void printLog(String tag, Object msg) { d(tag, msg); }
    public static void printWithTag(String tag, Object msg) { d(tag, msg); }
    public static void logWithTag(String tag, Object msg) { d(tag, msg); }
    public static void logMessage(String tag, Object msg) { d(tag, msg); }
    public static void logValue(String tag, Object value) { d(tag, value); }
    /**
     * The number is prefixed before logging, so a count of 3 logs "count: 3" at DEBUG.
     */
    public static void logCount(String tag, int count) { d(tag, "count: " + count); }
    public static void logTagCode(String tag, Object code) { d(tag, "code: " + code); }

    // INFO
    public static void i(String tag, Object msg) { println(Log.INFO, tag, msg, null); }
    public static void i(Object msg) { i(TAG, msg); }
    public static void info(String tag, Object msg) { i(tag, msg); }
    public static void info(Object msg) { i(TAG, msg); }
    public static void logInfo(String tag, Object msg) { i(tag, msg); }
    public static void record(String tag, Object msg) { i(tag, msg); }
    public static void logRecord(String tag, Object msg) { i(tag, msg); }
    public static void write(String tag, Object msg) { i(tag, msg); }
    public static void writeFile(String tag, Object msg) { i(tag, msg); }
    public static void s(String tag, Object msg) { i(tag, msg); }
    public static void uploadLog(Object msg) { i(TAG, msg); }

    // WARN
    public static void w(String tag, Object msg) { println(Log.WARN, tag, msg, null); }
    public static void warn(String tag, Object msg) { w(tag, msg); }

    // ERROR
    public static void e(String tag, Object msg) { println(Log.ERROR, tag, msg, null); }
    public static void e(Object msg) { e(TAG, msg); }
    public static void error(String tag, Object msg) { e(tag, msg); }
    public static void error(Object msg) { e(TAG, msg); }
    public static void error(String tag, Object msg, Throwable tr) { println(Log.ERROR, tag, msg, tr); }
    public static void logError(String tag, Object msg) { e(tag, msg); }
    public static void logError(Object msg) { e(TAG, msg); }
    public static void logError(String tag, Object msg, Throwable tr) { error(tag, msg, tr); }
    public static void q(String tag, Object msg) { e(tag, msg); }
    /**
     * The Throwable is passed as the message, so println prints its stack trace at ERROR under the
     * default tag.
     */
    public static void logException(Throwable tr) { e(TAG, tr); }
    public static void handleError(Throwable tr) { e(TAG, tr); }
    public static void handleErrorCode(int code) { e(TAG, "code: " + code); }
    public static void logCode(int code) { e(TAG, "code: " + code); }
}
