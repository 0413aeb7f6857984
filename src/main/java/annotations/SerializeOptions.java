/*
 * Runtime field annotation with two independent flags, both true by default, so a field can opt
 * out of serialization or deserialization alone.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SerializeOptions {
    /**
     * 控制字段是否参与序列化（默认true）
     */
    boolean serialize() default true;

    /**
     * 控制属性是否参与反序列化（默认true）
     */
    boolean deserialize() default true;
}
