/*
 * Builds an in-memory gift history, newest first, from EventBus gift messages. The handlers cover
 * graffiti gifts, ordinary gifts, luck-bag results, finished combos and local sends, and each one
 * hands sender, receivers and worth to recordGift. recordGift turns each receiver into one
 * GifHistoryBean. After a message is processed, postHistory broadcasts only the newest entry as a
 * GifHistoryEvent. register, unregister and a RoomBgEvent all empty the history, so it only covers
 * the current registration.
 */
package app.manager2;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.LuckResultMessageBean;
import com.brarito.guigui.bussinessModel.api.message.room.RCGiftComboFinishMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCGiftsMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCGraffitiGiftsMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCLuckBagMessage;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.GifHistoryBean;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;
import app.lantaren.event.GiftSendEvent;
import app.lantaren.event.GifHistoryEvent;
import app.lantaren.event.GraffitiEvent;
import app.lantaren.event.RoomBgEvent;

public class GiftHistoryManager {

    private static GiftHistoryManager instance;
    private static final short HISTORY_MIN_SIZE = 50;
    private static final short HISTORY_KEEP_SIZE = 300;

    private List<GifHistoryBean> history = new ArrayList<>();

    public static GiftHistoryManager getInstance() {
        if (instance == null) {
            instance = new GiftHistoryManager();
        }
        return instance;
    }


    private void addHistory(GifHistoryBean gifHistoryBean) {
        // Trimming happens in batches. Once the list holds 350 entries (50 + 300), only the newest
        // 300 are kept and the new entry makes 301, so the list grows back to 350 before the next
        // trim.
        if (history.size() >= HISTORY_MIN_SIZE + HISTORY_KEEP_SIZE) {
            // Trimming replaces the list object. A list obtained earlier from getHistory stops
            // seeing later additions after a trim.
            history = new ArrayList<>(history.subList(0, HISTORY_KEEP_SIZE));
        }
        // Inserting at 0 keeps the newest entry first, which is the entry postHistory reads.
        history.add(0, gifHistoryBean);
    }

    /**
     * Returns the live list, not a copy, so callers see later additions until the next trim.
     */
    public List<GifHistoryBean> getHistory() {
        return history;
    }

    /**
     * Posts an all-mic marker straight to EventBus with the sender on both sides and blank goods.
     * It is never added to the history list.
     */
    private void sendAllMicNotice(UserInfo sender) {
        if (sender == null) {
            return;
        }
        GifHistoryBean gifHistoryBean = new GifHistoryBean();
        gifHistoryBean.setUser(sender);
        gifHistoryBean.setToUser(sender);
        gifHistoryBean.setGoodsName("");
        gifHistoryBean.setGoodsPic("");
        gifHistoryBean.setAllMic(true);

        EventBus.getDefault().post(new GifHistoryEvent(gifHistoryBean));
    }

    private void recordGraffitiGifts(List<GraffitiBean> data,
                                     List<UserInfo> receivers,
                                     UserInfo sender,
                                     boolean allMic) {
        boolean needNotify = false;
        if (allMic) {
            sendAllMicNotice(sender);
        }

        int totalGiftWorth = 0;
        // Sums price times count over all strokes. For example, strokes of (10, 3) and (5, 2) give
        // 40. Every receiver is then recorded with this full total and a count of 1.
        for (GraffitiBean bean : data) {
            totalGiftWorth += bean.goodsPrice * bean.giftNum;
        }
        if (receivers != null) {
            for (UserInfo receiver : receivers) {
                // needNotify keeps only the value from the last receiver, and that value decides
                // whether postHistory fires. For graffiti it is true for any non-null receiver.
                needNotify = recordGift(sender, receiver, totalGiftWorth, 1, null, true);
            }
            postHistory(needNotify);
        }
    }

    private void recordGifts(UserInfo sendUser, List<UserInfo> receivers,
                             int giftNUm, int goodsId, int goodsType, boolean allMic) {
        if (goodsType == 10) {
            return;
        }

        // 只记录类型为 2 的礼物
        if (goodsType == 2) {

            if (allMic) {
                sendAllMicNotice(sendUser);

            }
            // For ordinary gifts, worth is the cached goodsWorth times the count, so worth 20
            // times 3 gifts gives 60. If the goods are not cached, recordGift adds nothing and
            // returns false.
            GoodsItemBean goods = GoodsManager.getInstance().getGoodsCached(goodsType, goodsId);
            boolean needNotify = false;
            if (receivers != null) {
                for (UserInfo userInfo : receivers) {
                    needNotify = recordGift(sendUser, userInfo,
                            goods == null ? 0 : goods.goodsWorth * giftNUm, giftNUm, goods, false);
                }
            }
            postHistory(needNotify);
        }
    }

    /**
     * Returns true exactly when an entry was added. The graffiti branch uses a localized fixed
     * name and sceneType 1 and needs no goods. The other branch requires goods and copies id,
     * type, name, picture and count from them.
     */
    private boolean recordGift(UserInfo sendUser,
                               UserInfo receiver, int totalGiftWorth,
                               int giftNUm, GoodsItemBean goods, boolean graffiti) {
        if (receiver == null) {
            return false;
        }

        GifHistoryBean gifHistoryBean = new GifHistoryBean();

        if (graffiti) {
            gifHistoryBean.setUser(sendUser);
            gifHistoryBean.setToUser(receiver);
            gifHistoryBean.setGoodsName(AppCommonUtils.getString2(R.string.text_hand_painted_gift));
            gifHistoryBean.setSceneType(1);
            gifHistoryBean.setGoodsWorth(totalGiftWorth);
            if (goods != null) {
                gifHistoryBean.setGoodsNoticeType(goods.goodsNoticeType);
            }
            addHistory(gifHistoryBean);
            return true;

        } else {
            if (goods == null) {
                return false;
            }

            gifHistoryBean.setUser(sendUser);
            gifHistoryBean.setToUser(receiver);
            gifHistoryBean.setGoodsId(goods.getGoodsId());
            gifHistoryBean.setGoodsType(goods.getGoodsType());
            gifHistoryBean.setGoodsName(goods.getGoodsName());
            gifHistoryBean.setGoodsPic(goods.getGoodsIoc());
            gifHistoryBean.setNum(giftNUm);
            gifHistoryBean.setGoodsWorth(totalGiftWorth);
            gifHistoryBean.setGoodsNoticeType(goods.goodsNoticeType);
            addHistory(gifHistoryBean);
            return true;
        }
    }

    public void register() {
        EventBusUtils.register(this);
        // Clearing on register means each session of listening starts from an empty history.
        history.clear();

    }

    public void unregister() {
        EventBusUtils.unregister(this);
        history.clear();
    }

    /**
     * Posts just history[0]. If one message added entries for three receivers, only the last of
     * them is announced.
     */
    private synchronized void postHistory(boolean needNotify) {
        if (needNotify && history.size() > 0) {
            GifHistoryBean hostory = history.get(0);
            if (hostory != null) {
                EventBus.getDefault().post(new GifHistoryEvent(hostory));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GraffitiEvent event) {
        // The null check protects Arrays.asList, which throws on a null array.
        if (event.receivers != null) {
            recordGraffitiGifts(event.graffitiList, Arrays.asList(event.receivers), event.sender, event.isAllMic);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGraffitiGiftsMessage rcGraffitiGiftsMessage) {
        // A message index of 1 is taken as the all-mic flag.
        recordGraffitiGifts(rcGraffitiGiftsMessage.handPaintedInfo, rcGraffitiGiftsMessage.getReceivers(), rcGraffitiGiftsMessage.getSender(), rcGraffitiGiftsMessage.index == 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGiftsMessage rcGiftsMessage) {
//        忽略自己发的
        if (rcGiftsMessage.userId == UserSession.getInstance().getUser().userId) {
            return;
        }

//        这里并不记录连送,只记录连送结束后的总结果
        if (rcGiftsMessage.comboId != 0) {
            return;
        }

        // Only messages outside a combo reach here. Combo totals are recorded from
        // RCGiftComboFinishMessage instead.
        recordGifts(rcGiftsMessage.getSender(), rcGiftsMessage.getReceivers(),
                rcGiftsMessage.giftNum, rcGiftsMessage.giftId, rcGiftsMessage.goodsType, rcGiftsMessage.index == 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCLuckBagMessage rcLuckBagMessage) {
        // Receivers and the goods info must both be present. Otherwise the luck-bag message
        // records nothing and posts nothing.
        List<UserInfo> receivers = rcLuckBagMessage.getReceivers();
        if (receivers != null && rcLuckBagMessage.goodsInfo != null) {
            boolean needNotify = false;
            UserInfo receiver;
            for (LuckResultMessageBean luckGift : rcLuckBagMessage.goodsInfo) {
                receiver = null;
                for (UserInfo userInfo : receivers) {
                    // Each luck result is matched to a receiver by user id. A result whose user is
                    // not among the receivers is skipped.
                    if (userInfo.getUserId() == luckGift.getUserId()) {
                        receiver = userInfo;
                        break;
                    }
                }
                //                查看每个用户的中奖礼物
                if (receiver != null) {
                    // Looks up all won goods of one user in one call. Each goods id then becomes
                    // its own entry with a count of 1 and that item's worth. Ids missing from the
                    // map add nothing.
                    HashMap<Integer, GoodsItemBean> giftMap = GoodsManager.getInstance().getGoodsMap(luckGift.getGoodsList());
                    for (Integer giftId : luckGift.getGoodsList()) {
                        GoodsItemBean goods = giftMap.get(giftId);
                        needNotify = recordGift(rcLuckBagMessage.getSender(), receiver, goods == null ? 0 : goods.goodsWorth,
                                1, goods, false);
                    }
                }
            }

            postHistory(needNotify);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGiftComboFinishMessage event) {
        if (event.goodsType == 10) {
            return;
        }

        // As in recordGifts, only goods type 2 is recorded, and type 10 was already dropped above.
        if (event.goodsType == 2) {

            if (event.all) {
                sendAllMicNotice(event.getSender());
            }

            GoodsItemBean gift = GoodsManager.getInstance().getGoodsCached(event.goodsType, event.giftId);
            if (event.getReceivers() != null) {
                boolean needNotify = false;
                for (UserInfo userInfo : event.getReceivers()) {
                    int comboTimes = event.getComboTimes(userInfo.getUserId());
                    if (comboTimes > 0) {
                        // The total count is the user's combo times multiplied by the per-send
                        // count. For example, 4 combos of 5 gifts give 20 gifts worth 20 ×
                        // goodsWorth. Users with no combo times are skipped.
                        int totalGiftNum = comboTimes * event.giftNum;
                        needNotify = recordGift(event.getSender(), userInfo,
                                gift == null ? 0 : gift.goodsWorth * totalGiftNum, totalGiftNum, gift, false);
                    }
                }
                postHistory(needNotify);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSendEvent event) {
        // Combo sends are left to the combo-finish handler, so a combo is recorded once as a
        // total.
        if (event.comboId != 0) {
            return;
        }
        recordGifts(event.sender, Arrays.asList(event.receivers),
                event.giftNum, event.goodsInfo.goodsId, event.goodsInfo.goodsType, event.allMic == 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomBgEvent event) {
        // Does the same as unregister(), so the history stops growing once the room background
        // event arrives.
        EventBusUtils.unregister(this);
        history.clear();
    }
}
