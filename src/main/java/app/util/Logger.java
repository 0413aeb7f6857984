/*
 * Writes to android.util.Log through one shared instance. Every level method funnels into
 * printChunked, which cuts messages longer than 4000 UTF-8 bytes into numbered pieces. printLine
 * then runs each piece through UnicodeDecoder before logging it. The enabled flag is shared by
 * every caller of INSTANCE and silences all output when false.
 */
package app.util;

import android.util.Log;

public final class Logger {
    public static final Logger INSTANCE = new Logger();
    private boolean enabled = true;

    public static Logger getInstance() {
        return INSTANCE;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A null msg makes getBytes throw; the empty catch swallows it and nothing is logged. Chunk
     * count is the ceiling of byteLen / 4000. For 9000 bytes that is 9000 / 4000 = 2 with a
     * remainder, so 3 chunks: bytes 0 to 3999, 4000 to 7999 and 8000 to 8999.
     */
    public final void printChunked(int priority, String tag, String msg, Throwable t) {
        int chunkCount;
        byte[] byteArr;
        try {
            byte[] bytes = msg.getBytes(kotlin.text.Charsets.UTF_8);
            int byteLen = bytes.length;
            if (byteLen <= 4000) {
                printLine(priority, tag, msg, t);
                return;
            }
            // 超过 4000 字节时分段输出，tag 后追加段号
            if (byteLen % 4000 == 0) {
                chunkCount = byteLen / 4000;
            } else {
                chunkCount = (byteLen / 4000) + 1;
            }
            // The 4000-byte buffer is reused for every full chunk; new String decodes it into a
            // new string, so reuse does not affect pieces already logged.
            byteArr = new byte[4000];
            int i = 0;
            while (i < chunkCount) {
                int offset = i * 4000;
                // The check is strictly less-than, so the final chunk always takes the else
                // branch, even when it is a full 4000 bytes. For 8000 bytes at i = 1, offset +
                // 4000 equals 8000 and a new 4000-byte array is copied.
                if (offset + 4000 < byteLen) {
                    System.arraycopy(bytes, offset, byteArr, 0, 4000);
                } else {
                    int length = byteLen - offset;
                    byteArr = new byte[length];
                    System.arraycopy(bytes, offset, byteArr, 0, length);
                }
                // The zero-based chunk index is appended straight to the tag, so the 9000-byte
                // example logs under tag0, tag1 and tag2.
                printLine(priority, tag + i, new String(byteArr, kotlin.text.Charsets.UTF_8), t);
                i++;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Logs nothing when disabled or when tag or msg is null. Priorities outside 2 to 6 are
     * silently dropped.
     */
    public final void printLine(int priority, String tag, String msg, Throwable t) {
        if (!enabled || tag == null || msg == null) {
            return;
        }
        // 2 to 6 are the numeric values of Log.VERBOSE, DEBUG, INFO, WARN and ERROR, which the
        // level methods below pass in.
        switch (priority) {
            case 2:
                Log.v(tag, UnicodeDecoder.INSTANCE.decodeUnicode(msg), t);
                return;
            case 3:
                Log.d(tag, UnicodeDecoder.INSTANCE.decodeUnicode(msg), t);
                return;
            case 4:
                Log.i(tag, UnicodeDecoder.INSTANCE.decodeUnicode(msg), t);
                return;
            case 5:
                Log.w(tag, UnicodeDecoder.INSTANCE.decodeUnicode(msg), t);
                return;
            case 6:
                Log.e(tag, UnicodeDecoder.INSTANCE.decodeUnicode(msg), t);
                return;
            default:
                return;
        }
    }

    public final void verbose(String tag, String msg) {
        verbose(tag, msg, null);
    }

    public final void verbose(String tag, String msg, Throwable th) {
        printChunked(2, tag, msg, th);
    }

    public final void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public final void debug(String tag, String msg, Throwable th) {
        printChunked(3, tag, msg, th);
    }

    public final void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public final void info(String tag, String msg, Throwable th) {
        printChunked(4, tag, msg, th);
    }

    public final void warn(String tag, String msg) {
        warn(tag, msg, null);
    }

    public final void warn(String tag, String msg, Throwable th) {
        printChunked(5, tag, msg, th);
    }

    public final void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public final void error(String tag, String msg, Throwable th) {
        printChunked(6, tag, msg, th);
    }
}
