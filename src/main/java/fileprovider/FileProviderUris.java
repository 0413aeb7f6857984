package fileprovider;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Uris for the app's own files that other apps (camera, cropper, gallery loaders) may open: a
 * content uri through the app's FileProvider on Android 7 and later, a file uri before that.
 */
public final class FileProviderUris {
    public static final String AUTHORITY = "com.dcdf.lingyi.provider";

    private FileProviderUris() {
    }

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }

    public static Uri getUriForPath(Context context, String path) {
        return getUriForFile(context, new File(path));
    }
}
