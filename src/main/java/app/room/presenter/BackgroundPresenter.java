/*
 * Sends background uploads and background selections to the server through the model and reports
 * each outcome to the attached view through callView. On failure, the view always gets the raw
 * error code first; the user-facing message is chosen only after that. A successful selection
 * writes the chosen icon into RoomManager's cached room info and then broadcasts it as a
 * BackgroundUrlEvent.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.BackgroundItemBean;

import java.io.File;

import app.base.BasePresenter;
import app.contract4.BackgroundCallbacks;
import app.manager2.RoomManager;
import app.net.ApiSubscriber;
import app.net.BaseSubscriber;
import app.util.AppCommonUtils;
import app.lantaren.event.BackgroundUrlEvent;
import ban.notice.ModifyBanNotice;
import org.greenrobot.eventbus.EventBus;
import net.ellazo.impl.BackgroundModelImpl;

public class BackgroundPresenter extends BasePresenter<BackgroundCallbacks.View2>
        implements BackgroundCallbacks.Notify {

    /**
     * Public and non-final, so it can be replaced after construction; each request below uses
     * whatever model the field holds at call time.
     */
    public BackgroundCallbacks.Request2 model = new BackgroundModelImpl();

    public BackgroundPresenter(BackgroundCallbacks.View2 view) {
        super(view);
    }

    @Override
    public void notifyUpload(File file) {
        model.uploadBackground(file, new BaseSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                // The view is told about the failure before the message is picked, so it gets the
                // code even when the ban notice is shown instead of a toast.
                callView(view -> view.showSelected(e.getCode()));

                // code 605 goes to the ban notice instead of the generic error toast
                if (e.getCode() != 605) {
                    AppCommonUtils.showRequestErrorToast(e.getCode());
                } else {
                    ModifyBanNotice.INSTANCE.showModifyBanned(e);
                }
            }

            @Override
            public void onSuccess(Object data) {
                callView(BackgroundCallbacks.View2::showEmpty);
            }
        });
    }

    @Override
    public void notifyBackground(int roomId, BackgroundItemBean.BackgroundContentBean content, int roomType) {
        // Only content.id is sent with the request. The callback holds content and reads
        // backgroundIcon only on success, so content must not be null when this is called.
        model.requestBackground(roomId, content.id, roomType, new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                callView(view -> view.showIndex(e.getCode()));
                // code 605 goes to the ban notice instead of the generic error toast
                if (e.getCode() != 605) {
                    AppCommonUtils.showRequestErrorToast(e.getCode());
                } else {
                    ModifyBanNotice.INSTANCE.showModifyBanned(e);
                }
            }

            @Override
            public void onSuccess(Object data) {
                // The cached room info is updated before the event is posted, so subscribers that
                // read RoomManager when the event arrives see the new background.
                RoomManager.getInstance().getRoomInfoValue().setRoomBackground(content.backgroundIcon);

                EventBus.getDefault().post(new BackgroundUrlEvent(content.backgroundIcon));
                callView(BackgroundCallbacks.View2::showLoading);
            }
        });
    }
}
