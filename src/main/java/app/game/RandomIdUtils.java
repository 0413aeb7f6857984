/*
 * Produces short ids by hashing text with MD5 and keeping eight hex digits. generateId applies
 * this to a random UUID string.
 */
package app.game;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class RandomIdUtils {
    public static String generateId() {
        String uniqueID = UUID.randomUUID().toString();
        uniqueID = toShortMd5(uniqueID);
        return uniqueID;
    }

    public static String toShortMd5(String text) {
        byte[] bytes;
        try {
            MessageDigest digest = MessageDigest.getInstance("md5");
            bytes = digest.digest(text.getBytes());
        } catch (NoSuchAlgorithmException e) {
            return text;
        }
        String top = new BigInteger(1, bytes).toString(16);
        // Pad with leading zeros until the hex form has 32 digits
        while (top.length() < 32) {
            top = String.format("0%s", top);
        }
        // Returns the hex digits at indexes 8 through 15 of the 32. If MD5 is unavailable, the
        // input text comes back unchanged instead.
        return top.substring(8, 16);
    }
}
