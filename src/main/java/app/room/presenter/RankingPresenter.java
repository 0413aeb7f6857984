/*
 * Fetches a room's ranking list through the model and hands it to the view in two ways.
 * notifyRanking passes the list to showRanking. bindRankingItem passes it, with a recycler view
 * from the caller, to bindRankingList. Both send the same request with the same arguments and
 * differ only in the view calls they make.
 */
package app.room.presenter;

import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;

import java.util.List;

import app.base.BasePresenter;
import app.contract4.RankingCallbacks;
import app.net.ApiSubscriber;
import net.ellazo.impl.RankingModelImpl;

public class RankingPresenter extends BasePresenter<RankingCallbacks.View2>
        implements RankingCallbacks.Notify {


    public RankingCallbacks.Request2 model = new RankingModelImpl();

    public RankingPresenter(RankingCallbacks.View2 view) {
        super(view);
    }

    @Override
    public void notifyRanking(int roomId, String roomType, int type) {
        model.requestRanking(roomId, roomType, type, new ApiSubscriber<List<RankingListRespBean>>() {
            @Override
            public void onSuccess(List<RankingListRespBean> data) {
                callView(view -> view.showRanking(data));
            }

            @Override
            public void onFailure(ApiException e) {
                // The failure path sends no error code to the view; it only calls showEmpty.
                callView(RankingCallbacks.View2::showEmpty);
            }
        });

    }

    @Override
    public void bindRankingItem(EasyRecyclerAndHolderView recyclerView, int roomId, String roomType, int type) {


        model.requestRanking(roomId, roomType, type, new ApiSubscriber<List<RankingListRespBean>>() {
            @Override
            public void onSuccess(List<RankingListRespBean> data) {
                callView(view -> view.bindRankingList(recyclerView, data));
            }

            @Override
            public void onFailure(ApiException e) {
                callView(view -> view.setupList(recyclerView));
            }
        });
    }
}
