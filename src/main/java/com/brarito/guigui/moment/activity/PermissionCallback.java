/*
 * Receives the result of the storage permission request started by ImageActionListener. On success
 * it repeats the empty-URL check and saves the listener's image to the gallery through
 * DownloadUtil with the listener's activity. On failure it does nothing.
 */
package com.brarito.guigui.moment.activity;

import android.text.TextUtils;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import app.util.CropLauncher;
import app.util.DownloadUtil;

public class PermissionCallback extends CropLauncher.FallbackCallback {
    private final ImageActionListener imageActionListener;

    public PermissionCallback(ImageActionListener imageActionListener) {
        this.imageActionListener = imageActionListener;
    }

    @Override
    public void onSuccess() {
        if (TextUtils.isEmpty(imageActionListener.imageUrl)) {
            Toaster.show(R.string.data_error);
            return;
        }
        DownloadUtil.getInstance().saveToGallery(imageActionListener.activity, imageActionListener.imageUrl);
    }

    @Override
    public void onFailure(Throwable error) {

    }
}
