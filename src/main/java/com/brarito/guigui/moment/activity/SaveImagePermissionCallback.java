/*
 * Finishes a save after the storage permission request: on success it saves the listener's image
 * URL, or shows a data-error toast when the URL is empty.
 */
package com.brarito.guigui.moment.activity;

import android.text.TextUtils;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import app.util.CropLauncher;
import app.util.DownloadUtil;

public class SaveImagePermissionCallback extends CropLauncher.FallbackCallback {

    public final SaveImageMenuListener listener;

    public SaveImagePermissionCallback(SaveImageMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        if (TextUtils.isEmpty(listener.imageUrl)) {
            Toaster.show(R.string.data_error);
            return;
        }
        DownloadUtil.getInstance().saveToGallery(listener.activity, listener.imageUrl);
    }

    /**
     * A denied or failed request does nothing.
     */
    @Override
    public void onFailure(Throwable throwable) {
    }
}
