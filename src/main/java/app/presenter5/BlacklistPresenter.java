/*
 * Blocks a user by sending the id through a BlackListAddAdapter. On success the id is recorded in
 * BlockListManager and reported back through onNameResult, and on failure the error code goes to
 * onCodeResult. When select is true, it also asks LantaRenApi to kick that user from the room
 * stored in UserSession and only logs the outcome of the kick.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.api.LantaRenApi;
import app.api2.BlackListAddAdapter;
import app.contract2.NameContract;
import app.manager2.BlockListManager;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.session.UserSession;
import app.util.LogUtils2;
import app.util.SafeNumbers;
import app.base.BasePresenter;

public class BlacklistPresenter extends BasePresenter<NameContract.View2> implements NameContract.Presenter {
    public NameContract.Model model;

    public BlacklistPresenter(NameContract.View2 view) {
        super(view);
        model = new BlackListAddAdapter();
    }

    @Override
    public void onNameChanged(String userId, boolean select) {
        model.fetchByName(userId, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // userId must parse as a decimal integer here, because Integer.valueOf throws
                // NumberFormatException otherwise.
                BlockListManager.getInstance().addBlockedUser(Integer.valueOf(userId));
                dispatch(view -> {
                    view.onNameResult(userId);
                });
            }

            @Override
            public void onError(ApiException e)
            {
                dispatch(view -> view.onCodeResult(e.getCode()));
            }
        });
        // The kick is issued right after the block request is sent, without waiting for its
        // callback, so the two requests run independently of each other.
        if (select)
        {
            RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
            // With no current room there is nowhere to kick from, so only the block request is
            // made.
            if (roomInfo == null)
                return;
            // Here the id is converted with SafeNumbers.toInt rather than Integer.valueOf.
            LantaRenApi.kickUserById(roomInfo.getRoomId(), roomInfo.getRoomType(), SafeNumbers.INSTANCE.toInt(userId), 0L,
                    new ApiSubscriber<Object>() {
                @Override
                public void onSuccess(Object result)
                {
                    LogUtils2.i("black", "addBlack onSuccess result:" + result);
                }

                @Override
                public void onFailure(ApiException e)
                {
                    LogUtils2.i("black", "addBlack onError:" + e.getMessage());
                }
            });
        }
    }
}
