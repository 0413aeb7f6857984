/*
 * Downloads an image from a URL on a background thread and saves it as a JPEG in the shared
 * Pictures/AppImages folder, reporting success as a Boolean to a callback. saveImageFromUrl starts
 * the thread, and downloadAndSave fetches and decodes the bitmap. On API 29 and above the save
 * goes through MediaStore; below that it writes a file directly and sends a media-scan broadcast.
 * Each saved file is named after the current time in milliseconds.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ImageSaver {

    public static final ImageSaver INSTANCE = new ImageSaver();

    /**
     * Returns at once; the callback later runs on the new thread, not the main thread, so UI work
     * inside it must be posted. Each call builds its own OkHttpClient.
     */
    public final void saveImageFromUrl(Context context, String imageUrl, Function1<? super Boolean, Unit> callback) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(imageUrl).build();
        new Thread(() -> downloadAndSave(okHttpClient, request, callback, context)).start();
    }

    public final boolean saveToPictures(Context context, Bitmap bitmap) {
        // The result of mkdirs is not checked, so a directory that cannot be made shows up as an
        // IOException when the file is opened.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AppImages");
        if (!file.exists()) {
            file.mkdirs();
        }
        // Millisecond timestamp name, image_<millis>.jpg; two saves in the same millisecond get
        // the same name.
        String str = "image_" + System.currentTimeMillis() + ".jpg";
        File file2 = new File(file, str);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                // Quality 100 is the highest JPEG setting; closeFinally closes the stream and, on
                // failure, keeps the original throwable before rethrowing it.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            // Asks the media scanner to index the new file so gallery apps can list it.
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file2)));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @RequiresApi(29)
    public final boolean saveToMediaStore(Context context, Bitmap bitmap) throws FileNotFoundException {
        String str = "image_" + System.currentTimeMillis() + ".jpg";
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", str);
        contentValues.put("mime_type", "image/jpeg");
        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/AppImages");
        // The entry stays pending until the image has been written
        contentValues.put("is_pending", (Integer) 1);
        ContentResolver contentResolver = context.getContentResolver();
        Uri uriInsert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (uriInsert == null) {
            return false;
        }
        OutputStream outputStreamOpenOutputStream = contentResolver.openOutputStream(uriInsert);
        if (outputStreamOpenOutputStream != null) {
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStreamOpenOutputStream);
            } catch (Throwable th) {
                CloseableKt.closeFinally(outputStreamOpenOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(outputStreamOpenOutputStream, null);
        }
        contentValues.clear();
        contentValues.put("is_pending", (Integer) 0);
        contentResolver.update(uriInsert, contentValues, null, null);
        return true;
    }

    /**
     * Runs on the worker thread. A non-2xx response or a body that does not decode to a bitmap
     * yields false. An IOException, including a FileNotFoundException from saveToMediaStore, is
     * caught and also reported as false. try-with-resources closes the response in every case.
     */
    public static final void downloadAndSave(OkHttpClient okHttpClient, Request request, Function1<? super Boolean, Unit> function1, Context context) {
        try (Response responseExecute = okHttpClient.newCall(request).execute()) {
            if (!responseExecute.isSuccessful()) {
                function1.invoke(Boolean.FALSE);
                return;
            }
            ResponseBody body = responseExecute.body();
            Bitmap bitmapDecodeStream = BitmapFactory.decodeStream(body != null ? body.byteStream() : null);
            function1.invoke(Boolean.valueOf(bitmapDecodeStream != null ? Build.VERSION.SDK_INT >= 29 ? INSTANCE.saveToMediaStore(context, bitmapDecodeStream) : INSTANCE.saveToPictures(context, bitmapDecodeStream) : false));
        } catch (IOException e) {
            e.printStackTrace();
            function1.invoke(Boolean.FALSE);
        }
    }
}
