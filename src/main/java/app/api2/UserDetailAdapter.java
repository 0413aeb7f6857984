/*
 * Collects the user detail data calls. It loads the detail bean and the contract positions for a
 * string user id, unlocks a position for a target user, sends gifts through GiftGoodsApi, and
 * deletes a contract through the ContractManager2 singleton. Each method is a direct pass-through,
 * and no state is kept here.
 */
package app.api2;

import app.api.GiftGoodsApi;
import app.api.UserRequests;
import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.UserDetailContractBean;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;
import app.contract2.UserDetailContract;
import app.manager2.ContractManager2;
import app.net.ApiSubscriber;

import java.util.List;

public class UserDetailAdapter implements UserDetailContract.Model {

    @Override
    public void fetchUserDetail(String userId, ApiCallback<UserDetailBean> callback) {
        UserRequests.getUserDetail(userId, callback);
    }

    @Override
    public void requestWithIntPair(int positionId, int targetUserId, ApiCallback<Object> callback) {
        UserRequests.unlockPosition(positionId, targetUserId, callback);
    }

    /**
     * All seven values go to GiftGoodsApi.sendGoods in the same order. vip is an int rather than a
     * boolean, and extra is forwarded as given.
     */
    @Override
    public void requestGoodsNum(String userId, int giftId, int giftNum, int goodsSendType, int globalNoticeState, String extra, int vip, ApiSubscriber<GoodsNumInfoBean> callback) {
        GiftGoodsApi.sendGoods(userId, giftId, giftNum, goodsSendType, globalNoticeState, extra, vip, callback);
    }

    @Override
    public void fetchContractPit(String userId, ApiCallback<List<ContractPitBean>> callback) {
        UserRequests.getContractPositions(userId, callback);
    }

    @Override
    public void deleteContract(UserDetailContractBean infoBean, ApiCallback callback) {
        // The contract is deleted through ContractManager2.
        ContractManager2.getInstance().deleteContract(infoBean, callback);
    }
}
