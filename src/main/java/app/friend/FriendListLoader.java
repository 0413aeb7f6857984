/*
 * Filters a friend list and caches related lists for reuse across calls. removeFromBlacklist drops
 * the signed-in user and then, once loadBlackList has fetched or reused the cached blacklist, each
 * blacklisted user, before passing the list to the subscriber. Each load method fetches only while
 * its field is null and runs its Runnable in every outcome, failure included, so callers carry on
 * with whatever is cached.
 */
package app.friend;

import app.manager2.BlackListManager;
import app.manager2.FriendCache;
import app.manager2.FriendListManager;
import app.net.ApiSubscriber;
import app.session.UserSession;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.bean.ExBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.BlackListBean;

import java.util.List;

public class FriendListLoader {

    public List<BlackListBean.BlackItemBean> blackList;

    public void removeFromBlacklist(final List<UserInfo> friendList, final ApiSubscriber<List<UserInfo>> runAfterLoaded) {
        // With no signed-in user the method returns without calling runAfterLoaded, so the
        // subscriber gets no result.
        if (UserSession.getInstance().getUser() == null) {
            return;
        }

        removeUserById(friendList, UserSession.getInstance().getUser().userId);

        loadBlackList(new Runnable() {
            @Override
            public void run() {
                if (blackList != null) {
                    for (BlackListBean.BlackItemBean item : blackList) {
                        removeUserById(friendList, item.userId);
                    }
                }
                // Also reached after a failed blacklist fetch, in which case only the current user
                // has been removed.
                runAfterLoaded.onSuccess(friendList);
            }
        });

    }

    public List<ExBean> recentContacts;

    public final void removeUserById(List<UserInfo> friendList, int removeId) {
        for (UserInfo info : friendList) {
            // Only the first matching entry is removed; the break ends the for-each right after
            // remove, since continuing to iterate a standard java.util list after a structural
            // change throws ConcurrentModificationException.
            if (info.getUserId() == removeId) {
                friendList.remove(info);
                break;
            }
        }
    }

    public List<FriendInfoBean> friendList;

    public final void loadBlackList(final Runnable runAfterLoaded) {
        if (blackList == null) {
            BlackListManager.getInstance().fetchBlackList(new ApiSubscriber<List<BlackListBean.BlackItemBean>>() {
                @Override
                public void onFailure(ApiException e) {
                    // A failed fetch leaves blackList null, so the next call sends the request
                    // again.
                    runAfterLoaded.run();
                }

                @Override
                public void onSuccess(List<BlackListBean.BlackItemBean> response) {
                    FriendListLoader.this.blackList = response;
                    runAfterLoaded.run();
                }
            });
        } else {
            runAfterLoaded.run();
        }
    }

    public final void loadRecentContacts(final Runnable runAfterLoaded) {
        if (recentContacts == null) {
            FriendCache.getInstance().requestFriends(new ApiSubscriber<List<ExBean>>() {
                @Override
                public void onSuccess(List<ExBean> response) {
                    FriendListLoader.this.recentContacts = response;
                    runAfterLoaded.run();
                }

                @Override
                public void onFailure(ApiException e) {
                    runAfterLoaded.run();
                }

            });
        } else {
            runAfterLoaded.run();
        }
    }

    public final void loadFriends(final Runnable runAfterLoaded) {
        if (friendList == null) {
            // A synchronous read from FriendListManager; once it returns a non-null list, later
            // calls reuse it, even if it is empty.
            this.friendList = FriendListManager.getInstance().getAllFriends();
        }

        runAfterLoaded.run();
    }

    public List<FriendInfoBean> followList;
}
