/*
 * Stand-in for RongCloud's MessageTag (io.rong.imlib): names a MessageContent type on the wire
 * (value, the object name) and says how it is kept (flag: NONE 0, ISPERSISTED 1, ISCOUNTED 3 =
 * kept and counted as unread, STATUS 16).
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;
    int STATUS = 16;

    String value();

    int flag() default NONE;
}
