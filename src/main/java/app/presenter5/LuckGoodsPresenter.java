package app.presenter5;

import app.api2.LuckGoodsRepo;
import app.contract2.LuckGoodsCallbacks;
import app.net2.ApiCallback;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;

/**
 * Presenter whose repository comes from BaseModelPresenter; forwards one paged request for luck goods
 * and routes its result or error code to the view.
 */
public class LuckGoodsPresenter extends BaseModelPresenter<LuckGoodsRepo, LuckGoodsCallbacks.View2> implements LuckGoodsCallbacks.Commands {
    @Override
    public void requestLuckGoods(int index, int length) {
        this.model.fetchLuckGoods(index, length, new ApiCallback<PageBean<LuckGoodsInfoBean>>() {

            @Override
            public void onSuccess(PageBean<LuckGoodsInfoBean> luckGoodsInfoPage) {
                dispatch(view -> view.showLuckGoods(luckGoodsInfoPage));
            }

            @Override
            public void onError(ApiException e) {
                // Only the error code reaches the view; the exception message is dropped.
                dispatch(view -> view.showLuckGoodsPage(e.getCode()));
            }
        });
    }
}
