/*
 * Keeps a small in-memory cache of friend records in front of the local database, reloads it from
 * the server, and reacts to event-bus messages about friends. fetchFriendList loads the full list,
 * and processFriendList then filters out blocked users and computes each entry's pinyin index
 * letter. It next swaps the fresh objects into the cache and writes the batch to the database on
 * an IO coroutine, which posts FriendApplyListChangedEvent when done. Lookups go through
 * findFriendById, which tries the cache, falls back to the database and caches the hit; the cache
 * is trimmed by lastUseTime against maxCacheSize. The constructor registers the object for
 * event-bus delivery and restores this account's saved new-friend-gif ids. The class also
 * throttles active-time polling and dispatches friend-relation system messages by their state
 * code.
 */
package app.manager2;

import android.database.sqlite.SQLiteFullException;
import android.text.TextUtils;
import android.util.Log;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.base.roomDb.utils.UserOrFriendDbUtil;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.friend.bean.resp.FriendActiveTimeBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.friend.bean.resp.FriendListInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import activeevent.FriendActiveTimeEvent;
import app.api.FriendApi;
import app.api.UserRequests;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import callback.ResultCallback;
import chatevent.UnreadClearedEvent;
import coroutines.CoroutineScopes;
import app.dialog4.FriendApplyDialog;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import app.model.FriendApplyListChangedEvent;
import app.model.UserFlags;
import app.model.UserIdCarrier;
import app.model.UserIdRecord;
import app.im.RongYunManager;
import activity.ActivityStack;
import app.net.ApiSubscriber;
import com.github.promeg.pinyinhelper.Pinyin;
import app.push.NotificationHelper;
import app.net2.ApiCallback;
import kotlin.Unit;
import app.session.UserSession;
import app.event3.UserTitleEvent;
import app.event3.UserTitleRemovedEvent;
import app.tracking.FriendListReporter;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import util.CoroutineUtils;
import app.util.EventBusUtils;
import app.util.LogUtils2;

/** Maintains the in-memory friend list and syncs with local DB. */
public class FriendListManager {

    /*
    好友缓存列表
     */
    public List<FriendInfoBean> friends = new ArrayList<>();
    //缓存最多friends内20个好友数据
    public int maxCacheSize = 20;
    /**
     * Shared instance, created lazily by getInstance with double-checked locking on the class
     * object.
     */
    public static FriendListManager instance;
    public static FriendListManager getInstance() {
        if (instance == null) {
            synchronized (FriendListManager.class) {
                if (instance == null) {
                    instance = new FriendListManager();
                }
            }
        }
        return instance;
    }
    /**
     * Skipped when no user is signed in. Saved ids come back as Double values and are narrowed
     * with intValue, for example 1024.0 becomes 1024.
     */
    public FriendListManager() {
        EventBusUtils.register(this);
        if (UserSession.getInstance().getUser() != null) {
            // The key is the prefix plus the signed-in user's id, so each account keeps its own
            // list.
            List newFriendGifList = AppPreferences.getInstance().getObject(NEW_FRIEND_GIF_SHOW_LIST + UserSession.getInstance().getUser().userId, List.class);
            if (newFriendGifList != null && newFriendGifList.size() > 0) {
                for(Double id : (List<Double>) newFriendGifList) {
                    newFriendGifIds.add(id.intValue());
                }
            }
        }

    }

    /**
     * Ids of friends flagged for the new-friend gif. Both addNewFriendGif and removeNewFriendGif
     * persist the list under the per-user key right away.
     */
    public List<Integer> newFriendGifIds = new ArrayList<>();

    /**
     * Integer.valueOf selects remove(Object) rather than remove(int index), so
     * removeNewFriendGif(3) removes the value 3 and not the element at position 3. Preferences are
     * rewritten only when something was removed, and a signed-in user is required.
     */
    public void removeNewFriendGif(int userId) {
        if (newFriendGifIds.remove(Integer.valueOf(userId))) {
            AppPreferences.getInstance().putObject(NEW_FRIEND_GIF_SHOW_LIST + UserSession.getInstance().getUser().userId, newFriendGifIds);
        }
    }

    public static final int FRIEND_LIST_FLAG = 0x36C;

    /**
     * Set while a fetch is outstanding, so overlapping fetchFriendList calls return at once. Both
     * callbacks clear it.
     */
    public boolean loading = false;

    // 失败重试次数
    public int retryCount = 0;

    /** 手动触发一次好友刷新 */
    public void refreshFriendList() {
        // A plain refresh never retries and never reports attempts.
        fetchFriendList(false);
    }

    /** 从服务器拉取好友列表并写入本地 */
    public final void fetchFriendList(Boolean isRetry) {
        if (loading) return;
        loading = true;
        // Only retry-mode fetches report their attempt number, which is the current retryCount.
        if (isRetry) {
            FriendListReporter.instance.reportInitFriendList(retryCount);
        }
        FriendApi.getAllFriendList(0,
                new ApiSubscriber<FriendListInfoBean>() {
                    @Override
                    public void onFailure(ApiException ex) {
                        loading = false;
                        // Retries only apply when the first call passed isRetry=true, and at most
                        // 3 times in total. retryCount is reset once a fetch succeeds or finally
                        // fails, so later forced refreshes get their retries again. loading is cleared
                        // before the retry starts, so the recursive call is not blocked by the
                        // guard.
                        if (isRetry && retryCount < 3) {
                            // Starting from 0, a forced refresh that keeps failing sends requests
                            // with retryCount 0, 1, 2 and 3, four in all, before the else branch
                            // shows the error toast.
                            retryCount++;
                            fetchFriendList(true);
                        } else {
                            retryCount = 0;
                            AppCommonUtils.showRequestErrorToast(ex.getCode());
                            // The change event is posted even on final failure, so listeners still
                            // get a notice.
                            EventBus.getDefault()
                                    .post(new FriendApplyListChangedEvent());
                            FriendListReporter.instance.reportInitFriendListFailed(ex.getCode());
                        }
                    }

                    @Override
                    public void onSuccess(
                            FriendListInfoBean friendListBean) {
                        loading = false;
                        retryCount = 0;
                        // A null body leaves the cache and database untouched and only notifies
                        // listeners.
                        if (friendListBean == null) {
                            EventBus.getDefault()
                                    .post(new FriendApplyListChangedEvent());
                            return;
                        }

                        // 统一交给后台线程处理
                        processFriendList(friendListBean.getFriendList());
                        // The reported count is the raw server list size, taken before blocked
                        // users are filtered out.
                        FriendListReporter.instance.reportInitFriendListSuccess(friendListBean.getFriendList() == null ? 0 : friendListBean.getFriendList().size());
                    }
                });
    }

    /*重置邀请状态*/
    public void resetInviteStates(){
        // Locks on the friends list, the same monitor used by syncCacheWithList and
        // findFriendById.
        synchronized (friends) {
            for (FriendInfoBean item : friends) {
                item.setInvite(false);
            }
        }
    }

    /** 处理好友数据并在后台写入数据库 */
    public void processFriendList(List<FriendInfoBean> friendList) {
        // A null list only notifies listeners; the cache and database keep their old contents.
        if (friendList == null) {
            EventBus.getDefault().post(new FriendApplyListChangedEvent());
            return;
        }

        List<UserInfo> friendUsers = new ArrayList<>();
        // 过滤黑名单
        List<FriendInfoBean> nonBlocked = BlockListManager.getInstance().filterFriendList(friendList);
        for (FriendInfoBean item :nonBlocked) {
            // 计算中文首字母 方便以后分组
            item.changeFriendTime();
            // updatePinYinIndex also overwrites each bean's remarks with the value from
            // UserRemarkManager.
            updatePinYinIndex(item);
            friendUsers.add(item.getUser());
        }
        // Runs on the calling thread before the database write is launched.
        syncCacheWithList(nonBlocked);
        // The database write runs off the calling thread. The change event is posted from inside
        // saveFriendsToDb after the write, so listeners read the updated rows.
        CoroutineUtils.launch(CoroutineScopes.io(), () -> saveFriendsToDb(nonBlocked, friendUsers));
    }

    /** Replaces cached friends with their fresh copies and drops those no longer in the list. */
    private void syncCacheWithList(List<FriendInfoBean> freshList) {
        // Walks backwards so remove(i) never shifts an entry not yet visited. Fresh entries that
        // are not already cached are not added here. Replacements keep the cached lastUseTime, so
        // eviction order survives a reload.
        synchronized (friends) {
            for (int i = friends.size() - 1; i >= 0; i--) {
                FriendInfoBean cached = friends.get(i);
                FriendInfoBean fresh = null;
                for (FriendInfoBean item : freshList) {
                    if (item.getUserId() == cached.getUserId()) {
                        fresh = item;
                        break;
                    }
                }
                if (fresh == null) {
                    friends.remove(i);
                } else {
                    fresh.setLastUseTime(cached.getLastUseTime());
                    friends.set(i, fresh);
                }
            }
        }
    }

    /**
     * Returns null as the Unit result of the coroutine block. Any exception is printed and
     * swallowed, and in that case no change event is posted.
     */
    public static Unit saveFriendsToDb(List list, List friendUsers) {
        try {
            //批量保存
            UserOrFriendDbUtil.initUpdateFriendInfo(list);
            UserOrFriendDbUtil.insertUserInfoList(friendUsers);
            EventBus.getDefault().post(new FriendApplyListChangedEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void updateRemark(String userIdStr,String remark) {
        // Both values must be non-empty. parseInt then throws NumberFormatException on a
        // non-numeric id.
        if (TextUtils.isEmpty(userIdStr) || TextUtils.isEmpty(remark)) {
            return;
        }
        int userId = Integer.parseInt(userIdStr);
        // Only a friend found in the cache or the database gets the remark, and that row is
        // rewritten.
        FriendInfoBean friend = getFriend(userId);
        if(friend!=null){
            friend.setRemarks(remark);
            UserOrFriendDbUtil.insertFriendInfo(friend);
        }
    }

    /** 根据最新数据更新首字母索引 */
    public void updatePinYinIndex(FriendInfoBean friendInfoBeanFrom) {
        // 计算中文首字母 方便以后分组
        String remark = UserRemarkManager.getInstance().getRemark(String.valueOf(friendInfoBeanFrom.getUserId()));
        friendInfoBeanFrom.setRemarks(remark);
        String pinyinText= TextUtils.isEmpty(remark) ? friendInfoBeanFrom.getUser().getNickName() : remark;

        try {
            // The library is reconfigured with the city dictionary on every call.
            Pinyin.init(
                    Pinyin.newConfig().with(CnCityDict.getInstance(App.appContext)));
            // Chinese text such as a two-character name becomes upper-case syllables joined by
            // "-". Other characters pass through one per piece, so "alice" yields "a-l-i-c-e" and
            // its first letter is "A".
            String pinyin = Pinyin.toPinyin(pinyinText, "-");

            String[] pinyinTemp = pinyin.split("-");
            String firstLetter = pinyinTemp[0].substring(0, 1).toUpperCase();
            Log.d("pinYinFirst",firstLetter);
            String indexLetters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            // Any first character outside A–Z, such as a digit "7", is grouped under "#".
            if(indexLetters.contains(firstLetter)){
                friendInfoBeanFrom.setPinYinIndex(firstLetter);
            }else{
                friendInfoBeanFrom.setPinYinIndex("#");
            }

        } catch (Exception e) {
            // Empty text gives an empty first piece, so substring(0, 1) throws and the entry lands
            // here under "#".
            friendInfoBeanFrom.setPinYinIndex("#");
            Log.d("pinYinFirst",e.toString());
            e.printStackTrace();
        }

    }

    /** 从数据库返回所有好友 */
    public List<FriendInfoBean> getAllFriends() {
        // Reads the database directly and bypasses the cache.
        return UserOrFriendDbUtil.findAllFriendList();
    }

    public List<FriendInfoBean> getAllFriendsSorted() {
        List<FriendInfoBean> sortedFriends = UserOrFriendDbUtil.findAllFriendList();
        // Sorts in place the list returned by the database, using the comparator defined on
        // FriendInfoBean.
        Collections.sort(sortedFriends, new FriendInfoBean.PinyinComparator());
        return sortedFriends;
    }

    public List<FriendInfoBean> getPendingFriends() {
        List<FriendInfoBean> originList = UserOrFriendDbUtil.findAllFriendList(); // 查询所有好友包括申请好友
        List<FriendInfoBean> listHaveState = new ArrayList<>();
        for (FriendInfoBean item : originList) {
            // Keeps only records whose friendState equals 4.
            if (item.getFriendState() == 4) {
                listHaveState.add(item);
            }
        }
        return listHaveState;
    }

    public void findFriendsByIds(String ids,
                                        ApiSubscriber<List<FriendInfoBean>> callback) {
        // The callback is invoked synchronously on the calling thread, and a null callback means
        // nothing is done.
        if(callback == null){
            return;
        }
        if (TextUtils.isEmpty(ids)) {
            callback.onSuccess(new ArrayList());
            return;
        }

        String[] split_id = ids.split(",");
        // A string such as "," splits into an empty array, because Java drops trailing empty
        // pieces.
        if (split_id.length == 0) {
            callback.onSuccess(new ArrayList());
            return;
        }
        List<Integer> list_ids = new ArrayList<>();
        for (String s : split_id) {
            try {
                // For example, "12,34" gives [12, 34]. A failing piece is logged and skipped.
                list_ids.add(Integer.valueOf(AppCommonUtils.parseIntSafe(s)));
            } catch (Exception e) {
                LogUtils2.logException(e);
            }
        }

        //数据库查询，同时传入内存缓存
        List<FriendInfoBean> friendList = UserOrFriendDbUtil.findFriendList(list_ids, friends);
        callback.onSuccess(friendList);
        return;
    }

    /** 根据用户 ID 查询好友信息 */
    public FriendInfoBean findFriendById(int userId) {
        // 优先查询内存缓存
        synchronized (friends) {
            for (FriendInfoBean item : friends) {
                if (item.getUserId() == userId) {
                    touchLastUseTime(item);
                    return item;
                }
            }
            // 未找到则查询数据库
            FriendInfoBean result = UserOrFriendDbUtil.getFriendInfo(userId);
            if (result != null) {
                cacheFriend(result);
                return result;
            }
            return null;
        }
    }

    public void forceRefreshFriendList() {
        // A forced refresh allows up to three retries and reports each attempt.
        fetchFriendList(true);
    }

    public FriendInfoBean getFriend(int userId) {
        return findFriendById(userId);
    }

    public boolean isFriend(int otherUserId) {
        // True for any record found in the cache or the database, and such a lookup may pull the
        // record into the cache.
        return getFriend(otherUserId) != null;
    }

    public boolean isNewFriendGif(int userId) {
        if (newFriendGifIds.size() == 0) return false;
        for(Integer id : newFriendGifIds) {
            // Each Integer is unboxed for the comparison.
            if (id == userId) {
                return true;
            }
        }
        return false;
    }

    public void clearCache() {
        // Clears memory only; the saved gif list in preferences is left as it is.
        friends.clear();
        newFriendGifIds.clear();
    }

    public void saveFriend(FriendInfoBean friendInfo) {
        // Writes both the friend row and the user row, then appends the bean to the cache through
        // cacheFriend.
        UserOrFriendDbUtil.insertFriendInfo(friendInfo);
        UserOrFriendDbUtil.insertUserInfo(friendInfo.getUser());
        cacheFriend(friendInfo);
    }

    public void refreshFriendState(int userId) {
        // Non-positive ids are ignored. Request errors are ignored too.
        if (userId <= 0) {
            return;
        }

        UserRequests.getUserDetail(String.valueOf(userId),
                new ApiCallback<UserDetailBean>() {
                    @Override
                    public void onSuccess(UserDetailBean userDetail) {
                        // The lookup may load the record from the database into the cache.
                        FriendInfoBean found = getFriend(userId);
                        if (found == null) {
                            // An unknown user is built from the detail response, indexed and
                            // saved.
                            FriendInfoBean newInfo = FriendInfoBean.conversionBean(userDetail);
                            updatePinYinIndex(newInfo);
                            saveFriend(newInfo);
                        } else {
                            // An unchanged state returns early, so no event is posted. A changed
                            // state is updated on the cached object and written back
                            // to the DB.
                            if (found.getFriendState() == userDetail.friendState) {
                                return;
                            } else {
                                found.setFriendState(userDetail.friendState);
                                UserOrFriendDbUtil.insertFriendInfo(found);
                            }
                        }
                        // Reached only for a newly saved friend or a changed state.
                        EventBus.getDefault().post(new FriendApplyListChangedEvent());
                    }

                    @Override
                    public void onError(ApiException throwable) {
                    }
                });
    }

    public void touchLastUseTime(FriendInfoBean item) {
        item.setLastUseTime(System.currentTimeMillis());
    }


    public void addNewFriendGif(int userId) {
        // Appends without checking for an existing entry and persists immediately, which needs a
        // signed-in user.
        newFriendGifIds.add(userId);
        AppPreferences.getInstance().putObject(NEW_FRIEND_GIF_SHOW_LIST + UserSession.getInstance().getUser().userId, newFriendGifIds);

    }

    /** 加入内存缓存，超出容量时淘汰最久未使用的好友 */
    public void cacheFriend(FriendInfoBean friendInfo) {
        // The bean is stamped with the current time before insertion, so it starts as the most
        // recently used entry.
        touchLastUseTime(friendInfo);
        friends.add(friendInfo);
        trimCache();
    }

    public void addIntegral(int userId, int integerNum) {
        FriendInfoBean userFriendInfo = getFriend(userId);
        if (userFriendInfo != null) {
            // integerNum is added as given, so a negative value lowers the integral. The row is
            // rewritten and a UserIdCarrier with the id is posted.
            userFriendInfo.setFriendIntegral(userFriendInfo.getFriendIntegral() + integerNum);
            UserOrFriendDbUtil.insertFriendInfo(userFriendInfo);
            EventBus.getDefault().post(new UserIdCarrier(userId));
        }
    }

    public void removeFriend(int userId) {
        // The lookup may first load the record into the cache. It is then dropped from the cache,
        // its row is deleted by id, and listeners are notified.
        FriendInfoBean friend = findFriendById(userId);
        if (friend != null) {
            friends.remove(friend);
            UserOrFriendDbUtil.deleteFriend(friend.getUserId());
            EventBus.getDefault().post(new FriendApplyListChangedEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdRecord record) {
            removeFriend(record.userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserFlags record) {
        // A complex flag triggers a full list reload; otherwise only that one user's state is
        // refetched.
        if (record.isComplex) {
            refreshFriendList();
        } else {
            refreshFriendState(record.userId);
        }
    }

    /** 接收到称号信息改变事件后对称号进行更新 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserTitleEvent event) {
        FriendInfoBean userFriendInfo = getFriend(event.userId);
        // Only a friend found in the cache or the database gets the new title, and the row is
        // saved.
        if (userFriendInfo != null) {
            userFriendInfo.setFriendTitle(event.title);
            UserOrFriendDbUtil.insertFriendInfo(userFriendInfo);
        }
    }

    //移除称号
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserTitleRemovedEvent event) {
        FriendInfoBean userFriendInfo = getFriend(event.userId);
        if (userFriendInfo != null) {
            // A removed title is stored as an empty string.
            userFriendInfo.setFriendTitle("");
            UserOrFriendDbUtil.insertFriendInfo(userFriendInfo);
        }
    }

    private static final String NEW_FRIEND_GIF_SHOW_LIST = "NEW_FRIEND_GIF_SHOW_LIST";
    /**
     * Two minutes, which is 120,000 ms.
     */
    public static final int ACTIVE_CHECK_INTERVAL_MS = 2 * 60 * 1000;
    public long lastActiveCheckTime = 0L;
    public void refreshActiveTime() {
        long now = System.currentTimeMillis();
        // If the last check was at 1,000,000 ms, a call at 1,100,000 returns here because 100,000
        // < 120,000, while a call at 1,120,000 proceeds. The stamp is set before the request, so a
        // failed request also starts a new wait.
        if (now - getInstance().lastActiveCheckTime < ACTIVE_CHECK_INTERVAL_MS) return;
        getInstance().lastActiveCheckTime = now;
        if (UserSession.getInstance().isTokenPresent() && UserSession.getInstance().getUser() != null){
            FriendApi.getFriendActiveTime(
                    AppPreferences.getInstance().getLong(LAST_FRIEND_ACTIVE_TIME + UserSession.getInstance().getUser().userId),
                    new ApiSubscriber<FriendActiveTimeBean>() {
                        @Override
                        public void onFailure(ApiException ex) {
                        }

                        @Override
                        public void onSuccess(
                                FriendActiveTimeBean friendActiveTimeBean) {
                            if (UserSession.getInstance().getUser() == null) {
                                return;
                            }
                            if (friendActiveTimeBean == null) {
                                return;
                            }
                            // Success stamps the throttle again and saves the server's time as the
                            // next cursor.
                            lastActiveCheckTime = System.currentTimeMillis();
                            AppPreferences.getInstance().putLong(
                                    LAST_FRIEND_ACTIVE_TIME +
                                            UserSession.getInstance().getUser().userId,
                                    friendActiveTimeBean.time);
                            
                            // A missing map still notifies listeners, with no friend changed.
                            if (friendActiveTimeBean.userTime == null) {
                                EventBus.getDefault()
                                        .post(new FriendActiveTimeEvent());
                                return;
                            }
                            
                            // 收集返回的好友ID
                            List<Integer> friendIdList = new ArrayList<>();
                            for (Map.Entry<Integer, Long> item : friendActiveTimeBean.userTime
                                    .entrySet()) {
                                friendIdList.add(item.getKey());
                            }

                            // 交后台线程匹配并持久化
                            CoroutineUtils.launch(CoroutineScopes.io(), () -> applyActiveTimes(friendIdList, friendActiveTimeBean));
                        }

                        /**
                         * 将活跃时间写入好友对象并更新数据库
                         */
                         public final Unit applyActiveTimes(List<Integer> friendIdList, FriendActiveTimeBean bean) {
                            // Returns early without posting an event when none of the ids resolve
                            // to a friend record.
                            List<FriendInfoBean> func = UserOrFriendDbUtil.findFriendList(friendIdList, friends);
                            if (func.isEmpty()) {
                                return null;
                            }

                            // Each entry updates the first record whose user id equals the key.
                            // Records without a user are skipped.
                            for (Map.Entry<Integer, Long> entry : bean.userTime.entrySet()) {
                                for (FriendInfoBean info : func) {
                                    UserInfo user = info.getUser();
                                    if (user != null && user.getUserId() == entry.getKey()) {
                                        user.setLastActiveTime(entry.getValue());
                                        break;
                                    }
                                }
                            }

                            // A full-disk SQLite error is logged and the event is still posted.
                            // Any other exception propagates.
                            try {
                                UserOrFriendDbUtil.insertFriendInfoList(func);
                            } catch (SQLiteFullException ex) {
                                Log.e("Database", "数据库错误", ex);
                            }

                            EventBus.getDefault().post(new FriendActiveTimeEvent());
                            return null;
                        }
                    });
        }
    }

    private static final String LAST_FRIEND_ACTIVE_TIME = "LAST_FRIEND_ACTIVE_TIME";

    /** 清理缓存超过最大容量的好友数据 */
    public void trimCache() {
        // With maxCacheSize 20, adding the 21st entry removes exactly one entry, the one with the
        // smallest lastUseTime. Among equal times the later entry in list order is chosen, because
        // the test uses <=.
        if (friends.size() > maxCacheSize) {
            FriendInfoBean oldest = null;
            for (FriendInfoBean info : friends) {
                if (oldest == null || info.getLastUseTime() <= oldest.getLastUseTime()) {
                    oldest = info;
                }
            }
            friends.remove(oldest);
        }
    }

    /** 收到 CP 关系事件后刷新缓存 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemFriendRelationChangeMessage event) {
        // States 1 to 5 are handled; any other code is ignored.
        switch (event.friendState) {
            case 1:
                // In the foreground, the dialog is shown only if the sender is in the invite list,
                // once per matching entry. In the background, a notification with the nickname is
                // sent instead.
                if (ActivityStack.getInstance().isForeground()) {
                    // 前台弹窗
                    List<UserInfo> friendInviteList = FriendInviteManager.getInstance().getInviteUsers();
                    if(friendInviteList == null || friendInviteList.size() == 0) return;
                    for(UserInfo item: friendInviteList){
                        if(item.getUserId() == event.userInfo.getUserId()){
                            FriendApplyDialog.show13(event);
                        }
                    }
                } else if (event.userInfo != null && !TextUtils.isEmpty(event.userInfo.getNickName())) {
                    // 后台时发通知
                    NotificationHelper.getInstance().notifyCpApply(event.userInfo.getNickName());
                }
                break;
            case 2:
                // Picks the other party. If the current user is 100 and userInfo is 100 with
                // toUserId 200, the id becomes 200. An empty message inserts an accepted notice;
                // otherwise a greeting is inserted.
                int userID = event.userInfo.getUserId();
                if (userID == UserSession.getInstance().getUser().userId) {
                    userID = event.toUserId;
                }
                if (TextUtils.isEmpty(event.applyMessage)) {
                    RongYunManager.getInstance().insertFriendAcceptedMessages(userID, event.sentTime);
                } else {
                    RongYunManager.getInstance().insertFriendGreeting(String.valueOf(userID), event.applyMessage, true, event.sentTime);
                }
                break;
            case 3://别人发起的关系拟态
                // A local chat message from the sender is inserted at sentTime, then the bean
                // itself is posted on the event bus.
                CustomChatHistoryBean chatHistoryBean = CustomChatHistoryBean.createOtherInviteDepthFriend();
                chatHistoryBean.sendUserId = String.valueOf(event.userInfo.getUserId());
                BaseChatMessage chatMessage = chatHistoryBean.toChatMessage();
                RongYunManager.getInstance().insertIncomingMessage2(chatHistoryBean.sendUserId, chatMessage, event.sentTime, null);
                //拟态不请求接口，直接抛出事件
                EventBus.getDefault().post(chatHistoryBean);
                break;
            case 4:
            {
                // Picks the other party the same way as state 2. An empty message refetches that
                // user's state from the server; otherwise a greeting is inserted.
                int userID4 = event.userInfo.getUserId();
                if (userID4 == UserSession.getInstance().getUser().userId) {
                    userID4 = event.toUserId;
                }
                if (TextUtils.isEmpty(event.applyMessage)) {
                    // 刷新相关用户信息
                    refreshFriendState(userID4);
                } else {
                    RongYunManager.getInstance().insertFriendGreeting(String.valueOf(userID4), event.applyMessage, true, event.sentTime);
                }
                break;
            }
            case 5://删除
                // The friend is removed first, then the conversation's unread status is cleared.
                // UnreadClearedEvent is posted on success, and errors are ignored.
                removeFriend(event.userInfo.getUserId());
                RongYunManager.getInstance().clearUnreadStatus(String.valueOf(event.userInfo.getUserId()), new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        EventBus.getDefault()
                                .post(new UnreadClearedEvent());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
                break;
        }
    }

}
