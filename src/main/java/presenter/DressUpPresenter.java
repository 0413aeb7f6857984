/*
 * Loads one dress-up mall item through the presenter's own DressUpModel and relays the outcome to
 * the view.
 */
package presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.shop.bean.DressUpMallBean;

import app.net.ApiSubscriber;

import lordetra.DressUpContract;

import app.base.BasePresenter;

import model.DressUpModel;

public final class DressUpPresenter extends BasePresenter<DressUpContract.View2> implements DressUpContract.Presenter {
    /**
     * Created with the presenter and exposed through getModel.
     */
    public final DressUpModel model = new DressUpModel();

    public DressUpPresenter(DressUpContract.View2 view) {
        super(view);
    }

    public final DressUpModel getModel() {
        return model;
    }

    @Override
    public void selectDressUpItem(int itemId) {
        model.fetchDressUpItem(itemId, new ApiSubscriber<DressUpMallBean>() {
            @Override
            public void onSuccess(DressUpMallBean arg) {
                // The requested itemId is passed back together with the fetched DressUpMallBean.
                runOnView(view -> view.showDressUpItem(itemId, arg));
            }

            @Override
            public void onFailure(ApiException e) {
                // The whole exception goes to the view; unlike the backpack requests, no toast is
                // shown here.
                runOnView(view -> view.showDressUpError(e));
            }
        });
    }
}
