/*
 * Sends a batch of graffiti gifts to one or more receivers in a room and reports the result to the
 * gift view. sendGiftBatch first scans the bean list to work out a package flag and a VIP level.
 * It then serializes the list to JSON for the request model. On success it credits integral points
 * to each receiver through FriendListManager, posts a GraffitiListEvent and calls showGiftSent. On
 * failure only the error code reaches the view.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;

import java.util.List;

import app.base.BasePresenter;
import app.contract4.GiftSendContract;
import data.GiftSendApiImpl;
import app.manager2.FriendListManager;
import app.net.ApiSubscriber;
import org.greenrobot.eventbus.EventBus;
import app.lantaren.event.GraffitiListEvent;
import app.util.JsonUtils;

public class GiftSendPresenter2 extends BasePresenter<GiftSendContract.GiftSendView> implements GiftSendContract.GiftSendBatchRequest {
    /**
     * Public and non-final, so a caller can swap the request implementation before sending.
     */
    public GiftSendContract.GiftSendRequest model = new GiftSendApiImpl();

    public GiftSendPresenter2(final GiftSendContract.GiftSendView giftSendView) {
        super(giftSendView);
    }

    @Override
    public void sendGiftBatch(final int roomId, final int roomType, final UserInfo[] array, final int globalNoticeState, final int index, final List<GraffitiBean> list, final int integral) {
        boolean hasPackage = false;
        int vipLevel = 0;
        for (final GraffitiBean graffitiBean : list) {
            // Called on each bean before the list is serialized below, so its effect is part of
            // what gets sent.
            graffitiBean.castLocationArray();
            if (graffitiBean.isPackage()) {
                hasPackage = true;
            }
            // The last bean with a positive vipLevel wins: levels 2, 0, 5 give 5, while 5, 0, 2
            // give 2, and all zero leaves 0.
            if (graffitiBean.vipLevel > 0) {
                vipLevel = graffitiBean.vipLevel;
            }
        }
        // Copied into an effectively final local so the anonymous callback can capture it.
        final boolean finalPackage = hasPackage;
        model.sendGift(roomId, roomType, array, globalNoticeState, index, JsonUtils.toJson(list), vipLevel, new ApiSubscriber<GiftSendRespBean>() {

            @Override
            public void onFailure(final ApiException ex) {
                runOnView(view ->
                        view.showGiftError(ex.getCode()));
            }

            @Override
            public void onSuccess(final GiftSendRespBean giftSendRespBean) {
                // Integral is credited only after the server accepts the send, and each receiver
                // gets the full amount: 10 points for 3 receivers adds 10 to each of them.
                if (integral > 0) {
                    for (UserInfo userInfo : array) {
                        FriendListManager.getInstance().addIntegral(userInfo.getUserId(), integral);
                    }
                }

                // Posts the list event once when there is at least one receiver.
                if (array.length > 0) {
                    EventBus.getDefault().post(new GraffitiListEvent(list));
                }
                runOnView(view ->
                        view.showGiftSent(giftSendRespBean, list, finalPackage));
            }
        });
    }


}
