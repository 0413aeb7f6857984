/*
 * Reads and writes a field by name through reflection. Only fields the given class itself declares
 * are found, not inherited ones, and every reflective failure becomes a null or false result
 * instead of an exception.
 */
package utils;

import java.lang.reflect.Field;

/**
 * 反射读写字段（包括私有字段）。
 */
public final class ReflectUtils {

    private ReflectUtils() {
    }

    /** 读 owner 类里声明的字段；读不到时返回 null。 */
    public static Object getField(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            // setAccessible lets private fields be read as well; for a static field, Field.get
            // ignores target.
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // A field whose value is null also returns null, so null alone does not show that the
            // read failed.
            return null;
        }
    }

    /** 写 owner 类里声明的字段；成功返回 true。 */
    public static boolean setField(Class<?> owner, Object target, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
