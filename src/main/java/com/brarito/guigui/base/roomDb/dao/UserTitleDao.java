/*
 * Room DAO for TitleBean rows. On top of the inherited BaseDao operations, it adds a batch delete
 * and a lookup of all title rows that belong to one userId.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.brarito.guigui.bussinessModel.bean.TitleBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public abstract class UserTitleDao extends BaseDao<TitleBean> {

    @Delete
    public abstract void delete(@NotNull List<? extends TitleBean> list);

    @NotNull
    @Query("select * from TitleBean where userId = :userId")
    public abstract List<TitleBean> queryByUserId(int userId);
}
