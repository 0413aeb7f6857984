/*
 * Saves bitmaps and files into the device's shared media collections and provides small file
 * helpers. Gallery saves branch on the SDK level. From Android R on, a row is inserted into
 * MediaStore with a RELATIVE_PATH under DCIM, the bytes are streamed through the returned Uri, and
 * the row is deleted if writing fails. Below R, a real file path is registered through the DATA
 * column and a media-scanner broadcast follows. On R and later, saveFileToGallery sends non-mp4
 * files through saveScaledImage, which decodes a screen-bounded bitmap and hands it to
 * saveBitmapToGallery. Most methods report failure by returning false or null.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;


public class MediaFileUtils {

    /**
     * Returns the result of File.delete only for a plain file. For a directory it recurses into
     * each child, ignores their results and returns true. It also returns true for a missing path.
     */
    public static boolean deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                return file.delete();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                // listFiles gives null when the directory cannot be read, and that case is treated
                // as nothing to delete.
                if (files == null) {
                    return true;
                }
                for (File f : files) {
                    deleteRecursively(f);
                }
            }
        }
        return true;
    }

    /**
     * A path that makes File or exists() throw, such as a null path, is reported as missing
     * instead of propagating the exception.
     */
    public static boolean fileExists(String path) {
        boolean result = false;
        try {
            File file = new File(path);
            result = file.exists();
        } catch (Exception e) {
            return false;
        }
        if (result == false) {
            return false;
        }
        return true;
    }

    public static String escapeUnicode(String str) {
        try {
            StringBuilder output = new StringBuilder();
            int len = str.length();
            for (int i = 0; i < len; i++) {
                char c = str.charAt(i);
                if (c > 0x1f && c < 0x7f) {
                    output.append(c);
                } else {
                    output.append(String.format("\\u%04x", (int) c));
                }
            }
            str = output.toString();
        } catch (Throwable ignore) {
        }
        return str;
    }

    /**
     * Reads the whole file into memory in 1 KB chunks. Returns null when the file is missing or
     * reading fails, so callers must check for null.
     */
    public static byte[] readBytes(File file) {
        FileInputStream inputStream;
        try {
            inputStream = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int len = 0;
            byte[] buf = new byte[1024];
            while((len = inputStream.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            inputStream.close();
            bos.close();
            return bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据图片名称获取本地文件路径
     *
     * @param picName picName
     * @return 本地文件的路径
     */
    public static String getPicPath(String picName) {
        // Null or empty names return an empty string, so no path to a file named only ".png" is
        // ever built.
        if (TextUtils.isEmpty(picName)) {
            return "";
        }
        // Uses the same directory and ".png" suffix that saveBitmapToFile writes with, so this
        // locates the files it saved.
        return new File(PathUtils.picturesDir(), picName + ".png").getPath();
    }

    /**
     * 压缩bitmap并且保存到本地
     * @param bmp bitmap
     * @param picName picName
     * @return 保存的文件，失败时为null
     */
    public static File saveBitmapToFile(Bitmap bmp, String picName) {
        File f1 = new File(PathUtils.picturesDir());
        if (!f1.exists()) {
            // mkdir creates only the last path segment. If a parent is missing, the later
            // createNewFile throws and the method ends in null.
            f1.mkdir();
        }
        String fileName =  picName + ".png";
        File f = new File(f1, fileName);
        f.deleteOnExit();
        try {
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            // PNG is lossless, so the quality value 50 does not reduce the image.
            bmp.compress(Bitmap.CompressFormat.PNG, 50, fOut);
            fOut.flush();
            fOut.close();
            // Returns the written file so that callers such as saveImageLegacy can register its
            // absolute path.
            return f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean saveBitmapToGallery(final Bitmap image, String picName) {
        boolean isSuccess;
        // Build.VERSION_CODES.R is API 30. From there on the scoped MediaStore path is used;
        // otherwise a file is written and registered by path.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            isSuccess = saveImageScoped(image, picName);
        } else {
            isSuccess = saveImageLegacy(image, picName);
        }

        return isSuccess;
    }

    public static boolean saveFileToGallery(File file,String fileName) {
        boolean isSuccess;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The extension test is case-insensitive, so "CLIP.MP4" also goes to the video
            // collection; any other name is treated as an image.
            if (fileName.toLowerCase().endsWith(".mp4")) {
                isSuccess = saveVideoScoped(file, fileName);
            } else {
                // Images are re-decoded at a size bounded by the screen and then passed to
                // saveBitmapToGallery, which on this SDK level stores them as JPEG through
                // saveImageScoped.
                isSuccess = saveScaledImage(file,fileName);
            }
        } else {
            // Below R, both videos and images are registered in place by absolute path, and no
            // bytes are copied.
            isSuccess = insertFileLegacy(file, fileName);
        }
        return isSuccess;
    }

    private static boolean saveVideoScoped(File file, String fileName) {
        // The album is DCIM followed by a folder named from an app string resource, the same
        // RELATIVE_PATH form that saveImageScoped uses.
        String parentDir = Environment.DIRECTORY_DCIM + File.separator + AppCommonUtils.getString2(R.string.gongzhonghao_name);
        PathUtils.ensureDir(parentDir);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, fileName);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, parentDir);
        ContentResolver resolver = App.appContext.getContentResolver();
        Uri uri = null;
        // The source is opened before insert, so a missing file throws before any MediaStore row
        // exists and there is nothing to remove.
        try (InputStream in = new FileInputStream(file)) {
            uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // Copies the bytes in 8 KB chunks into the stream MediaStore returns for the new row.
            // Both streams close through try-with-resources.
            try (OutputStream out = resolver.openOutputStream(uri)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // A row inserted before the failure is deleted, so no empty video entry is left in the
            // gallery.
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
        }
        return false;
    }

    public static boolean saveImageLegacy(Bitmap bitmap, String picName) {
        boolean result = true;
        // The bitmap is first written as a PNG under the pictures directory, and that file's
        // absolute path becomes the DATA column of the new row.
        File f = MediaFileUtils.saveBitmapToFile(bitmap, picName);
        if (f == null) {
            return false;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.TITLE, "Camera");
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, picName);
            values.put(MediaStore.Images.ImageColumns.DATA, f.getAbsolutePath());
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
            }

            // Only OutOfMemoryError is caught here, so an exception from insert or sendBroadcast
            // reaches the caller.
            Uri newUri = App.appContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            // Asks the media scanner to pick up the new entry so that gallery apps list it.
            Intent intent =  new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,  newUri);
            App.appContext.sendBroadcast(intent);
        } catch (OutOfMemoryError o) {
            System.gc();
            o.printStackTrace();
            result = false;
        }
        return result;
    }


    public static boolean insertFileLegacy(File file, String fileName) {
        // A null file is reported as a failure before any row is built.
        if (file == null) {
            return false;
        }
        boolean result = true;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.TITLE, "Camera");
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
            }

            Uri newUri;
            // The same case-insensitive .mp4 test as in saveFileToGallery chooses between the
            // video and image collections, with a matching MIME type for each.
            if (fileName.toLowerCase().endsWith(".mp4")) {
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "video/mpeg");
                newUri = App.appContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                newUri = App.appContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }

            Intent intent =  new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,  newUri);
            App.appContext.sendBroadcast(intent);
        } catch (Exception e) {
            result = false;
        } catch (OutOfMemoryError o) {
            System.gc();
            o.printStackTrace();
            result = false;
        }
        return result;
    }

    public static boolean saveImageScoped(final Bitmap image, String picName) {
        String parentDir = Environment.DIRECTORY_DCIM + File.separator + AppCommonUtils.getString2(R.string.gongzhonghao_name);
        // 创建存放照片的内容目录
        PathUtils.ensureDir(parentDir);
        final ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.TITLE, picName);
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, picName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, parentDir);
        final ContentResolver contentResolver = App.appContext.getContentResolver();
        OutputStream fos = null;
        Uri imageUri = null;
        try {
            // insert returns the Uri of a new row under RELATIVE_PATH. The JPEG bytes, at quality
            // 80, are written into the stream opened on that Uri.
            imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            fos = contentResolver.openOutputStream(imageUri);
            image.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if(imageUri != null) {
                // On any failure after insert, the half-created row is removed.
                contentResolver.delete(imageUri, null, null);
            }
        } finally {
            // The bitmap passed in is handed to BitmapHelper.recycle on every exit path, including
            // success.
            BitmapHelper.recycle(image);
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    public static boolean saveScaledImage(File srcFile, String picName) {
        // 保存压缩图片
        BitmapFactory.Options opts = new BitmapFactory.Options();
        //只解析bitmap原始信息，比如大小
        opts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and allocates
        // no pixels.
        BitmapFactory.decodeFile(srcFile.getAbsolutePath(), opts);

        int minHeight = DensityUtils.getScreenHeight();
        int minWidth = DensityUtils.getScreenWidth();

        //缩放比
        int sample = 1;
        float hh = opts.outHeight;
        float ww = opts.outWidth;
        // A sample of 1 keeps full size when the image fits the screen in both dimensions.
        // Otherwise the shorter image side is divided by the matching screen side. A 4000x3000
        // landscape image on a 720x1280 screen gives round(3000/1280) = 2, and a 1500x4000
        // portrait image gives round(1500/720) = 2. A result of 0, as for a 1500x1000 image on a
        // 1080x2340 screen, is treated by the decoder as 1.
        if (hh > minHeight || ww > minWidth) {
            if (ww > hh) {
                sample = Math.round(hh / minHeight);
            } else {
                sample = Math.round(ww / minWidth);
            }
        }
        opts.inJustDecodeBounds = false;
        // The decoder keeps every sample-th pixel per side, so a sample of 2 yields a quarter of
        // the pixels.
        opts.inSampleSize = sample;
        Bitmap largeImage = BitmapFactory.decodeFile(srcFile.getAbsolutePath(), opts);
        return saveBitmapToGallery(largeImage, picName);
    }

    /**
     * Copies in 2 KB chunks and closes only the output file; the input stream stays open and
     * belongs to the caller. Any failure returns false and may leave a partly written destination.
     */
    public static boolean copyStreamToFile(final InputStream in, final File destination) {
        FileOutputStream out = null;
        try {
            byte[] buffer = new byte[2048];
            out = new FileOutputStream(destination);
            int count;
            // read returns -1 only at the end of the stream, so the > -1 test keeps looping on a
            // zero-byte read.
            while ((count = in.read(buffer)) > -1) {
                out.write(buffer, 0, count);
            }
        } catch (Exception e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }
}
