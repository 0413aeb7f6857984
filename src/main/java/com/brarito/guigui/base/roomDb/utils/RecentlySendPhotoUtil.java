/*
 * Thin static wrappers that forward each call to the recentSendPhoto DAO of the database returned
 * by NewDbManager's getDbForever. The class holds no state, and each method looks up the database
 * and DAO again, so the calls can be made in any order and add no caching or error handling of
 * their own.
 */
package com.brarito.guigui.base.roomDb.utils;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.table.RecentSendPhotosBean;

import java.util.List;

import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RecentlySendPhotoUtil {
    /**
     * The methods are all static, so this instance carries no data and exists only for callers
     * that go through INSTANCE.
     */
    @NonNull
    public static final RecentlySendPhotoUtil INSTANCE = new RecentlySendPhotoUtil();

    @JvmStatic
    public static final void delAllPhoto() {
        NewDbManager.INSTANCE.getDbForever().recentSendPhoto().delAllPhoto();
    }

    @JvmStatic
    public static final void delPhoto(@Nullable String id) {
        NewDbManager.INSTANCE.getDbForever().recentSendPhoto().delPhoto(id);
    }

    @JvmStatic
    public static final void insertPhotos(@NonNull RecentSendPhotosBean photosBean) {
        NewDbManager.INSTANCE.getDbForever().recentSendPhoto().insertPhoto(photosBean);
    }

    @JvmStatic
    @NonNull
    public static final List<RecentSendPhotosBean> queryPhotosList() {
        return NewDbManager.INSTANCE.getDbForever().recentSendPhoto().queryPhotosList();
    }

    @JvmStatic
    public static final void updatePhoto(@NonNull RecentSendPhotosBean bean) {
        NewDbManager.INSTANCE.getDbForever().recentSendPhoto().updatePhoto(bean);
    }

    /**
     * This list overload hands the whole list to the DAO's insertPhotos in one call, rather than
     * calling insertPhoto once per bean.
     */
    @JvmStatic
    public static final void insertPhotos(@NonNull List<? extends RecentSendPhotosBean> photosBean) {
        NewDbManager.INSTANCE.getDbForever().recentSendPhoto().insertPhotos(photosBean);
    }

    /**
     * Being private, the constructor leaves INSTANCE as the only instance.
     */
    private RecentlySendPhotoUtil() {
    }
}
