/*
 * Saves the current preview page's image once the storage permission requested from the more menu
 * is granted; a denial does nothing.
 */
package com.brarito.guigui.moment.activity

import app.util.CropLauncher
import util.DownloadCenter

class PreviewSaveImagePermissionCallback(private val activity: PostListPreviewActivity) :
    CropLauncher.FallbackCallback() {
    override fun onSuccess() {
        DownloadCenter.getInstance().saveImage(activity, activity.currentPost?.picUrl)
    }

    override fun onFailure(e: Throwable) {

    }
}
