/*
 * Offers a static init method that does nothing when called.
 */
package app.util;

public final class EmptyInitUtils {

    public static void init() {
        // 空实现
    }
}
