/*
 * Static helpers over millisecond longs: date strings through SimpleDateFormat in the default
 * locale, relative labels for chat and activity times, and duration breakdowns driven by the UNITS
 * and UNIT_MS tables. It also derives age, zodiac sign and a yearly image index from birthdays.
 * formatTime is the single formatting path, and it switches to UTC for values in [0, one day) so
 * durations print as clock time. Many public methods are aliases for one implementation.
 */
package app.util;

import com.brarito.guigui.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具：时间戳（毫秒）的日期格式化、时长/剩余时间格式化、年龄与星座。
 * <p>
 * 约定：时间戳与时长都以毫秒计。小于一天的值按时长处理（倒计时、播放进度），按 UTC 格式化，
 * 不受时区影响；不早于 2000 年的值按绝对时间处理，格式化剩余时间时先减去当前时间。
 */
public final class TimeUtils {

    private static final long SECOND = TimeConstants.msPerSecond;
    private static final long MINUTE = TimeConstants.msPerMinute;
    private static final long HOUR = TimeConstants.msPerHour;
    private static final long DAY = TimeConstants.msPerDay;
    /** 2000-01-01 00:00:00 UTC：不早于它的值是时间戳，早于它的是时长。 */
    private static final long TIMESTAMP_MIN = 946684800000L;

    private static final String[] UNITS = {"天", "小时", "分钟", "秒"};
    /**
     * Matches UNITS index by index, largest first. Both formatDuration variants depend on that
     * order.
     */
    private static final long[] UNIT_MS = {DAY, HOUR, MINUTE, SECOND};

    /**
     * Thirteen entries: the trailing 摩羯座 lets December days on or after the edge use index month +
     * 1 = 12 without wrapping.
     */
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /** 每月星座分界日：当月该日及以后为下一个星座。 */
    private static final int[] CONSTELLATION_EDGE = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    private TimeUtils() {
    }

    // ---------- 格式 ----------

    public static String getDatePattern() { return "yyyy-MM-dd"; }
    public static String getDateFormat() { return "yyyy.MM.dd"; }
    public static String getDefaultFormat() { return "yyyy-MM-dd HH:mm"; }
    public static String getDefaultPattern() { return getDefaultFormat(); }
    public static String getTimePattern() { return "HH:mm:ss"; }
    public static String getTimeFormat() { return "HH:mm"; }
    public static String getCountdownFormat() { return "mm:ss"; }

    // ---------- 当前时间 ----------

    public static long now() { return System.currentTimeMillis(); }
    public static String getToday() { return formatDate(now()); }
    public static String currentDay() { return formatTime(now(), "yyyyMMdd"); }
    public static String getTodayPrefix() { return currentDay() + "_"; }
    public static String getCurrentTime() { return formatDateTime(now()); }

    // ---------- 日期格式化 ----------

    /** 按格式格式化；小于一天的值按时长以 UTC 格式化。 */
    public static String formatTime(long time, DateFormat format) {
        // e.g. 90000 with "mm:ss" gives "01:30" in any time zone. The DateFormat passed in keeps
        // the UTC zone afterwards.
        if (time >= 0 && time < DAY) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format.format(time);
    }

    public static String formatTime(long time, String pattern) {
        // A new SimpleDateFormat is built on every call, so no format instance is shared between
        // calls.
        return formatTime(time, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static String formatTime(long time) { return formatTime(time, getDefaultFormat()); }
    public static String format(long time) { return formatTime(time, getDefaultFormat()); }
    public static String formatDate(long time, String pattern) { return formatTime(time, pattern); }
    public static String formatDate(long time, DateFormat format) { return formatTime(time, format); }
    public static String formatDate(long time) { return formatTime(time, getDatePattern()); }
    public static String formatBirthday(long time) { return formatTime(time, getDatePattern()); }
    public static String formatBreakTime(long time) { return formatTime(time, getDatePattern()); }
    public static String formatDateTime(long time) { return formatTime(time, "yyyy-MM-dd HH:mm:ss"); }
    public static String formatYear(long time) { return formatTime(time, "yyyy"); }

    /** 消息/动态时间：今天 HH:mm，昨天 "昨天 HH:mm"，今年 MM-dd HH:mm，更早 yyyy-MM-dd HH:mm。 */
    public static String formatChatTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (isToday(time)) {
            return formatTime(time, getTimeFormat());
        }
        // Adding a day and testing for today finds yesterday by calendar date. For example, 23:50
        // the previous evening plus 24 hours falls on today.
        if (isToday(time + DAY)) {
            return "昨天 " + formatTime(time, getTimeFormat());
        }
        // The years are compared through Calendar in the default time zone.
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return formatTime(time, "MM-dd HH:mm");
        }
        return formatTime(time, getDefaultFormat());
    }

    public static String formatMessageTime(long time) { return formatChatTime(time); }
    public static String formatMomentTime(long time) { return formatChatTime(time); }

    /** 最后活跃：刚刚、N分钟前、N小时前、N天前。 */
    public static String formatActiveTime(long time) {
        // A future time gives a negative diff, which shows "刚刚". Division truncates, so 119
        // seconds gives "1分钟前".
        long diff = now() - time;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        return diff / DAY + "天前";
    }

    public static String formatLastActive(long time) { return formatActiveTime(time); }
    public static String formatAgo(long time) { return formatActiveTime(time); }

    // ---------- 时长 ----------

    /** 时长按单位 天/小时/分钟/秒 中下标 [from, to) 输出，跳过为 0 的单位；全为 0 时返回空串。 */
    public static String formatDuration(long millis, int from, int to) {
        StringBuilder sb = new StringBuilder();
        // Negative input is treated as 0.
        long rest = Math.max(millis, 0);
        for (int i = from; i < to && i < UNITS.length; i++) {
            // Units before from are never subtracted, so their amount rolls into the first unit
            // shown. 1 day 2 hours with from = 1 gives "26小时", and 3661000 over [0, 4) gives
            // "1小时1分钟1秒".
            long n = rest / UNIT_MS[i];
            rest -= n * UNIT_MS[i];
            if (n > 0) {
                sb.append(n).append(UNITS[i]);
            }
        }
        return sb.toString();
    }

    /** 时长，从最大的非 0 单位起最多 count 个单位（天到分钟），不足一分钟为空串。 */
    public static String formatDuration(long millis, int count) {
        StringBuilder sb = new StringBuilder();
        long rest = Math.max(millis, 0);
        int shown = 0;
        // Only days, hours and minutes are used. Once one unit is shown, later units count even
        // when 0: 1 day 0 hours 5 minutes with count 2 gives "1天0小时".
        for (int i = 0; i < 3 && shown < count; i++) {
            long n = rest / UNIT_MS[i];
            rest -= n * UNIT_MS[i];
            if (n > 0 || shown > 0) {
                sb.append(n).append(UNITS[i]);
                shown++;
            }
        }
        return sb.toString();
    }

    /** 时长：天、小时、分钟。 */
    public static String formatDuration(long millis) { return formatDuration(millis, 0, 3); }
    public static String formatCountdown(long millis, int count) { return formatDuration(millis, count); }
    /**
     * The absolute difference is used, so the order of time and now does not matter.
     */
    public static String formatTimeDiff(long time, long now, int count) { return formatDuration(Math.abs(time - now), count); }

    /** 相差的整天数。 */
    public static String formatDays(long millis) { return String.valueOf(millisToDays(millis)); }
    /**
     * Integer division truncates toward zero before the cast to int.
     */
    public static int millisToDays(long millis) { return (int) (millis / DAY); }

    /** 每隔 unit 毫秒计一，from 到 now 过了多少个。 */
    public static long countRecent(long now, long from, long unit) { return (now - from) / unit; }

    /**
     * 剩余有效期：N天，不足一天为 N小时，不足一小时为 N分钟（最小 1 分钟）。
     * 传入时间戳时按到期时刻减去当前时间，传入时长时直接使用。
     */
    public static String formatExpireTime(long time) {
        // A value at or after TIMESTAMP_MIN is an expiry moment and is measured from now; anything
        // smaller is already a remaining duration. e.g. a 90-minute duration gives "1小时".
        long remain = time >= TIMESTAMP_MIN ? time - now() : time;
        if (remain >= DAY) {
            return remain / DAY + UNITS[0];
        }
        if (remain >= HOUR) {
            return remain / HOUR + UNITS[1];
        }
        // Under a minute, including negative remainders once expiry has passed, always reports
        // "1分钟".
        return Math.max(remain / MINUTE, 1) + UNITS[2];
    }

    public static String formatExpiredTime(long time) { return formatExpireTime(time); }
    public static String formatExpire(long time) { return formatExpireTime(time); }
    public static String formatRemaining(long time) { return formatExpireTime(time); }
    public static String formatRemainTime(long time) { return formatExpireTime(time); }

    // ---------- 判断 ----------

    public static boolean isToday(long time) {
        // Compares yyyy-MM-dd strings, so only the calendar date matters. A value under one day
        // formats in UTC as 1970-01-01 and is never today.
        return formatDate(time).equals(formatDate(now()));
    }

    public static boolean isRecent(long time) { return isToday(time); }

    public static int getYear(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.YEAR);
    }

    // ---------- 生日 ----------

    /** 周岁；没有生日（<= 0）返回 0。 */
    public static int getAge(long birthday) {
        // Zero or a negative value means no birthday is set.
        if (birthday <= 0) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One is subtracted when this year's birthday has not arrived yet. e.g. the years differ
        // by 24, but the birth month is later than the current month, so the age is 23.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birthday in the future would give a negative age, so the result is clamped to 0.
        return Math.max(age, 0);
    }

    public static String getConstellation(long birthday) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(birthday);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is 0-based. March is 2 with edge 21, so day 20 gives index 2 (双鱼座) and
        // day 21 gives index 3 (白羊座).
        return day < CONSTELLATION_EDGE[month] ? CONSTELLATIONS[month] : CONSTELLATIONS[month + 1];
    }

    public static boolean isBirthdayToday(long birthday) {
        // Only month and day are compared, each formatted in the default zone unless the value is
        // under one day.
        return birthday > 0 && formatTime(birthday, "MM-dd").equals(formatTime(now(), "MM-dd"));
    }

    /** 生日页背景图序号（1 到 3），每年轮换一张。 */
    public static int getBirthdayImageIndex() {
        // The year modulo 3 plus 1 cycles 1, 2, 3; a year divisible by 3 gives 1.
        return getYear(now()) % 3 + 1;
    }

    // ---------- 请求 ----------

    /** 请求失败（非接口返回的错误）时给用户看的文字。 */
    public static String getRequestErrorText() {
        return AppCommonUtils.getString2(R.string.request_failed_local_desc);
    }
}
