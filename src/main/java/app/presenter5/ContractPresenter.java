/*
 * Submits a reward batch for a user pair and their contract types through ContractTransferRepo,
 * then signals success or failure to the view.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api2.ContractTransferRepo;
import app.contract2.RewardBatchCallbacks;
import app.net.ApiSubscriber;

import app.base.BasePresenter;

public class ContractPresenter extends BasePresenter<RewardBatchCallbacks.View2>
        implements RewardBatchCallbacks.Commands {
    /**
     * Public and non-final, so it can be swapped after construction.
     */
    public RewardBatchCallbacks.Request2 model;

    public ContractPresenter(RewardBatchCallbacks.View2 view) {
        super(view);
        model = new ContractTransferRepo();
    }


    @Override
    public void requestRewardBatch(int user_id, int to_user_id, int contract_type, int to_contract_type) {


        // Uses ApiSubscriber, whose failure method is onFailure, not the ApiCallback type the
        // other presenters use. The four ints are passed in the same order.
        model.submitRewardBatch(user_id, to_user_id, contract_type, to_contract_type, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The success data is ignored; the view is only told to show its empty state.
                applyAction(view -> view.showRewardEmpty());
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the view gets the error code.
                applyAction(view -> view.showRewardCount(e.getCode()));
            }
        });
    }
}
