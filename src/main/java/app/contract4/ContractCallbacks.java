/*
 * Pairs a contract request that reports through an ApiSubscriber with a notification keyed by an
 * int operation code. The view can show either the full contract list or only its count.
 */
package app.contract4;

import app.net.ApiSubscriber;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;

import java.util.List;
import app.base.BaseView;

public interface ContractCallbacks {
    interface Request2 {
        void requestContract(int operation, ApiSubscriber<Object> callback);
    }

    interface Notify {
        void onContractChanged(int operation);
    }

    interface View2 extends BaseView {
        void showContracts(List<UserContractInfoBean> response);
        void showContractCount(int count);
    }
}
