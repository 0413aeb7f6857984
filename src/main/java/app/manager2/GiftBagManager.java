/*
 * Keeps one process-wide map from gift bag code to a numeric state, loaded from the server, and
 * answers whether a given bag is owned. A successful load replaces the whole map and posts
 * GiftBagLoadedEvent so listeners can query again. Until a load succeeds, every owned check
 * returns false.
 */
package app.manager2;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import app.api.ActivityApi;
import app.event3.GiftBagLoadedEvent;
import app.net.ApiSubscriber;
import app.util.LogUtils2;

/**
 * 礼包管理
 */

public class GiftBagManager {

    public static final String TAG = "GiftBagManager_";

    public static final short STATUS_OWNED = 1; //已拥有
    /**
     * Null until the first successful load; a failed load only logs and keeps whatever map was
     * there.
     */
    public HashMap<String, Integer> giftBagStates;

    public static final GiftBagManager INSTANCE = new GiftBagManager();

    public static GiftBagManager getInstance() {
        return INSTANCE;
    }

    public void loadGiftBags() {
        ActivityApi.getRechargeGiftAble(new ApiSubscriber<HashMap<String, Integer>>() {
            @Override
            public void onFailure(ApiException e) {
                LogUtils2.debug(TAG, "e:" + e.getMessage());
            }

            @Override
            public void onSuccess(HashMap<String, Integer> data) {
                giftBagStates = data;
                LogUtils2.debug(TAG, "请求成功:" + data);
                EventBus.getDefault().post(new GiftBagLoadedEvent());

            }
        });
    }

    public boolean isGiftBagOwned(String giftCode) {
        if (giftBagStates == null || TextUtils.isEmpty(giftCode)) return false;
        Integer state = giftBagStates.get(giftCode);
        if (state == null) {
            return false;
        }
        // Only state 1 counts as owned; any other value, such as the 2 written by markGiftBagUsed,
        // gives false.
        return state == STATUS_OWNED;
    }

    public void markGiftBagUsed(String giftCode) {
        if (giftBagStates != null) {
            giftBagStates.remove(giftCode);
            // Before any load nothing is recorded; a later successful load replaces this entry
            // along with the rest of the map.
            giftBagStates.put(giftCode, 2);
        }
    }

}
