package app.sign;

import java.security.SecureRandom;

/**
 * The "_nonce" request parameter: 16 random hexadecimal characters, new for every request.
 */
public final class NonceGenerator {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private NonceGenerator() {
    }

    public static String generate() {
        char[] nonce = new char[16];
        for (int i = 0; i < nonce.length; i++) {
            nonce[i] = HEX[RANDOM.nextInt(HEX.length)];
        }
        return new String(nonce);
    }
}
