/*
 * Implements CollectionCallbacks.Request2 as three pass-throughs to the CollectionApi singleton:
 * user collect level by user id, the collect card list by type index, and level rewards by level.
 * Each method hands its argument and subscriber on unchanged, so results and errors arrive only
 * through that subscriber.
 */
package app.api2;

import com.brarito.guigui.userCenter.bean.CollectionCardBean;
import com.brarito.guigui.userCenter.bean.CollectionUserLevelBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;

import java.util.ArrayList;

import app.api.CollectionApi;
import app.contract2.CollectionCallbacks;
import app.net.ApiSubscriber;

public final class CollectionRepo implements CollectionCallbacks.Request2 {
    @Override
    public void fetchCollectionUser(int userId, @org.jetbrains.annotations.NotNull ApiSubscriber<CollectionUserLevelBean> callback) {
        CollectionApi.INSTANCE.getUserCollectLevel(userId, callback);
    }

    @Override
    public void fetchCollectionCard(int typeIndex, @org.jetbrains.annotations.NotNull ApiSubscriber<CollectionCardBean> callback) {
        CollectionApi.INSTANCE.getCollectCardList(typeIndex, callback);
    }

    @Override
    public void fetchCollectionLevels(int level, @org.jetbrains.annotations.NotNull ApiSubscriber<ArrayList<LevelListRewardBean>> callback) {
        CollectionApi.INSTANCE.listLevelReward(level, callback);
    }
}
