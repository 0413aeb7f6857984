/*
 * Presenter that asks its model for one page of goods for a shop and passes either the list or the
 * ApiException to the view through postToView. The model is built in the constructor, kept in a
 * final field and returned by getModel.
 */
package presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import lordetra.GoodsListContract;

import models.GoodsListModel;

import app.base.BasePresenter;

import app.net.ApiSubscriber;

public final class GoodsListPresenter extends BasePresenter<GoodsListContract.View2> implements GoodsListContract.Presenter {

    /**
     * Final and created once per presenter, so every page request goes through the same model
     * object.
     */
    public final GoodsListModel model;

    public GoodsListPresenter(GoodsListContract.View2 view) {
        super(view);
        this.model = new GoodsListModel();
    }

    /**
     * Each call starts a separate fetch and nothing here cancels an earlier one, so the view gets
     * each page's result in the order the callbacks fire.
     */
    @Override
    public void loadGoodsPage(final int page, final int shopId) {
        // The raw cast fits a subscriber of a wildcard list to what fetchGoodsList expects; the
        // element type is not checked at runtime.
        this.model.fetchGoodsList(page, shopId,(ApiSubscriber)(new ApiSubscriber<List<? extends GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(final List<? extends GoodsNumInfoBean> data) {
                postToView(view -> view.showGoodsList(data));
            }

            @Override
            public void onFailure(final ApiException e) {
                // The whole exception goes to the view, unlike other presenters here that pass
                // only its code.
                postToView(view -> view.showGoodsError(e));
            }
        }));
    }

    public final GoodsListModel getModel() {
        return this.model;
    }
}
