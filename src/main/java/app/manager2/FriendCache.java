/*
 * Keeps an in-memory list of friend entries that is filled from FriendApi.getFriendSubList and
 * updated by EventBus messages. fetchFriends registers the cache with EventBus and appends server
 * results to the list. requestFriends clears the list first, fills it, and hands it to the caller.
 * The main-thread handlers add or remove entries by user id. reloadFriends and deleteFriend change
 * the list only after the server reports success. getFriends and requestFriends hand out the list
 * itself, and the handlers receive events only once fetchFriends has registered.
 */
package app.manager2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendListInfoBean;
import com.brarito.guigui.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;
import com.brarito.guigui.bussinessModel.bean.ExBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.FriendApi;
import app.event3.UserIdEvent;
import app.model.UserFlags;
import app.model.UserIdRecord;
import app.net.ApiSubscriber;
import app.session.UserSession;
import app.util.EventBusUtils;

public class FriendCache {

    /**
     * Created on the first getInstance call; the private constructor keeps it the only instance.
     */
    private static FriendCache instance;

    private FriendCache() {
    }

    public static FriendCache getInstance() {
        if (instance == null) {
            instance = new FriendCache();
        }
        return instance;
    }

    /**
     * addFriend and both fetch callbacks append without checking for an existing entry, so one
     * user id can appear more than once.
     */
    private List<ExBean> friends = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemFriendRelationChangeMessage event) {
        switch (event.friendState) {
            // these states drop the user from the list
            case 1:
            case 2:
            case 4:
                removeFriend(event.userInfo.getUserId());
                break;
            // State 5 adds the user; any other state leaves the list unchanged.
            case 5:
                addFriend(event.userInfo);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserFlags event) {
        removeFriend(event.userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdRecord event) {
        // Only the user id is set, so this entry has no other profile fields and no break or
        // friend time.
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(event.userId);
        addFriend(userInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdEvent event) {
        removeFriend(event.userId);
    }

    private void addFriend(UserInfo userInfo) {
        ExBean bean = new ExBean();
        bean.setUserInfo(userInfo);
        friends.add(bean);
    }

    /**
     * Removes at most one entry per call, the one findFriend returns, so a duplicated id needs
     * repeated calls.
     */
    private void removeFriend(int userId) {
        ExBean find = findFriend(userId);
        if (find != null) {
            friends.remove(find);
        }
    }

    /**
     * Scans the whole list without stopping early, so the last matching entry wins; entries with
     * null user info are skipped.
     */
    private ExBean findFriend(int userId) {
        ExBean result = null;
        for (ExBean bean : friends) {
            if (bean.getUserInfo() != null) {
                if (bean.getUserInfo().getUserId() == userId) {
                    result = bean;
                }
            }
        }
        return result;
    }

    public List<ExBean> getFriends() {
        return friends;
    }

    public void fetchFriends() {
        // Unlike requestFriends, this path does not clear the list, so server results are added to
        // whatever is already there.
        EventBusUtils.register(this);
        FriendApi.getFriendSubList(new ApiSubscriber<UserFriendListInfoBean<UserFriendInfoBean>>() {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(UserFriendListInfoBean<UserFriendInfoBean> userFriendInfoBeanUserFriendListInfoBean) {
                if (userFriendInfoBeanUserFriendListInfoBean != null && userFriendInfoBeanUserFriendListInfoBean.getFriendList() != null) {
                    for (UserFriendInfoBean friendListBean : userFriendInfoBeanUserFriendListInfoBean.getFriendList()) {
                        if (friendListBean.getUser() == null) {
                            continue;
                        }
                        ExBean bean = new ExBean();
                        // The relation's create time is stored as the break time.
                        bean.setBreakTime(friendListBean.getCreateTime());
                        bean.setFriendTime(friendListBean.getFriendTime());
                        bean.setUserInfo(friendListBean.getUser().toUserInfo());
                        // Passive is true when someone other than the current user deleted the
                        // relation, e.g. current user 10 and deleteUserId 20 gives true; with no
                        // session user it is left unset.
                        if (UserSession.getInstance().getUser() != null) {
                            bean.setPassive(UserSession.getInstance().getUser().userId != friendListBean.getDeleteUserId());
                        }
                        friends.add(bean);
                    }
                }
            }
        });
    }

    /**
     * Linear search over the shared list, so its result reflects the last fetch and events
     * received so far.
     */
    public boolean isFriend(int userId) {
        return findFriend(userId) != null;
    }

    public void requestFriends(ApiSubscriber<List<ExBean>> subscriber) {
        // Cleared before the request, so the list stays empty while waiting and after a failure.
        friends.clear();
        FriendApi.getFriendSubList(new ApiSubscriber<UserFriendListInfoBean<UserFriendInfoBean>>() {
            @Override
            public void onFailure(ApiException e) {
                subscriber.onFailure(e);
            }

            @Override
            public void onSuccess(UserFriendListInfoBean<UserFriendInfoBean> userFriendInfoBeanUserFriendListInfoBean) {
                if (userFriendInfoBeanUserFriendListInfoBean != null && userFriendInfoBeanUserFriendListInfoBean.getFriendList() != null) {
                    for (UserFriendInfoBean friendListBean : userFriendInfoBeanUserFriendListInfoBean.getFriendList()) {
                        if (friendListBean.getUser() == null) {
                            continue;
                        }
                        ExBean bean = new ExBean();
                        bean.setBreakTime(friendListBean.getCreateTime());
                        bean.setFriendTime(friendListBean.getFriendTime());
                        bean.setUserInfo(friendListBean.getUser().toUserInfo());
                        if (UserSession.getInstance().getUser() != null) {
                            bean.setPassive(UserSession.getInstance().getUser().userId != friendListBean.getDeleteUserId());
                        }
                        friends.add(bean);
                    }
                }
                // The shared list itself is passed, so the subscriber sees later event-driven
                // changes.
                subscriber.onSuccess(friends);
            }
        });
    }

    public void reloadFriends(ApiSubscriber subscriber) {
        FriendApi.deleteAllFriends(new ApiSubscriber() {
            @Override
            public void onFailure(ApiException e) {
                subscriber.onFailure(e);
            }

            @Override
            public void onSuccess(Object base) {
                // The local list is cleared only after the server confirms deletion, so a failure
                // keeps it intact.
                friends.clear();
                subscriber.onSuccess(base);
            }
        });
    }

    public void deleteFriend(int userId, ApiSubscriber subscriber) {
        FriendApi.clearFriend(userId, new ApiSubscriber() {
            @Override
            public void onSuccess(Object baseBean) {
                // Local removal happens only after the server call succeeds.
                removeFriend(userId);
                subscriber.onSuccess(baseBean);
            }

            @Override
            public void onFailure(ApiException e) {
                subscriber.onFailure(e);
            }
        });
    }

}
