/*
 * Reflection helpers that pick a type argument or reduce any java.lang.reflect.Type to a Class.
 * rawClass recurses through array components and through wildcard and type-variable bounds until
 * it reaches a Class or a parameterized type, and uses Object.class for anything else.
 */
package app.view;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * 泛型类型工具：取泛型参数、取类型对应的 Class。
 */
public final class GenericTypeUtils {

    private GenericTypeUtils() {
    }

    /** 参数化类型的第 index 个类型参数。 */
    public static Type typeArgument(int index, ParameterizedType type) {
        // An index outside the argument list throws ArrayIndexOutOfBoundsException.
        return type.getActualTypeArguments()[index];
    }

    /** 类型对应的 Class：参数化类型取原始类型，数组取数组类，通配符和类型变量取上界。 */
    public static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            Class<?> component = rawClass(((GenericArrayType) type).getGenericComponentType());
            // For List<String>[] the component resolves to List, and a zero-length array yields
            // List[].class.
            return java.lang.reflect.Array.newInstance(component, 0).getClass();
        }
        if (type instanceof WildcardType) {
            // Only the first upper bound is used; "? super X" has Object as its upper bound and so
            // gives Object.class.
            return rawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) type).getBounds();
            // For T extends Number & Comparable, the first bound gives Number.class.
            return bounds.length == 0 ? Object.class : rawClass(bounds[0]);
        }
        return Object.class;
    }
}
