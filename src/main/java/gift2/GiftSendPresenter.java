/*
 * Sends a gift through GiftSender and turns the response into local bookkeeping and view updates.
 * onGiftSent sends with the caller's type, while onGiftFailed resends with type fixed at 2. On
 * success each path reports the result and updates the wallet or package count. It then posts a
 * GiftSendEvent and adds integral to every receiver unless the goods type is 10, and notifies the
 * view. On failure or a null response, the view gets an error code.
 */
package gift2;

import analytics.event.GiftSoundPlayer;

import app.manager2.FriendListManager;
import app.manager2.GoodsManager;
import app.manager2.PackageManager2;
import app.net.ApiSubscriber;
import app.lantaren.event.GiftSendEvent;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.login.bean.UserInfo;

import gift.GiftSender;

import gift.callback.GiftCallbacks;

import app.base.BasePresenter;

import resource.WalletManager;

import org.greenrobot.eventbus.EventBus;

public class GiftSendPresenter extends BasePresenter<GiftCallbacks.GiftPanelView2>
        implements GiftCallbacks.GiftPanelCallback {

    /**
     * Every send in this class goes through this model, with an ApiSubscriber that maps each error
     * to an ApiException code.
     */
    public GiftCallbacks.GiftSendCallback model = new GiftSender();

    public GiftSendPresenter(GiftCallbacks.GiftPanelView2 view) {
        super(view);
    }

    /**
     * type selects the bookkeeping after success: 1 updates the wallet balance, 2 updates the
     * package count for the returned goods id, and any other value does neither. goodsId comes in
     * separately from mCurBean and is what the request and the event carry.
     */
    @Override
    public void onGiftSent(int roomId, int roomType, BaseGiftPanelBean mCurBean,
            int mCount, int comboId, UserInfo[] receivers, int type, int goodsId,
            boolean autoSend, int longComboTimes) {
        // Only used as the sender in the request; the success handler builds a fresh UserInfo for
        // the event.
        final UserInfo self = UserInfo.buildSelf();

        final long clickTime = System.currentTimeMillis();

        // Passes the caller's type through to both the request and the response handling.
        model.sendGift(roomId, roomType, goodsId, mCount, type, comboId, self,
                receivers, longComboTimes,mCurBean.getVipLock(), new ApiSubscriber<GiftSendRespBean>() {
                    @Override
                    public void onFailure(ApiException t) {
                        //通用异常上报
                        GiftSoundPlayer.INSTANCE.reportResult(String.valueOf(t.getCode()), t.getMessage());
                        // The view gets the mapped code, for example -13 after a socket timeout or
                        // -9 for other non-API errors, with a count of 0.
                        notifyView((view) -> view.onGiftCountChanged(t.getCode(), 0));
                    }

                    @Override
                    public void onSuccess(GiftSendRespBean bean) {
                        // Reported before the null check, so a code-0 ApiException that
                        // ApiSubscriber turns into onSuccess(null) is still reported as success,
                        // yet ends in the -9 branch below.
                        GiftSoundPlayer.INSTANCE.reportResult(String.valueOf(0), "success");
                        if (bean != null) {
                            switch (type) {
                                case 1:
                                    // The goods number from the response is taken as the new
                                    // wallet balance.
                                    WalletManager.getInstance().updateBalance(bean.getGoodsNumInfo().getGoodsNum());
                                    break;
                                case 2:
                                    PackageManager2.getInstance().updatePackage(bean.getGoodsNumInfo()
                                            .getGoodsId(), bean.getGoodsNumInfo().getGoodsNum());
                                    break;
                            }

                            // Goods type 10 skips the broadcast event and the integral update but
                            // still reaches the view notification below.
                            if (mCurBean.getGoodsType() != 10) {
                                UserInfo sender = UserInfo.buildSelf();
                                EventBus.getDefault().post(new GiftSendEvent(sender, receivers,
                                        mCurBean.getGoodsInfo(), mCount, type, comboId,
                                        bean.getSendTimesId(), bean.getSendTimes(), goodsId,
                                        autoSend, longComboTimes,mCurBean.getVipLock()));
                                // Each receiver gets price times count; for example, a price of 10
                                // sent 3 times adds 30 to every receiver.
                                for (UserInfo user : receivers) {
                                    FriendListManager.getInstance().addIntegral(user.getUserId(),
                                            mCurBean.getGoodsPrice() * mCount);
                                }
                            }

                            notifyView((view) -> view.onBatchSend(receivers, mCurBean, mCount,
                                    bean.getGoodsNumInfo().getGoodsNum(), type));

                        } else {
                            // A null response, including a code-0 ApiException, is shown to the
                            // view as -9.
                            notifyView((view) -> view.onGiftCountChanged(-9, 0));
                        }
                    }
                });
    }

    /**
     * Resends mCurBean's goods with type 2 and reports to onGiftSelected and onSendGift instead of
     * onGiftCountChanged and onBatchSend. The event's autoSend is always false.
     */
    @Override
    public void onGiftFailed(int roomId, int roomType, BaseGiftPanelBean mCurBean, int mCount,
            int comboId, UserInfo[] receivers, int longComboTimes) {

        final UserInfo self = UserInfo.buildSelf();

        final long clickTime = System.currentTimeMillis();

        model.sendGift(roomId, roomType, mCurBean.getGoodsId(), mCount, 2, comboId, self,
                receivers, longComboTimes,mCurBean.getVipLock(), new ApiSubscriber<GiftSendRespBean>() {
                    @Override
                    public void onFailure(ApiException t) {
                        //通用异常上报
                        GiftSoundPlayer.INSTANCE.reportResult(String.valueOf(t.getCode()), t.getMessage());
                        notifyView((view) -> view.onGiftSelected(t.getCode(), 0));
                    }

                    @Override
                    public void onSuccess(GiftSendRespBean bean) {
                        GiftSoundPlayer.INSTANCE.reportResult(String.valueOf(0), "success");
                        if (bean != null) {
                            // Type is fixed at 2 here, so the package count is always updated on a
                            // non-null response.
                            PackageManager2.getInstance().updatePackage(bean.getGoodsNumInfo().getGoodsId(),
                                    bean.getGoodsNumInfo().getGoodsNum());
                            // Unlike onGiftSent, the goods details come from GoodsManager's cache.
                            // If that lookup returns null, no event is posted and no integral is
                            // added, but the view is still notified.
                            GoodsItemBean item = GoodsManager.getInstance().getGoodsCached(mCurBean.getGoodsType(), mCurBean.getGoodsId());
                            if (item != null) {
                                if (item.getGoodsType() != 10) {
                                    EventBus.getDefault().post(new GiftSendEvent(self, receivers, item,
                                            mCount, 2, comboId,
                                            bean.getSendTimesId(), bean.getSendTimes(),
                                            mCurBean.getGoodsId(), false, longComboTimes,mCurBean.getVipLock()));

                                    // Integral here uses the cached item's worth rather than
                                    // mCurBean's price; for example, a worth of 5 sent 4 times
                                    // adds 20 to each receiver.
                                    for (UserInfo user : receivers) {
                                        FriendListManager.getInstance().addIntegral(user.getUserId(),
                                                item.getGoodsWorth() * mCount);
                                    }
                                }
                            }
                            notifyView((view -> view.onSendGift(receivers, mCurBean, mCount,
                                    bean.getGoodsNumInfo().getGoodsNum())));
                        } else {
                            notifyView((view) -> view.onGiftSelected(-9, 0));
                        }
                    }
                });
    }

}
