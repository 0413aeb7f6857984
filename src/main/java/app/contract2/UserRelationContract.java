/*
 * Declares the view, presenter and model roles for user relations and contracts. The model mixes
 * raw ApiCallback and ApiSubscriber calls keyed by ints, names and UserInfo, and it has a typed
 * fetch for ContractWaitProcessBean lists. The view shows contract details, users, relations and
 * pending processes, and it takes many single-int result callbacks. The presenter methods take the
 * same kinds of arguments as the model and pass them along.
 */
package app.contract2;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;

import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.base.BaseView;

import java.util.HashMap;
import java.util.List;

public interface UserRelationContract {
    interface View2 extends BaseView {
        /**
         * Receives six lists of UserContractInfoBean and three maps at once. Two maps go from
         * strings to Double, and one goes from strings to lists of ShopGoodsInfoListBean, so every
         * group arrives in a single call.
         */
        void showContractDetails(
                List<UserContractInfoBean> danubianList1,
                List<UserContractInfoBean> danubianList2,
                List<UserContractInfoBean> danubianList3,
                List<UserContractInfoBean> danubianList4,
                List<UserContractInfoBean> danubianList5,
                List<UserContractInfoBean> danubianList6,
                HashMap<String, Double> hashMap1,
                HashMap<String, List<ShopGoodsInfoListBean>> hashMap2,
                HashMap<String, Double> hashMap3
        );

        void onIdLoaded(int id);
        void onIdUpdated(int id);
        void onIdReturned(int id);
        void showUser(UserInfo user);
        void onDeleted(int id);
        void onResult(int id);
        void onError(int code);
        void onRetry(int id);
        void onStatusLoaded(int id);

        void onPairLoaded(int i, int status);

        void onCountLoaded(int numZip);

        void onUserLoaded(UserInfo user);

        void showWaitProcesses(List<ContractWaitProcessBean> processes);

        void showRelation(UserRelationRespondBean relationRespondBean);
    }

    interface Presenter {
        void onRequest(int id, String remark);
        void onUserAction(UserInfo flags, String name, int id, int keys);
        void onRefresh();
        void onIdSelected(int selectedUid);
        void onIdName(int contractId, String name);
        void onPairAction(int a, int b);
        void onFollow(UserInfo flags, String num);
        void onUserSelected(UserInfo username, String name);
        void onIdChanged(int id);
        void onIdPair(int i, int status);
    }

    /**
     * fetchWaitProcesses is the only method with a typed callback. fetchById, fetchWithIdPair and
     * fetchWithId take a raw ApiCallback, and the rest take a raw or Object ApiSubscriber.
     */
    interface Model {
        void fetchById(int selectedUid, ApiCallback callback);
        void requestById(int id, ApiSubscriber<Object> callback);
        /**
         * Takes the UserInfo with a remark, a type and a count, the widest request in this model.
         */
        void requestWithUser(UserInfo user, String remark, int type, int count, ApiSubscriber  callback);
        void requestWithIdName(int id, String mail, ApiSubscriber callback);
        void fetchWithIdPair(int uid, int token, ApiCallback callback);
        void followUser(UserInfo flags, String remark, ApiSubscriber  apiSubscriber);
        void fetchWithId(int selectedUid, ApiCallback callback);
        void unfollowUser(UserInfo userId, String username, ApiSubscriber  apiSubscriber);
        void requestWithIdNameCallback(int tempId, String username, ApiSubscriber apiSubscriber);
        void fetchWaitProcesses(ApiCallback<List<ContractWaitProcessBean>> apiCallback);
    }
}
