/*
 * Room DAO for SongInfo rows; on top of BaseDao it adds loading every song with a given userId and
 * deleting all rows with that userId.
 */
package com.brarito.guigui.base.roomDb.dao;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.bussinessModel.bean.SongInfo;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract class SongDao extends BaseDao<SongInfo> {


    @Query("select * from SongInfo where userId = :userId")
    @NotNull
    public abstract List<SongInfo> queryByUserId(int userId);


    @Query("DELETE FROM SongInfo where userId = :userId")
    public abstract void deleteByUserId(int userId);

}
