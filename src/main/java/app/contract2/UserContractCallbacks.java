/*
 * Declares the user-contract contract with three paths: fetching pending items, fetching contracts
 * by page and submitting a list of contracts for signing. Each path's result goes to its own View2
 * callback, plus count, empty and error states.
 */
package app.contract2;

import app.net2.ApiCallback;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import app.base.BaseView;

import java.util.List;

public interface UserContractCallbacks {
  interface View2 extends BaseView {
    void showContractCount(int count);
    void showContracts(List<UserContractInfoBean> contracts);
    void showContractEmpty();
    void showContractError(int code);
    void showContractSubmit();
    void showWaitProcess(List<ContractWaitProcessBean> waitProcess);
  }

  interface Request2 {
    void fetchWaitProcess(ApiCallback<List<ContractWaitProcessBean>> callback);
    /**
     * Takes a page, while Commands.requestContracts takes none and requestContractPage supplies
     * one.
     */
    void fetchContracts(int page, ApiCallback<List<UserContractInfoBean>> callback);
    /**
     * Submits the same UserContractInfoBean type that fetchContracts returns, and the result is
     * typed only as Object.
     */
    void submitContracts(List<UserContractInfoBean> payload, ApiCallback<Object> callback);
  }

  interface Commands {
    void requestContracts();
    void requestContractPage(int page);
    void requestSignContracts(List<UserContractInfoBean> payload);
  }
}
