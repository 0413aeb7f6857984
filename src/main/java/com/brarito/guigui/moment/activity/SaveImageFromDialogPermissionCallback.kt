/*
 * Saves the image of the bean captured when the save dialog item was chosen, once storage
 * permission is granted; a failure is ignored.
 */
package com.brarito.guigui.moment.activity

import com.brarito.guigui.moment.bean.PostListPreviewBean
import app.util.CropLauncher
import util.DownloadCenter

class SaveImageFromDialogPermissionCallback(
    private val activity: PostListPreviewActivity,
    private val bean: PostListPreviewBean
) :
    CropLauncher.FallbackCallback() {
    override fun onSuccess() {
        DownloadCenter.getInstance().saveImage(activity, bean.picUrl)
    }

    override fun onFailure(e: Throwable) {

    }
}
