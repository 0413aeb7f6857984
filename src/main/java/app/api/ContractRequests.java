/*
 * Sends contract-relation requests for the current user: answering a contract, listing unreceived
 * contracts, viewing a user's contracts and upgrading one. Every method is static and keeps no
 * state, and each first resolves its endpoint URL from a key with UrlManager.getNavUrl. Most then
 * call the account API from ApiManager, map the result through ResponseUnwrapper, compose
 * AsyncMainTransformer and subscribe the caller's ApiSubscriber. getUnreceivedContracts instead
 * enqueues an ApiClient call with an ApiCallback. The three receive methods share one endpoint and
 * differ only in how the message_extern string is produced.
 */
package app.api;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.net2.ApiClient;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;

public class ContractRequests {

    /**
     * 处理合约关系请求
     *
     * @param user_id        对方用户id
     * @param message_extern 透传的信息
     */
    public static void receiveContract(int user_id, String drawKey, String state, String message_extern,
                                       ApiSubscriber subscriber) {
        // The caller's message_extern is forwarded unchanged, so any format it needs is up to the
        // caller; the two variants below build it as JSON instead.
        final String url = UrlManager.getNavUrl("user_relation_contract_receive");
        ApiManager.INSTANCE.getAccountApi()
                .userRelationContractReceive(url, user_id, drawKey, state, message_extern)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }



    /**
     * Sends the state for a contract with toUserInfo's id and fills message_extern from both users
     * and the room. Example: nicknames A and B, room 12 and type 3 give
     * {"n":"A","tn":"B","room_id":12,"room_type":3}.
     */
    public static void receiveContractWithRoom(UserInfo toUserInfo, String drawKey, String state, UserInfo userInfo,
                                               int roomId, int roomType,ApiSubscriber subscriber) {
        final String url = UrlManager.getNavUrl("user_relation_contract_receive");
        JSONObject messageExtern = new JSONObject();
        try {
            // In org.json, putting a null value removes the key, so a null nickname leaves n or tn
            // out of the message instead of failing.
            messageExtern.put("n", userInfo.getNickName());
            messageExtern.put("tn", toUserInfo.getNickName());
            messageExtern.put("room_id", roomId);
            messageExtern.put("room_type", roomType);
        } catch (JSONException e) {
            // A JSONException is only logged, and the request still goes out with whatever keys
            // were put before the failure.
            e.printStackTrace();
        }
        ApiManager.INSTANCE.getAccountApi()
                .userRelationContractReceive(url, toUserInfo.getUserId(), drawKey, state, messageExtern.toString())
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }


    /**
     * Sends the same request as receiveContractWithRoom, but message_extern carries only the two
     * nicknames, e.g. {"n":"A","tn":"B"}.
     */
    public static void receiveContractWithNicknames(UserInfo toUserInfo, String drawKey, String state, UserInfo userInfo,ApiSubscriber subscriber) {
        final String url = UrlManager.getNavUrl("user_relation_contract_receive");
        JSONObject messageExtern = new JSONObject();
        try {
            messageExtern.put("n", userInfo.getNickName());
            messageExtern.put("tn", toUserInfo.getNickName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiManager.INSTANCE.getAccountApi()
                .userRelationContractReceive(url, toUserInfo.getUserId(), drawKey, state, messageExtern.toString())
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    public static void getUnreceivedContracts(ApiCallback<List<ContractWaitProcessBean>> callback) {
        final String url = UrlManager.getNavUrl("user_contract_un_receive");

        // Uses ApiClient with a callback instead of the Rx chain, so the list reaches the
        // ApiCallback without passing through ResponseUnwrapper.
        ApiClient.INSTANCE.getApiService().userContractUnReceive(url).enqueue(callback);
    }

    /**
     * 查看用户的合约关系
     *
     * @param userId   用户id
     * @param callback 网络回调
     */
    public static void getUserContract(int userId, ApiSubscriber<Object> callback) {
        final String url = UrlManager.getNavUrl("user_relation_contract");

        ApiManager.INSTANCE.getAccountApi().userRelationContract(url, userId)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 合约升级
     *
     * @param user_id          用户id（发起合约升级的人）
     * @param to_user_id       升级对象id（被升级的合约对象）
     * @param contract_type    当前的签约关系
     * @param to_contract_type 需要升级到的关系
     * @param callback         网络回调
     */
    public static void upgradeContract(int user_id, int to_user_id, int contract_type, int to_contract_type,ApiSubscriber callback) {
        final String url = UrlManager.getNavUrl("user_contract_upgrade");
        // This chain ends in subscribeWith instead of subscribe, and its return value is not kept.
        ApiManager.INSTANCE.getAccountApi()
                .userContractUpgrade(url, user_id, to_user_id, contract_type, to_contract_type)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribeWith(callback);
    }
}
