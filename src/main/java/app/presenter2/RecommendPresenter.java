/*
 * Loads recommended items through RecommendLugApi and passes the list to showRecommendLugs. On
 * failure it passes the error code to showRecommendCount.
 */
package app.presenter2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.RecommendLugBean;

import java.util.ArrayList;

import app.contract5.RecommendLugContract;
import app.data.remote.RecommendLugApi;
import app.net.ApiSubscriber;

import app.base.BasePresenter;

public final class RecommendPresenter extends BasePresenter<RecommendLugContract.RecommendLugView> implements RecommendLugContract.RecommendLugPresenter {
    /**
     * Created in the constructor and exposed through getModel and setModel; a model set through
     * setModel is used by the next refreshRecommendLugs call.
     */
    public RecommendLugApi model;

    public RecommendPresenter(RecommendLugContract.RecommendLugView view) {
        super(view);
        this.model = new RecommendLugApi();
    }

    @Override
    public void refreshRecommendLugs() {
        model.loadRecommendLugs(new ApiSubscriber<ArrayList<RecommendLugBean>>() {
            @Override
            public void onSuccess(ArrayList<RecommendLugBean> items) {
                // The list goes to the view as received, with no null or empty check.
                runOnView(p -> p.showRecommendLugs(items));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(p -> p.showRecommendCount(e.getCode()));
            }
        });
    }

    public final RecommendLugApi getModel() {
        return model;
    }

    public final void setModel(RecommendLugApi model) {
        this.model = model;
    }
}
