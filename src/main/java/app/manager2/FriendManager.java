/*
 * Tracks friend-application state for the logged-in user in three lists. friendList is filled from
 * the server's apply list and from incoming relation-change messages. alreadyAppliedIds is
 * persisted in AppPreferences per user and subtracted from the unread count. applyRecords holds
 * timestamps of outgoing applications, which suppress re-sending within seven days. init needs a
 * logged-in user: it registers for EventBus, seeds applyRecords from the server, loads the saved
 * ids and fetches the apply list, and the main-thread subscribers then prune entries as relations
 * change.
 */
package app.manager2;

import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendApplyInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendListInfoBean;
import com.brarito.guigui.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;
import com.brarito.guigui.bussinessModel.bean.ApplyBean;
import com.brarito.guigui.friend.bean.ApplyListBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import analytics.event.FriendEventReporter;
import app.api.FriendApi;
import app.api.UserRequests;
import app.event3.UserIdEvent;
import app.model.FriendApplyListChangedEvent;
import app.model.FriendListChangedEvent;
import app.model.UserFlags;
import app.model.UserIdRecord;
import app.net2.ApiCallback;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.EventBusUtils;
import dialog.LoadingDialog;
import ui.model.FriendApplyRefreshEvent;

public class FriendManager {

    /**
     * Created lazily by the first getInstance call, with no synchronization.
     */
    public static FriendManager INSTANCE = null;

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;
    public static final int TYPE_12 = 12;
    public static final int TYPE_13 = 13;
    public static final int TYPE_14 = 14;

    public List<FriendInfoBean> friendList = new ArrayList<>();
    public List<Integer> alreadyAppliedIds = new ArrayList<>();

    public List<ApplyBean> applyRecords = new ArrayList<>();

    /**
     * 1000*60*60*24*7 = 604,800,000 ms, or seven days. The product fits in an int before it is
     * widened to long.
     */
    public static final long APPLY_EXPIRY_MILLIS = 1000 * 60 * 60 * 24 * 7;

    public static FriendManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FriendManager();
        }
        return INSTANCE;
    }

    /**
     * Adds an incoming application from userId to friendList. It is skipped when the user is
     * already listed here or in FriendListManager's friends. A non-positive id only shows a
     * data-error toast.
     */
    public void sendFriendApply(int userId, String applyMessage) {
        if (isFriend(userId)) {
            return;
        }

        if (FriendListManager.getInstance().isFriend(userId)) {
            return;
        }

        if (userId <= 0) {
            Toaster.show(R.string.data_error);
            return;
        }

        // 获取用户详情
        UserRequests.getUserDetail(String.valueOf(userId), new ApiCallback<UserDetailBean>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(UserDetailBean userDetailBean) {
                // Checked again because another message may have added the same user while the
                // detail request was in flight.
                if (isFriend(userId)) {
                    return;
                }

                FriendInfoBean friendInfoBean = FriendInfoBean.conversionBean(userDetailBean);
                friendInfoBean.setApplyMessage(applyMessage);
                // Inserted at index 0 so the newest application comes first.
                friendList.add(0, friendInfoBean);
                EventBus.getDefault().post(new FriendListChangedEvent());
                EventBus.getDefault().post(new FriendApplyRefreshEvent());
            }
        });
    }


    /**
     * Records an outgoing application. When no user is in session, the applicant id is left unset.
     */
    public final void addApplyRecord(int userId, long now) {
        ApplyBean applyBean = new ApplyBean();
        User user = UserSession.getInstance().getUser();
        if (user != null) {
            applyBean.setApplyUserId(user.userId);
        }
        applyBean.setAppliedUserId(userId);
        applyBean.setApplyTime(now);

        applyRecords.add(applyBean);
    }

    /**
     * A user applied to within the last seven days gets an immediate onSuccess with a placeholder
     * Object and no network call. Callers should not rely on the success payload.
     */
    public void sendApplyRequest(int userId, int fromType, String applyMessage, ApiCallback callback) {
        if (isRecentlyApplied(userId)) {
            callback.onSuccess(new Object());
            return;
        }

        final String userIdStr = String.valueOf(userId);
        FriendEventReporter.INSTANCE.reportApply(userIdStr, String.valueOf(fromType));
        FriendApi.applyFriend(userIdStr, fromType, applyMessage, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                FriendEventReporter.INSTANCE.reportApplyResult(userIdStr, "0");
                addApplyRecord(userId, System.currentTimeMillis());
                EventBus.getDefault().post(new UserIdEvent(userId));
                callback.onSuccess(o);
            }

            @Override
            public void onError(ApiException e) {
                FriendEventReporter.INSTANCE.reportApplyResult(userIdStr, String.valueOf(e.getCode()));
                switch (e.getCode()) {
                    // In this case the callback gets neither onSuccess nor onError.
                    case 30015:
                        // 免打扰模式
                        LoadingDialog.dismissAll();
                        Toaster.show(R.string.open_disturb_tip);
                        return;

                    // Code 30005 is handled the same way as success: the application is recorded,
                    // UserIdEvent is posted and onSuccess runs.
                    case 30005:
                        {
                            addApplyRecord(userId, System.currentTimeMillis());
                            EventBus.getDefault().post(new UserIdEvent(userId));
                            callback.onSuccess(new Object());
                            break;
                        }

                    case 30012:
                        // 达到申请上限
                        {
                            LoadingDialog.dismissAll();
                            Toaster.show(R.string.text_apply_reach_limit);
                            callback.onError(e);
                            break;
                        }
                    default:
                        callback.onError(e);
                        return;
                }
            }
        });
    }

    /**
     * Uses the session nickname, or a localized placeholder when there is no user or the nickname
     * is empty, and formats it into the text_I_am_s string.
     */
    public void applyWithDefaultMessage(int userId, int fromType, ApiCallback callback) {
        User user = UserSession.getInstance().getUser();
        String nickname = null;
        if (user == null || TextUtils.isEmpty(user.nickName)) {
            nickname = AppCommonUtils.getString2(R.string.text_nickname_not_set);
        } else {
            nickname = user.nickName;
        }

        String applyMessage = String.format(AppCommonUtils.getString2(R.string.text_I_am_s), nickname);
        sendApplyRequest(userId, fromType, applyMessage, callback);
    }

    public void clearFriends() {
        friendList.clear();
        EventBus.getDefault().post(new FriendApplyRefreshEvent());
        EventBus.getDefault().post(new FriendListChangedEvent());
    }

    /**
     * Only the first match is removed. Returning right after the remove keeps the for-each loop
     * from going on over a changed list. Events are posted only when an entry was removed.
     */
    public void removeFriend(int userId) {
        for (FriendInfoBean friend : friendList) {
            if (friend.getUserId() == userId) {
                friendList.remove(friend);
                EventBus.getDefault().post(new FriendApplyRefreshEvent());
                EventBus.getDefault().post(new FriendListChangedEvent());
                return;
            }
        }
    }

    /**
     * Drops only the first record for userId, then returns so the loop does not continue after the
     * list has changed.
     */
    public void removeApplyRecord(int userId) {
        for (ApplyBean record : applyRecords) {
            if (record.getAppliedUserId() == userId) {
                applyRecords.remove(record);
                return;
            }
        }
    }

    public List<Integer> getAlreadyAppliedIds() {
        return alreadyAppliedIds;
    }

    public List<FriendInfoBean> getFriendList() {
        return friendList;
    }

    /**
     * Counts friendList entries whose user id is not in alreadyAppliedIds. For example, 5 entries
     * and ids [3, 9], where only 3 appears, gives 4. The break makes each id subtract at most
     * once.
     */
    public int getUnreadApplyCount() {
        if (friendList == null) {
            return 0;
        }
        int nonBlockedApplyCount = friendList.size();
        if (friendList.size() == 0 || alreadyAppliedIds.size() == 0) {
            return nonBlockedApplyCount;
        }

        for (Integer id : alreadyAppliedIds) {
            for (FriendInfoBean friendInfoBean : friendList) {
                if (id == friendInfoBean.getUserId()) {
                    nonBlockedApplyCount--;
                    break;
                }
            }
        }
        return nonBlockedApplyCount;
    }

    public boolean isFriend(int userId) {
        for (FriendInfoBean friend : friendList) {
            if (friend.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first record for userId is checked. A record older than seven days is removed on
     * the spot and reported as not recent, so expired records are pruned lazily.
     */
    public boolean isRecentlyApplied(int userId) {
        for (ApplyBean applyBean : applyRecords) {
            if (applyBean.getAppliedUserId() == userId) {
                long now = System.currentTimeMillis();
                long diff = now - applyBean.getApplyTime();
                if (diff > APPLY_EXPIRY_MILLIS) {
                    applyRecords.remove(applyBean);
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemFriendRelationChangeMessage event) {
        // State 1 adds an incoming application. States 2, 4 and 5 clear every trace of the other
        // user. Other states are ignored.
        switch (event.friendState) {
            case 1: {
                sendFriendApply(event.userInfo.getUserId(), event.applyMessage);
                break;
            }

            case 2:
            case 4:
            case 5: {
                // Chooses the other party: when the message's userInfo is the current user,
                // toUserId is used instead. This needs a logged-in user.
                final int userId = event.userInfo.getUserId() == UserSession.getInstance().getUser().userId ? event.toUserId : event.userInfo.getUserId();
                removeApplyRecord(userId);
                removeFriend(userId);
                removeAlreadyApplied(userId);
                break;
            }
        }
    }

    public void init() {
        EventBusUtils.register(this);
        FriendApi.getFriendApplyToList(0L, new ApiCallback<UserFriendListInfoBean<UserFriendApplyInfoBean>>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(UserFriendListInfoBean<UserFriendApplyInfoBean> userFriendListInfoBean) {
                if (userFriendListInfoBean.getFriendList() != null) {
                    for (UserFriendApplyInfoBean item : userFriendListInfoBean.getFriendList()) {
                        addApplyRecord(item.getUserId(), item.getCreateTime());
                    }
                }
            }
        });

        // The saved ids are keyed by the current user id, so each account keeps its own list.
        String key = ("ALREADY_APPLY_USER_ID_LIST" + UserSession.getInstance().getUser().userId);
        List list = AppPreferences.getInstance().getObject(key, List.class);
        if (list != null && list.size() > 0) {
            // The stored list is read as Double values and each is truncated to int. A different
            // stored element type would fail the cast.
            for (double item : (List<Double>) list) {
                alreadyAppliedIds.add((int) item);
            }

        }

        fetchApplyList();
    }

    /**
     * Clears memory only. The persisted id list and the EventBus registration stay in place.
     */
    public void reset() {
        friendList.clear();
        alreadyAppliedIds.clear();
        applyRecords.clear();
    }


    /**
     * Writes to AppPreferences only when an id was actually removed.
     */
    public void removeAlreadyApplied(int userId) {
        final boolean removed = alreadyAppliedIds.remove(Integer.valueOf(userId));
        if (removed) {
            AppPreferences.getInstance().putObject(("ALREADY_APPLY_USER_ID_LIST" + UserSession.getInstance().getUser().userId), alreadyAppliedIds);
        }
    }

    public void fetchApplyList() {
        FriendApi.getFriendApplyList(new ApiCallback<ApplyListBean>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(ApplyListBean applyListBean) {
                if (applyListBean == null) {
                    return;
                }
                setApplyList(applyListBean.getFriendList());
            }
        });
    }

    /**
     * Keeps the caller's list itself, so later changes made through either reference are shared.
     */
    public void setAlreadyAppliedIds(List<Integer> alreadyReadApplyList) {
        this.alreadyAppliedIds = alreadyReadApplyList;
    }

    /**
     * Clearing first makes the reply replace the list; a FriendListChangedEvent is posted on empty
     * input too.
     */
    public void setApplyList(List<FriendInfoBean> applyList) {
        friendList.clear();
        if (applyList == null || applyList.size() == 0) {
            EventBus.getDefault().post(new FriendListChangedEvent());
            return;
        }

        for (FriendInfoBean friend : applyList) {
            // Entries without a user object are dropped.
            if (friend.getUser() != null) {
                friendList.add(friend);
            }
        }

        EventBus.getDefault().post(new FriendListChangedEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserFlags event) {
        removeFriend(event.userId);
        removeAlreadyApplied(event.userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendApplyListChangedEvent event) {
        // Drops the outgoing-application record for each user who now appears in
        // FriendListManager's friend list.
        for (FriendInfoBean friend : FriendListManager.getInstance().getAllFriends()) {
            removeApplyRecord(friend.getUserId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdRecord event) {
        removeAlreadyApplied(event.userId);
    }

}
