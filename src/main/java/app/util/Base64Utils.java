package app.util;

import android.util.Base64;

/**
 * Base64 text for the AES keys and cipher text of AesUtil, on one line with no wrapping.
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
