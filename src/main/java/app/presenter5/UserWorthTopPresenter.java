/*
 * Fetches the worth ranking for one user through WorthRankRepo, which BaseModelPresenter creates
 * by reflection. The list or an empty-state call is sent to the view.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.UserWorthTopInfoBean;

import java.util.List;

import app.api2.WorthRankRepo;
import app.contract2.UserWorthTopCallbacks;
import app.net2.ApiCallback;

/**
 * WorthRankRepo needs a public no-argument constructor for the reflective creation to succeed.
 */
public class UserWorthTopPresenter extends BaseModelPresenter<WorthRankRepo, UserWorthTopCallbacks.View2>
        implements UserWorthTopCallbacks.Commands {

    @Override
    public void requestWorthTop(String user_id) {

        // user_id is a String and is passed on unchecked.
        model.fetchWorthTop(user_id, new ApiCallback<List<UserWorthTopInfoBean>>() {
            @Override
            public void onSuccess(List<UserWorthTopInfoBean> userWorthTopInfoBeanList) {
                applyAction(view -> view.showWorthTop(userWorthTopInfoBeanList));


            }

            @Override
            public void onError(ApiException e) {
                // The error code is dropped, so every failure gives the view the same empty-state
                // call.
                applyAction(view -> view.showWorthEmpty());
            }
        });

    }
}
