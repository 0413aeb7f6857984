/*
 * Declares the view, presenter and model roles for a follow list: the model fetches a
 * MyFollowRespBean by a long id, and the view has a separate callback for an empty list.
 */
package app.contract2;

import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface FollowContract {

    interface View2 extends BaseView {

        void showFollowList(MyFollowRespBean respBean);

        void onFollowListEmpty();

    }
    interface Presenter {

        void unfollow(long id);

    }

    interface Model {

        void fetchFollowList(long id, ApiCallback<MyFollowRespBean> callback);

    }

}
