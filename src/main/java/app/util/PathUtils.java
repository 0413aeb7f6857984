/*
 * Resolves and creates the app's working directories; each public *Dir method picks a base
 * location, calls ensureDir and returns the path as a string. On Android 11 and later, dirPath and
 * externalDirPath both resolve inside the internal files directory. Below that, dirPath uses the
 * app-specific external files directory, while externalDirPath uses a package-named folder at the
 * shared storage root when storage is mounted. Every method reads App.instance, so the application
 * object must exist before any call.
 */
package app.util;

import android.os.Build;
import android.os.Environment;

import com.brarito.guigui.base.application.App;

import java.io.File;

/**
 * 文件路径管理工具类
 */
public class PathUtils {
    public static final String TAG_PREFIX = "PathUtils_";

    public static final String CRASH_DIR = "crash";
    public static final String HTTP_CACHE_DIR = "HttpCache";
    public static final String POST_PIC_DIR = "PostPic";
    public static final String VOICE_DIR = "voice";
    public static final String GOODS_DIR = "goods";
    public static final String LEVEL_DIR = "level";
    public static final String ATMOSPHERE_DIR = "atmosphere";
    public static final String APK_DIR = "apk";
    public static final String LOG_DIR = "YtLog";
    public static final String IDENTIFICATION_ICON_DIR = "identificationIcon";
    public static final String IDENTIFICATION_PIC_DIR = "identificationPic";
    public static final String ACTION_ICON_DIR = "actionIcon";
    public static final String TURNTABLE_PIC_DIR = "turntablePic";

    /**
     * Creates the directory together with any missing parent directories and leaves an existing
     * path untouched.
     */
    public static void ensureDir(String resultPath) {
        File file = new File(resultPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static String filesDirPath(String dirName) {
        File internalStorageDir = App.instance.getFilesDir();
        File file = new File(internalStorageDir.getAbsolutePath() + File.separator + dirName);
        return file.getAbsolutePath();
    }

    /**
     * For example, HTTP_CACHE_DIR gives <filesDir>/HttpCache on Android 11 and later. On older
     * versions it gives the external files directory named HttpCache, or the cache directory if
     * that is unavailable.
     */
    public static String dirPath(String dirName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return externalDirPath(dirName);
        } else {
            return legacyDirPath(dirName);
        }
    }

    public static String downloadsDir() {
        // On Android 11 and later this resolves to <filesDir>/Download, not the shared Downloads
        // folder.
        String resultPath = externalDirPath(Environment.DIRECTORY_DOWNLOADS);
        ensureDir(resultPath);
        return resultPath;
    }

    public static String httpCacheDir() {
        String resultPath = dirPath(HTTP_CACHE_DIR);
        ensureDir(resultPath);
        return resultPath;
    }

    public static String actionIconDir() {
        String resultPath = dirPath(ACTION_ICON_DIR);
        ensureDir(resultPath);
        return resultPath;
    }

    public static String apkDir() {
        String resultPath;
        // Chooses the base exactly as dirPath does, with the branch written out inline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            resultPath = externalDirPath(APK_DIR);
        } else {
            resultPath = legacyDirPath(APK_DIR);
        }

        ensureDir(resultPath);
        return resultPath;
    }

    public static String atmosphereDir() {
        String resultPath = dirPath(ATMOSPHERE_DIR);
        ensureDir(resultPath);
        return resultPath;
    }

    public static String crashDir() {
        String resultPath;
        // Same inline branch as apkDir, matching dirPath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            resultPath = externalDirPath(CRASH_DIR);
        } else {
            resultPath = legacyDirPath(CRASH_DIR);
        }

        ensureDir(resultPath);
        return resultPath;
    }

    public static String goodsDir() {
        String resultPath = dirPath(GOODS_DIR);
        ensureDir(resultPath);
        return resultPath;
    }

    public static String identificationPicDir() {
        String resultPath = dirPath(IDENTIFICATION_PIC_DIR);
        ensureDir(resultPath);
        return resultPath;
    }

    public static String levelDir() {
        String resultPath = dirPath(LEVEL_DIR);
        ensureDir(resultPath);
        return resultPath;
    }

    public static String picturesDir() {
        String resultPath = externalDirPath(Environment.DIRECTORY_PICTURES);
        ensureDir(resultPath);
        return resultPath;
    }

    public static String postPicDir() {
        String resultPath = dirPath(POST_PIC_DIR);
        ensureDir(resultPath);
        return resultPath;
    }

    public static String externalPicturesDir() {
        // Always goes through legacyDirPath at any API level, unlike picturesDir, which goes
        // through externalDirPath.
        String resultPath = legacyDirPath(Environment.DIRECTORY_PICTURES);;
        ensureDir(resultPath);
        return resultPath;
    }

    public static String voiceDir() {
        // Voice files always go to internal storage, whatever the API level.
        String resultPath = filesDirPath(VOICE_DIR);
        ensureDir(resultPath);
        return resultPath;
    }

    public static String externalDirPath(String dirName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 or higher: Use scoped storage, retrieve files from the app's internal storage
            File internalStorageDir = App.instance.getFilesDir();
            File file = new File(internalStorageDir.getAbsolutePath() + File.separator + dirName);
            return file.getAbsolutePath();
        } else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Before Android 11 with storage mounted, the path is <external storage root>/<package
            // name>/<dirName>.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + App.instance.getPackageName() + File.separator + dirName);
            return file.getPath();
        } else {
            // When storage is not mounted, this defers to legacyDirPath, which may in turn fall
            // back to the cache directory.
            return legacyDirPath(dirName);
        }
    }

    public static String legacyDirPath(String dirName) {
        File file = App.instance.getExternalFilesDir(dirName);
        // getExternalFilesDir returns null when shared storage is unavailable. The cache directory
        // returned then ignores dirName, so every caller shares that one folder.
        if (file == null)
            return App.instance.getCacheDir().getPath();
        return file.getPath();
    }

    public static String turntablePicDir() {
        String resultPath = dirPath(TURNTABLE_PIC_DIR);
        ensureDir(resultPath);
        return resultPath;
    }

    public static String logDir() {
        String resultPath = PathUtils.dirPath(PathUtils.LOG_DIR);
        ensureDir(resultPath);
        return resultPath;
    }
}
