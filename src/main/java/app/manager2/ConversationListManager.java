/*
 * Keeps a per-user, comma-joined set of conversation peer ids in AppPreferences and hands it to a
 * UserPresenter that has this object as its view. Until the per-user synced flag is set, an update
 * calls presenter.onRefresh. The string later given to showError is split on commas, stored by
 * startSync and announced with ConversationChangedEvent, and the flag is set two seconds later.
 * After that, updateConversations takes ids from message beans, and syncIds stores them and pushes
 * them to presenter.onTextReceived on a send or when the set differs from storage. Received
 * updates that come close together are coalesced on MainHandler through lastSyncTime, pendingIds
 * and trailingPosted.
 */
package app.manager2;

import android.text.TextUtils;

import com.brarito.guigui.chat.bean.MessageListBean;
import com.brarito.guigui.login.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ui.contract.ChatContracts;
import app.thread.MainHandler;
import app.presenter4.UserPresenter;
import app.util.AppPreferences;

public class ConversationListManager implements ChatContracts.ChatView {


    /**
     * getStorageKey appends the signed-in user id to this prefix, so each account keeps its own id
     * list.
     */
    public static String storageKeyPrefix = "persistence_native_asdjflajfalsjdflasdjf";
    /**
     * getConversationKey appends the user id to this prefix to form the key of the boolean synced
     * flag.
     */
    public static String conversationKeyPrefix = "com.brarito.guigui.bussinessModel.manager.ConversationListManager";
    public final UserPresenter presenter = new UserPresenter(this);
    /**
     * Milliseconds of the last sync or received update. It is static and is read by the debounce
     * in updateConversations and by postTrailingSync.
     */
    public static long lastSyncTime;
    public static final int MAX_CONVERSATIONS = 1000;

    /**
     * The newest held-back ids; null means nothing is pending.
     */
    private List<String> pendingIds;
    /**
     * True while a trailing sync is scheduled, so at most one is outstanding.
     */
    private boolean trailingPosted;


    public static class ConversationChangedEvent {
    }

    public static ConversationListManager instance;

    public static ConversationListManager getInstance() {
        if (instance == null) {
            instance = new ConversationListManager();
        }
        return instance;
    }

    /**
     * Null input is ignored and beans with a negative user id are skipped. A send syncs at once
     * and drops any held ids, while a received update goes through the debounce.
     */
    public void updateConversations(List<MessageListBean> messageListBeans,boolean isSend) {

        if (messageListBeans == null) return;
        List<MessageListBean> beans = new ArrayList<>();
        beans.addAll(messageListBeans);

        // Before the first sync, this batch is not stored; the id list arrives later through
        // showError.
        if (!isSynced()) {
            refreshPresenter();
            lastSyncTime = System.currentTimeMillis();
        } else {
            List<String> ids = new ArrayList<>();
            for (MessageListBean userId : messageListBeans) {
                if (userId.userData.getUserId() >= 0) ids.add(userId.userData.getUserId() + "");
            }
            if (isSend) {
                pendingIds = null;
                syncIds(ids, isSend);
            } else {
                // Received updates closer than 1 second apart are held back, and each one pushes
                // the timer forward; the newest held ids are synced once updates pause for 1 second.
                if (System.currentTimeMillis() - lastSyncTime > 1000L) {
                    pendingIds = null;
                    syncIds(ids, isSend);
                } else {
                    pendingIds = ids;
                    // Example: an update after a quiet second syncs at once at t=0. One at 300ms
                    // is held and schedules a check for about 1301. One at 800ms replaces the held
                    // ids, so the check finds wait=1000-501=499, reschedules, and syncs at about
                    // 1801.
                    if (!trailingPosted) postTrailingSync(1001L);
                }
                lastSyncTime = System.currentTimeMillis();
            }
        }
    }

    //去重后与本地存储比较，有变化时保存并同步
    public final void syncIds(List<String> ids, boolean isSend) {
        Set<String> set = new HashSet<>(ids);
        ids.clear();
        ids.addAll(set);
        if (isSend) {
            clearStoredIds();
            saveIdList(ids);
            getInstance().pushToSync(isSend);
        } else {
            // Both lists are free of duplicates, so equal sizes plus every stored id being present
            // means the sets are equal and nothing is saved. Example: stored {1,2} and new {2,3}
            // differ at "1", so the new set is saved.
            if (getIds().size() == ids.size()) {
                boolean changed = false;
                for (String id : getIds()) {
                    if (!ids.contains(id)) {
                        changed = true;
                        break;
                    }
                }
                if (changed) {
                    clearStoredIds();
                    saveIdList(ids);
                    getInstance().pushToSync(isSend);
                }
            } else {
                clearStoredIds();
                saveIdList(ids);
                getInstance().pushToSync(isSend);
            }
        }
    }

    private void postTrailingSync(long delay) {
        trailingPosted = true;
        MainHandler.INSTANCE.postDelayed(new Runnable() {
            @Override
            public void run() {
                trailingPosted = false;
                if (pendingIds == null) return;
                // Remaining quiet time. A value of 0 or more means another update came within the
                // last second, so the check runs again 1ms after the window ends.
                long wait = 1000L - (System.currentTimeMillis() - lastSyncTime);
                if (wait >= 0) {
                    postTrailingSync(wait + 1);
                    return;
                }
                List<String> ids = pendingIds;
                pendingIds = null;
                syncIds(ids, false);
            }
        }, delay);
    }

    private void refreshPresenter() {
        if (!isSynced()) {
            presenter.onRefresh();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void checkSync() {
        if (!isSynced()) {
            refreshPresenter();
        }
    }

    /**
     * Returns early once synced. Otherwise the string is split on commas and passed to startSync
     * as the id list.
     */
    @Override
    public synchronized void showError(String errorCode) {
        if (isSynced()) return;
        lastSyncTime = System.currentTimeMillis();
        startSync(Arrays.asList(errorCode.split(",")));
    }

    @Override
    public void onRetry() {
        lastSyncTime = System.currentTimeMillis();
    }

    /**
     * Drops the id if present and writes the list back even when unchanged. It does not push to
     * the presenter.
     */
    public void removeUser(int userId) {

        String id = String.valueOf(userId);
        List<String> ids = getIds();
        if (ids.contains(id)) {
            ids.remove(id);
        }
        saveIdList(ids);
    }

    /**
     * Empty pieces, such as the middle of "1,,2", are dropped. The flag is set 2 s later, so
     * updates in that window still take the refresh branch.
     */
    public final void startSync(List<String> ids) {

        List<String> filterIds = new ArrayList<>();
        for (String id : ids) {
            if (!TextUtils.isEmpty(id)) filterIds.add(id);
        }
        saveIdList(filterIds);
        EventBus.getDefault().post(new ConversationChangedEvent());
        MainHandler.INSTANCE.postDelayed(new Runnable() {
            @Override
            public void run() {
                ConversationListManager.this.markSynced();
            }
        }, 2000L);
    }

    /**
     * For a received update with nothing stored this returns without pushing, while a send with no
     * ids pushes an empty string.
     */
    public final void pushToSync(boolean isSend) {
        if (instance != null) {
            List<String> ids = getIds();
            if (ids.size() == 0 && !isSend) return;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < ids.size(); i++) {
                sb.append(ids.get(i));
                // A comma goes only between items, so [a,b,c] becomes "a,b,c".
                if ((ids.size() - 1) > i && ids.size() > 1) sb.append(",");
            }
            presenter.onTextReceived(sb.toString());
        }
    }

    /**
     * Clearing the flag too means the next update or checkSync refreshes again.
     */
    public final void clearSync() {
        clearStoredIds();
        AppPreferences.getInstance().putBoolean(getConversationKey(), false);
    }

    public final void markSynced() {
        AppPreferences.getInstance().putBoolean(getConversationKey(), true);
    }

    public final boolean isSynced() {
        return AppPreferences.getInstance().getBooleanOrDefault(getConversationKey(), false);
    }


    /**
     * UserInfo.buildSelf() is read on each call, so a change of user changes the key.
     */
    public final String getConversationKey() {
        return conversationKeyPrefix + UserInfo.buildSelf().getUserId();
    }

    public final String getStorageKey() {
        return storageKeyPrefix + UserInfo.buildSelf().getUserId();
    }

    public final void saveIds(String ids) {
        AppPreferences.getInstance().putString(getStorageKey(), ids);
    }

    public final void saveIdList(List<String> ids) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            sb.append(ids.get(i));
            if ((ids.size() - 1) > i && ids.size() > 1) sb.append(",");
        }
        saveIds(sb.toString());
    }

    public final String loadStoredIds() {
        return AppPreferences.getInstance().getString(getStorageKey());
    }

    public final void clearStoredIds() {
        AppPreferences.getInstance().putString(getStorageKey(), "");
    }

    /**
     * An empty stored string gives one empty element, which getIds then removes.
     */
    public List<String> getStoredIds() {
        return Arrays.asList(loadStoredIds().split(","));
    }

    /**
     * Returns a new mutable list deduplicated through a HashSet, so the stored order is not kept.
     */
    public List<String> getIds() {
        Set<String> set = new HashSet<>(getStoredIds());
        List<String> ids = new ArrayList<>();
        ids.addAll(set);
        Iterator<String> iterator = ids.iterator();

        while (iterator.hasNext()) {
            String id = iterator.next();
            if (TextUtils.isEmpty(id)) {
                iterator.remove();
            }
        }
        return ids;
    }


}
