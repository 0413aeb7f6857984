/*
 * Runtime annotation for fields or methods that gives one primary name and an optional array of
 * alternate names, which is empty by default.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface FieldName {
    /**
     * 属性值的默认名称。
     */
    String value();

    /**
     * 此属性值的备用名称。
     */
    String[] alternate() default {};
}
