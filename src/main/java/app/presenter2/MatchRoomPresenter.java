/*
 * Presenter that requests a match room from MatchRoomApi when the match action fires and passes
 * the MxMatchRoomResultBean to the view, or only the error code on failure via showMatchStatus.
 */
package app.presenter2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.MxMatchRoomResultBean;

import app.contract5.MatchRoomContract;

import app.data.remote.MatchRoomApi;

import app.net.ApiSubscriber;

import app.base.BasePresenter;

public class MatchRoomPresenter extends BasePresenter<MatchRoomContract.MatchRoomView> implements MatchRoomContract.MatchRoomPresenter {

    public MatchRoomContract.MatchRoomModel model = new MatchRoomApi();

    public MatchRoomPresenter(MatchRoomContract.MatchRoomView view) {
        super(view);
    }

    @Override
    public void onMatchClick() {
        // Each click issues a new request; nothing here blocks repeated clicks while one is
        // pending.
        model.loadMatchRoom(new ApiSubscriber<MxMatchRoomResultBean>() {
            @Override
            public void onSuccess(MxMatchRoomResultBean roomResultBean) {
                runOnView(view -> view.showMatchRoom(roomResultBean));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showMatchStatus(e.getCode()));
            }
        });
    }
}
