/*
 * Shows a four-column grid of device photos for picking and returns the picks to the caller as an
 * activity result. initViews reads the launch extra and calls loadPhotos, which shows a loading
 * dialog while the AlbumLoader singleton loads albums, then calls initView on the UI thread to
 * fill displayPhotos from album 0. Taps open a preview screen. Its result, like the camera and
 * other results in onActivityResult, changes the shared SelectionManager state, and
 * updateDoneButton then refreshes the toolbar. finishSelection copies SelectionManager's photos
 * into resultPhotos and finishes, at most once per instance. Back press and destroy release the
 * loader.
 */
package com.brarito.guigui.moment.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import selection.SelectionManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.photos.album.entity.Photo;
import com.hjq.toast.Toaster;

import photoselect.PhotoGridAdapter;
import album.AlbumLoader;
import androidx.annotation.Nullable;
import app.binding.EasyPhotosBinding;
import dialog.LoadingDialog;
import io.reactivex.functions.Consumer;
import app.util.MediaFileUtils;
import app.media.MediaScanner;
import app.media.MediaUtils;
import photos.picker.PhotoPickerState;
import text.TextCleaner;
import app.util.AppCommonUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The adapter reports taps, selection changes and selection errors back through the
 * OnPhotoActionListener callbacks implemented below.
 */
public class PostLocalPicListActivity extends BaseActivity<EasyPhotosBinding> implements PhotoGridAdapter.OnPhotoActionListener {

    /**
     * Boolean extra read in initViews and passed on to the preview screen. launchFromFragment
     * writes the same key as a literal string.
     */
    public static final String EXTRA_SHOW_BOTTOM = "DATA_IS_SHOE_BOTTOM";

    /**
     * Set only by loadPhotos, and only when the picker is not in camera-only mode, so
     * onBackPressed and onDestroy check it for null.
     */
    public AlbumLoader photoLoader;
    /**
     * The adapter holds this same list, so initView and switchAlbum clear and refill it in place
     * instead of replacing it.
     */
    public ArrayList<Photo> displayPhotos = new ArrayList<>();
    /**
     * Filled just before finishing: by returnResult from the selection, or by the camera path with
     * the single captured photo.
     */
    public ArrayList<Photo> resultPhotos = new ArrayList<>();
    public PhotoGridAdapter photoAdapter;
    public GridLayoutManager gridLayoutManager;
    /**
     * Set by finishSelection and never cleared, so a second tap on the done menu does nothing.
     */
    public boolean isResultPending = false;
    /**
     * Replaced by the renamed file when the rename in processCapturedPhoto succeeds. It is deleted
     * and nulled when the camera result is cancelled.
     */
    public File cameraFile;
    public String currentAlbumName;
    public String currentAlbumDir;
    /**
     * True only on API 29 exactly; later versions count as false.
     */
    public boolean isAndroidQ = false;
    public boolean isShowBottom = true;

    private void initView() {
        // With no albums there is nothing to show, so the screen toasts and closes. The toast text
        // depends on whether only videos are being picked.
        if (photoLoader.getAlbumItems().isEmpty()) {
            if (PhotoPickerState.isVideoOnly()) {
                Toaster.show(R.string.no_videos_easy_photos);
                finish();
                return;
            }
            Toaster.show(R.string.no_photos_easy_photos);
            this.finish();
            return;
        }

        ((SimpleItemAnimator) this.binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        displayPhotos.clear();
        displayPhotos.addAll(photoLoader.getAlbumPhotos(0));
        photoAdapter = new PhotoGridAdapter(this, displayPhotos, this);
        gridLayoutManager = new GridLayoutManager(this, 4);
        this.binding.recyclerView.setLayoutManager(gridLayoutManager);
        this.binding.recyclerView.setAdapter(photoAdapter);
        // Syncs the toolbar with whatever SelectionManager already holds when the grid first
        // appears.
        this.updateDoneButton();
    }

    /**
     * Puts a newly obtained photo, from the camera or from request 16, at the front of both the
     * all-photos album and its own folder's album, then tries to select it.
     */
    private void selectPhoto(Photo photo) {
        photo.selectedOriginal = PhotoPickerState.isMultiSelect;
        // On API 29 the file path is not scanned. The album name and dir come from the photo's
        // folder on every version.
        if (!isAndroidQ) {
            MediaScanner.scanPaths(this, photo.path);
        }
        File newAlbumFile = new File(photo.path).getParentFile();
        currentAlbumDir = newAlbumFile.getAbsolutePath();
        // The folder's last path segment becomes the album name, and the full folder path becomes
        // its directory.
        currentAlbumName = TextCleaner.lastPathSegment(currentAlbumDir);

        String allAlbumName = photoLoader.getAllAlbumName(this);
        photoLoader.album.getAlbumByName(allAlbumName).addPhotoAt(0, photo);
        // The folder's album is registered before the lookup on the next line, so that lookup runs
        // after the album has been added.
        photoLoader.album.addAlbum(currentAlbumName, currentAlbumDir, photo.path);
        photoLoader.album.getAlbumByName(currentAlbumName).addPhotoAt(0, photo);
        // With a limit of one, a new photo replaces the current pick instead of being refused.
        if (PhotoPickerState.minCount == 1) {
            SelectionManager.clearSelection();
            // tryAddPhoto's result goes straight to onSelectError. A code outside -1 to -3 shows
            // no toast.
            this.onSelectError(SelectionManager.tryAddPhoto(photo));
        } else {
            // At the limit the photo is not added and the limit toast is shown. For example, with
            // minCount 9 and 9 already selected, onSelectError(null) runs.
            if (SelectionManager.getSelectedCount() >= PhotoPickerState.minCount) {
                this.onSelectError(null);
            } else {
                this.onSelectError(SelectionManager.tryAddPhoto(photo));
            }
        }
        this.updateDoneButton();
    }

    private void loadPhotos() {
        // Camera-only mode skips loading, so no grid is built and photoLoader stays unset.
        if (PhotoPickerState.isShowCamera) return;

        AlbumLoader.AlbumLoadCallback loadCallback = new AlbumLoader.AlbumLoadCallback() {
            @Override
            public void onLoadFinished() {
                // Posting to the UI thread lets the dialog dismissal and view setup run there,
                // whatever thread delivers the callback.
                PostLocalPicListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.dismissAll();
                        initView();
                    }
                });
            }
        };
        // The dialog is shown before loading starts and is dismissed in the callback above.
        LoadingDialog.showLoading(this);

        this.photoLoader = AlbumLoader.getInstance();
        this.photoLoader.load(this, loadCallback);
    }

    private Photo queryPhotoFromUri(Uri uri) {
        int width = 0;
        int height = 0;
        int degree = 0;
        String path = "";
        String name = "";
        long dateTime = 0;
        String mimeType = "";
        long size = 0;
        long duration = 0;
        String albumName = "";

        String[] projection = AlbumLoader.getInstance().getProjection();
        boolean isFullInfo = projection.length > 8;
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        Photo photo = null;
        if (cursor == null) return photo;

        int albumDirColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        if (cursor.moveToFirst()) {
            path = cursor.getString(1);
            name = cursor.getString(2);
            dateTime = cursor.getLong(3);
            mimeType = cursor.getString(4);
            size = cursor.getLong(5);

            if (isFullInfo) {
                int rawWidth = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                int rawHeight = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                degree = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION));
                width = (90 == degree || 270 == degree) ? rawHeight : rawWidth;
                height = (90 == degree || 270 == degree) ? rawWidth : rawHeight;
            }

            if (albumDirColumn > 0) {
                albumName = cursor.getString(albumDirColumn);
                currentAlbumName = albumName;
                currentAlbumDir = currentAlbumName;
            }

            photo = new Photo(name, path, dateTime, width, height, degree, size, duration, mimeType);
        }
        cursor.close();
        return photo;
    }


    private void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    private void reloadPhotoList() {
        this.initView();
    }

    private void processCapturedPhoto() {
        // File renaming, decoding, scanning and EXIF reading run on a new worker thread. Only the
        // final result handling goes back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SimpleDateFormat imageDateFormat = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault());
                String imageName = String.format("IMG_%s.jpg", imageDateFormat.format(new Date()));
                File renamedFile = new File(cameraFile.getParentFile(), imageName);
                // The rename is skipped when a file with the new name already exists. If the
                // rename fails, cameraFile keeps its old name.
                if (!renamedFile.exists()) {
                    if (cameraFile.renameTo(renamedFile)) {
                        cameraFile = renamedFile;
                    }
                }

                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decoding bounds only fills outWidth, outHeight and outMimeType without
                // allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(cameraFile.getAbsolutePath(), options);
                MediaScanner.scanFiles(PostLocalPicListActivity.this, cameraFile);
                MediaFileUtils.insertFileLegacy(cameraFile, cameraFile.getName());

                int width = 0;
                int height = 0;
                int degree = 0;
                // Width, height and degree stay 0 unless isCompressed is set.
                if (PhotoPickerState.isCompressed) {
                    width = options.outWidth;
                    height = options.outHeight;
                    ExifInterface exifInterface = null;
                    try {
                        exifInterface = new ExifInterface(cameraFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (exifInterface != null) {
                        // degree holds the EXIF orientation code, not an angle, and is -1 when the
                        // tag is missing.
                        degree = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                        // Rotated shots report width and height swapped
                        if (degree == ExifInterface.ORIENTATION_ROTATE_90
                                || degree == ExifInterface.ORIENTATION_ROTATE_270) {
                            // For example, a 4000x3000 capture tagged ROTATE_90 ends up with width
                            // 3000 and height 4000.
                            int temp = width;
                            width = height;
                            height = temp;
                        }
                    }
                }

                final int finalHeight = height;
                final int finalDegree = degree;
                final int finalWidth = width;
                Photo newPhoto = null;
                try {
                    // The date is lastModified in seconds, so 5500 ms becomes 5.
                    newPhoto = new Photo(cameraFile.getName(), cameraFile.getAbsolutePath(),
                            cameraFile.lastModified() / 1000,
                            finalWidth, finalHeight, finalDegree, cameraFile.length(),
                            MediaUtils.getVideoDuration(cameraFile.getAbsolutePath()), options.outMimeType);
                } catch (IOException e) {
                    // A failed duration read is logged on this worker thread, and no result is
                    // delivered.
                    e.printStackTrace();
                    return;
                }

                final Photo photo = newPhoto;
                PostLocalPicListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // isShowCamera short-circuits before photoLoader is read, so the loader
                        // that loadPhotos leaves unset in that mode is never touched. The captured
                        // photo is then returned at once instead of being added to the grid.
                        if (PhotoPickerState.isShowCamera || photoLoader.getAlbumItems().isEmpty()) {
                            Intent intent = new Intent();
                            photo.selectedOriginal = PhotoPickerState.isMultiSelect;
                            resultPhotos.add(photo);
                            intent.putParcelableArrayListExtra("keyOfEasyPhotosResult", resultPhotos);
                            // The second extra carries isMultiSelect under the "selected original"
                            // key, matching photo.selectedOriginal.
                            intent.putExtra("keyOfEasyPhotosResultSelectedOriginal", PhotoPickerState.isMultiSelect);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            selectPhoto(photo);
                        }
                    }
                });

            }
        }).start();
    }

    private void returnResult() {
        Intent intent = new Intent();
        // prepareResult runs before selectedPhotos is read, so the caller gets the list in its
        // prepared form.
        SelectionManager.prepareResult();
        // Appends to resultPhotos rather than replacing it.
        resultPhotos.addAll(SelectionManager.selectedPhotos);
        intent.putParcelableArrayListExtra("keyOfEasyPhotosResult", resultPhotos);
        intent.putExtra("keyOfEasyPhotosResultSelectedOriginal", PhotoPickerState.isMultiSelect);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void updateDoneButton() {
        // An empty selection shows the plain finish label and disables the menu.
        if (SelectionManager.isEmpty()) {
            this.binding.toolbar.setRightMenuText(AppCommonUtils.getString2(R.string.finish));
            this.binding.toolbar.setMenuEnable(false);
        } else {
            this.binding.toolbar.setMenuEnable(true);
            // Only in the recording-and-paused state does the second format argument come from
            // pageIndex or sortOrder, chosen by the first selected item's mime type. Otherwise it
            // is minCount. For example, with 3 selected and minCount 9, the label is formatted
            // with (3, 9).
            if (PhotoPickerState.isRecording && PhotoPickerState.isPaused) {
                if (SelectionManager.getMimeType(0).contains("video")) {
                    this.binding.toolbar.showRightMenu();
                    this.binding.toolbar.setRightMenuText(getString(R.string.selector_action_done_easy_photos, SelectionManager.getSelectedCount(), PhotoPickerState.pageIndex));
                } else {
                    this.binding.toolbar.setRightMenuText(getString(R.string.selector_action_done_easy_photos, SelectionManager.getSelectedCount(), PhotoPickerState.sortOrder));
                }
            } else {
                this.binding.toolbar.setRightMenuText(getString(R.string.selector_action_done_easy_photos, SelectionManager.getSelectedCount(), PhotoPickerState.minCount));
            }
        }
    }

    /**
     * Each launcher stores the extra and starts this screen for a result under the caller's
     * request code, so the picks reach the caller's onActivityResult.
     */
    public static void launchFromActivity(Activity activity, int requestCode, boolean isShowBottom) {
        Intent intent = new Intent(activity, PostLocalPicListActivity.class);
        intent.putExtra(EXTRA_SHOW_BOTTOM, isShowBottom);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launchFromFragment(Fragment fragment, int requestCode, boolean isShowBottom) {
        Intent intent = new Intent(fragment.getActivity(), PostLocalPicListActivity.class);
        intent.putExtra("DATA_IS_SHOE_BOTTOM", isShowBottom);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void launchFromSupportFragment(androidx.fragment.app.Fragment fragment, int requestCode, boolean isShowBottom) {
        Intent intent = new Intent(fragment.getContext(), PostLocalPicListActivity.class);
        intent.putExtra(EXTRA_SHOW_BOTTOM, isShowBottom);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Refills the shared list in place, updates selection marks, and jumps back to the top of the
     * grid.
     */
    private void switchAlbum(int pos) {
        this.displayPhotos.clear();
        this.displayPhotos.addAll(this.photoLoader.getAlbumPhotos(pos));
        this.photoAdapter.refreshSelectState();
        this.binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Defaults to true when the caller set no extra.
        isShowBottom = getIntent().getBooleanExtra(EXTRA_SHOW_BOTTOM, true);
        isAndroidQ = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q;
        applyStatusBarStyle(105);
        // Loading is asynchronous, so the grid appears only after the loader's callback. The
        // toolbar setup below runs before that.
        loadPhotos();
        binding.toolbar.showRightMenu();
        binding.toolbar.setRightMenu(AppCommonUtils.getString2(R.string.finish), new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                finishSelection();
            }
        });
        // This disables the toolbar view itself. Enabling the done menu is handled separately by
        // updateDoneButton.
        binding.toolbar.setEnabled(false);
    }

    @Override
    public void onPhotoClick(int position, int realPosition, Photo photo) {
        // At the limit, an unselected photo cannot open the preview, but a selected one still can,
        // so it can be deselected there. For example, with minCount 9 and 9 selected, tapping a
        // new photo only toasts.
        if (!photo.selected && SelectionManager.getSelectedCount() == PhotoPickerState.minCount) {
            Toaster.show(getString(R.string.selector_reach_max_image_hint_easy_photos, PhotoPickerState.minCount));
            return;
        }
        Bundle data = new Bundle();
        data.putParcelable("DATA_PHOTO", photo);
        data.putBoolean(EXTRA_SHOW_BOTTOM, isShowBottom);
        // The preview's answer comes back as request 17 in onActivityResult.
        lifecycleHelper.startForResult(PostSendPicSelectPreviewActivity.class, data, 17);
    }

    @Override
    public void onSelectionChanged() {
        this.updateDoneButton();
    }

    @Override
    public EasyPhotosBinding createBinding() {
        return EasyPhotosBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onSelectError(@Nullable Integer errorType) {
        // A null code means the selection limit was reached. The toast wording depends on
        // video-only mode and the isLoading flag.
        if (errorType == null) {
            if (PhotoPickerState.isVideoOnly()) {
                Toaster.show(getString(R.string.selector_reach_max_video_hint_easy_photos, PhotoPickerState.minCount));
            } else if (PhotoPickerState.isLoading) {
                Toaster.show(getString(R.string.selector_reach_max_hint_easy_photos));
            } else {
                Toaster.show(getString(R.string.selector_reach_max_image_hint_easy_photos, PhotoPickerState.minCount));
            }
        } else {
            switch (errorType) {
                case -1:
                    Toaster.show(getString(R.string.selector_reach_max_image_hint_easy_photos, PhotoPickerState.sortOrder));
                    break;
                case -2:
                    Toaster.show(getString(R.string.selector_reach_max_video_hint_easy_photos, PhotoPickerState.pageIndex));
                    break;
                case -3:
                    Toaster.show(getString(R.string.selector_single_type_hint_easy_photos));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 14 reloads the albums whatever the result code.
        if (requestCode == 14) {
            loadPhotos();
            return;
        }
        if (resultCode == RESULT_OK) {
            if (11 == requestCode) {
                // A missing or non-file capture throws instead of returning quietly.
                if (cameraFile != null && cameraFile.isFile()) {
                    processCapturedPhoto();
                } else {
                    throw new RuntimeException("EasyPhotos拍照保存的图片不存在");
                }
            } else if (17 == requestCode) {
                // The preview reports the photo by path. Only the current album's list is
                // searched, and only the first match is updated.
                String currentPath = data.getStringExtra("DATA_RESULT_PATH");
                boolean isSelect = data.getBooleanExtra("RESULT_IS_SELECT", false);
                if (!TextUtils.isEmpty(currentPath)) {
                    for (Photo photo : displayPhotos) {
                        if (photo.path.equals(currentPath)) {

                            String cropPhotoPath = data.getStringExtra("RESULT_CROP_PATH");
                            // An empty crop path leaves any earlier crop on the photo.
                            if (!TextUtils.isEmpty(cropPhotoPath))
                                photo.cropPath = cropPhotoPath;
                            // The selected flag guards against adding twice or removing a photo
                            // that is not selected. Any error from tryAddPhoto is ignored here.
                            if (isSelect) {
                                if (!photo.selected) {
                                    SelectionManager.tryAddPhoto(photo);
                                }
                            } else {
                                if (photo.selected) {
                                    SelectionManager.removePhoto(photo);
                                }
                            }
                            this.photoAdapter.refreshSelectState();
                            this.updateDoneButton();
                            break;
                        }
                    }
                }
            } else if (13 == requestCode) {
                // When done was pressed in that screen, the picks are returned at once. Otherwise
                // only the grid and toolbar are refreshed.
                if (data.getBooleanExtra("keyOfPreviewClickDone", false)) {
                    this.finishSelection();
                } else {
                    this.photoAdapter.refreshSelectState();
                    this.updateDoneButton();
                }

            } else if (16 == requestCode) {
                // The returned photo goes through selectPhoto, like a camera capture.
                Photo photo = data.getParcelableExtra("keyOfEasyPhotosResult");
                selectPhoto(photo);
            }
        } else if (resultCode == RESULT_CANCELED && 11 == requestCode) {
            // On cancel the empty capture file is deleted. In camera-only mode there is no grid to
            // return to, so the screen closes.
            if (cameraFile != null && cameraFile.exists()) {
                cameraFile.delete();
                cameraFile = null;
            }
            if (PhotoPickerState.isShowCamera) finish();
        }
    }

    private void finishSelection() {
        // Keeps a repeated done tap from building and sending the result twice.
        if (this.isResultPending) return;
        this.isResultPending = true;
        this.returnResult();
    }

    @Override
    public void onBackPressed() {
        if (this.photoLoader != null) {
            // Releases the loader before cancelling. The screen finishes directly here.
            this.photoLoader.release();
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onDestroy() {
        // Runs after a back press as well, so release can be called twice on the same loader.
        if (this.photoLoader != null) {
            this.photoLoader.release();
        }
        super.onDestroy();
    }
}
