/*
 * Presenter that forwards three contract requests to a ContractRepo and routes each outcome to a
 * view method through runOnView. Signing and fetching the waiting contracts pass only the
 * ApiException code to the view when they fail. A failed page request calls showContractSubmit
 * with no arguments.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;

import app.contract2.UserContractCallbacks;

import java.util.List;

import app.net2.ApiCallback;

import app.base.BasePresenter;

import app.api2.ContractRepo;

public class ContractPresenter2 extends BasePresenter<UserContractCallbacks.View2> implements UserContractCallbacks.Commands {
    public UserContractCallbacks.Request2 contractModel;

    public ContractPresenter2(UserContractCallbacks.View2 view) {
        super(view);
        // Each presenter creates and owns its own ContractRepo.
        this.contractModel = new ContractRepo();
    }

    @Override
    public void requestSignContracts(List<UserContractInfoBean> contracts) {
        this.contractModel.submitContracts(contracts, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object resp) {
                // The response body is ignored. A successful submission only triggers
                // showContractEmpty.
                runOnView(view -> view.showContractEmpty());
            }

            @Override
            public void onError(final ApiException e) {
                runOnView(view -> view.showContractError(e.getCode()));
            }
        });
    }

    @Override
    public void requestContracts() {
        this.contractModel.fetchWaitProcess(new ApiCallback<List<ContractWaitProcessBean>>() {
            @Override
            public void onSuccess(List<ContractWaitProcessBean> contracts) {
                // The fetched list goes to the view as received, with no sorting or null check
                // here.
                runOnView(view -> view.showWaitProcess(contracts));
            }

            @Override
            public void onError(final ApiException e) {
                // On failure only the error code is passed, to showContractCount.
                runOnView(view -> view.showContractCount(e.getCode()));
            }
        });
    }

    @Override
    public void requestContractPage(int userId) {
        this.contractModel.fetchContracts(userId, new ApiCallback<List<UserContractInfoBean>>() {
            @Override
            public void onSuccess(List<UserContractInfoBean> contracts) {
                // The contracts for the given user go to the view unchanged.
                runOnView(view -> view.showContracts(contracts));
            }

            @Override
            public void onError(ApiException e) {
                // The exception is dropped, so the view gets no error code on this path.
                runOnView(view -> view.showContractSubmit());
            }
        });
    }
}
