/*
 * Wraps the JCE AES cipher for string data. Keys travel as Base64 text made by generateKey and are
 * turned back into key objects by toSecretKey. Ciphertext is returned as Base64, and plaintext
 * bytes use the charset name the caller supplies. Encrypt and decrypt each come in two forms, one
 * taking a Base64 key string and one taking a SecretKey. Errors raised inside their try blocks are
 * logged through LogUtils2 and reported as a null return.
 */
package app.util;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;


/**
 * 工具包：AES - 对称加密
 */
public class AesUtil {
    /**
     * 此变量为计算加密解密所使用的算法
     */
    public static final String ALGORITHM = "AES";                                    // 加密算法名称 AES
    /**
     * A 128-bit size means generated keys are 16 bytes long before Base64 encoding.
     */
    public static final int KEY_SIZE_BITS = 128;                                     // 密钥长度

    /**
     * 生成 128 位 AES 密钥，以 Base64 字符串返回
     */
    public static String generateKeyString() throws Exception {
        // Same result as generateKey, under a second name.
        return generateKey();
    }

    /**
     * 生成 128 位 AES 密钥，以 Base64 字符串返回
     */
    public static String generateKey() throws Exception {
        KeyGenerator kg = KeyGenerator.getInstance(ALGORITHM);
        kg.init(KEY_SIZE_BITS);
        SecretKey key = kg.generateKey();
        String encode = Base64Utils.encode(key.getEncoded());
        return encode;
    }

    /**
     * 将 Base64 编码的密钥转换成 SecretKey
     *
     */
    public static SecretKey toSecretKey(String hexStrings) {
        byte[] keyBytes = Base64Utils.decode(hexStrings);
        // SecretKeySpec takes the decoded bytes as they are; their length is only checked when a
        // cipher is initialised with them, where AES accepts 16, 24 or 32 bytes.
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, ALGORITHM);

        return secretKeySpec;
    }

    /**
     * 加密
     *
     * @param secretKey Base64 编码的密钥
     */
    public static String encryptWithBase64Key(String secretKey, String data, String encoding) {
        // The key is decoded before the try, so an exception from key decoding reaches the caller
        // instead of becoming a null result.
        SecretKey secKey = toSecretKey(secretKey);
        try {
            // Encryption and decryption both ask for the bare name AES, so they get the same
            // provider default mode and padding and can round-trip with each other.
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secKey);
            // The charset name is resolved here. An unknown name throws
            // UnsupportedEncodingException, which the catch turns into null; a null data string
            // ends the same way.
            byte[] result = cipher.doFinal(data.getBytes(encoding));
            return Base64Utils.encode(result);//通过Base64转码返回
        } catch (Exception e) {
            LogUtils2.error("加密异常:" + e.getMessage());
        }
        return null;
    }

    /**
     * Same steps as encryptWithBase64Key, but the caller supplies a ready key object, so no key
     * decoding happens on each call.
     */
    public static String encrypt(SecretKey secretKey, String data, String encoding) {
        try {
            Cipher cipher = Cipher.getInstance(AesUtil.ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] result = cipher.doFinal(data.getBytes(encoding));
            return Base64Utils.encode(result);//通过Base64转码返回
        } catch (Exception e) {
            LogUtils2.error("加密异常:" + e.getMessage());
        }
        return null;
    }

    /**
     * 解密
     */
    public static String decryptWithBase64Key(String secretKey, String content, String encoding) {
        SecretKey sKey = toSecretKey(secretKey);
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, sKey);
            // The content is Base64-decoded before decryption, which mirrors the encoding step in
            // the encrypt methods; it must come from them under the same key.
            byte[] result = cipher.doFinal(Base64Utils.decode(content));
            return new String(result, encoding); // 明文
        } catch (Exception e) {
            LogUtils2.error("加密异常:" + e.getMessage());
        }
        return null;
    }

    /**
     * Same steps as decryptWithBase64Key, but with a ready key object.
     */
    public static String decrypt(SecretKey secretKey, String content, String encoding) {
        try {
            Cipher cipher = Cipher.getInstance(AesUtil.ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] result = cipher.doFinal(Base64Utils.decode(content));
            return new String(result, encoding); // 明文
        } catch (Exception e) {
            LogUtils2.error("加密异常:" + e.getMessage());
        }
        return null;
    }
}
