/*
 * Exposes static encrypt and decrypt helpers that forward unchanged to one of two cipher classes:
 * unprefixed methods use StandardCipher and alt-prefixed ones use AltCipher. The ByKey variants
 * take a KeyHolder and pass its getKey() bytes, while the others take raw key bytes. Byte-array
 * methods also pass an IV; string methods take none. No state is kept, so calls can come in any
 * order.
 */
package security;

import crypto.AltCipher;
import crypto.StandardCipher;

/**
 * Static wrappers around the two cipher implementations
 */
public class CipherFacade {
    
    /**
     * The KeyHolder must be non-null here and in every ByKey method, since getKey() is called on
     * it directly.
     */
    public static byte[] encryptBytesByKey(byte[] src, KeyHolder key, byte[] iv) {
        return StandardCipher.encryptBytes(src, key.getKey(), iv);
    }

    public static String encryptStringByKey(String src, KeyHolder key) {
        return StandardCipher.encryptString(src, key.getKey());
    }

    public static String encryptString(String src, byte[] key) {
        return StandardCipher.encryptString(src, key);
    }

    public static byte[] encryptBytes(byte[] src, byte[] key, byte[] iv) {
        return StandardCipher.encryptBytes(src, key, iv);
    }

    /**
     * Pairs with altDecryptBytesByKey, which routes to the same AltCipher class; mixing an alt
     * method with an unprefixed one sends the two halves through different classes.
     */
    public static byte[] altEncryptBytesByKey(byte[] src, KeyHolder key, byte[] iv) {
        return AltCipher.encryptBytes(src, key.getKey(), iv);
    }

    public static byte[] altEncryptBytes(byte[] src, byte[] key, byte[] iv) {
        return AltCipher.encryptBytes(src, key, iv);
    }

    public static String altEncryptStringByKey(String src, KeyHolder key) {
        return AltCipher.encryptString(src, key.getKey());
    }


    public static String altEncryptString(String src, byte[] key) {
        return AltCipher.encryptString(src, key);
    }

    /*************************
     * For decryption
     *************************/

    public static String decryptStringByKey(String src, KeyHolder key) {
        // Each decrypt method reaches the same cipher class and key form as its encrypt
        // counterpart of the same name shape.
        return StandardCipher.decryptString(src, key.getKey());
    }

    public static String decryptString(String src, byte[] key) {
        return StandardCipher.decryptString(src, key);
    }

    public static byte[] decryptBytesByKey(byte[] src, KeyHolder key, byte[] iv) {
        return StandardCipher.decryptBytes(src, key.getKey(), iv);
    }

    public static byte[] decryptBytes(byte[] src, byte[] key, byte[] iv) {
        return StandardCipher.decryptBytes(src, key, iv);
    }

    public static byte[] altDecryptBytesByKey(byte[] src, KeyHolder key, byte[] iv) {
        return AltCipher.decryptBytes(src, key.getKey(), iv);
    }

    public static byte[] altDecryptBytes(byte[] src, byte[] key, byte[] iv) {
        return AltCipher.decryptBytes(src, key, iv);
    }

    public static String altDecryptStringByKey(String src, KeyHolder key) {
        return AltCipher.decryptString(src, key.getKey());
    }

    public static String altDecryptString(String src, byte[] key) {
        return AltCipher.decryptString(src, key);
    }
}
