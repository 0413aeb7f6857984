/*
 * Receives the permission result for the add tile; on success it opens the album picker, whose
 * result returns to AppealImageActivity.onActivityResult under its requestCode.
 */
package com.brarito.guigui.chat.activity;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import app.image.GlideImageLoader;

import photopicker.PhotoPickerLauncher;

import app.util.AppCommonUtils;
import app.util.CropLauncher;

public final class PermissionCallback extends CropLauncher.FallbackCallback {
    public final AppealImageActivity activity;

    public PermissionCallback(final AppealImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // The pick count is the number of free slots, e.g. 6 photos leave 3; GIFs are excluded.
        PhotoPickerLauncher.createAlbum(this.activity, false, false, GlideImageLoader.getInstance()).setGif(false)
                .setCount(this.activity.maxPhotoCount - this.activity.photos.size())
                .start(this.activity.requestCode, false);
    }

    /**
     * 获取权限失败
     */
    @Override
    public void onFailure(Throwable t) {
        Toaster.show(AppCommonUtils.getString2(R.string.permission_denied_desc));
    }
}
