/*
 * Derives file names and local paths. The name helper strips the query and fragment from a path or
 * URL before taking the last segment. The path helper maps a file Uri, or one without a scheme, to
 * its path, and looks up any other Uri in the media store.
 */
package app.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.brarito.guigui.base.application.App;

/**
 * 文件路径工具。
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** 路径或 URL 的最后一段（去掉查询串与锚点），用作本地文件名。 */
    public static String getNameFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String name = path;
        int cut = name.indexOf('?');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        cut = name.indexOf('#');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        // lastIndexOf returns -1 when there is no slash, so adding 1 keeps the whole string. For
        // example, "dir/img.png?v=2#top" gives "img.png".
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /** Uri 对应的本地文件路径：file 直接取路径，content 从媒体库查 _data 列，查不到返回 null。 */
    public static String getFilePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor even on the early return. A query that throws is
        // logged and falls through to return null.
        try (Cursor cursor = App.appContext.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            LogUtils2.e("FileUtils", e);
        }
        return null;
    }
}
