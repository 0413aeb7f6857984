package photopicker;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.brarito.guigui.chat.activity.ChatLocalPicListActivity;

import app.image.ImageLoader;
import photos.picker.PhotoPickerState;
import selection.SelectionManager;

/**
 * Opens the app's album (ChatLocalPicListActivity) for a result: createAlbum starts a new picking
 * session with the album's settings reset and the selection cleared, the setters fill in
 * PhotoPickerState, and start opens the album, which returns the chosen photos under
 * "keyOfEasyPhotosResult".
 */
public class PhotoPickerLauncher {

    private final Activity activity;
    private final Fragment fragment;

    private PhotoPickerLauncher(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * The album has no camera cell, so isShowCamera does not change it; useWidth makes the album
     * read each photo's width, height and orientation.
     */
    public static PhotoPickerLauncher createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageLoader imageLoader) {
        newSession(useWidth, imageLoader);
        return new PhotoPickerLauncher(activity, null);
    }

    public static PhotoPickerLauncher createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageLoader imageLoader) {
        newSession(useWidth, imageLoader);
        return new PhotoPickerLauncher(null, fragment);
    }

    private static void newSession(boolean useWidth, ImageLoader imageLoader) {
        SelectionManager.clear();
        PhotoPickerState.reset();
        PhotoPickerState.listener = imageLoader;
        PhotoPickerState.isCompressed = useWidth;
    }

    /**
     * How many photos can be chosen.
     */
    public PhotoPickerLauncher setCount(int count) {
        PhotoPickerState.minCount = count;
        return this;
    }

    /**
     * Whether GIFs play and carry their label in the album.
     */
    public PhotoPickerLauncher setGif(boolean showGif) {
        PhotoPickerState.isFinished = showGif;
        return this;
    }

    /**
     * Whether the album offers its puzzle menu; PhotoPickerState keeps this switch in isShowGif,
     * which a new session turns on.
     */
    public PhotoPickerLauncher setPuzzleMenu(boolean showPuzzleMenu) {
        PhotoPickerState.isShowGif = showPuzzleMenu;
        return this;
    }

    /**
     * showBottom shows the album's bottom bar (and the preview's).
     */
    public void start(int requestCode, boolean showBottom) {
        if (fragment != null) {
            ChatLocalPicListActivity.startFromSupportFragment(fragment, requestCode, showBottom);
        } else {
            ChatLocalPicListActivity.startForResult(activity, requestCode, showBottom);
        }
    }
}
