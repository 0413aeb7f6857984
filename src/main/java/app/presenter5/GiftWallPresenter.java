/*
 * Loads a user's gift wall and turns it into grouped info for display. onRetry fetches a list of
 * GiftWallBean from the model and feeds it into onGiftWallLoaded, which passes the list to the
 * model's saveGiftWall. The subscriber of saveGiftWall receives a SparseArray of GiftWallInfo
 * lists keyed by int. Each stage reports failure to the view by error code, through a different
 * view method for the fetch and for the save step.
 */
package app.presenter5;

import android.util.SparseArray;

import app.api2.GiftWallAdapter;
import app.contract2.GiftWallContract;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.GiftWallBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import app.base.BasePresenter;

import java.util.List;

public class GiftWallPresenter extends BasePresenter<GiftWallContract.View2> implements GiftWallContract.Presenter {

    public GiftWallContract.Model model;

    public GiftWallPresenter(GiftWallContract.View2 view) {
        super(view);
        this.model = new GiftWallAdapter();
    }

    @Override
    public void onGiftWallLoaded(List<GiftWallBean> userGiftWallList) {
        // Uses an ApiSubscriber, whose failure hook is onFailure, unlike the ApiCallback used in
        // onRetry.
        model.saveGiftWall(userGiftWallList, new ApiSubscriber<SparseArray<List<GiftWallInfo>>>() {
            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.onSaveSuccess(e.getCode()));
            }

            @Override
            public void onSuccess(SparseArray<List<GiftWallInfo>> lists) {
                runOnView(view -> view.showGiftWallInfo(lists));
            }
        });
    }

    @Override
    public void onRetry() {
        model.fetchGiftWall(new ApiCallback<List<GiftWallBean>>() {
            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onSaveError(e.getCode()));
            }

            @Override
            public void onSuccess(List<GiftWallBean> list) {
                // Chains straight into the save step with the fetched list, so a successful retry
                // ends in either showGiftWallInfo or the save failure path.
                GiftWallPresenter.this.onGiftWallLoaded(list);
            }
        });
    }
}
