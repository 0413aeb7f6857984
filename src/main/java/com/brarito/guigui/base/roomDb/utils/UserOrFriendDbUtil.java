/*
 * Reads and writes friend and user records through the friendInfo and userInfo DAOs of
 * NewDbManager's getDb database. Friend beans are loaded first and then joined to user rows by
 * matching userId, with setUser attaching each one. findFriendList loads only friends missing from
 * a list the caller already holds, querying in chunks through forEachFindFriends, and then appends
 * the old list. The two list writes to friendInfo catch and log any exception, while the
 * single-row inserts and the user-list insert let exceptions reach the caller.
 */
package com.brarito.guigui.base.roomDb.utils;

import android.util.Log;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.FriendInfoDao;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.AppCommonUtils;

public final class UserOrFriendDbUtil {
   /**
    * Upper bound on ids per friend query, which keeps each DAO call's id list to at most 50
    * entries.
    */
   private static final int PAGE_SIZE = 50;
   @NonNull
   public static final UserOrFriendDbUtil INSTANCE = new UserOrFriendDbUtil();

   private UserOrFriendDbUtil() {
   }

   // Loads the friends of the given (deduplicated) ids in chunks of PAGE_SIZE, skipping the excluded ids.
   private final ArrayList<FriendInfoBean> forEachFindFriends(List<Integer> userIds, List<Integer> excludedIds) {
      ArrayList<FriendInfoBean> result = new ArrayList<>();
      List<Integer> distinctIds;
      // A null id list is treated as empty, and an empty list returns an empty result without
      // touching the database.
      if (userIds != null) {
         distinctIds = CollectionsKt.distinct(userIds);
      } else {
         distinctIds = null;
      }

      if (distinctIds == null) {
         distinctIds = CollectionsKt.emptyList();
      }

      if (!distinctIds.isEmpty()) {
         List<List<Integer>> chunks = AppCommonUtils.partitionList(distinctIds, PAGE_SIZE);
         // If partitionList returns null, no query runs and the result stays empty.
         if (chunks != null) {
            for (List<Integer> chunk : chunks) {
               // Each chunk is queried with the same full excludedIds list, and the results are
               // added in chunk order.
               FriendInfoDao dao = NewDbManager.INSTANCE.getDb().friendInfo();
               result.addAll(dao.findFriendsInListExcluding(chunk, excludedIds));
            }
         }
      }

      return result;
   }

   @JvmStatic
   public static final void insertFriendInfoList(@NonNull List<? extends FriendInfoBean> list) {
      // A failure here is only logged with its stack trace, so the caller cannot tell whether the
      // rows were written.
      try {
         NewDbManager.INSTANCE.getDb().friendInfo().insertOrReplaceNullableFriendInfoList(list);
      } catch (Exception e) {
         Log.e("Database", "\u63d2\u5165\u597d\u53cb\u4fe1\u606f\u5217\u8868\u9519\u8bef", e);
      }
   }

   @JvmStatic
   @Nullable
   public static final UserInfo findUser(int userId) {
      return NewDbManager.INSTANCE.getDb().userInfo().findUserById(userId);
   }

   @JvmStatic
   @NonNull
   public static final List<UserInfo> findUsers(@Nullable List<Integer> userIds) {
      return NewDbManager.INSTANCE.getDb().userInfo().findUsersByNullableIds(userIds);
   }

   @JvmStatic
   public static final void initUpdateFriendInfo(@NonNull List<? extends FriendInfoBean> list) {
      try {
         NewDbManager.INSTANCE.getDb().friendInfo().initUpdateFriendInfo(list);
      } catch (Exception e) {
         // Only the exception message is logged, without the stack trace, and the exception is
         // swallowed.
         Log.e("Exception", "Error initializing friend info: " + e.getMessage());
      }

   }

   @JvmStatic
   @Nullable
   public static final FriendInfoBean getFriendInfo(int userId) {
      // The friend row and the user row come from separate tables. If no user row exists, setUser
      // receives null.
      FriendInfoBean friendInfo = NewDbManager.INSTANCE.getDb().friendInfo().getFriendInfoByUserId(userId);
      if (friendInfo != null) {
         friendInfo.setUser(findUser(userId));
      }

      return friendInfo;
   }

   @JvmStatic
   @NonNull
   public static final List<FriendInfoBean> findAllFriendList() {
      // Friends are copied into a new mutable list, and their ids are then gathered in the same
      // order for a single findUsers call.
      List<FriendInfoBean> friends = CollectionsKt.toMutableList(NewDbManager.INSTANCE.getDb().friendInfo().findAllFriends());
      ArrayList<Integer> userIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(friends, 10));
      for (FriendInfoBean bean : friends) {
         userIds.add(bean.getUserId());
      }

      // Attach each loaded user to the first friend entry with the same id
      for (UserInfo info : findUsers(userIds)) {
         FriendInfoBean match = null;
         for (FriendInfoBean bean : friends) {
            // The ids are compared as primitive values. A friend with no matching UserInfo keeps
            // whatever user it already had.
            if (bean.getUserId() == info.getUserId()) {
               match = bean;
               break;
            }
         }

         if (match != null) {
            match.setUser(info);
         }
      }

      return friends;
   }

   @JvmStatic
   @NonNull
   public static final List<FriendInfoBean> findFriendList(@Nullable List<Integer> userIds, @NonNull List<? extends FriendInfoBean> oldFriendList) {
      ArrayList<FriendInfoBean> result;
      // The whole read of oldFriendList and the merge happen while holding its monitor, so other
      // code that synchronizes on the same list waits until the result is built.
      synchronized (oldFriendList) {
         ArrayList<Integer> oldIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(oldFriendList, 10));
         for (FriendInfoBean bean : oldFriendList) {
            oldIds.add(bean.getUserId());
         }

         // Only friends not already contained in oldFriendList are loaded
         result = INSTANCE.forEachFindFriends(userIds, oldIds);
         // Only the newly loaded friends are joined to user rows here. Beans from oldFriendList
         // keep the user they already carry.
         ArrayList<Integer> newIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
         for (FriendInfoBean bean : result) {
            newIds.add(bean.getUserId());
         }

         for (UserInfo info : findUsers(newIds)) {
            FriendInfoBean match = null;
            for (FriendInfoBean bean : result) {
               if (bean.getUserId() == info.getUserId()) {
                  match = bean;
                  break;
               }
            }

            if (match != null) {
               match.setUser(info);
            }
         }

         // New friends come first and old ones after. For example, with userIds [3,5,5,7] and an
         // old list holding 5, the distinct ids [3,5,7] are queried with 5 excluded, and the
         // result is the found beans for 3 and 7 followed by the old bean for 5.
         result.addAll(oldFriendList);
      }

      return result;
   }

   @JvmStatic
   public static final void insertFriendInfo(@NonNull FriendInfoBean info) {
      // Unlike the list inserts, these single-row writes have no try/catch, so database exceptions
      // reach the caller.
      NewDbManager.INSTANCE.getDb().friendInfo().insertOrReplaceFriendInfo(info);
   }

   @JvmStatic
   public static final void insertUserInfo(@NonNull UserInfo userInfo) {
      NewDbManager.INSTANCE.getDb().userInfo().insertOrReplaceUserInfo(userInfo);
   }

   @JvmStatic
   public static final void insertUserInfoList(@NonNull List<? extends UserInfo> list) {
      NewDbManager.INSTANCE.getDb().userInfo().insertOrReplaceNullableUserInfoList(list);
   }

   @JvmStatic
   public static final void deleteFriend(int userId) {
      NewDbManager.INSTANCE.getDb().friendInfo().deleteFriendByUserId(userId);
   }
}
