/*
 * Converts loosely typed values to long or int, returning a default instead of throwing on bad
 * input. The $default statics fill in that default when bit 2 of the mask is set.
 */
package app.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SafeNumbers {
    @NotNull
    public static final SafeNumbers INSTANCE = new SafeNumbers();

    public final long toLong(@Nullable Object obj) {
        return toLongOrDefault(obj, 0L);
    }

    public final long toLongOrDefault(@Nullable Object obj, long def) {
        if (obj == null) {
            return def;
        }

        try {
            if (obj instanceof Long) {
                return ((Long) obj).longValue();
            } else if (obj instanceof Double) {
                // A Double is truncated toward zero, so 3.9 gives 3. Float, BigDecimal and any
                // other type are not matched and fall through to def.
                return (long) ((Double) obj).doubleValue();
            } else if (obj instanceof Integer || obj instanceof Short || obj instanceof Byte) {
                return ((Number) obj).longValue();
            } else if (obj instanceof String) {
                // Only plain whole-number strings parse; "12.5" or " 7" throw
                // NumberFormatException and give def.
                return Long.parseLong((String) obj);
            }
        } catch (NumberFormatException e) {
            return def;
        }

        return def;
    }

    public final int toInt(@Nullable String str) {
        return toIntOrDefault(str, 0);
    }

    public final int toIntOrDefault(@Nullable String str, int def) {
        if (str == null) {
            return def;
        }

        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long toLongOrDefault$default(SafeNumbers instance, Object obj, long def, int i, Object obj2) {
        if ((i & 2) != 0) {
            def = 0L;
        }
        return instance.toLongOrDefault(obj, def);
    }

    public static int toIntOrDefault$default(SafeNumbers instance, String str, int def, int i, Object obj) {
        if ((i & 2) != 0) {
            def = 0;
        }
        return instance.toIntOrDefault(str, def);
    }
}
