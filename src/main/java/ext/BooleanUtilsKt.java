/*
 * Picks one of two values from a nullable Boolean; both null and false pick ifFalse.
 */
package ext;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class BooleanUtilsKt {
    public static final <T> T select(@Nullable Boolean t, T ifTrue, T ifFalse) {
        return !Intrinsics.areEqual(t, Boolean.TRUE) ? ifFalse : ifTrue;
    }
}
