/*
 * Provides a static init method whose body does nothing.
 */
package app.util;

public final class NoopInitUtils {

    public static void init() {
        // 空实现
    }
}
