/*
 * Handles the pick made in the dark list dialog opened over a viewed image. Only the item with id
 * 111 does anything: it saves the image at imageUrl to the gallery. When
 * SdkVersionChecker.canSaveDirectly() is true, the save happens at once. Otherwise
 * WRITE_EXTERNAL_STORAGE is requested through CropLauncher, and PermissionCallback finishes the
 * save. Cancelling the dialog does nothing.
 */
package com.brarito.guigui.moment.activity;

import android.Manifest;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import dialog.DarkListDialog;

import app.util.CropLauncher;
import app.util.DownloadUtil;
import app.util.SdkVersionChecker;

public class ImageActionListener implements DarkListDialog.ItemListener {

    final MomentListActivity activity;
    final String imageUrl;

    public ImageActionListener(MomentListActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onItemSelected(DarkListDialog.Item selected, int position) {
        int id = (int) selected.id;
        // showImageMenu gives id 111 both to the save item and to the photo-protection item, so
        // this branch handles whichever of the two is selected.
        if (id == 111) {//保存图片
            if (SdkVersionChecker.INSTANCE.canSaveDirectly()) {
                if (TextUtils.isEmpty(imageUrl)) {
                    Toaster.show(R.string.data_error);
                    return;
                }
                DownloadUtil.getInstance().saveToGallery(activity, imageUrl);
            } else {
                // On this path the empty-URL check is left to PermissionCallback.onSuccess, which
                // repeats it once the permission request succeeds.
                CropLauncher.CropBuilder.of(activity)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build()
                        .startFragment(new PermissionCallback(this));
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
