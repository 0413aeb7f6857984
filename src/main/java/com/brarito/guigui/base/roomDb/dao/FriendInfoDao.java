/*
 * Declares Room queries over FriendInfoBean rows keyed by userId and adds helpers that delegate to
 * BaseDao's insert, insertAll and deleteAll. initUpdateFriendInfo replaces the local friend set
 * with a given list in one transaction: it deletes every row whose userId is absent from the list,
 * then writes the list, or deletes everything when the list holds no non-null entries.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


@Dao
public abstract class FriendInfoDao extends BaseDao<FriendInfoBean> {

    /**
     * 删除指定用户ID的好友
     *
     * @param userId 好友用户ID
     * @return 删除的行数
     */
    @Query("DELETE FROM FriendInfoBean WHERE userId = :userId")
    public abstract int deleteFriendByUserId(int userId);

    /**
     * 获取所有好友
     *
     * @return 所有好友集合
     */
    @Query("SELECT * FROM FriendInfoBean ORDER BY userId ASC")
    @NotNull
    public abstract List<FriendInfoBean> findAllFriends();

    /**
     * 分页获取所有好友
     *
     * @param limit  每页数量
     * @param offset 偏移量
     * @return 好友集合
     */
    @Query("SELECT * FROM FriendInfoBean ORDER BY userId ASC LIMIT :limit OFFSET :offset")
    @NotNull
    public abstract List<FriendInfoBean> findAllFriendsWithPagination(int limit, int offset);

    /**
     * 根据好友状态获取好友
     *
     * @param friendState 好友状态
     * @return 匹配的好友集合
     */
    @Query("SELECT * FROM FriendInfoBean WHERE friendState = :friendState ORDER BY userId ASC")
    @NotNull
    public abstract List<FriendInfoBean> findFriendsByState(int friendState);

    /**
     * 根据userId集合批量获取好友信息
     *
     * @param userIds 好友用户ID集合
     * @return 对应的好友信息集合
     */
    @NotNull
    @Query("SELECT * FROM FriendInfoBean WHERE userId IN (:userIds)")
    public abstract List<FriendInfoBean> findFriendsByUserIds(@NotNull List<Integer> userIds);

    /**
     * 获取指定用户ID集合中，排除某些ID后的好友信息
     *
     * @param userIds        好友用户ID集合
     * @param excludeUserIds 要排除的好友用户ID集合
     * @return 对应的好友信息集合
     */
    @NotNull
    @Query("SELECT * FROM FriendInfoBean WHERE userId IN (:userIds) AND userId NOT IN (:excludeUserIds)")
    public abstract List<FriendInfoBean> findFriendsInListExcluding(@NotNull List<Integer> userIds, @NotNull List<Integer> excludeUserIds);

    /**
     * 根据userId获取好友信息
     *
     * @param userId 好友用户ID
     * @return 好友信息或null
     */
    @Nullable
    @Query("SELECT * FROM FriendInfoBean WHERE userId = :userId LIMIT 1")
    public abstract FriendInfoBean getFriendInfoByUserId(int userId);

    /**
     * 获取好友总数
     *
     * @return 好友总数
     */
    @Query("SELECT COUNT(*) FROM FriendInfoBean")
    public abstract int getFriendCount();

    /**
     * 检查用户是否为好友
     *
     * @param userId 用户ID
     * @return 是否是好友
     */
    @Query("SELECT COUNT(*) > 0 FROM FriendInfoBean WHERE userId = :userId")
    public abstract boolean isFriend(int userId);

    /**
     * 删除不在指定用户ID集合中的好友
     *
     * @param userIds 要保留的好友用户ID集合
     * @return 删除的行数
     */
    @Query("DELETE FROM FriendInfoBean WHERE userId NOT IN (:userIds)")
    public abstract int deleteFriendsNotInList(@NotNull List<Integer> userIds);

    /**
     * 根据好友备注（remarks）搜索好友
     *
     * @param keyword 备注关键词
     * @return 匹配的好友集合
     */
    @NotNull
    @Query("SELECT * FROM FriendInfoBean WHERE remarks LIKE '%' || :keyword || '%' ORDER BY userId ASC")
    public abstract List<FriendInfoBean> searchFriendsByRemarks(@NotNull String keyword);

    /**
     * 保存联系人信息列表
     *
     * @param friendList 联系人列表
     */
    @Transaction
    @NotNull
    public List<Long> insertOrReplaceFriendInfoList(@NotNull List<? extends FriendInfoBean> friendList) {
        // Passes the list through unchanged, so unlike the nullable variant a null element reaches
        // insertAll.
        return insertAll(friendList);
    }

    /**
     * 保存联系人信息列表
     *
     * @param friendList 联系人列表
     */
    @Transaction
    @NotNull
    public List<Long> insertOrReplaceNullableFriendInfoList(@NotNull List<? extends FriendInfoBean> friendList) {
        // Null entries are dropped first, e.g. [a, null, b] becomes [a, b].
        List<FriendInfoBean> friends = CollectionsKt.filterNotNull(friendList);
        // When nothing remains the database is not touched and an empty list is returned instead
        // of calling insertAll.
        return !friends.isEmpty() ? insertAll(friends) : CollectionsKt.emptyList();
    }

    /**
     * 插入或替换好友信息
     *
     * @param friendInfo 好友信息
     * @return 插入行的ID
     */
    public final long insertOrReplaceFriendInfo(@NotNull FriendInfoBean friendInfo) {
        // Returns whatever insert returns for this row.
        return insert(friendInfo);
    }

    /**
     * 用给定列表同步本地好友：删除不在列表中的好友并写入列表；列表为空时清空全部好友
     *
     * @param friendList 好友列表
     */
    @Transaction
    public void initUpdateFriendInfo(@NotNull List<? extends FriendInfoBean> friendList) {
        // Filtering first means a list holding only nulls counts as empty and clears the table.
        List<FriendInfoBean> allFriends = CollectionsKt.filterNotNull(friendList);
        boolean hasFriends = !allFriends.isEmpty();
        if (hasFriends) {
            // Initial capacity is the filtered list's size.
            ArrayList<Integer> friendIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allFriends, 10));
            for (FriendInfoBean friend : allFriends) {
                friendIds.add(friend.getUserId());
            }
            // Runs before insertAll, and under @Transaction both commit together; e.g. stored
            // userIds 1, 2, 3 and a list with 2 and 4 delete rows 1 and 3, then pass 2 and 4 to
            // insertAll.
            deleteFriendsNotInList(friendIds);
            insertAll(allFriends);
        } else {
            // With no friends given, every stored row is removed.
            deleteAll();
        }
    }

}
