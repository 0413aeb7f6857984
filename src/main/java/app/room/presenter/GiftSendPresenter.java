/*
 * Sends a gift to the receivers remembered from the last accepted GiftSendEvent and keeps that
 * state current. onEvent(GiftSendEvent) copies an event's values into the public fields, which
 * gives notifyGift a positive sessionId and receivers to send with. An event whose comboId is not
 * positive leaves the old state and shows the empty view. A successful send updates the wallet or
 * the package, posts a new GiftSendEvent and adds integral for each receiver.
 * onEvent(RCUserOutMessage) drops a departing user from users, so later sends skip them.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserOutMessage;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.contract4.GiftCallbacks;
import app.manager2.FriendListManager;
import app.manager2.PackageManager2;
import app.manager2.RoomManager;
import app.net.ApiSubscriber;
import app.util.EventBusUtils;
import app.lantaren.event.GiftSendEvent;
import app.base.BasePresenter;
import net.ellazo.impl.GiftSendApiImpl;
import resource.WalletManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftSendPresenter extends BasePresenter<GiftCallbacks.View2> implements GiftCallbacks.Notify {
    public GiftCallbacks.Request2 model = new GiftSendApiImpl();

    public int sendType;

    public int sendFlag;

    public int roomType;

    public UserInfo[] users;

    public GoodsItemBean goods;

    public int count;

    public boolean anonymous;

    public int batchCount;

    public int comboCount;

    public long sessionId;
    /**
     * Registering at construction is what lets both onEvent handlers fill and trim the send state.
     */
    public GiftSendPresenter() {
        EventBusUtils.register(this);
    }

    @Override
    public void notifyGift() {
        // Unless it is assigned directly, sessionId stays 0 until a GiftSendEvent with a positive
        // comboId arrives, so a send before that is refused with code -9.
        if (sessionId > 0) {
            // An empty array, as left when every receiver has left the room, is reported with -9
            // instead of being sent.
            if (users.length > 0) {
                // The local copy limits the anonymous rewrite to this request. For example,
                // sendType 2 with anonymous true sends 1, but showCombo and the balance branch in
                // the callbacks still read the stored 2.
                int sType = sendType;
                // send type 2 is sent as type 1 when anonymous
                if (sType == 2 && anonymous) {

                    sType = 1;
                }

                // Room id and room type are read from RoomManager at send time, and the stored
                // roomType field travels as a separate argument.
                model.sendGift(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(),
                        roomType, count, sType, sendFlag, UserInfo.buildSelf(), users, sessionId, batchCount, comboCount, new ApiSubscriber<GiftSendRespBean>() {
                            @Override
                            public void onFailure(ApiException t) {
                                runOnView(view -> reportError(t, view));
                            }

                            private void reportError(ApiException t, GiftCallbacks.View2 view) {
                                // A failure hands the server's error code and the stored send type
                                // to showCombo.
                                view.showCombo(t.getCode(),sendType);
                            }

                            @Override
                            public void onSuccess(GiftSendRespBean resp) {
                                // A null response updates nothing, posts no event and does not
                                // notify the view.
                                if (resp == null) {
                                    return;
                                }
                                // With sendType 1 the returned goods number is taken as the new
                                // wallet balance. Any other type sets the remaining count of that
                                // goods id in the package.
                                if (sendType == 1) {
                                    WalletManager.getInstance().updateBalance(resp.getGoodsNumInfo().getGoodsNum());
                                } else {
                                    PackageManager2.getInstance().updatePackage(resp.getGoodsNumInfo().getGoodsId(), resp.getGoodsNumInfo().getGoodsNum());
                                }

                                UserInfo senderInfo = UserInfo.buildSelf();
                                // The event carries this request's values plus the send-times id
                                // and count returned by the server, so other subscribers learn of
                                // the completed send.
                                EventBus.getDefault().post(new GiftSendEvent(senderInfo, users, goods, count,
                                        sendType, sendFlag, resp.getSendTimesId(), resp.getSendTimes(), roomType, anonymous, batchCount, comboCount));
                                // Each receiver gains goods worth times count. For example, worth
                                // 10 and count 3 adds 30 to each of two receivers, 60 in all.
                                for(UserInfo userInfo : users) {
                                    FriendListManager.getInstance().addIntegral(userInfo.getUserId(), goods.getGoodsWorth() * count);
                                }
                            }
                        });
            } else {
                // Missing receivers and a missing session both reach the view as showCombo with
                // -9.
                runOnView((view) -> showSendError(view));
            }

        } else {
            runOnView((view) -> showSendErrorCode(view));
        }
    }

    private static void notifyRoomEmpty(GiftCallbacks.View2 view) {
        view.showEmpty();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSendEvent event) {
        // Only a positive comboId replaces the state. All ten fields are overwritten together, so
        // one send never mixes the receivers of one event with the goods of another.
        if (event.comboId > 0) {
            sessionId = event.comboId;
            users = event.receivers;
            goods = event.goodsInfo;
            count = event.giftNum;
            sendType = event.goodsSendType;
            sendFlag = event.notice;
            roomType = event.goodsSendId;
            anonymous = event.isCast;
            batchCount = event.allMic;
            comboCount = event.vip;
            runOnView((view) -> showGiftReadyView(view));
        } else {
            // The stored send state is kept as it was, and the view is told to show its empty
            // state.
            runOnView((view) -> notifyRoomEmpty(view));
        }
    }

    private static void showGiftReadyView(GiftCallbacks.View2 view) {
        view.showRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOutMessage message) {
        if (users != null && users.length != 0) {
            // The array is copied into an ArrayList because the list from Arrays.asList has a
            // fixed size and cannot remove. contains and remove depend on UserInfo equality, and
            // remove drops only the first match.
            List<UserInfo> userList = new ArrayList<>(Arrays.asList(users));
            if (userList.contains(message.userInfo)) {
                userList.remove(message.userInfo);
                users = userList.toArray(new UserInfo[0]);
                // showSent fires only when the last receiver has left. With two receivers, the
                // first departure just shrinks the array.
                if (users.length <= 0) {
                    runOnView((view) -> {
                        view.showSent();
                    });
                }
            }
        }
    }

    private void showSendError(GiftCallbacks.View2 view) {
        view.showCombo(-9,sendType);
    }

    private void showSendErrorCode(GiftCallbacks.View2 view) {
        view.showCombo(-9,sendType);
    }
}
