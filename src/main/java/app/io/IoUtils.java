/*
 * Holds the charset shared by text file reads and writes, and the private constructor blocks
 * instances.
 */
package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * 读写文本文件共用的常量。
 */
public final class IoUtils {

    /** 行读取用的编码：UTF-8，换行字节不会出现在多字节字符中间。 */
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private IoUtils() {
    }
}
