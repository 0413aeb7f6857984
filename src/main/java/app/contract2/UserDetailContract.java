/*
 * Declares the view, presenter and model roles for a user detail screen. The model fetches a
 * UserDetailBean and contract pits, asks for goods counts, deletes a contract and sends an
 * int-pair request. The presenter sends panel and package gifts and saves contracts by a target id
 * string. It also shapes gift wall data in memory: it filters, sorts and builds a wall grouped by
 * int key. The view shows the detail, items, gift panels, goods and contracts, and receives int
 * status and count updates.
 */
package app.contract2;

import android.util.SparseArray;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.UserDetailContractBean;
import com.brarito.guigui.userCenter.bean.UserDetailItem;
import com.brarito.guigui.userCenter.bean.UserDetailMedalBean;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;

import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.base.BaseView;

import java.util.List;

public interface UserDetailContract {

    interface View2 extends BaseView {

        void showUserDetail(UserDetailBean userDetailBean);

        void onPairLoaded(int id, int k);

        void showItems(List<UserDetailItem> items);

        void onStatusChanged(int k);

        void onPackageCount(int count);

        /**
         * Receives the gift panel together with a diamond flag, the goods count bean and a target
         * int, so the panel can be drawn from one call.
         */
        void showGiftPanel(BaseGiftPanelBean panelBean, int k, boolean isDiamond, GoodsNumInfoBean
                 goodsNum, int target);

        void onCountUpdated(int id);

        void showGoodsItem(GoodsItemBean goods, int type, boolean isDiamond, GoodsNumInfoBean
                 goodsNum);

        void onMedalLoaded(int userId);

        void onRetry(int targetId);

        void showContract(UserDetailContractBean contractBean);

        void onCountLoaded(int k);

        void showContractList(List<UserDetailContractBean> contractBeanList);
    }

    interface Presenter {
        /**
         * One of two presenter methods that return a value rather than reporting through the view;
         * it takes a list of walls and a showAll flag and returns a list.
         */
        List<GiftWallInfo> filterGiftWall(List<GiftWallInfo> walls, boolean showAll);

        void onContractSelected(UserDetailContractBean contracts);

        void onPairChanged(int userId, int giftId);
        void loadByName(String targetId);

        void saveUserContracts(String targetId, List<UserContractInfoBean> contracts);

        /**
         * Takes the target as a string, the panel bean, four ints describing the goods, gift,
         * number and count, and an idToken string.
         */
        void sendPanelGift(String targetId, BaseGiftPanelBean panel, int goodsId, int giftNum, int
                giftId, int count, String idToken);

        void sendPackageGift(String targetId, PackageInfoBean gift, int goodsId, int toUserId, String idToken);

        /**
         * Returns a list ordered by the given giftWallSortType int.
         */
        List<GiftWallInfo> sortGiftWall(List<GiftWallInfo> walls, int giftWallSortType);

        /**
         * Writes into a caller-supplied SparseArray keyed by int. It uses the contracts, the
         * medals and three boolean flags.
         */
        void buildGiftWall(SparseArray<List<GiftWallInfo>> giftWall, List<UserDetailContractBean> contracts, boolean firstFlag,
                           boolean secondFlag, boolean thirdFlag, List<UserDetailMedalBean> medals);

    }

    interface Model {
        void fetchUserDetail(String targetId, ApiCallback<UserDetailBean> callback);

        /**
         * The only model method here that reports through an ApiSubscriber; the others use
         * ApiCallback. Its maxCount is a String even though the other limits are ints.
         */
        void requestGoodsNum(String targetId, int averagePrice, int timeoutMs, int hour, int goodsId, String maxCount,
        int reason, ApiSubscriber<GoodsNumInfoBean> callback);

        void fetchContractPit(String targetId, ApiCallback<List<ContractPitBean>> callback);

        /**
         * Takes the whole contract bean rather than an id and reports through a raw ApiCallback.
         */
        void deleteContract(UserDetailContractBean contract, ApiCallback callback);

        void  requestWithIntPair(int a, int b, ApiCallback<Object> callback);

    }
}
