/*
 * Loads lucky-draw data from LuckHistoryRepo and sends each result to its own view method.
 * BaseModelPresenter creates the repository by reflection from the first type argument. All three
 * error paths show a toast for the code first and then pass the same code to the view.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.userCenter.bean.UserLuckGoodsInfoBean;

import app.api2.LuckHistoryRepo;
import app.contract2.UserLuckGoodsCallbacks;
import app.net2.ApiCallback;
import app.util.AppCommonUtils;

import java.util.List;

/**
 * LuckHistoryRepo must keep a public no-argument constructor, or the base constructor throws
 * IllegalStateException.
 */
public class LuckRecordPresenter extends BaseModelPresenter<LuckHistoryRepo, UserLuckGoodsCallbacks.View2>
        implements UserLuckGoodsCallbacks.Commands {
    @Override
    public void requestLuckOpen() {
        // The user bean goes to showLuckUser.
        model.fetchLuckUser(new ApiCallback<UserLuckGoodsInfoBean>() {
            @Override
            public void onSuccess(UserLuckGoodsInfoBean userLuckGoodsInfoBean) {
                applyAction(view -> view.showLuckUser(userLuckGoodsInfoBean));
            }

            @Override
            public void onError(ApiException e) {
                // The toast is shown even if the view then does its own error display, so the user
                // may see both.
                AppCommonUtils.showRequestErrorToast(e.getCode());
                applyAction(view -> view.showLuckCount(e.getCode()));

            }
        });
    }

    @Override
    public void requestLuckPage(int type) {

        // type is passed to the repository unchecked, and the list is forwarded unfiltered.
        model.fetchLuckHistory(type, new ApiCallback<List<LuckHistoryInfoBean>>() {
            @Override
            public void onSuccess(List<LuckHistoryInfoBean> luckHistoryInfoBeanList) {
                applyAction(view -> view.showLuckHistory(luckHistoryInfoBeanList));
            }

            @Override
            public void onError(ApiException e) {
                AppCommonUtils.showRequestErrorToast(e.getCode());
                applyAction(view -> view.showLuckPage(e.getCode()));

            }
        });
    }

    @Override
    public void requestLuckHistory() {
        // This request calls fetchLuckUserDetail and shows the result through showLuckDetail.
        model.fetchLuckUserDetail(new ApiCallback<UserLuckGoodsInfoBean>() {
            @Override
            public void onSuccess(UserLuckGoodsInfoBean userLuckGoodsInfoBean) {
                applyAction(view -> view.showLuckDetail(userLuckGoodsInfoBean));
            }

            @Override
            public void onError(ApiException e) {

                // The toast comes before the view call, as in the other two requests.
                AppCommonUtils.showRequestErrorToast(e.getCode());
                applyAction(view -> view.showLuckError(e.getCode()));


            }
        });
    }
}
