/*
 * Caches server feature switches as key and state pairs and answers state lookups from that cache.
 * refreshSwitches replaces the cache whenever the reply is non-null. A lookup returns 1 when the
 * cache is empty or the key is absent, so the friend page state reads 1 before any refresh.
 * fetchFriendPageState delivers the same cached value through RxUtils.subscribeAsync.
 * requestSwitches hands a fresh list to its caller without touching the cache.
 */
package app.manager2;

import app.api.UserAccountApi;
import app.net.ApiSubscriber;
import app.util.LogUtils2;
import app.util.RxUtils;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.VersionSwitchItemBean;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class VersionSwitchManager {
    public String TAG = "VersionSwitchManager_";
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    public static final VersionSwitchManager INSTANCE = new VersionSwitchManager();
    public List<VersionSwitchItemBean> switchItems = new ArrayList<>();

    public static VersionSwitchManager getInstance() {
        return INSTANCE;
    }

    public void refreshSwitches() {
        UserAccountApi.getVersionSwitch(new ApiSubscriber<List<VersionSwitchItemBean>>() {
            @Override
            public void onFailure(ApiException exception) {
                LogUtils2.q(TAG, exception.getCode());
            }

            @Override
            public void onSuccess(List<VersionSwitchItemBean> versionSwitchItems) {
                if (versionSwitchItems != null) {
                    switchItems.clear();
                    switchItems.addAll(versionSwitchItems);
                }
            }
        });
    }


    public static final String FRIEND_PAGE = "friend_page";

    public int getFriendPageState() {
        return getState(FRIEND_PAGE);
    }

    public void fetchFriendPageState(ApiSubscriber<Integer> apiSubscriber) {
        RxUtils.subscribeAsync(apiSubscriber, this::emitFriendPageState);
    }

    public final int getState(String key) {
        return getStateOrDefault(key, 1);
    }

    /**
     * If several items share a key, the first one in list order decides the state.
     */
    public final int getStateOrDefault(String key, int defValue) {
        if (switchItems == null || switchItems.size() == 0)
            return defValue;
        for (VersionSwitchItemBean switchItem : switchItems) {
            if (key.equals(switchItem.key)) {
                return switchItem.state;
            }
        }
        return defValue;
    }

    public final void emitFriendPageState(ObservableEmitter emitter) throws Exception {
        int apply = getState(FRIEND_PAGE);
        // Exactly one value is emitted, read from the cache at the moment of subscription.
        emitter.onNext(apply);
    }

    public void requestSwitches(ApiSubscriber<List<VersionSwitchItemBean>> subscriber) {
        UserAccountApi.getVersionSwitch(new ApiSubscriber<List<VersionSwitchItemBean>>() {
            @Override
            public void onFailure(ApiException exception) {
                // The caller's onFailure receives null, not the original exception; only the
                // exception's code is logged.
                subscriber.onFailure(null);
                LogUtils2.q(TAG, exception.getCode());
            }

            @Override
            public void onSuccess(List<VersionSwitchItemBean> versionSwitchItems) {
                // An empty list is reported to the caller as a failure with a null exception.
                if (!versionSwitchItems.isEmpty()) {
                    subscriber.onSuccess(versionSwitchItems);
                } else {
                    subscriber.onFailure(null);
                }
            }
        });
    }
}
