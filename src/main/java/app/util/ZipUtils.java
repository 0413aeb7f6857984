/*
 * Extracts every entry of a zip archive into a destination directory, copying each file in 4 KB
 * chunks. Entry names are decoded as GBK on API 24 and above and as ZipFile's default UTF-8 below
 * that. If the archive can't be opened, the call ends at once; a failure on one entry is printed
 * and the loop moves on to the next, so the output can be partial with no error returned to the
 * caller.
 */
package app.util;

import android.os.Build;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/*
 * 解压
 * */
public class ZipUtils {

    public static final String TAG = "ZipUtils_";
    public static final int BUFFER_SIZE = 4096;

    /**
     * 关闭IO
     */
    public static void closeIO(Closeable closeable) {
        // Null is accepted so the finally blocks can close streams that were never opened; close
        // errors are printed, not thrown.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void unzipFile(String zipFile, String dstDirPath) {
        ZipFile zip = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NoopInitUtils.init();
                // The charset-taking ZipFile constructor exists only from API 24, hence the
                // version split.
                zip = ZipFileFactory.openZipFile(zipFile, Charset.forName("gbk"));

            } else {
                zip = new ZipFile(zipFile);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        File target = new File(dstDirPath);
        if (!target.exists()) {
            // mkdir creates only the last level, so the parent of dstDirPath must already exist;
            // files inside still get their own parents from mkdirs below.
            target.mkdir();
        }

        Enumeration<? extends ZipEntry> entriesEnum = zip.entries();
        while (entriesEnum.hasMoreElements()) {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                ZipEntry entry = entriesEnum.nextElement();
                String entryName = entry.getName();
                // Any name containing ".." or ":" is skipped whole, so even "a..b.txt" is left
                // out.
                if (entryName.contains("..") || entryName.contains(":") || entryName.contains("../")) {
                    // 防止路径遍历攻击
                    LogUtils2.log(TAG, "Skipping suspicious entry: " + entryName);
                    continue;
                }
                if (entry.isDirectory()) {
                    // 如果是文件夹，先创建
                    String name = entry.getName();
                    // Directory entry names end in "/", which is dropped here, so "img/" becomes
                    // "img" before mkdirs creates it and any missing parents.
                    name = name.substring(0, name.length() - 1);
                    new File(dstDirPath + File.separator + name).mkdirs();
                } else {
                    String zipEntryName = entry.getName();
                    String extractFileName = dstDirPath + File.separator + zipEntryName;
                    File dstFile = new File(extractFileName);
                    // Parent folders are created here because a file entry may come before its
                    // directory entry or have none at all.
                    dstFile.getParentFile().mkdirs();
                    dstFile.createNewFile();

                    // 复制文件
                    inputStream = zip.getInputStream(entry);
                    // FileOutputStream truncates an existing file, so extracting again overwrites
                    // earlier output.
                    outputStream = new FileOutputStream(dstFile);
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int len = 0;
                    while ((len = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }
                    outputStream.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeIO(inputStream);
                closeIO(outputStream);
            }
        }
        // The archive is closed only after the loop, because every entry stream reads from it.
        try {
            zip.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
