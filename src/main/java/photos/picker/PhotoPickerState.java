/*
 * Holds picker settings and the current selection as static fields shared across the process.
 * Every screen that reads them sees the same values until reset restores the defaults. Helper
 * methods answer whether the picker is in single-select mode, whether a MIME type matches
 * allowedTypes, and whether only video is allowed.
 */
package photos.picker;

import com.brarito.guigui.photos.album.entity.Photo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

public class PhotoPickerState {
    public static int photoCount = 1;
    public static final int MODE_IMAGE = 0;
    public static final int MODE_VIDEO = 1;
    public static int maxCount = 1;
    public static boolean isCompressed ;
    public static long maxDuration = 1;
    public static int minCount = 1;
    /**
     * reset clears this list in place, so any reference held elsewhere also sees it emptied.
     */
    public static ArrayList<Photo> selectedPhotos = new ArrayList<>();
    public static boolean isPreviewing = false;
    public static boolean isCropping = false;
    public static String cropRatio = "";
    public static boolean isMultiSelect = false;
    public static String sourcePath = null;
    /**
     * The value 1 means single selection, as isSingleSelectMode checks.
     */
    public static int selectMode = 1;
    public static boolean isShowCamera = false;
    public static boolean isShowGif = true;
    /**
     * reset replaces this with a new list instead of clearing it, so a reference taken earlier
     * keeps its old entries.
     */
    public static List<String> allowedTypes = new ArrayList<>();
    public static boolean isFinished = false;
    public static boolean isLoading = false;
    public static boolean isSortByDate = true;
    public static long startTime = 0;
    public static long endTime = Long.MAX_VALUE;
    public static ImageLoader listener = null;
    public static boolean isRecording = false;
    public static boolean isPaused = false;
    public static int pageIndex = 0;
    public static int sortOrder = 0;

    // 重置字段
    public static void reset() {
        photoCount = 1;
        maxCount = 1;
        maxDuration = 1;
        minCount = 1;
        selectedPhotos.clear();
        isPreviewing = false;
        isCropping = false;
        cropRatio = "";
        isMultiSelect = false;
        selectMode = 1;
        isShowCamera = false;
        isShowGif = true;
        allowedTypes = new ArrayList<>();
        isFinished = false;
        isLoading = false;
        isSortByDate = true;
        startTime = 0;
        endTime = Long.MAX_VALUE;
        isRecording = false;
        isPaused = false;
        pageIndex = 0;
        sortOrder = 0;
    }

    // 判断是否是单选模式
    public static boolean isSingleSelectMode() {
        return selectMode == 1;
    }

    // 判断是否是允许的媒体类型
    public static boolean isTypeAllowed(String mimeType) {
        // Only the MIME type is lowercased, and each entry is matched as a substring. For example,
        // video matches video/mp4. An empty allowedTypes accepts nothing, and a null mimeType
        // throws NullPointerException.
        String lowerCaseType = mimeType.toLowerCase();
        for (String type : allowedTypes) {
            if (lowerCaseType.contains(type)) {
                return true;
            }
        }
        return false;
    }

    // 判断是否只允许视频
    public static boolean isVideoOnly() {
        // True only when the list holds exactly one entry, equal to video.
        return allowedTypes.size() == 1 && allowedTypes.get(0).equals("video");
    }

    // 类型注解定义
    @Retention(RetentionPolicy.SOURCE)
    public @interface PickerAnnotation {
    }
}
