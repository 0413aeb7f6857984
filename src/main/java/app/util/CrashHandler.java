/*
 * Writes a report to a file when a thread dies from an uncaught exception, then exits the app.
 * init must run first: it stores the context and the previous default handler and installs this
 * singleton in their place. On a crash, handleCrash uses collectDeviceInfo to gather version and
 * Build details into the shared infos map. saveCrashInfo then writes those pairs and the stack
 * traces to a timestamped file under PathUtils.crashDir().
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    public static CrashHandler instance = new CrashHandler();
    public Context context;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US);
    /**
     * Reused across crashes: entries are overwritten by key and never cleared.
     */
    public Map<String, String> infos = new HashMap<>();

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * Returns false only for a null throwable. Any other throwable gives true even when the file
     * write failed, since the result of saveCrashInfo is ignored.
     */
    public final boolean handleCrash(Throwable ex) {
        if (ex == null) {
            return false;
        }
        collectDeviceInfo(this.context);
        saveCrashInfo(ex);
        return true;
    }

    public final String saveCrashInfo(Throwable ex) {
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<String, String> entry : this.infos.entrySet()) {
            stringBuffer.append(entry.getKey() + "=" + entry.getValue() + "\n");
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        ex.printStackTrace(printWriter);
        // Each cause's own full trace is added after the main one, which printStackTrace has
        // already written with its Caused by sections.
        for (Throwable cause = ex.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(printWriter);
        }
        printWriter.close();
        String stackTrace = stringWriter.toString();
        LogUtils2.error("Crash", stackTrace);
        stringBuffer.append(stackTrace);
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Names follow crash-yyyy-MM-dd-HH-mm-ss-<epoch millis>.txt, and the millisecond
            // suffix keeps two crashes in the same second in separate files.
            String fileName = "crash-" + this.dateFormat.format(new Date()) + "-" + currentTimeMillis + ".txt";
            String crashDir = PathUtils.crashDir();
            File file = new File(crashDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Opened in append mode and closed by try-with-resources. getBytes uses the platform
            // default charset.
            try (FileOutputStream fileOutputStream = new FileOutputStream(crashDir + "/" + fileName, true)) {
                fileOutputStream.write(stringBuffer.toString().getBytes());
                fileOutputStream.flush();
            }
            return fileName;
        } catch (Exception e) {
            LogUtils2.error(TAG, "an error occured while writing file...", e);
            return null;
        }
    }

    public void collectDeviceInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 1);
            if (packageInfo != null) {
                String versionName = packageInfo.versionName;
                if (versionName == null) {
                    versionName = "null";
                }
                String versionCode = "" + packageInfo.versionCode;
                this.infos.put("versionName", versionName);
                this.infos.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils2.error(TAG, "an error occured when collect package info", e);
        }
        for (Field field : Build.class.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                // Read as static fields through get(null). A field that fails, such as one holding
                // null whose toString throws, is logged and skipped without stopping the loop.
                this.infos.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
                LogUtils2.error(TAG, "an error occured when collect crash info", e);
            }
        }
        LogUtils2.info(TAG, this.infos.toString());
    }

    public void init(Context context) {
        this.context = context;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Only a null throwable reaches the previous default handler, and the method then returns
        // without exiting. Every other case, including a null throwable with no previous handler,
        // ends in exitApp.
        if (!handleCrash(ex)) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, ex);
                return;
            }
        }
        AppCommonUtils.exitApp(this.context);
    }
}
