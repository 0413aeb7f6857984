/*
 * Saves a remark about a user on the server and, only after the server accepts it, mirrors it
 * locally and tells other screens. On success the view is told, the remark is cached in
 * UserRemarkManager, and a UserRemarksEvent is posted on the EventBus, where FriendInfoPresenter
 * picks it up. On failure only the error code reaches the view and nothing is cached.
 */
package app.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.contract6.RoomContract;
import app.event3.UserRemarksEvent;
import app.manager2.UserRemarkManager;
import app.net2.ApiCallback;
import impl.RemarkProvider;

import org.greenrobot.eventbus.EventBus;

import app.base.BasePresenter;

public class FeedbackPresenter extends BasePresenter<RoomContract.RoomView> implements RoomContract.RoomCallback {
    public RoomContract.RoomLoader model = new RemarkProvider();

    public FeedbackPresenter(RoomContract.RoomView view) {
        super(view);
    }

    @Override
    public void onRoomJoined(final int userId, final String inputContent) {
        model.loadRoomUser(userId, inputContent, new ApiCallback() {
            @Override
            public void onError(ApiException e) {
                dispatch(view -> view.onRoomUserCount(e.getCode()));
            }

            @Override
            public void onSuccess(Object data) {
                dispatch(RoomContract.RoomView::showRoomClosed);
                // The cache is keyed by the decimal string of the int id, e.g. 42 becomes "42".
                UserRemarkManager.getInstance().saveRemark(String.valueOf(userId), inputContent);
                EventBus.getDefault().post(new UserRemarksEvent(userId, inputContent));
            }
        });
    }
}
