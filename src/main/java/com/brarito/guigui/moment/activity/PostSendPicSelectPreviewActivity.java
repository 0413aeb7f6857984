/*
 * Shows one photo full-screen with a select checkbox and a crop action, and hands the outcome back
 * to the caller. initViews reads the Photo and a bottom-bar flag from ActivityArgs' shared bundle.
 * A tap on the crop view reaches accept, which picks a new PNG path and launches ImageCropper.
 * onActivityResult stores that path on the photo and redisplays the image, and onBackPressed
 * returns the original path, the crop path and the checkbox state.
 */
package com.brarito.guigui.moment.activity;

import com.brarito.guigui.userCenter.activity.ActivityArgs;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.photos.album.entity.Photo;
import com.brarito.guigui.photos.crop.ImageCropper;
import com.hjq.toast.Toaster;

import java.io.File;

import app.binding.ActivityPostSendPicSelectBinding;

import fileprovider.FileProviderUris;

import kotlin.UninitializedPropertyAccessException;

import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.PathUtils;

public final class PostSendPicSelectPreviewActivity
        extends BaseActivity<ActivityPostSendPicSelectBinding> implements io.reactivex.functions.Consumer<View> {

    public static final Companion Companion = new Companion();
    public static final String EXTRA_IS_SELECT = "RESULT_IS_SELECT";
    public static final String EXTRA_PHOTO = "DATA_PHOTO";
    public static final String EXTRA_IS_SHOE_BOTTOM = "DATA_IS_SHOE_BOTTOM";
    public static final String EXTRA_RESULT_PATH = "DATA_RESULT_PATH";
    public static final String EXTRA_CROP_PATH = "RESULT_CROP_PATH";


    /**
     * Set from the argument bundle in initViews; its cropPath is filled only after a successful
     * crop and is read back in onBackPressed.
     */
    public Photo photo;
    public boolean isShoeBottom = true;
    public boolean isCropped;
    /**
     * Assigned by accept just before cropping and read in onActivityResult to find where the
     * cropped image was written.
     */
    public String cropSavePath;

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.hideLine();
    }

    @Override
    public ActivityPostSendPicSelectBinding createBinding() {
        return ActivityPostSendPicSelectBinding.inflate(this.getLayoutInflater());
    }


    /**
     * Throws instead of returning null, so onActivityResult can read the path only after accept
     * has set one in this instance.
     */
    public final String getCropSavePath() {

        if (cropSavePath == null) {
            throw new UninitializedPropertyAccessException("cropSavePath");
        } else {
            return this.cropSavePath;
        }
    }


    @Override
    public void initViews(Bundle bundle) {
        this.photo = ActivityArgs.getBundle().getParcelable(EXTRA_PHOTO);
        boolean isShoeBottom = ActivityArgs.getBundle().getBoolean(EXTRA_IS_SHOE_BOTTOM);
        this.isShoeBottom = isShoeBottom;
        // Without a photo nothing can be shown or returned, so the screen closes right after the
        // toast.
        if (this.photo == null) {
            Toaster.show(R.string.data_error);
            this.finish();
        } else {
            ActivityPostSendPicSelectBinding viewBinding = this.binding;
            if (viewBinding != null) {
                if (isShoeBottom) {
                    viewBinding.flBottom.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.flBottom.setVisibility(View.GONE);
                }


                // Starts from the photo's existing selection, so pressing back without touching
                // the box returns that same value.
                viewBinding.cbSelect.setChecked(this.photo != null && (this.photo.selected));

                ImageUtil.loadUrl(this.binding.pic,
                        this.photo != null ? this.photo.getDisplayPath() : null,
                        0);
                // Clicks on tvCrop are routed to accept, because this activity is itself the
                // Consumer<View>.
                ClickUtils.clicks(viewBinding.tvCrop, this);
            }
        }
    }

    public final Photo getPhoto() {
        return this.photo;
    }

    public final void setCropSavePath(String cropSavePath) {

        this.cropSavePath = cropSavePath;
    }

    public final void setCropped(boolean cropped) {
        this.isCropped = cropped;
    }

    public final boolean isCropped() {
        return this.isCropped;
    }

    public final void setPhoto(Photo photo) {

        this.photo = photo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6709 with RESULT_OK (-1) is handled; a cancelled crop leaves the photo
        // and isCropped unchanged.
        if (requestCode == 6709) {
            if (resultCode == -1) {

                isCropped = true;
                Photo photo = getPhoto();
                photo.cropPath = getCropSavePath();

                ImageUtil.loadUrl(this.binding.pic,
                        this.getCropSavePath(), 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        Photo photo = PostSendPicSelectPreviewActivity.this.photo;
        // Both paths are null when no photo is held, and the crop path also stays null unless a
        // crop succeeded.
        intent.putExtra(EXTRA_RESULT_PATH, photo!=null?photo.path:null);
        photo = PostSendPicSelectPreviewActivity.this.photo;
        intent.putExtra(EXTRA_CROP_PATH, photo!=null?photo.cropPath:null);
        intent.putExtra(EXTRA_IS_SELECT, ((ActivityPostSendPicSelectBinding)binding).cbSelect.isChecked());
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        this.setResult(-1, intent);
        super.onBackPressed();

    }

    @Override
    public void accept(View view) {
        Photo photo = getPhoto();
        Uri sourceUri = FileProviderUris.getUriForPath(PostSendPicSelectPreviewActivity.this, photo.path);

        // Each crop gets a fresh file named by the current time in milliseconds
        // (postPicDir()/<millis>.png), so repeated crops of one photo do not overwrite each
        // other's output.
        setCropSavePath((PathUtils.postPicDir() + "/" + System.currentTimeMillis() + ".png"));
        File saveFile = new File(getCropSavePath());
        
        // From API 24 the destination is a content Uri from FileProvider under the fixed
        // authority; older versions get a plain file Uri.
        Uri destinationUri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(PostSendPicSelectPreviewActivity.this, "com.dcdf.lingyi.provider", saveFile) : Uri.fromFile(saveFile);
        ImageCropper starter = ImageCropper.of(sourceUri, destinationUri).setFixedRatio(true);
        starter.start(PostSendPicSelectPreviewActivity.this);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
