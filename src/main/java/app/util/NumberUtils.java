/*
 * Turns numbers into display strings, using BigDecimal built from the double's decimal form.
 * formatNumber abbreviates values of ten thousand or more with 万 and one hundred million or more
 * with 亿, truncating to two decimals; smaller values fall back to format. The String overloads
 * parse first and give the input back unchanged when it is not a number.
 */
package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化：小数位、四舍五入，以及大数按"万"/"亿"缩写（积分、价格、财富值等）。
 */
public final class NumberUtils {

    private static final double WAN = 10000d;
    private static final double YI = 100000000d;

    private NumberUtils() {
    }

    /** 四舍五入到 scale 位小数。 */
    public static double round(Number value, int scale) {
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 2.675 at scale 2
        // rounds half-up to 2.68.
        return BigDecimal.valueOf(value.doubleValue()).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** 最多 scale 位小数，去掉末尾的 0，不分组：12.50 -> "12.5"。 */
    public static String format(Number value, int scale) {
        BigDecimal d = BigDecimal.valueOf(value.doubleValue()).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros();
        // stripTrailingZeros can leave a negative scale, e.g. 1200 becomes 1.2E+3. Setting the
        // scale back to 0 makes it print as "1200".
        return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
    }

    /** 固定 scale 位小数：6 -> "6.00"（scale 为 2 时）。 */
    public static String formatDecimal(Number value, int scale) {
        return BigDecimal.valueOf(value.doubleValue()).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** 不足一万原样（scale 位小数），一万以上按"万"、一亿以上按"亿"缩写，保留两位小数并舍去多余部分。 */
    public static String formatNumber(Number value, int scale) {
        double v = value.doubleValue();
        if (Math.abs(v) >= YI) {
            // The quotient is truncated, not rounded: 123456789 gives 1.23456789, which prints as
            // "1.23亿". Likewise 15000 gives "1.5万", and magnitude is tested with abs so negatives
            // abbreviate too.
            return BigDecimal.valueOf(v / YI).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "亿";
        }
        if (Math.abs(v) >= WAN) {
            return BigDecimal.valueOf(v / WAN).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
        }
        return format(v, scale);
    }

    public static String formatNum(Number value, int scale) { return formatNumber(value, scale); }
    public static String formatCount(Number count) { return formatNumber(count, 0); }

    /** 字符串形式的数字；keepDecimal 为 false 时不足一万的部分取整。不是数字时原样返回。 */
    public static String formatNumber(String value, boolean keepDecimal) {
        try {
            // keepDecimal only affects values under ten thousand (scale 2 or 0). Abbreviated
            // values always keep up to two decimals.
            return formatNumber(Double.parseDouble(value), keepDecimal ? 2 : 0);
        } catch (NumberFormatException | NullPointerException e) {
            // A null string makes parseDouble throw NullPointerException, so null is returned as
            // is.
            return value;
        }
    }

    public static String formatScore(String value, boolean keepDecimal) { return formatNumber(value, keepDecimal); }
}
