/*
 * Loads one of four ranking lists, chosen by the recycler's tag, and passes the result back with
 * that same recycler so the view knows which list to fill. Success goes to showRankTargets, and a
 * failure's code goes to bindTargetItem.
 */
package app.presenter2;

import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.RankTargetsInfoBean;

import app.contract5.RankTargetsContract;
import app.data.remote.RankTargetsApi;
import app.net.ApiSubscriber;

import app.base.BasePresenter;

public class RankPresenter extends BasePresenter<RankTargetsContract.RankTargetsView> implements RankTargetsContract.RankTargetsPresenter {
    /**
     * Initialized with the field declaration, before the constructor body runs.
     */
    public final RankTargetsApi model = new RankTargetsApi();

    public RankPresenter(RankTargetsContract.RankTargetsView view) { super(view); }

    @Override
    public void setupRecycler(EasyRecyclerAndHolderView recycler) {
        // One callback is built first and shared by whichever load the switch starts.
        ApiSubscriber callback = new ApiSubscriber<RankTargetsInfoBean>() {
            @Override
            public void onSuccess(RankTargetsInfoBean data) {
                runOnView(presenter -> presenter.showRankTargets(recycler, data));
            }

            @Override
            public void onFailure(ApiException error) {
                runOnView(presenter -> presenter.bindTargetItem(recycler, error.getCode()));
            }
        };
        // The recycler's tag selects which ranking to load.
        switch ((Integer) recycler.getTag()) {
            // Tag 0 loads daily, 1 weekly, 2 monthly and 3 the plain list. Any other integer
            // starts no request, so the view is never called. A null tag fails on unboxing, and a
            // non-Integer tag fails at the cast.
            case 0:
                model.loadRankTargetsDaily(callback);
                break;
            case 1:
                model.loadRankTargetsWeekly(callback);
                break;
            case 2:
                model.loadRankTargetsMonthly(callback);
                break;
            case 3:
                model.loadRankTargets(callback);
                break;
        }
    }
}
