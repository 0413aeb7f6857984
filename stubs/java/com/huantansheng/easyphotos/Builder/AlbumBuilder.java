// Stand-in for com.huantansheng.easyphotos.Builder.AlbumBuilder (EasyPhotos), which no registry
// serves: the album's settings, and start(), which opens the app's own photo picker activity for
// a result.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AlbumBuilder {

    private static final String[] ALBUM_ACTIVITY_NAMES = {"EasyPhotosActivity", "EasyPhotoActivity"};

    private final Activity activity;
    private final boolean isShowCamera;
    private final boolean useWidth;
    /**
     * Kept, but never passed to the album activity in this stub, unlike EasyPhotos, which loads
     * the album's pictures with the given image engine.
     */
    private final Object imageEngine;
    private boolean puzzleMenu = true;

    public AlbumBuilder(Activity activity, boolean isShowCamera, boolean useWidth, Object imageEngine) {
        this.activity = activity;
        this.isShowCamera = isShowCamera;
        this.useWidth = useWidth;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        puzzleMenu = shouldShow;
        return this;
    }

    public void start(int requestCode) {
        // The album is looked up among the app's own manifest activities, and start throws when
        // none matches, unlike EasyPhotos, which opens the album activity it ships itself.
        ComponentName album = findAlbum();
        if (album == null) {
            throw new IllegalStateException("no album activity (EasyPhotoActivity) is declared in the manifest");
        }
        Intent intent = new Intent().setComponent(album);
        intent.putExtra("keyOfEasyPhotosShowCamera", isShowCamera);
        intent.putExtra("keyOfEasyPhotosUseWidth", useWidth);
        intent.putExtra("keyOfEasyPhotosPuzzleMenu", puzzleMenu);
        activity.startActivityForResult(intent, requestCode);
    }

    private ComponentName findAlbum() {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (info.activities == null) {
                return null;
            }
            for (String name : ALBUM_ACTIVITY_NAMES) {
                for (ActivityInfo a : info.activities) {
                    if (a.name.endsWith("." + name)) {
                        return new ComponentName(activity.getPackageName(), a.name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }
}
