/*
 * Runtime-retained annotation for types or fields; value names a class, and nullSafe defaults to
 * true.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注释到字段以将其绑定到适配器。
 */


@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface AdapterBinding {
    // Any class literal is accepted, because the type is unbounded.
    Class<?> value();

    // 启用空安全序列化和反序列化
    boolean nullSafe() default true;
}
