/*
 * Claims a level reward by passing the task id, the reward id and the subscriber unchanged to
 * CollectionApi.INSTANCE.receiveLevelReward.
 */
package app.api2;

import app.api.CollectionApi;
import app.contract2.ReceiveLevelRewardCallbacks;
import app.net.ApiSubscriber;

public final class CollectionRewardRepo implements ReceiveLevelRewardCallbacks.Request2 {
    @Override
    public void claimLevelReward(int taskId, int rewardId, @org.jetbrains.annotations.NotNull ApiSubscriber<Object> callback) {
        CollectionApi.INSTANCE.receiveLevelReward(taskId, rewardId, callback);
    }
}
