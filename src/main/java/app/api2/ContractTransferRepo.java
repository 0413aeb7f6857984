/*
 * Implements RewardBatchCallbacks.Request2 by passing both user ids, both levels and the
 * subscriber, in that order, to ContractRequests.upgradeContract.
 */
package app.api2;

import app.api.ContractRequests;
import app.contract2.RewardBatchCallbacks;
import app.net.ApiSubscriber;

public class ContractTransferRepo implements RewardBatchCallbacks.Request2 {
    @Override
    public void submitRewardBatch(int user_id, int to_user_id, int lv, int to_lv, ApiSubscriber<Object> callback) {
        ContractRequests.upgradeContract(user_id, to_user_id, lv, to_lv, callback);
    }
}
