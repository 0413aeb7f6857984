package selection;

import com.brarito.guigui.photos.album.entity.Photo;

import java.util.ArrayList;

import photos.picker.PhotoPickerState;

/**
 * The photos and videos picked in the current picker session, in the order they were picked.
 * Adding answers 0, or -1 when the image limit (PhotoPickerState.sortOrder) is reached and -2 when
 * the video limit (PhotoPickerState.pageIndex) is; a limit of 0 sets none.
 */
public class SelectionManager {

    public static final int SUCCESS = 0;
    public static final int IMAGE_LIMIT = -1;
    public static final int VIDEO_LIMIT = -2;

    public static final ArrayList<Photo> selectedPhotos = new ArrayList<>();

    private SelectionManager() {
    }

    public static int addPhoto(Photo photo) {
        boolean video = isVideo(photo);
        int limit = video ? PhotoPickerState.pageIndex : PhotoPickerState.sortOrder;
        if (limit > 0 && countOfKind(video) >= limit) {
            return video ? VIDEO_LIMIT : IMAGE_LIMIT;
        }
        photo.selected = true;
        selectedPhotos.add(photo);
        return SUCCESS;
    }

    public static int add(Photo photo) {
        return addPhoto(photo);
    }

    public static int tryAddPhoto(Photo photo) {
        return addPhoto(photo);
    }

    public static void removePhoto(Photo photo) {
        photo.selected = false;
        selectedPhotos.remove(photo);
    }

    public static void remove(Photo photo) {
        removePhoto(photo);
    }

    public static void removeAt(int index) {
        removePhoto(selectedPhotos.get(index));
    }

    public static void clear() {
        for (Photo photo : selectedPhotos) {
            photo.selected = false;
        }
        selectedPhotos.clear();
    }

    public static void clearSelection() {
        clear();
    }

    public static int getSelectedCount() {
        return selectedPhotos.size();
    }

    public static int count() {
        return getSelectedCount();
    }

    public static boolean isEmpty() {
        return selectedPhotos.isEmpty();
    }

    public static String getSelectedPath(int index) {
        return selectedPhotos.get(index).path;
    }

    public static String getMimeType(int index) {
        return selectedPhotos.get(index).type;
    }

    public static String getSelectedType(int index) {
        return getMimeType(index);
    }

    /**
     * The photo's place in the selection counted from 1, or "0" when it is not selected.
     */
    public static String getSelectedNumber(Photo photo) {
        return String.valueOf(selectedPhotos.indexOf(photo) + 1);
    }

    /**
     * Marks every picked photo with the "original" choice before the selection is handed back.
     */
    public static void prepareResult() {
        for (Photo photo : selectedPhotos) {
            photo.selectedOriginal = PhotoPickerState.isMultiSelect;
        }
    }

    private static boolean isVideo(Photo photo) {
        return photo.type != null && photo.type.contains("video");
    }

    private static int countOfKind(boolean video) {
        int count = 0;
        for (Photo photo : selectedPhotos) {
            if (isVideo(photo) == video) {
                count++;
            }
        }
        return count;
    }
}
