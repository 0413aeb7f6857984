/*
 * Millisecond counts for a second, minute, hour and day, held as int.
 */
package app.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 时间常量
 */
public final class TimeConstants {

    /**
     * Multiplies each constant; at 1 the day value is 86400000, which fits in an int. Multiplying
     * msPerDay by 25 or more overflows int.
     */
    public static final int unitValue = 1;
    /**
     * 毫秒与秒的倍数
     */
    public static final int msPerSecond = 1000 * unitValue;
    /**
     * 毫秒与分钟的倍数
     */
    public static final int msPerMinute = 60000 * unitValue;
    /**
     * 毫秒与小时的倍数
     */
    public static final int msPerHour = 3600000 * unitValue;
    /**
     * 毫秒与天的倍数
     */
    public static final int msPerDay = 86400000 * unitValue;

    /**
     * With SOURCE retention the annotation appears only in source and cannot be seen at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetention {
    }
}
