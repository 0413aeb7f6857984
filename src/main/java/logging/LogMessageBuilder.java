/*
 * Starts a log message from a prefix; a null prefix yields an empty string.
 */
package logging;

/**
 * 日志文字：由前缀开始拼接。
 */
public final class LogMessageBuilder {

    private LogMessageBuilder() {
    }

    /** 以 prefix 开头的日志文字。 */
    public static String of(String prefix) {
        return prefix == null ? "" : prefix;
    }
}
