/*
 * Computes MD5 digests of a file's contents or of a string and returns them as lowercase hex, 32
 * characters long when a digest is made. Both methods return an empty string for null or unusable
 * input and when digesting fails, printing the error instead of throwing.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/*
 * MD5摘要计算
 * */
public class Md5Utils {


    public static String getFileMd5(File file){
        // A null file, a directory or a missing path yields the empty string without opening
        // anything.
        if (file == null || !file.isFile() || !file.exists()) {
            return "";
        }

        FileInputStream fis = null;
        String md5value = "";
        // Reading in 8 KB chunks hashes large files without loading them whole into memory.
        byte buffer[] = new byte[8192];
        int len;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");

            fis = new FileInputStream(file);
            while ((len = fis.read(buffer)) != -1) {
                md5.update(buffer, 0, len);
            }

            byte[] bytes = md5.digest();
            for (byte b : bytes) {
                // Masking with 0xFF keeps the byte unsigned, so byte -1 gives "ff" rather than
                // "ffffffff"; one-digit values get a leading zero, so 0x0a becomes "0a".
                String str = Integer.toHexString(b & 0xFF);
                if (str.length() == 1) {
                    str = "0" + str;
                }
                md5value += str;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != fis){
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return md5value;
    }

    public static String getStringMd5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        String md5 = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, which is UTF-8 on Android, so the digest
            // matches the UTF-8 bytes of the string.
            byte bytes[] = md.digest(str.getBytes());

            for (byte aByte : bytes) {
                String temp = Integer.toHexString(0xFF & aByte);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                md5 += temp;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return md5;
    }

}
