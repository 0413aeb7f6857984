package album;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.photos.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

import app.photos.album.AlbumItem;
import app.photos.album.AlbumList;
import photos.picker.PhotoPickerState;

/**
 * Reads the device's pictures (or videos, in video-only mode) from the media store on a worker
 * thread, newest first, into album: the first album holds every item, then one album per folder.
 * The callback runs on the worker thread once the read ends; release stops a read in progress.
 */
public final class AlbumLoader {

    public interface AlbumLoadCallback {
        void onLoadFinished();
    }

    private static AlbumLoader instance;

    public final AlbumList album = new AlbumList();
    private volatile boolean running;

    private AlbumLoader() {
    }

    public static synchronized AlbumLoader getInstance() {
        if (instance == null) {
            instance = new AlbumLoader();
        }
        return instance;
    }

    public void load(Context context, AlbumLoadCallback callback) {
        Context appContext = context.getApplicationContext();
        String allAlbumName = getAllAlbumName(context);
        running = true;
        new Thread(() -> {
            query(appContext, allAlbumName);
            if (running && callback != null) {
                callback.onLoadFinished();
            }
        }).start();
    }

    /**
     * Column order is fixed: id, path, name, date, MIME type, size, folder name, then width,
     * height and orientation.
     */
    public String[] getProjection() {
        return new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.ORIENTATION};
    }

    private synchronized void query(Context context, String allAlbumName) {
        album.clear();
        boolean videoOnly = PhotoPickerState.isVideoOnly();
        Uri uri = videoOnly ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = getProjection();
        if (videoOnly) {
            // Videos have no orientation column; the duration takes its place.
            projection[projection.length - 1] = MediaStore.Video.Media.DURATION;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (running && cursor.moveToNext()) {
                String path = cursor.getString(1);
                String type = cursor.getString(4);
                long size = cursor.getLong(5);
                if (TextUtils.isEmpty(path) || size <= 0) {
                    continue;
                }
                if (!PhotoPickerState.isShowGif && type != null && type.toLowerCase().contains("gif")) {
                    continue;
                }
                int width = cursor.getInt(7);
                int height = cursor.getInt(8);
                int orientation = videoOnly ? 0 : cursor.getInt(9);
                long duration = videoOnly ? cursor.getLong(9) : 0;
                if (orientation == 90 || orientation == 270) {
                    int swap = width;
                    width = height;
                    height = swap;
                }
                Photo photo = new Photo(cursor.getString(2), path, cursor.getLong(3), width, height,
                        orientation, size, duration, type);
                if (album.isEmpty()) {
                    album.addAlbum(allAlbumName, "", path);
                }
                album.getAlbumByName(allAlbumName).addPhoto(photo);
                File folder = new File(path).getParentFile();
                String folderName = cursor.getString(6);
                if (folder != null && !TextUtils.isEmpty(folderName)) {
                    album.addAlbum(folderName, folder.getAbsolutePath(), path);
                    album.getAlbumByName(folderName).addPhoto(photo);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Name of the first album, the one that holds every item.
     */
    public String getAllAlbumName(Context context) {
        return context.getString(PhotoPickerState.isVideoOnly()
                ? R.string.selector_folder_video_easy_photos : R.string.selector_folder_all_easy_photos);
    }

    public ArrayList<AlbumItem> getAlbumItems() {
        return album.albumItems;
    }

    public ArrayList<Photo> getAlbumPhotos(int albumIndex) {
        return album.getAlbumAt(albumIndex).photos;
    }

    /**
     * Stops a read in progress; safe to call more than once.
     */
    public void release() {
        running = false;
    }
}
