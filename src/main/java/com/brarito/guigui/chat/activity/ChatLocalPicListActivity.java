/*
 * Shows the device's album media in a four-column grid and returns the photos the user picks to
 * the caller as a result Intent. initViews reads the show-bottom flag and starts loadAlbums, which
 * shows a loading dialog. When the AlbumLoader callback fires, reloadView and initView run on the
 * UI thread and fill the grid from album index 0. Selection lives in the static SelectionManager,
 * and every change re-renders the toolbar's complete button through updateCompleteButton. Tapping
 * a photo opens ChatSendPicSelectPreviewActivity under request 17, and onActivityResult merges its
 * crop path and checkbox state back into the list; camera captures come back under request 11 and
 * go through processCameraPhoto. finishWithResult sends the selection only once.
 */
package com.brarito.guigui.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import app.media.MediaScanner;
import app.media.MediaUtils;
import photos.picker.PhotoPickerState;
import fileprovider.FileProviderUris;
import androidx.annotation.Nullable;
import dialog.LoadingDialog;
import text.TextCleaner;
import photoselect.PhotoGridAdapter;
import album.AlbumLoader;
import io.reactivex.functions.Consumer;
import app.binding.EasyPhotosBinding;
import app.util.AppCommonUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ChatLocalPicListActivity
        extends BaseActivity<EasyPhotosBinding>
        implements PhotoGridAdapter.OnPhotoActionListener {

    /**
     * The key string is the same literal as ChatSendPicSelectPreviewActivity.EXTRA_IS_SHOW_BOTTOM,
     * so one value can be passed through to the preview under either constant.
     */
    public static final String EXTRA_IS_SHOW_BOTTOM = "DATA_IS_SHOE_BOTTOM";
    /**
     * Stays null when loadAlbums returns early for camera-only mode, so callers check it or
     * short-circuit before using it.
     */
    public AlbumLoader albumLoader;

    public PhotoGridAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * The list the grid adapter is built on; initView and switchAlbum replace its contents in
     * place rather than assigning a new list.
     */
    public ArrayList<Photo> photos = new ArrayList<>();
    /**
     * Filled only just before a result is set; returnSelectedPhotos appends the SelectionManager
     * selection, and processCameraPhoto appends the single captured photo.
     */
    public ArrayList<Photo> selectedPhotos = new ArrayList<>();

    /**
     * Set by finishWithResult so repeated taps on the complete button deliver the result only
     * once.
     */
    public boolean resultSent = false;
    /**
     * True only on API 29 exactly (not 29 and above); handlePhotoSelected uses it to skip the
     * media scan.
     */
    public boolean isAndroidQ = false;
    public String currentFolderName;
    public String currentFolderPath;
    public boolean showBottom = true;
    /**
     * Runs from the album-load callback, so the loader has finished before getAlbumItems is read
     * here.
     */
    private void initView() {

        // With no albums the activity cannot show anything, so it toasts (video or photo wording)
        // and finishes; the return keeps the grid from being built on an empty loader.
        if (albumLoader.getAlbumItems().isEmpty()) {
            if (PhotoPickerState.isVideoOnly()) {
                Toaster.show(R.string.no_videos_easy_photos);
                finish();
                return;
            } else {
                Toaster.show(R.string.no_photos_easy_photos);
                finish();
                return;
            }
        }
        ((SimpleItemAnimator) binding
                .recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Clearing before adding keeps a second reload from appending the first album's photos
        // twice.
        photos.clear();
        photos.addAll(albumLoader.getAlbumPhotos(0));
        adapter = new PhotoGridAdapter(this, photos, this);
        // Four columns per row.
        layoutManager = new GridLayoutManager(this, 4);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        updateCompleteButton(); // 初始化完成按钮状态
    }

    /**
     * With nothing selected the menu is disabled and shows plain "complete". Otherwise the text is
     * formatted with the selection count and a second number whose source field depends on the
     * recording and paused flags and on whether the first selected item's type contains "video".
     * Example: 2 selected, not recording, minCount 9 gives text_complete_d_d formatted with (2,
     * 9).
     */
    private void updateCompleteButton() {
        if (SelectionManager.isEmpty()) { // 没有选中任何照片
            binding.toolbar.setRightMenuText(AppCommonUtils.getString2(R.string.text_complete));
            binding.toolbar.setMenuEnable(false);
        } else {
            binding.toolbar.setMenuEnable(true);
            if (PhotoPickerState.isRecording && PhotoPickerState.isPaused) {
                if (SelectionManager.getSelectedType(0).contains("video")) {
                    binding.toolbar.setRightMenuDefaultStyle();
                    binding.toolbar.setRightMenuText(getString(R.string.text_complete_d_d,SelectionManager.count(), PhotoPickerState.pageIndex));
                } else {
                    binding.toolbar.setRightMenuText(getString(R.string.text_complete_d_d,SelectionManager.count(), PhotoPickerState.sortOrder));
                }
            } else {
                binding.toolbar.setRightMenuText(getString(R.string.text_complete_d_d,SelectionManager.count(), PhotoPickerState.minCount));
            }
        }
    }


    @Override
    public EasyPhotosBinding createBinding() {
        return EasyPhotosBinding.inflate(getLayoutInflater());
    }

    /**
     * Each launcher passes showBottom through the same extra; the chosen photos come back in the
     * caller's onActivityResult under requestCode.
     */
    public static void startForResult(Activity activity, int requestCode, boolean showBottom) {
        Intent intent = new Intent(activity, ChatLocalPicListActivity.class);
        intent.putExtra(EXTRA_IS_SHOW_BOTTOM, showBottom);
        activity.startActivityForResult(intent, requestCode);
    }
    public static void startFromFragment(Fragment fragment, int requestCode, boolean showBottom) {
        Intent intent = new Intent(fragment.getActivity(), ChatLocalPicListActivity.class);
        intent.putExtra(EXTRA_IS_SHOW_BOTTOM, showBottom);
        fragment.startActivityForResult(intent, requestCode);
    }
    public static void startFromSupportFragment(androidx.fragment.app.Fragment fragment, int requestCode, boolean showBottom) {
        Intent intent = new Intent(fragment.getContext(), ChatLocalPicListActivity.class);
        intent.putExtra(EXTRA_IS_SHOW_BOTTOM, showBottom);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A missing extra means the bottom bar is shown.
        showBottom = getIntent().getBooleanExtra(EXTRA_IS_SHOW_BOTTOM, true);
        isAndroidQ = (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q);
        applyStatusBarStyle(105);
        // Album loading is asynchronous, so the grid appears later from the loader callback; the
        // toolbar setup below runs first.
        loadAlbums();
        binding.toolbar.setRightMenuDefaultStyle();
        binding.toolbar.setRightMenu(AppCommonUtils.getString2(R.string.text_complete), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Routed through finishWithResult so a second tap cannot send the result again.
                finishWithResult();
            }
        });
        binding.toolbar.setEnabled(false);
    }

    @Override
    public void onPhotoClick(int realCurrentPosition, int currentPositionItem, Photo currentPhoto) {
        //首先我们要在这里判断，如果此时选中集合都满了，我们这里就不能进入预览，通过吐司做出提示
        if (!currentPhoto.selected){
            if (SelectionManager.count() == PhotoPickerState.minCount){
                Toaster.show(getString(R.string.selector_reach_max_image_hint_easy_photos, PhotoPickerState.minCount));
                return;
            }
        }

        // The preview returns under request 17, where onActivityResult matches the photo back by
        // path.
        Bundle bundle = new Bundle();
        bundle.putParcelable(ChatSendPicSelectPreviewActivity.EXTRA_PHOTO, currentPhoto);
        bundle.putBoolean(ChatSendPicSelectPreviewActivity.EXTRA_IS_SHOW_BOTTOM, showBottom);
        lifecycleHelper.startForResult(ChatSendPicSelectPreviewActivity.class, bundle, 17);
    }


    @Override
    public void onSelectionChanged() {
        updateCompleteButton();
    }
    /**
     * Adds a photo (e.g. from the camera) to the front of both the all-media album and its own
     * folder's album, then tries to select it and refreshes the button.
     */
    public final void handlePhotoSelected(Photo currentPhoto) {
        // The original-size flag copies the multi-select setting.
        currentPhoto.selectedOriginal = PhotoPickerState.isMultiSelect;
        // The path is not scanned on API 29. The folder fields come from the photo's folder on
        // every version.
        if (!isAndroidQ) {
            MediaScanner.scanPaths(this, currentPhoto.path);
        }
        // The folder path and name come from the file's parent directory. Example:
        // /a/DCIM/Camera/x.jpg gives path /a/DCIM/Camera and, via lastPathSegment, the name
        // Camera.
        File albumFile = new File(currentPhoto.path).getParentFile();
        currentFolderPath = albumFile.getAbsolutePath();
        currentFolderName = TextCleaner.lastPathSegment(currentFolderPath);
        String allAlbumName = albumLoader.getAllAlbumName(ChatLocalPicListActivity.this);
        //插入第一个位置
        albumLoader.album.getAlbumByName(allAlbumName).addPhotoAt(0, currentPhoto);
        // addAlbum runs before the lookup on the next line, which fetches the album by the same
        // folder name.
        albumLoader.album.addAlbum(currentFolderName, currentFolderPath, currentPhoto.path);
        //插入第一个位置
        albumLoader.album.getAlbumByName(currentFolderName).addPhotoAt(0, currentPhoto);
        // In single-pick mode the new photo replaces any existing selection instead of being
        // rejected.
        if (PhotoPickerState.minCount == 1) {
            SelectionManager.clear();
            Integer selected = SelectionManager.add(currentPhoto);
            onSelectError(selected);
        } else {
            //当已经足够的时候,不能添加了
            if (SelectionManager.count() >= PhotoPickerState.minCount) {
                onSelectError(null);
            } else {
                //添加进入
                Integer selected = SelectionManager.add(currentPhoto);
                onSelectError(selected);
            }
        }
        //同时更新这个UI状态
        updateCompleteButton();
    }

    /**
     * 手动加载所有的相册
     */
    public final void loadAlbums() {
        //仅拍照时不加载相册
        if (PhotoPickerState.isShowCamera) {
            return;
        } else {
            //手动加载
            AlbumLoader.AlbumLoadCallback callback = new AlbumLoader.AlbumLoadCallback() {
                @Override
                public void onLoadFinished() {
                    // reloadView touches views, so the callback body is posted to the UI thread,
                    // where the loading dialog is also dismissed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.dismissAll();
                            reloadView();
                        }
                    });
                }
            };
            // The dialog is shown before load starts and is dismissed only in the callback.
            LoadingDialog.showLoading(this);
            albumLoader = AlbumLoader.getInstance();
            albumLoader.load(this, callback);
        }
    }



    @Override
    public void onSelectError(@Nullable Integer code) {
        if (code == null) {
            if (PhotoPickerState.isVideoOnly()) {
                Toaster.show(getString(R.string.selector_reach_max_video_hint_easy_photos, PhotoPickerState.minCount));
            } else {
                if (PhotoPickerState.isLoading) {
                    Toaster.show(getString(R.string.selector_reach_max_hint_easy_photos));
                } else {
                    Toaster.show(getString(R.string.selector_reach_max_image_hint_easy_photos, PhotoPickerState.minCount));
                }
            }
        } else {
            if (code == -3) {
                Toaster.show(getString(R.string.selector_single_type_hint_easy_photos));
            } else if (code == -2) {
                Toaster.show(getString(R.string.selector_reach_max_video_hint_easy_photos, PhotoPickerState.pageIndex));
            } else if (code == -1) {
                Toaster.show(getString(R.string.selector_reach_max_image_hint_easy_photos, PhotoPickerState.sortOrder));
            }
        }
    }

    /**
     * 根据媒体库Uri查询照片信息
     */
    public final Photo queryPhoto(Uri uri) {
        String[] projections = AlbumLoader.getInstance().getProjection();
        boolean hasSize = projections.length > 8;
        Cursor cursor = getContentResolver().query(uri, projections, null, null, null);
        Photo photo = null;
        if (cursor == null) {
            return null;
        }
        int albumNameIndex = cursor.getColumnIndex("bucket_display_name");
        if (cursor.moveToFirst()) {
            String path = cursor.getString(1);
            String name = cursor.getString(2);
            long dateTime = cursor.getLong(3);
            String type = cursor.getString(4);
            long size = cursor.getLong(5);
            int width;
            int height;
            int orientation;
            if (hasSize) {
                int columnWidth = cursor.getInt(cursor.getColumnIndex("width"));
                height = cursor.getInt(cursor.getColumnIndex("height"));
                orientation = cursor.getInt(cursor.getColumnIndex("orientation"));
                //旋转90度或270度时宽高互换
                if (90 != orientation && 270 != orientation) {
                    width = columnWidth;
                } else {
                    width = height;
                    height = columnWidth;
                }
            } else {
                width = 0;
                height = 0;
                orientation = 0;
            }
            // A column at index 0 is treated as absent, as is -1. When found, the bucket name is
            // written to both currentFolderPath and currentFolderName.
            if (albumNameIndex > 0) {
                currentFolderPath = currentFolderName = cursor.getString(albumNameIndex);
            }
            // The duration argument is 0L because this path does not read it.
            photo = new Photo(name, path, dateTime, width, height, orientation, size, 0L, type);
        }
        cursor.close();
        return photo;
    }

    /**
     * Target file of a camera capture; onActivityResult deletes it on cancel and passes it to
     * processCameraPhoto on success.
     */
    public File cameraFile;

    /**
     * 处理自己拍摄的照片
     */
    public final void processCameraPhoto() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                //重命名拍摄的文件
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault());
                String photoName = String.format("IMG_%s.jpg", sdf.format(new Date()));
                File fileDir = cameraFile.getParentFile();
                File newFile = new File(fileDir, photoName);
                // Renaming is skipped when a file with that timestamp name already exists. If
                // renameTo fails, cameraFile keeps the old name and the rest of the method uses
                // that file.
                if (!newFile.exists()) {
                    boolean success = cameraFile.renameTo(newFile);
                    if (success) {
                        cameraFile = newFile;
                    }
                }

                final BitmapFactory.Options options = new BitmapFactory.Options();
                //解码配置，此处只获取照片的宽高等信息，无需获取像素
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(cameraFile.getAbsolutePath(), options);

                //广播通知相册更新，同时更新媒体库
                MediaScanner.scanFiles(ChatLocalPicListActivity.this, cameraFile);
                FileProviderUris.getUriForFile(ChatLocalPicListActivity.this, cameraFile);

                //拼装新图片信息
                int photoWidth = 0;
                int photoHeight = 0;
                int degree = 0;
                // Dimensions are filled only when isCompressed is set; otherwise width, height and
                // degree stay 0.
                if (PhotoPickerState.isCompressed) {
                    photoWidth = options.outWidth;
                    photoHeight = options.outHeight;

                    //但是图片被写入文件时图片本身发生了旋转，此处读出图片是否被旋转了，如果被旋转了需要宽高互换
                    ExifInterface exifInterface = null;
                    try {
                        exifInterface = new ExifInterface(cameraFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (exifInterface != null) {
                        // Holds the raw EXIF orientation tag value (the library's ORIENTATION_*
                        // constant), not an angle; -1 when the tag is missing.
                        degree = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                    }
                    //90度或270度，图片需要被旋转了，宽高互换
                    if (degree == ExifInterface.ORIENTATION_ROTATE_90 || degree == ExifInterface.ORIENTATION_ROTATE_270) {
                        photoWidth = options.outHeight;
                        photoHeight = options.outWidth;
                    }
                }

                Photo newPhoto = null;
                try {
                    // The date is converted to seconds (lastModified / 1000) to match media store
                    // date columns. An IOException from reading the duration is logged, and no
                    // result is delivered.
                    newPhoto = new Photo(cameraFile.getName(), cameraFile.getAbsolutePath(), cameraFile.lastModified() / 1000, photoWidth, photoHeight, degree, cameraFile.length(), MediaUtils.getVideoDuration(cameraFile.getAbsolutePath()), options.outMimeType);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                final Photo finalNewPhoto = newPhoto;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The short-circuit keeps albumLoader, which is null in camera-only mode,
                        // from being dereferenced. With loaded albums the photo joins the grid
                        // selection; otherwise it is returned at once as a one-item result and the
                        // activity finishes.
                        if (!PhotoPickerState.isShowCamera && !albumLoader.getAlbumItems().isEmpty()) {
                            handlePhotoSelected(finalNewPhoto);
                        } else {
                            Intent resultIntent = new Intent();
                            finalNewPhoto.selectedOriginal = PhotoPickerState.isMultiSelect;
                            selectedPhotos.add(finalNewPhoto);
                            resultIntent.putParcelableArrayListExtra("keyOfEasyPhotosResult", selectedPhotos);
                            resultIntent.putExtra("keyOfEasyPhotosResultSelectedOriginal", PhotoPickerState.isMultiSelect);
                            setResult(RESULT_OK, resultIntent);

                            finish();
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request 14 reloads albums whatever the result code.
        if (requestCode == 14) {
            loadAlbums();
        } else {
            if (resultCode != RESULT_OK) {
                // A cancelled capture deletes the empty target file. In camera-only mode the
                // activity has nothing else to show, so it finishes too.
                if (11 == requestCode && resultCode == RESULT_CANCELED) {//取消拍照/录视频，则删除之前的文件
                    if (cameraFile != null && cameraFile.exists()) {
                        cameraFile.delete();
                        cameraFile = null;
                    }
                    if (PhotoPickerState.isShowCamera) {//我们直接调用相机
                        finish();
                    }
                }
                return;
            }
            if (11 == requestCode) {

                if (cameraFile != null && cameraFile.isFile()) {
                    processCameraPhoto();
                } else {
                    // A successful capture is expected to have written cameraFile; if it has not,
                    // an unchecked exception is thrown here.
                    throw new RuntimeException("EasyPhotos拍照保存的图片不存在");
                }
            } else if (17 == requestCode) {
                // Request 17 is the preview. It finds the grid photo with the same path, applies
                // any non-empty crop path, then adds or removes the photo from the selection to
                // match the preview's checkbox. Only the first matching photo is updated.
                String resultUrl = data.getStringExtra(ChatSendPicSelectPreviewActivity.EXTRA_RESULT_PATH);
                boolean isSelect = data.getBooleanExtra(ChatSendPicSelectPreviewActivity.EXTRA_IS_SELECT, false);
                if (TextUtils.isEmpty(resultUrl))return;
                for (Photo photo : photos) {
                    if (photo.path.equals(resultUrl)){
                            String cropUrl = data.getStringExtra(ChatSendPicSelectPreviewActivity.EXTRA_CROP_PATH);
                            if (!TextUtils.isEmpty(cropUrl)) {
                                photo.cropPath=(cropUrl);
                            }
                        if (isSelect){
                            if (!photo.selected){
                                SelectionManager.add(photo);
                            }
                        }else {
                            if (photo.selected){
                                SelectionManager.remove(photo);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        updateCompleteButton();
                        break;

                    }
                }
            }  else if (13 == requestCode) {
                // Request 13 either finishes with the current selection or just refreshes the grid
                // and the button.
                boolean isDone = data.getBooleanExtra("keyOfPreviewClickDone", false);
                if (isDone) {
                    finishWithResult();
                } else {
                    adapter.notifyDataSetChanged();
                    updateCompleteButton();
                }
            }
            else if (16 == requestCode) {
                // Request 16 carries a single Photo under the result key and goes through the same
                // insert-and-select path as a camera capture.
                Photo photo = data.getParcelableExtra("keyOfEasyPhotosResult");
                handlePhotoSelected(photo);
            }
        }
    }

    /**
     * 初始化控件
     */
    public final void reloadView() {
        initView();

    }


    /**
     * 完成，返回
     */
    private void finishWithResult() {
        // Guards against sending the result twice.
        if (resultSent) {
            return;
        }
        resultSent = true;
        returnSelectedPhotos();
    }

    /**
     * 返回选择的照片
     */
    public final void returnSelectedPhotos() {
        Intent resultIntent = new Intent();
        // prepareResult runs before the static selection is copied into selectedPhotos.
        SelectionManager.prepareResult();
        selectedPhotos.addAll(SelectionManager.selectedPhotos);
        resultIntent.putParcelableArrayListExtra("keyOfEasyPhotosResult", selectedPhotos);
        // The caller reads the photo list and the multi-select flag under these two keys;
        // processCameraPhoto writes the same keys.
        resultIntent.putExtra("keyOfEasyPhotosResultSelectedOriginal", PhotoPickerState.isMultiSelect);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    public final void hideActionBar() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) supportActionBar.hide();
    }




    /**
     * 切换相册
     *
     * @param currAlbumItemIndex 索引
     */
    public final void switchAlbum(int currAlbumItemIndex) {
        // Replaces the list contents in place and scrolls back to the top so the new album starts
        // at its first photo.
        photos.clear();
        photos.addAll(albumLoader.getAlbumPhotos(currAlbumItemIndex));
        adapter.notifyDataSetChanged();
        binding.recyclerView.scrollToPosition(0);
    }


    @Override
    public void onBackPressed() {
        // The loader is null in camera-only mode, hence the check before releasing it.
        if (null != albumLoader) {
            albumLoader.release();
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override public void onDestroy() {
        if (null != albumLoader) {
            albumLoader.release();
        }
        super.onDestroy();
    }

}
