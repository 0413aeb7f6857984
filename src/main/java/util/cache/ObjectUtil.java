package util.cache;

/**
 * 对象比较。
 */
public final class ObjectUtil {

    private ObjectUtil() {
    }

    /** 两者都为 null 或 equals 时相等。 */
    public static boolean nullableEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
