/*
 * Presenter for the gift panel. Each view request becomes one call on the GiftService model, and
 * each outcome is mapped back onto a view method through applyToView, with success and failure
 * going to different methods. For the two send calls, the failure also carries a mode number, 2
 * for sendGiftToUser and 1 for sendBatchGift, which is the same value passed to sendGift. Both
 * send paths report a result code and a text label to GiftSoundPlayer before the view is updated.
 */
package app.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import analytics.event.GiftSoundPlayer;
import app.contract6.GiftContract;
import app.net.ApiSubscriber;
import app.base.BasePresenter;
import impl.GiftService;

public class GiftPresenter extends BasePresenter<GiftContract.GiftView> implements GiftContract.GiftPanelCallback {
    /**
     * Public and not final, so it can be swapped for another GiftLoader, and every request in this
     * presenter goes through it.
     */
    public GiftContract.GiftLoader model = new GiftService();

    public GiftPresenter(GiftContract.GiftView view) {
        super(view);
    }

    @Override // app.contract6.GiftContract.GiftPanelCallback
    public void showGiftNotice(final String userId) {
        // Forwards the userId to loadGoldBalance. The Object result is not read, and success only
        // triggers a panel refresh.
        this.model.loadGoldBalance(userId, new ApiSubscriber<Object>() { // from class: app.presenter.GiftPresenter.1
            @Override // app.net.ApiSubscriber
            public void onSuccess(Object data) {
                GiftPresenter.this.applyToView((view) -> {
                    view.onGiftPanelRefresh();
                });
            }

            @Override // app.net.ApiSubscriber
            public void onFailure(ApiException e) {
                GiftPresenter.this.applyToView((view) -> {
                    // On failure the error code itself is passed to setTabIndex as its argument.
                    view.setTabIndex(e.getCode());
                });
            }
        });
    }

    @Override
    public void selectGiftTab(int drawKey) {
        // Forwards drawKey to loadGiftsByType. On success the panel is hidden and the returned
        // data is not used.
        this.model.loadGiftsByType(drawKey, new ApiSubscriber<Object>() { // from class: app.presenter.GiftPresenter.2
            @Override // app.net.ApiSubscriber
            public void onSuccess(Object channel) {
                GiftPresenter.this.applyToView((view) -> {
                    view.hideGiftPanel();
                });
            }

            @Override // app.net.ApiSubscriber
            public void onFailure(ApiException e) {
                GiftPresenter.this.applyToView((view) -> {
                    view.onGoldChanged(e.getCode());
                });
            }
        });
    }

    @Override  // app.contract6.GiftContract.GiftPanelCallback
    public void sendGiftToUser(final String userId, final BaseGiftPanelBean conversation, final int id, final int global_notice_state, final String extra) {
        // Sends the goods id from the panel bean with mode 2, along with the notice state, the
        // extra text and the bean's VIP lock flag.
        this.model.sendGift(userId, conversation.getGoodsId(), id, 2, global_notice_state, extra, conversation.getVipLock(), new ApiSubscriber<GoodsNumInfoBean>() { // from class: app.presenter.GiftPresenter.3
            @Override // app.net.ApiSubscriber
            public void onSuccess(GoodsNumInfoBean data) {
                // A success is reported with code 0. A failure reports the server code, with the
                // exception message appended to the label.
                GiftSoundPlayer.INSTANCE.reportResult("0", "私聊背包送礼成功");
                GiftPresenter.this.applyToView((view) -> {
                    // The view gets the original bean and id, the fixed value false and the
                    // returned goods counts.
                    view.showGoodsUpdate(conversation, id, false, data);
                });
            }

            @Override // app.net.ApiSubscriber
            public void onFailure(ApiException e) {
                GiftSoundPlayer.INSTANCE.reportResult(String.valueOf(e.getCode()), "私聊背包送礼失败" + e.getMessage());
                GiftPresenter.this.applyToView((view) -> {
                    view.updateCount(e.getCode(), 2);
                });
            }
        });
    }

    @Override
    public void sendBatchGift(final String userId, final BaseGiftPanelBean conversation, final int id, final int global_notice_state, final int code, final int castGoodsId, final String extra) {
        // Unlike sendGiftToUser, this takes the goods id from castGoodsId rather than the bean and
        // sends mode 1. The bean still supplies the VIP lock flag.
        this.model.sendGift(userId, castGoodsId, id, 1, global_notice_state, extra, conversation.getVipLock(), new ApiSubscriber<GoodsNumInfoBean>() { // from class: app.presenter.GiftPresenter.4
            @Override // app.net.ApiSubscriber
            public void onSuccess(GoodsNumInfoBean data) {
                GiftSoundPlayer.INSTANCE.reportResult("0", "私聊送礼成功");
                GiftPresenter.this.applyToView((view) -> {
                    // code is never sent to the model. It is held by the closure and handed back
                    // to showSendResult along with the server data.
                    view.showSendResult(conversation, id, false, data, code);
                });
            }

            @Override // app.net.ApiSubscriber
            public void onFailure(ApiException e) {
                GiftSoundPlayer.INSTANCE.reportResult(String.valueOf(e.getCode()), "私聊送礼失败" + e.getMessage());
                GiftPresenter.this.applyToView((view) -> {
                    // The second argument is the same mode value, 1, that was sent to the model,
                    // so the view can tell this failure from the one in sendGiftToUser.
                    view.updateCount(e.getCode(), 1);
                });
            }
        });
    }

    @Override  // app.contract6.GiftContract.GiftPanelCallback
    public void showGiftDetail(final String userId) {
        // The Integer from loadGoodsNum goes to showGiftTab as it is, and a failure gives only its
        // code to onGiftCountChanged.
        this.model.loadGoodsNum(userId, new ApiSubscriber<Integer>() { // from class: app.presenter.GiftPresenter.5
            @Override // app.net.ApiSubscriber
            public void onSuccess(Integer i) {
                GiftPresenter.this.applyToView((view) -> {
                    view.showGiftTab(i);
                });
            }

            @Override // app.net.ApiSubscriber
            public void onFailure(ApiException e) {
                GiftPresenter.this.applyToView((view) -> {
                    view.onGiftCountChanged(e.getCode());
                });
            }
        });
    }

    @Override  // app.contract6.GiftContract.GiftPanelCallback
    public void showGiftInfo(String userId) {
        // Loads the user's current room. The CurrentRoomInfo goes to showRoomInfo, while a failure
        // gives only its code to onComboCount.
        this.model.loadCurrentRoom(userId, new ApiSubscriber<CurrentRoomInfo>() { // from class: app.presenter.GiftPresenter.6
            @Override // app.net.ApiSubscriber
            public void onSuccess(CurrentRoomInfo info) {
                GiftPresenter.this.applyToView((view) -> {
                    view.showRoomInfo(info);
                });
            }

            @Override // app.net.ApiSubscriber
            public void onFailure(ApiException e) {
                GiftPresenter.this.applyToView((view) -> {
                    view.onComboCount(e.getCode());
                });
            }
        });
    }
}
