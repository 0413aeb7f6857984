/*
 * Declares the Room queries for the RecentSendPhotosBean table on top of BaseDao: upserts, deletes
 * by path or of every row, updates by id, an ordered list and a single lookup by path.
 */
package com.brarito.guigui.base.roomDb.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.base.roomDb.table.RecentSendPhotosBean;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public abstract class RecentSendPhotoDao extends BaseDao<RecentSendPhotosBean> {

    @Insert(onConflict = REPLACE)
    public abstract long insertPhoto(@NotNull RecentSendPhotosBean photosBean);

    @NotNull
    @Insert(onConflict = REPLACE)
    public abstract List<Long> insertPhotos(@NotNull List<? extends RecentSendPhotosBean> photosBean);

    @Query("DELETE FROM RecentSendPhotosBean")
    public abstract int delAllPhoto();

    /**
     * A null path matches no row.
     */
    @Query("DELETE FROM RecentSendPhotosBean WHERE path = :path")
    public abstract int delPhoto(@Nullable String path);

    @Update
    public abstract int updatePhoto(@NotNull RecentSendPhotosBean bean);

    @Update
    public abstract int updatePhotos(@NotNull List<? extends RecentSendPhotosBean> list);

    /**
     * Rows with isTop true come first, and each group lists the newest time first.
     */
    @NotNull
    @Query("SELECT * FROM RecentSendPhotosBean ORDER BY isTop DESC, time DESC")
    public abstract List<RecentSendPhotosBean> queryPhotosList();

    /**
     * Returns null when no row has this path; LIMIT 1 keeps a single match.
     */
    @Nullable
    @Query("SELECT * FROM RecentSendPhotosBean WHERE path = :path LIMIT 1")
    public abstract RecentSendPhotosBean findPhoto(@Nullable String path);

}
