/*
 * Routes user-contract actions to the network layer. Most methods call the contract request helper
 * with a literal action code and the caller's own info, obtained from UserInfo.buildSelf on each
 * call. The cancellation and removal methods go through the user request helper instead. Methods
 * typed with ApiSubscriber and methods typed with ApiCallback follow the differing callback styles
 * of the contract interface. The class holds no fields, so nothing is kept between calls.
 */
package app.api2;

import app.api.ContractRequests;
import app.api.UserRequests;
import app.api.LantaRenApi;
import app.net2.ApiCallback;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import app.contract2.UserRelationContract;
import app.net.ApiSubscriber;

import java.util.List;

public class ContractAdapter implements UserRelationContract.Model {

    @Override
    public void requestById(int userId, ApiSubscriber<Object> callback) {
        ContractRequests.getUserContract(userId, callback);
    }

    @Override
    public void followUser(UserInfo toUserInfo, String drawKey, ApiSubscriber subscribe) {
        // followUser and unfollowUser differ only in the action code they pass: "4" here and "2"
        // in unfollowUser. Both send the target info and the caller info as objects.
        ContractRequests.receiveContractWithNicknames(toUserInfo, drawKey, "4", UserInfo.buildSelf(), subscribe);
    }

    @Override
    public void unfollowUser(UserInfo toUserInfo, String drawKey, ApiSubscriber subscribe) {
        ContractRequests.receiveContractWithNicknames(toUserInfo, drawKey, "2", UserInfo.buildSelf(), subscribe);
    }

    @Override
    public void fetchById(int userId, ApiCallback subscribe) {
        UserRequests.cancelRewardContract(userId, subscribe);
    }

    @Override
    public void requestWithUser(UserInfo toUserInfo, String drawKey, int roomId, int roomType, ApiSubscriber subscribe) {
        ContractRequests.receiveContractWithRoom(toUserInfo, drawKey, "2", UserInfo.buildSelf(), roomId, roomType, subscribe);
    }

    @Override
    public void requestWithIdName(int userId, String drawKey, ApiSubscriber subscribe) {
        // This variant serializes the caller's info to a JSON string instead of passing the
        // object. requestWithIdNameCallback below repeats the same call with code "4".
        ContractRequests.receiveContract(userId, drawKey, "2", LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()), subscribe);
    }

    @Override
    public void fetchWithId(int userId, ApiCallback subscribe) {
        UserRequests.removeContract(userId, UserInfo.buildSelf(), subscribe);
    }

    @Override
    public void fetchWithIdPair(int userId, int contractType, ApiCallback subscribe) {
        UserRequests.removeExclusiveContract(userId, contractType, subscribe);
    }

    @Override
    public void requestWithIdNameCallback(int userId, String drawKey, ApiSubscriber subscribe) {
        ContractRequests.receiveContract(userId, drawKey, "4", LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()), subscribe);
    }

    @Override
    public void fetchWaitProcesses(ApiCallback<List<ContractWaitProcessBean>> callback) {
        ContractRequests.getUnreceivedContracts(callback);
    }
}
