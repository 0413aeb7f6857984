// Stand-in for com.huantansheng.easyphotos.EasyPhotos (EasyPhotos), which no registry serves:
// opens an album for a result. The album is the app's own photo picker activity (the one named
// EasyPhotoActivity or EasyPhotosActivity in its manifest), which returns the images it finds
// under RESULT_PHOTOS; the app's image loader is passed along as its image engine.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;

public class EasyPhotos {

    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {}

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, Object imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, useWidth, imageEngine);
    }
}
