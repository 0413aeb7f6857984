/*
 * Declares one empty static method annotated with a version; calling it does nothing.
 */
package app.concurrent;

import kotlin.SinceKotlin;

public final class VersionMarker {
    @SinceKotlin(version = "1.9")
    public static void marker() {
    }
}
