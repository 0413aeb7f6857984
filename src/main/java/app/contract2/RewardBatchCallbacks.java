/*
 * Declares a reward-batch contract that passes page, mode, limit and offset unchanged from command
 * to submission.
 */
package app.contract2;

import app.net.ApiSubscriber;
import app.base.BaseView;

public interface RewardBatchCallbacks {
  interface View2 extends BaseView {
    void showRewardCount(int count);
    void showRewardEmpty();
  }

  interface Request2 {
    void submitRewardBatch(int page, int mode, int limit, int offset, ApiSubscriber<Object> callback);
  }

  interface Commands {
    void requestRewardBatch(int page, int mode, int limit, int offset);
  }
}
