/*
 * Drives a shop-section view through three OrderModel requests, each ending in one view call
 * chosen by success or failure. No toast is shown and failure callbacks pass no error details,
 * only switching the view to another state.
 */
package presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import java.util.List;

import app.net.ApiSubscriber;

import lordetra.ShopSectionContract;

import model.OrderModel;

import app.base.BasePresenter;

public class OrderPresenter extends BasePresenter<ShopSectionContract.View2> implements ShopSectionContract.Presenter {
    /**
     * Final; always a new OrderModel built by the constructor.
     */
    public final OrderModel model;

    public OrderPresenter(ShopSectionContract.View2 view) {
        super(view);
        model = new OrderModel();
    }

    @Override
    public void loadSection() {
        model.loadOrders(new ApiSubscriber<List<Object>>() {

            @Override
            public void onSuccess(List<Object> arg) {
                // The returned list is handed over as the section tabs.
                runOnView(view -> view.showSectionTabs(arg));
            }

            @Override
            public void onFailure(ApiException e) {
                // Any failure shows the empty state; the error code is discarded.
                runOnView(ShopSectionContract.View2::showSectionEmpty);
            }
        });
    }

    @Override
    public void refreshSection() {
        // Failure leads to showSectionRefreshed, not an error display.
        model.refreshOrders(new ApiSubscriber<List<Object>>() {

            @Override
            public void onSuccess(List<Object> arg) {
                runOnView(view -> view.showSectionItems(arg));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showSectionRefreshed());
            }
        });
    }

    @Override
    public void cancelSection() {
        // cancelSection calls loadCoupons with a raw ApiSubscriber; the reply value is not used.
        model.loadCoupons(new ApiSubscriber() {

            @Override
            public void onSuccess(Object arg) {
                // Success asks the view for the retry state, and failure below selects the loaded
                // state.
                runOnView(ShopSectionContract.View2::showSectionRetry);
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(ShopSectionContract.View2::showSectionLoaded);
            }
        });
    }
}
