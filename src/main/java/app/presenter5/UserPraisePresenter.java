/*
 * Fetches one page of a user's praise list through UserPraiseAdapter and passes the page bean, or
 * the error code, to the view.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.resp.UserPraiseListBean;

import app.api2.UserPraiseAdapter;
import app.contract2.UserPraiseCallbacks;
import app.net2.ApiCallback;

import app.base.BasePresenter;

public class UserPraisePresenter extends BasePresenter<UserPraiseCallbacks.View2> implements UserPraiseCallbacks.Commands {

    /**
     * Public and non-final, so the adapter can be replaced after construction.
     */
    public UserPraiseCallbacks.Request2 model;

    public UserPraisePresenter(UserPraiseCallbacks.View2 view) {
        super(view);
        model = new UserPraiseAdapter();
    }

    @Override
    public void requestPraise(int userId, int index, int length) {
        // index and length go to the request as given, with no range check here. The page bean
        // comes back whole, so any paging fields it carries reach the view.
        model.fetchPraise(userId, index, length, new ApiCallback<PageBean<UserPraiseListBean>>() {
            @Override
            public void onSuccess(PageBean<UserPraiseListBean> userPraiseListBeanPageBean) {
                // The bean is forwarded unchanged.
                applyAction(view -> view.showPraiseList(userPraiseListBeanPageBean));
            }

            @Override
            public void onError(ApiException e) {
                // On failure only the error code goes to the view, and no page data is sent.
                applyAction(view -> view.showPraisePage(e.getCode()));
            }
        });
    }
}
