/*
 * Listens on the event bus for room gift messages. For a contract gift it looks the goods up
 * through GoodsManager, reads the effect path from the goods attributes, shows the slice and plays
 * the PAG file from the built URL. The PAGView listener hides the slice again when playback ends
 * or is cancelled, and onDestroy stops the player and frees it.
 */
package lantaren.panel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.libpag.PAGView;

import app.binding.SliceRoomContractEffectBinding;
import app.manager2.GoodsManager;
import app.slice.Slice;
import app.util.PagHelper;
import app.network2.UrlManager;

import com.brarito.guigui.bussinessModel.api.message.room.RCGiftsMessage;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.lantaren.activity.RoomActivity;

/**
 * Plays a contract gift's dynamic effect (PAG) over the room when one is sent; the view shows
 * only while the effect plays.
 */
public class ContractBannerFragment extends Slice<RoomActivity, SliceRoomContractEffectBinding> {
    /**
     * Goods type of contract gifts.
     */
    public static final int GOODS_TYPE_CONTRACT = 112;

    @Override
    public SliceRoomContractEffectBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomContractEffectBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // Without this registration onEvent would never receive gift messages.
        registerEventBus();
        binding.pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView view) {
            }

            @Override
            public void onAnimationEnd(PAGView view) {
                // The hide is posted to the view's queue rather than run inside the player's
                // callback.
                view.post(() -> hideView(false));
            }

            @Override
            public void onAnimationCancel(PAGView view) {
                view.post(() -> hideView(false));
            }

            @Override
            public void onAnimationRepeat(PAGView view) {
            }

            @Override
            public void onAnimationUpdate(PAGView view) {
            }
        });
    }

    @Override
    public boolean isHiddenByDefault() {
        // Stays hidden until a contract gift with an effect arrives.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGiftsMessage event) {
        // Gifts of any other goods type are ignored.
        if (event.goodsType != GOODS_TYPE_CONTRACT) {
            return;
        }
        GoodsItemBean goods = GoodsManager.getInstance().getGoods(event.giftId);
        // Unknown goods, goods without attributes or without an effect path leave the slice
        // hidden.
        if (goods == null || goods.getGoodsAttrMap() == null) {
            return;
        }
        String effect = goods.getGoodsAttrMap().getGoodsContractShowDynamicEffect();
        if (TextUtils.isEmpty(effect)) {
            return;
        }
        // Shown before playback starts, so the effect is visible from its first frame.
        showView(false);
        PagHelper.playFromUrl(binding.pagView, UrlManager.getImageUrl(effect));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player after the slice is torn down, so the view does not keep holding it.
        PagHelper.stopAndFree(binding.pagView);
    }
}
