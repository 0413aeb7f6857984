/*
 * Handles the image menu's Save entry, id 111, for one image URL. When the SDK check allows saving
 * without permission it saves to the gallery directly; otherwise it requests write-storage
 * permission and SaveImagePermissionCallback saves after the grant.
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

public class SaveImageMenuListener implements DarkListDialog.ItemListener {

    public final MomentDetailActivity activity;
    /**
     * Public so SaveImagePermissionCallback can read the activity and the URL after the permission
     * result.
     */
    public final String imageUrl;

    public SaveImageMenuListener(MomentDetailActivity activity,
                                 String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onItemSelected(DarkListDialog.Item item, int position) {
        int action = (int) item.id;
        if (action == 111) {
            if (SdkVersionChecker.INSTANCE.canSaveWithoutPermission()) {
                // An empty URL shows a data-error toast instead of saving.
                if (TextUtils.isEmpty(imageUrl)) {
                    Toaster.show(R.string.data_error);
                    return;
                }
                DownloadUtil.getInstance().saveToGallery(activity, imageUrl);
            } else {
                CropLauncher.CropBuilder.of(activity)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build()
                        .startFragment(new SaveImagePermissionCallback(this));
            }
        }
    }

    @Override
    public void onCancel() {
    }


}
