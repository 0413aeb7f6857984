/*
 * Builds a log tag from a prefix and the class name, e.g. "App" plus TagUtils gives "AppTagUtils".
 */
package utils;

/**
 * 日志 tag：前缀 + 类名。
 */
public final class TagUtils {

    private TagUtils() {
    }

    public static String build(Class<?> cls, String prefix) {
        return prefix + cls.getSimpleName();
    }
}
