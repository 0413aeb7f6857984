/*
 * Renders incoming room gifts, gift combos, treasure, graffiti and level-change banners on the
 * activity's gift display view. Each event bus subscriber runs on the main thread, filters or
 * reshapes its event, and hands the result to gifShowView or to the level-change queue. The
 * lifecycle overrides stop, pause and resume that view's playback. Subscribers receive events only
 * after initView has registered the fragment with the bus.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarito.guigui.bussinessModel.api.message.chat.ChatLevelMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCGiftComboFinishMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCGiftsMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RoomLevelMessage;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.slice.Slice;
import app.event3.GiftSendEvent;
import app.goods.GiftShowClearEvent;
import app.manager2.GoodsManager;
import app.session.UserSession;
import app.lantaren.event.GraffitiListEvent;
import app.lantaren.event.TreasureEvent;
import chat.message.LevelChangeMessage;
import app.binding.SliceRoomGiftShowBinding;

public class GiftShowFragment extends Slice<RoomActivity, SliceRoomGiftShowBinding> {


    @Override
    public SliceRoomGiftShowBinding createBinding(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup container) {
        return SliceRoomGiftShowBinding.inflate(inflater, container, false);
    }

    /**
     * Only states 0 and 1 are queued, and any other state is dropped silently. Room and chat level
     * messages both funnel through here.
     */
    public final void showLevelMessage(LevelChangeMessage message) {
        if (message.state == 0 || message.state == 1) {
            binding.viewRoomLevelChange.enqueue(message);
        }
    }

    @Override
    public void initView() {
        // Without this registration none of the @Subscribe handlers below would be called.
        registerEventBus();
    }

    /**
     * 礼物
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGiftsMessage event) {
        // 自己发的礼物不再展示
        if (event.userId == UserSession.getInstance().getUser().userId) {
            return;
        }

        // A gift id that GoodsManager does not know ends the handler, so nothing is shown for it.
        GoodsItemBean goodsInfo = GoodsManager.getInstance().getGoods(event.giftId);

        if (null == goodsInfo) {
            return;
        }
        // contract gift
        if (event.goodsType == 112) {
            // Type 112 draws only the first receiver, so it needs at least one; any further
            // receivers are not shown.
            binding.gifShowView.sendContractGift(event.getSender(), event.getReceivers().get(0), goodsInfo);
            return;
        }
        // For combos the shown count is multiplied: giftNum 10 with comboTimes 3 and a comboId
        // above 0 gives 30, while comboId 0 shows the plain 10. The last flag is true only when
        // index equals 1.
        binding.gifShowView.sendGifts(event.getSender(), event.getReceivers().toArray(new UserInfo[0]), goodsInfo,
                event.comboId > 0 ? event.comboTimes * event.giftNum : event.giftNum, event.comboId, event.index == 1);
    }

    @Override
    public void onStop() {
        // Playback is stopped before the base onStop runs, while pause and resume call the view
        // after the base call.
        binding.gifShowView.stopAll();
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.gifShowView.pauseGifts();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.gifShowView.resumeGifts();
    }

    /**
     * 礼物结束
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGiftComboFinishMessage event) {

        // Uses the cached lookup keyed by goods type and id; with no cached entry the finished
        // combo is not queued. The queued total is giftNum times comboTimes, for example 5 times 4
        // gives 20, together with the item's grade.
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(event.goodsType, event.giftId);
        if (goodsItemBean != null) {
            binding.gifShowView.queueNormalGift(event.giftId, event.giftNum * event.comboTimes, goodsItemBean.getGoodsGrade());
        }
    }

    /**
     * 房间升级通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomLevelMessage message) {
        showLevelMessage(message);
    }

    /**
     * 个人等级通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatLevelMessage message) {
        // Only levelType 3 with state 0 is forwarded, so of the two states showLevelMessage
        // accepts, this path only ever supplies 0.
        if (message.levelType == 3 && message.state == 0) {
            showLevelMessage(message);
        }
    }

    /**
     * 礼物赠送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(app.lantaren.event.GiftSendEvent event) {
        // Follows the same combo count rule as the message handler, with the all-mic flag true
        // only when allMic equals 1.
        binding.gifShowView.sendGifts(event.sender, event.receivers, event.goodsInfo,
                event.comboId > 0 ? event.giftNum * event.comboTimes : event.giftNum, event.comboId, event.allMic == 1);
    }

    /**
     * 礼物赠送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSendEvent event) {
        // This event type shares its simple name with the one above but comes from another
        // package; it shows a gift list for one receiver.
        binding.gifShowView.showGiftList(event.sender, event.receiver, event.goods);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TreasureEvent event) {
        binding.gifShowView.showTreasure(event.treasureBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GraffitiListEvent event) {
        binding.gifShowView.showGraffiti(event.dataList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftShowClearEvent event) {
        // Clears the display by releasing the gift view when a GiftShowClearEvent arrives.
        binding.gifShowView.release();
    }
}
