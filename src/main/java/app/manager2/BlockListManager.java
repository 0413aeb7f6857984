/*
 * Keeps an in-memory list of blocked user ids and uses it to strip blocked users from
 * achievement-rank and friend lists. fetchBlockList replaces the whole list from the server's
 * block-list reply. addBlockedUser and unblockUsers edit it locally, and both also call
 * FriendListManager so the friend data follows the change. All callers share one list through
 * INSTANCE, and the public field can also be changed directly.
 */
package app.manager2;

import com.brarito.guigui.achievement.bean.AchievementRankInfoBean;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.userCenter.bean.BlackListBean;

import app.api.UserRequests;
import app.net2.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class BlockListManager {

    public static final BlockListManager INSTANCE = new BlockListManager();
    public List<Integer> blockedUserIds = new ArrayList<>();

    public static BlockListManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores ids that are already blocked. Otherwise it records the id and removes that user from
     * FriendListManager's friends.
     */
    public void addBlockedUser(int userId) {
        if (blockedUserIds.contains(userId)) {
            return;
        }

        blockedUserIds.add(userId);
        FriendListManager.getInstance().removeFriend(userId);
    }

    /**
     * Null or empty input returns null, not an empty list. With nothing blocked, the caller's own
     * list comes back unchanged. Otherwise a filtered copy is returned and the input list is left
     * untouched.
     */
    public List<AchievementRankInfoBean> filterAchievementList(List<AchievementRankInfoBean> achievementList) {
        if (achievementList == null || achievementList.size() == 0) {
            return null;
        }
        if (blockedUserIds.size() == 0) {
            return achievementList;
        }
        final List<AchievementRankInfoBean> filteredList = new ArrayList<>(achievementList);
        for (AchievementRankInfoBean bean : achievementList) {
            for (Integer userId : blockedUserIds) {
                // The Integer unboxes here, so ids are compared by value, not by reference.
                if (bean.getUserId() == userId) {
                    filteredList.remove(bean);
                    // Once a bean matches one blocked id, the rest need not be checked.
                    break;
                }
            }
        }
        return filteredList;
    }

    /**
     * Unlike filterAchievementList, an empty input list is not turned into null.
     */
    public List<FriendInfoBean> filterFriendList(List<FriendInfoBean> friendList) {
        if (friendList == null) {
            return null;
        }
        if (blockedUserIds.size() == 0) {
            return friendList;
        }
        final List<FriendInfoBean> filteredList = new ArrayList<>(friendList);
        for (FriendInfoBean bean : friendList) {
            for (Integer userId : blockedUserIds) {
                if (bean.getUserId() == userId) {
                    filteredList.remove(bean);
                    break;
                }
            }
        }
        return filteredList;
    }

    public boolean isBlocked(int userId) {
        return blockedUserIds.contains(userId);
    }

    public void clearBlocked() {
        blockedUserIds.clear();
    }

    public void fetchBlockList() {
        UserRequests.getBlackList(0, 500, new ApiCallback<BlackListBean>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(BlackListBean blackListBean) {
                // The list is cleared before the reply is checked, so a null or empty reply leaves
                // no one blocked.
                blockedUserIds.clear();
                if (blackListBean == null || blackListBean.list == null || blackListBean.list.size() == 0) {
                    return;
                }

                for (BlackListBean.BlackItemBean item : blackListBean.list) {
                    blockedUserIds.add(item.userId);
                }
            }
        });
    }

    /**
     * Each id string is parsed with Integer.valueOf. A non-numeric entry throws
     * NumberFormatException, and ids parsed before it stay removed.
     */
    public void unblockUsers(List<String> ids) {
        if (ids == null || ids.size() == 0) {
            return;
        }
        for (String idStr : ids) {
            int id = Integer.valueOf(idStr);
            // Passing a boxed Integer selects remove(Object) rather than remove(int index).
            blockedUserIds.remove(Integer.valueOf(id));
        }
        FriendListManager.getInstance().refreshFriendList();
    }
}
