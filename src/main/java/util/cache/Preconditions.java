/*
 * Static argument checks that throw on invalid input and otherwise return the checked value, so
 * they can wrap an assignment.
 */
package util.cache;

import android.text.TextUtils;

import java.util.Collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preconditions {

    public static void checkArgument(boolean isValid) {
        // Fails with an empty exception message.
        checkArgumentWithMessage(isValid, "");
    }

    public static void checkArgumentWithMessage(boolean isValid, @NonNull String message) {
        if (!isValid) {
            throw new IllegalArgumentException(message);
        }
    }

    @NonNull
    public static String checkNotEmptyString(@Nullable String string) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty; whitespace-only
        // strings pass.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        return string;
    }

    @NonNull
    public static <T extends Collection<Y>, Y> T checkNotEmptyCollection(@NonNull T arg) {
        if (arg.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        return arg;
    }

    @NonNull
    public static <T> T checkNotNull(@Nullable T arg) {
        return checkNotNullWithMessage(arg, "Argument must not be null");
    }

    @NonNull
    public static <T> T checkNotNullWithMessage(@Nullable T arg, @NonNull String message) {
        if (arg == null) {
            // Null is reported as NullPointerException, while the other checks throw
            // IllegalArgumentException.
            throw new NullPointerException(message);
        }
        return arg;
    }
}
