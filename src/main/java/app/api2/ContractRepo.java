/*
 * Implements UserContractCallbacks.Request2 by sending each of its three calls to UserRequests:
 * the contract list goes to sortUserContracts, a user's contracts come from getUserContracts, and
 * the wait-process list comes from getUnreceivedContracts. No argument is checked or changed on
 * the way.
 */
package app.api2;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;

import java.util.List;

import app.api.UserRequests;
import app.contract2.UserContractCallbacks;
import app.net2.ApiCallback;

public class ContractRepo implements UserContractCallbacks.Request2 {
    @Override
    public void submitContracts(List<UserContractInfoBean> id_card_url, ApiCallback<Object> callback) {
        UserRequests.sortUserContracts(id_card_url, callback);
    }

    @Override
    public void fetchContracts(int user_id, ApiCallback<List<UserContractInfoBean>> callback) {
        UserRequests.getUserContracts(user_id, callback);
    }

    @Override
    public void fetchWaitProcess(ApiCallback<List<ContractWaitProcessBean>> callback) {
        UserRequests.getUnreceivedContracts(callback);
    }
}
