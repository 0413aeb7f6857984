/*
 * Room DAO for UserInfo rows keyed by userId. Room implements the abstract SQL methods for
 * lookups, deletes and counts. The final helpers clean up caller input before delegating to those
 * methods or to the inherited insert and insertAll. Null or empty input short-circuits to an empty
 * list, so no query runs.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

/**
 * Room DAO for UserInfo entities.
 * Provides CRUD operations for UserInfo entities.
 */
@Dao
public abstract class UserInfoDao extends BaseDao<UserInfo> {

    @Nullable
    @Query("SELECT * FROM UserInfo WHERE userId = :userId LIMIT 1")
    public abstract UserInfo findUserById(int userId);

    @NotNull
    @Query("SELECT * FROM UserInfo WHERE userId IN (:userIds)")
    public abstract List<UserInfo> findUsersByIds(@NotNull List<Integer> userIds);

    @Query("DELETE FROM UserInfo WHERE userId = :userId")
    public abstract int deleteUserById(int userId);

    @Query("DELETE FROM UserInfo WHERE userId IN (:userIds)")
    public abstract int deleteUsersByIds(@NotNull List<Integer> userIds);

    @Query("SELECT COUNT(*) FROM UserInfo")
    public abstract int getUserCount();

    /**
     * SQLite evaluates COUNT(*) > 0 to 1 or 0, and Room maps that integer to the boolean result.
     */
    @Query("SELECT COUNT(*) > 0 FROM UserInfo WHERE userId = :userId")
    public abstract boolean isUserExists(int userId);

    /**
     * Returns whatever the inherited insert gives back for this single row.
     */
    public final long insertOrReplaceUserInfo(@NotNull UserInfo userInfo) {
        return insert(userInfo);
    }

    @NotNull
    public final List<UserInfo> findUsersByNullableIds(@Nullable List<Integer> userIds) {
        // A null or empty id list returns an immutable empty list without querying the database.
        if (userIds == null || userIds.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // Null entries are dropped before the IN query. For example, [3, null, 7] becomes [3, 7],
        // and [null] ends up empty and returns early below.
        List nonNullIds = CollectionsKt.filterNotNull((Iterable) userIds);
        if (nonNullIds.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        return findUsersByIds(nonNullIds);
    }

    @NotNull
    public final List<Long> insertOrReplaceUserInfoList(@NotNull List<? extends UserInfo> userInfoList) {
        // The list itself is declared non-null, but its elements may still be null, so they are
        // filtered before insertAll. Any ids returned follow the filtered list, not the caller's
        // original positions.
        if (userInfoList.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        List nonNullList = CollectionsKt.filterNotNull((Iterable) userInfoList);
        if (nonNullList.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        return insertAll((List<UserInfo>) nonNullList);
    }

    @NotNull
    public final List<Long> insertOrReplaceNullableUserInfoList(@Nullable List<? extends UserInfo> userInfoList) {
        // Same filtering as insertOrReplaceUserInfoList, but a null list is also accepted and
        // yields an empty result.
        if (userInfoList == null || userInfoList.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        List nonNullList = CollectionsKt.filterNotNull((Iterable) userInfoList);
        if (nonNullList.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        return insertAll((List<UserInfo>) nonNullList);
    }
}
