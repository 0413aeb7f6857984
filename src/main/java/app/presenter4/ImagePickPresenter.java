/*
 * Gets a picture from the camera or the gallery and gives the view either a usable file through
 * onCropped or an error text through onPathSelected. Each launch method stores a target in
 * imageFile and sets awaitingResult. onFragmentResult then routes each request code through
 * optional UCrop cropping and, depending on confirmType, an optional preview or edit screen. The
 * last step is processPickedFile, which checks that the file decodes, passes GIFs through
 * unchanged and compresses large images asynchronously. Results only count while awaitingResult is
 * true, so a launch method must run before its result arrives.
 */
package app.presenter4;

import app.tracking.ChatSessionReporter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.base.BasePresenter;
import app.net.ApiSubscriber;
import app.util.AppCommonUtils;
import app.util.FileUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.PathUtils;
import app.util.RxUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.activity.PicCropActivity;
import com.brarito.guigui.main.activity.PicPreviewActivity;
import com.hjq.toast.Toaster;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.Objects;

import androidx.annotation.Nullable;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import ui.contract.ActivityResultContracts.FileView;
import ui.contract.ActivityResultContracts.ResultHost;

/**
 * confirmType picks what follows a pick: 1 opens the preview screen, 2 opens the edit screen, and
 * any other value processes the file at once. imageFile holds the camera target or the file under
 * preview. awaitingResult is true from a launch until the flow ends or fails.
 */
public class ImagePickPresenter extends BasePresenter<FileView>
        implements ResultHost {
    /** 是否需要裁切 */
    public boolean needCrop = true;

    /** 期望操作 */
    public int confirmType = 0;

    /** 图片地址 */
    public File imageFile;

    /** 头像裁切样式 */
    public boolean circleCrop;

    /** 是否显示图片预览时的旋转操作 */
    public boolean showRotateControls;

    /** 裁切参数X */
    public int aspectX = 1;

    /** 裁切参数Y */
    public int aspectY = 1;

    /** 正等待事件回调 */
    public boolean awaitingResult;

    /** 构造器 */
    public ImagePickPresenter(FileView view) {
        // With this constructor cropping stays on and confirmType stays 0, so a picked file goes
        // straight to processPickedFile after any crop.
        super(view);
    }

    /**
     * 构造器
     *
     * @param isNeedCrop 是否需要剪切
     */
    public ImagePickPresenter(FileView view, boolean isNeedCrop) {
        super(view);
        needCrop = isNeedCrop;
    }

    /**
     * 构造器
     *
     * @param isNeedCrop  是否需要剪切
     * @param confirmType 选择完成后的处理方式
     */
    public ImagePickPresenter(FileView view, boolean isNeedCrop, int confirmType) {
        super(view);
        needCrop = isNeedCrop;
        this.confirmType = confirmType;
    }

    /**
     * This helper and the other show helpers report a failure by passing a localized message to
     * onPathSelected instead of a file.
     */
    private static void showSelectPictureCheck(FileView it) {
        it.onPathSelected(AppCommonUtils.getString2(R.string.text_please_check_the_picture_you_selected));
    }

    private static void showAlbumSelectFailed(FileView it) {
        it.onPathSelected(AppCommonUtils.getString2(R.string.text_album_selection_failure));
    }

    private static void showImageAddressError(FileView it) {
        it.onPathSelected(AppCommonUtils.getString2(R.string.text_image_address_exception));
    }

    private static void showTransferDataError(FileView it) {
        it.onPathSelected(AppCommonUtils.getString2(R.string.text_transfer_data_exception));
    }

    /**
     * 设置是否圆形裁切
     *
     * @param circleCrop 是否圆形裁切
     */
    public void setCircleCrop(boolean circleCrop) {
        this.circleCrop = circleCrop;
    }

    /**
     * 设置选择后的操作
     */
    public void setConfirmType(int type) {
        confirmType = type;
    }

    /**
     * 设置图片预览时的旋转操作是否显示
     *
     * @param showRotateControls 是否显示
     */
    public void setShowRotateControls(boolean showRotateControls) {
        this.showRotateControls = showRotateControls;
    }

    /**
     * 设置是否需要裁切
     */
    public void setNeedCrop(boolean isNeedCrop) {
        needCrop = isNeedCrop;
    }

    /**
     * 设置剪切比例 - aspectRatioX
     */
    public void setAspectX(int aspectX) {
        this.aspectX = aspectX;
    }

    /**
     * 设置剪切比例 - aspectRatioY
     */
    public void setAspectY(int aspectY) {
        this.aspectY = aspectY;
    }

    /**
     * 根据源文件路径剪切图片
     */
    public final void startCrop(Fragment fragment, Uri src) {
        // Turns on AppCompat's support for vector drawables loaded from resources, process-wide,
        // before the crop screen opens.
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Each crop writes to a new user_photo_<millis>.png in the pictures directory, so each
        // crop gets its own output name. UCrop returns this URI as its output.
        UCrop crop = UCrop.of(src, Uri.fromFile(new File(PathUtils.picturesDir() + "/user_photo_" +
                System.currentTimeMillis() +
                ".png")));
        // With the defaults of 1 and 1 the frame is square. onRequestResult or the setters can
        // change it; for example, 16 and 9 give a wide frame.
        crop.withAspectRatio(aspectX, aspectY);
        // Circle mode hides the grid, the frame and the bottom controls, and dims everything
        // outside a circle.
        if (circleCrop) {
            UCrop.Options options = new UCrop.Options();
            options.setShowCropGrid(false);
            options.setShowCropFrame(false);
            options.setCircleDimmedLayer(true);
            options.setHideBottomControls(true);
            options.setCropFrameStrokeWidth(5);
            crop.withOptions(options);
        } else {
            UCrop.Options options = new UCrop.Options();
            // The bottom rotate and scale controls and the toolbar title appear only when
            // showRotateControls is set. Free-style crop stays off, so the aspect ratio stays
            // fixed.
            options.setHideBottomControls(!showRotateControls);
            if (showRotateControls) {
                options.setToolbarTitle(AppCommonUtils.getString2(R.string.text_rotate_and_scale));
            }
            options.setShowCropGrid(false);
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
            options.setFreeStyleCropEnabled(false);
            options.setCropFrameStrokeWidth(5);
            crop.withOptions(options);
        }
        // The result returns to the fragment under UCrop.REQUEST_CROP and is handled in
        // onFragmentResult.
        crop.start(fragment.getActivity(), fragment);
    }

    @Override
    public void onActivityReady(Activity activity) {
        // buildCameraIntent has already set imageFile and awaitingResult. A null intent means
        // there is no camera app, and the user has already been shown a toast.
        Intent intent = buildCameraIntent(activity);
        if (intent == null) {
            return;
        }
        // Uses request code 19022, which onFragmentResult treats as a camera result.
        activity.startActivityForResult(intent, 19022);
    }

    @Override
    public void onFragmentResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // Results that arrive when no pick is pending are ignored.
        if (!awaitingResult) {
            return;
        }
        // A cancelled or failed step ends the flow silently: it clears the wait and sends no
        // message to the view.
        if (resultCode != Activity.RESULT_OK) {
            awaitingResult = false;
        } else {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    // UCrop's output URI is resolved to a file path. An empty path ends the flow
                    // with an image-address error.
                    String realPathFromURI = FileUtils.getFilePath(UCrop.getOutput(data));
                    if (TextUtils.isEmpty(realPathFromURI)) {
                        awaitingResult = false;
                        dispatchToView(ImagePickPresenter::showImageAddressError);
                    } else {
                        handlePickedFile(fragment, new File(realPathFromURI));
                    }
                    break;
                case 19022:
                    // imageFile still points at the file the camera was asked to write, as set by
                    // buildCameraIntent.
                    if (!needCrop) {
                        handlePickedFile(fragment, imageFile);
                    } else {
                        startCrop(fragment, Uri.fromFile(imageFile));
                    }
                    break;
                // 19011=相册选照片
                case 19011:
                    if (data == null) {
                        awaitingResult = false;
                        dispatchToView(ImagePickPresenter::showAlbumSelectionError);
                    } else {
                        // A gallery result carries a URI that is resolved to a file path before
                        // any decoding.
                        String realPathFromURI1 = FileUtils.getFilePath(data.getData());
                        if (TextUtils.isEmpty(realPathFromURI1)) {
                            awaitingResult = false;
                            dispatchToView(ImagePickPresenter::showAlbumSelectFailed);
                        } else {
                            //需要检测是否为GIF的话，如果是就不进行裁切
                            boolean shouldCrop = needCrop;
                            // A .gif extension skips the bounds decode. Other files are checked by
                            // MIME type, so a GIF with another extension is still caught.
                            if (realPathFromURI1.endsWith(".gif")) {
                                //为gif时，不进行裁切
                                shouldCrop = false;
                            } else {
                                //对图片进行判断
                                final BitmapFactory.Options options = new BitmapFactory.Options();
                                // 不加载到内存，只返回图片的宽高信息
                                options.inJustDecodeBounds = true;
                                // With inJustDecodeBounds set, the call returns no bitmap and only
                                // fills in outMimeType and the size fields.
                                BitmapFactory.decodeFile(realPathFromURI1, options);
                                // outMimeType = image/jpeg
                                String type = options.outMimeType;
                                // Drops the first six characters, the "image/" prefix, so
                                // "image/jpeg" becomes "jpeg" and "image/gif" becomes "gif". An
                                // empty MIME type is first replaced by a resource string.
                                type = TextUtils.isEmpty(type) ? AppCommonUtils.getString2(R.string.text_failed_to_recognize_the_picture) : type.substring(
                                        6,
                                        type.length());
                                // GIFs skip cropping to keep the animation. Only this pick is
                                // affected; needCrop stays as set for later picks on the same
                                // presenter.
                                if (type.contains("gif")) {
                                    //为gif时，不进行裁切
                                    shouldCrop = false;
                                }
                            }
                            // Before cropping, the whole file is decoded once as a check. A null
                            // bitmap or an exception clears the wait, logs the message when there
                            // is one, shows the check-picture text and returns.
                            if (shouldCrop) {
                                try {
                                    final BitmapFactory.Options options = new BitmapFactory.Options();
                                    // 指定缩略图的宽高
                                    options.outWidth = 10;
                                    options.outHeight = 10;
                                    Bitmap bitmap = BitmapFactory.decodeFile(realPathFromURI1, options);
                                    if (bitmap == null) {
                                        throw new Exception();
                                    }
                                } catch (Exception e) {
                                    awaitingResult = false;
                                    if (!TextUtils.isEmpty(e.getLocalizedMessage())) {
                                        ChatSessionReporter.instance.reportLogPicSelectError(Objects.requireNonNull(e.getLocalizedMessage()));
                                    }
                                    dispatchToView(ImagePickPresenter::showSelectPictureCheck);
                                    return;
                                }
                                // Crops from the original URI the gallery returned, not from the
                                // resolved path.
                                startCrop(fragment, data.getData());
                            } else {
                                if (!TextUtils.isEmpty(realPathFromURI1)) {
                                    handlePickedFile(fragment, new File(realPathFromURI1));
                                } else {
                                    awaitingResult = false;
                                    dispatchToView(ImagePickPresenter::showAlbumPathError);
                                }
                            }
                        }
                    }
                    break;
                // 19033=图片预览页返回
                case 19033:
                    // The preview screen returns here for confirmType 1. imageFile was set to the
                    // previewed file in handlePickedFile, and nothing is read from the result
                    // intent.
                    awaitingResult = false;
                    processPickedFile(imageFile);
                    break;
                // 19034=图片剪切页返回
                case 19034:
                    awaitingResult = false;
                    // The edit screen returns the edited file's path in the DATA_FILE_PATH extra.
                    // A missing path ends the flow with a transfer-data error.
                    String cropImagePath = data.getStringExtra("DATA_FILE_PATH");
                    if (TextUtils.isEmpty(cropImagePath)) {
                        awaitingResult = false;
                        dispatchToView(ImagePickPresenter::showTransferDataError);
                    } else {
                        processPickedFile(new File(cropImagePath));
                    }
                    break;

                default:
            }
        }
    }

    @Override
    public void attachFragment(Fragment fragment) {
        // Same camera launch as onActivityReady, but started from the fragment, so the fragment
        // receives the result under 19022.
        Intent intent = buildCameraIntent(fragment.getContext());
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, 19022);
    }

    @Override
    public void onRequestResult(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public void detachFragment(Fragment fragment) {
        imageFile = new File(PathUtils.picturesDir() + File.separator + System.currentTimeMillis() + ".png");
        // Opens the system picker for images in external storage under request code 19011.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        awaitingResult = true;
        try {
            fragment.startActivityForResult(intent, 19011);
        } catch (ActivityNotFoundException e) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_uninstalled_album));
        }
    }

    public final void handlePickedFile(Fragment fragment, File pickedFile) {
        // confirmType 1 keeps the file in imageFile because the preview result, case 19033, reads
        // no data from its intent and processes imageFile instead.
        if (confirmType == 1) {
            imageFile = pickedFile;
            PicPreviewActivity.startPreviewFromFragment(fragment,
                    pickedFile.getPath(),
                    19033);
        } else if (confirmType == 2) {
            //编辑界面
            PicCropActivity.startCropFromFragment(fragment, pickedFile.getPath(), 19034);
        } else {
            // Direct processing happens only while a pick is pending. The flag is cleared
            // afterwards, so a second call for the same pick does nothing.
            if (awaitingResult) {
                processPickedFile(pickedFile);
                awaitingResult = false;
            }
        }
    }

    /**
     * 处理文件对象
     *
     * @param imageFile 文件对象
     */
    public final void processPickedFile(File imageFile) {
        // This first decode loads the full bitmap only to prove the file is a readable image. The
        // bitmap is not kept.
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // 指定缩略图的宽高
            options.outWidth = 10;
            options.outHeight = 10;
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
            if (bitmap == null) {
                throw new Exception();
            }
        } catch (Exception e) {
            awaitingResult = false;
            if (!TextUtils.isEmpty(e.getLocalizedMessage())) {
                ChatSessionReporter.instance.reportLogPicSelectError(Objects.requireNonNull(e.getLocalizedMessage()));
            }
            dispatchToView(ImagePickPresenter::showDecodeFailed);
            return;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // 不加载到内存，只返回图片的宽高信息
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // GIFs are delivered unchanged; other images go on to the size check.
        if (options.outMimeType.contains("gif")) {
            dispatchToView(it -> deliverGifFile(imageFile, it));
        } else {
            // Files over 512000 bytes are compressed. A 600 KB photo (614400 bytes) is compressed;
            // a 400 KB one is delivered as it is.
            if (imageFile.length() > 500 * 1024) {// 500k
                // onFailure shows the compression-failure text, and onSuccess hands the emitted
                // file to onCropped.
                RxUtils.subscribeAsync(new ApiSubscriber<File>() {
                    @Override
                    public void onFailure(ApiException e) {
                        deliverCompressFailure(ImagePickPresenter.this);
                    }

                    private void deliverCompressFailure(
                            final ImagePickPresenter presenter) {
                        presenter.dispatchToView(it -> showCompressionFailure(it));
                    }

                    private void showCompressionFailure(FileView it) {
                        it.onPathSelected(AppCommonUtils.getString2(R.string.text_image_compression_failure));
                    }

                    @Override
                    public void onSuccess(File file) {
                        deliverCompressedFile(ImagePickPresenter.this, file);
                    }

                    private void deliverCompressedFile(
                            final ImagePickPresenter presenter, final File file) {
                        presenter.dispatchToView(it -> notifyCropped(file, it));
                    }

                    private void notifyCropped(
                            final File compressedFile, final FileView it) {
                        it.onCropped(compressedFile);
                    }
                }, new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                        // Builds the compressed copy's path from the pictures directory and a
                        // timestamp.
                        String compressPath = PathUtils.picturesDir() + System.currentTimeMillis() + ".png";
                        // If compressToFile reports failure, the original file is emitted instead,
                        // so the view still receives a file.
                        if (ImageUtil.compressToFile(imageFile.getPath(), 1024L, compressPath)) {
                            emitter.onNext(new File(compressPath));
                        } else {
                            emitter.onNext(imageFile);
                        }
                    }
                });
            } else {
                dispatchToView(it -> deliverImageFile(imageFile, it));
            }
        }
    }

    /**
     * @param codeFile GIF文件
     */
    private static void deliverGifFile(
            final File codeFile, final FileView it) {
        it.onCropped(codeFile);
    }

    /**
     * Dispatch an image file to view.
     *
     * @param imageFile 图片
     */
    private static void deliverImageFile(
            final File imageFile, final FileView it) {
        it.onCropped(imageFile);
    }

    private static void showDecodeFailed(FileView it) {
        it.onPathSelected(AppCommonUtils.getString2(R.string.text_please_check_the_picture_you_selected));
    }

    private static void showAlbumSelectionError(FileView it) {
        it.onPathSelected(AppCommonUtils.getString2(R.string.text_album_selection_failure));
    }

    private static void showAlbumPathError(FileView it) {
        it.onPathSelected(AppCommonUtils.getString2(R.string.text_album_selection_failure));
    }

    /** 返回相机回调Intent */
    @Nullable
    public final Intent buildCameraIntent(Context context) {
        Uri uri;
        // A new timestamped target is chosen on every call, even when null is returned. The camera
        // result case reads it back from imageFile.
        imageFile = new File(PathUtils.picturesDir() + File.separator + System.currentTimeMillis() + ".png");
        if (AppCommonUtils.isIntentResolvable(MediaStore.ACTION_IMAGE_CAPTURE)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //7.0以上要通过FileProvider将File转化为Uri
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority must match the one declared for the app's FileProvider, or
                // getUriForFile throws.
                uri = FileProvider.getUriForFile(context, "com.dcdf.lingyi.provider", imageFile);
                if (uri != null) {
                    LogUtils2.log("camerauri",
                            "SDK>=24相机拍摄存储的uri:" + uri.getScheme() + ":" + uri.getSchemeSpecificPart());
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
            }
            // awaitingResult is set only when an intent is returned, so a result is expected only
            // after a real launch.
            awaitingResult = true;
            return intent;
        } else {
            // With no camera app the user gets a toast, and callers simply return on null.
            Toaster.show(AppCommonUtils.getString2(R.string.text_no_camera_installed));
            return null;
        }
    }
}
