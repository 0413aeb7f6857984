package analytics.event;

import org.jetbrains.annotations.NotNull;

import app.util.LogUtils2;

/**
 * Debug console: writes a diagnostic line to the log under the given level (1 summary, 2 detail).
 */
public final class DebugConsole {
    public static final @NotNull DebugConsole INSTANCE = new DebugConsole();

    public static final String TAG = "DebugConsole";

    public final void log(String content, int level) {
        LogUtils2.d(TAG, "[" + level + "] " + content);
    }
}
