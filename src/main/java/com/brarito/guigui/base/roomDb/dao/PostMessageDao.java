/*
 * Declares queries on PostMessageBeanTable rows, each filtered by userId, plus a deletion by
 * userId and an update matched by primary key.
 */
package com.brarito.guigui.base.roomDb.dao;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.base.roomDb.table.PostMessageBeanTable;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Update;
import androidx.room.Query;

@Dao
public abstract class PostMessageDao extends BaseDao<PostMessageBeanTable> {
    @NotNull
    @Query("select * from PostMessageBeanTable where userId = :userId and postUserId = :postUserId and postId = :postId")
    public abstract List<PostMessageBeanTable> getPostMessageBean(int userId, int postUserId, @NotNull String postId);

    /**
     * Returns the first matching row, or null when none matches.
     */
    @Nullable
    @Query("select * from PostMessageBeanTable where userId = :userId and commentId = :commentId and postId = :postId limit 1")
    public abstract PostMessageBeanTable getPostMessageBean(int userId, @NotNull String commentId, @NotNull String postId);

    @Query("DELETE FROM PostMessageBeanTable where userId=:userId")
    public abstract void deleteByUserId(int userId);

    @Update
    public abstract int update(@NotNull PostMessageBeanTable bean);

    /**
     * offset is a page index with 20 rows per page, newest createTime first: offset 2 skips 40
     * rows and returns rows 41 to 60.
     */
    @Query("select * from PostMessageBeanTable where userId = :userId ORDER BY createTime DESC limit 20 offset (:offset* 20) ")
    @NotNull
    public abstract List<PostMessageBeanTable> getPostMessage(int userId, int offset);
}
