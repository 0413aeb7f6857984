/*
 * Forwards three invite actions to an invite request object and turns each asynchronous reply into
 * exactly one call on the attached view through runOnView. A seat invite reports either the result
 * bean or the failure code, both tagged with the seat id. The two calls keyed by a draw key each
 * map success and failure to their own view method.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.InviteMxResultBean;
import com.brarito.guigui.login.bean.UserInfo;
import app.contract4.InviteContract;
import app.net.ApiSubscriber;
import net.ellazo.impl.InviteApiImpl;
import app.base.BasePresenter;

/**
 * DESC：邀请
 */
public class InvitePresenter extends BasePresenter<InviteContract.InviteView> implements InviteContract.InviteAction {

    /**
     * Public and non-final, so it can be replaced before any action runs; every action below goes
     * through this one instance.
     */
    public InviteContract.InviteRequest inviteApi = new InviteApiImpl();

    public InvitePresenter(InviteContract.InviteView view) {
        super(view);
    }

    @Override
    public void onInviteSeat(UserInfo userInfo, int selfRoomId, int seatId) {
        // seatId is not sent with the request; the callbacks capture it so each reply can be
        // matched to the seat it was made for.
        inviteApi.requestInvite(userInfo, selfRoomId, new ApiSubscriber<InviteMxResultBean>() {
            @Override
            public void onSuccess(InviteMxResultBean result) {
                runOnView(action -> action.showInviteResult(result, userInfo, seatId));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(action -> action.showInviteStatus(e.getCode(), seatId));
            }
        });
    }

    @Override
    public void onInviteSend(UserInfo toUserInfo, String drawKey) {
        // This action goes through requestInviteCancel; the success payload is ignored and only
        // the failure code reaches the view.
        inviteApi.requestInviteCancel(toUserInfo, drawKey, new ApiSubscriber() {
            @Override
            public void onSuccess(Object bean) {
                runOnView(action -> action.showInviteEmpty());
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(action -> action.showInviteCount(e.getCode()));
            }
        });
    }

    @Override
    public void onInviteCancel(UserInfo toUserInfo, String drawKey) {
        // This action goes through requestInviteMessage with the same two arguments; as above,
        // only the failure code is passed on.
        inviteApi.requestInviteMessage(toUserInfo, drawKey, new ApiSubscriber() {
            @Override
            public void onSuccess(Object bean) {
                runOnView(action -> action.showInviteLoading());
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(action -> action.showInviteError(e.getCode()));
            }
        });
    }
}
