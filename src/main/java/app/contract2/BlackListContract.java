/*
 * Declares the view, presenter and model roles for a blacklist: the presenter and model both take
 * an id and a restore int, and the model answers with a BlackListBean.
 */
package app.contract2;

import com.brarito.guigui.userCenter.bean.BlackListBean;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface BlackListContract {

    interface View2 extends BaseView {
        void showBlackList(BlackListBean blackListBean);
        void onBlackListRemoved(int id);
    }

    interface Presenter {
        void removeFromBlackList(int id, int restore);
    }

    interface Model {

        void fetchBlackList(int id, int restore, ApiCallback<BlackListBean> callback);
    }
}
