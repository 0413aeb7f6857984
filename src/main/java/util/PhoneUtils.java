/*
 * Masks phone numbers for display.
 */
package util;

import android.text.TextUtils;

/**
 * 手机号显示。
 */
public final class PhoneUtils {

    public static final PhoneUtils INSTANCE = new PhoneUtils();

    private PhoneUtils() {
    }

    /** 隐去中间四位：13812345678 -> 138****5678；不足 7 位原样返回。 */
    public String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        // Four digits are hidden near the middle: an 8-digit number gives start 2, so 12345678
        // becomes 12****78.
        int start = (phone.length() - 4) / 2;
        return phone.substring(0, start) + "****" + phone.substring(start + 4);
    }
}
