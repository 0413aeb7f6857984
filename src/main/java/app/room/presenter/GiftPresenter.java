/*
 * Presenter for the mic seat list. It reports the seats' edit states to the server and shows gifts
 * landing on seated users. It registers itself on the event bus when it is built, so onDestroy
 * must be called to unregister it; otherwise the bus keeps holding the presenter and delivering
 * events to it. Both local GiftSendEvent and RCGiftsMessage events resolve each receiver to a mic
 * id through the model and draw the goods on that seat.
 */
package app.room.presenter;

import android.util.SparseArray;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.message.room.RCGiftsMessage;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;

import org.greenrobot.eventbus.ThreadMode;

import app.manager2.GoodsManager;

import app.session.UserSession;

import app.lantaren.event.GiftSendEvent;

import net.ellazo.impl.MicApiImpl;

import org.greenrobot.eventbus.Subscribe;

import app.contract4.MicSeatContract;

import app.net.ApiSubscriber;

import app.util.EventBusUtils;

import app.base.BasePresenter;

/**
 * 麦位列表Presenter
 */
public class GiftPresenter extends BasePresenter<MicSeatContract.MicSeatView> implements MicSeatContract.MicSeatAction {

    public MicSeatContract.MicSeatRequest model;

    public GiftPresenter(MicSeatContract.MicSeatView view) {
        super(view);
        model = new MicApiImpl();
        EventBusUtils.register(this);
    }

    @Override
    public void onMicSeatsLoaded(int roomId, SparseArray<MicInfo> micInfoList) {
        // Edit states are appended in ascending key order, because SparseArray keeps its keys
        // sorted; two seats with states 1 and 0 give "10".
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < micInfoList.size(); i++) {
            MicInfo mic = micInfoList.get(micInfoList.keyAt(i));
            sb.append(mic.getMicShowEditState());
        }
        model.requestMicSeat(roomId, sb.toString(), new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {

                // On success the view gets the same string that was sent. On failure the view gets
                // the error code through showMicSeatCount.
                runOnView(view -> view.showMicMessage(sb.toString()));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showMicSeatCount(e.getCode()));
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final GiftSendEvent sendEvent) {
        // goods of type 10 are not shown on the mic seats
        if (sendEvent.goodsInfo.goodsType == 10) {
            return;
        }

        for (UserInfo receiver : sendEvent.receivers) {
            final int micId = model.getMicStatus(receiver.getUserId());
            // Receivers for whom the model returns 0 are skipped; every other receiver gets the
            // goods drawn on their seat.
            if (micId != 0) {
                runOnView(view -> view.showMicGoods(micId, sendEvent.goodsInfo, sendEvent.giftNum));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final RCGiftsMessage giftsMessage) {
        // 如果是自己发的消息，则不显示
        if (giftsMessage.userId == UserSession.getInstance().getUser().userId) {
            return;
        }
        final GoodsItemBean itemBean =
                GoodsManager.getInstance().getGoodsCached(giftsMessage.goodsType, giftsMessage.giftId);
        // Goods missing from the GoodsManager cache produce no display, even for receivers who are
        // on a seat.
        if (itemBean != null) {
            for (UserInfo receiver : giftsMessage.getReceivers()) {
                final int micId = model.getMicStatus(receiver.getUserId());
                if (micId != 0) {
                    runOnView(view -> view.showMicGoods(micId, itemBean, giftsMessage.giftNum));
                }
            }
        }
    }
}
