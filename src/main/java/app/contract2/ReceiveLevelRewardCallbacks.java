/*
 * Declares the level-reward claim contract, passing a state and request id from command to
 * request.
 */
package app.contract2;

import app.net.ApiSubscriber;
import androidx.annotation.NonNull;
import app.base.BaseView;

public interface ReceiveLevelRewardCallbacks {
  interface View2 extends BaseView {
    void getReceiveLevelRewardSuccess();
    void showLevelReward(int state);
  }

  interface Request2 {
    /**
     * The callback is typed on Object and marked non-null, so only success or failure is reported.
     */
    void claimLevelReward(int state, int requestId, @NonNull ApiSubscriber<Object> callback);
  }

  interface Commands {
    void requestLevelReward(int state, int requestId);
  }
}
