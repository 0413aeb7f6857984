package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import app.api.GiftGoodsApi;
import app.binding.UserCardDialogBinding3;
import app.net.ApiSubscriber;
import app.util.AppCommonUtils;
import app.util.JsonUtils;
import decorator.Decorator;
import dialog.BaseDialog;

/**
 * The user card with its gift panel, opened from a gift wall: the card shows the user and the
 * panel sends to them the way the user detail page does.
 */
public class UserCardDialog extends BaseDialog<UserCardDialogBinding3> implements Decorator {
    public UserInfo user;
    public int goodsNoticeType;
    public int goodsId;
    public boolean locked;

    public UserCardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setUser(UserInfo userInfo) {
        this.user = userInfo;
    }

    @Override
    public void setGoods(int goodsNoticeType, int goodsId, boolean locked) {
        this.goodsNoticeType = goodsNoticeType;
        this.goodsId = goodsId;
        this.locked = locked;
    }

    @Override
    public UserCardDialogBinding3 inflateBinding(LayoutInflater inflater, ViewGroup root) {
        return UserCardDialogBinding3.inflate(inflater, root, false);
    }

    @Override
    public void bindListeners() {
        binding.userCardView.setData(user);
        binding.giftPanelView.setGiftPanelCallback(new GiftPanelView.GiftPanelCallback() {
            @Override
            public void sendGift(BaseGiftPanelBean giftInfo, int num, boolean countable, boolean success, int targetId, int guardianNum, UserInfo receiver) {
                GiftGoodsApi.sendGoods(String.valueOf(user.getUserId()), targetId, num, 1, guardianNum,
                        JsonUtils.toJson(UserInfo.buildSelf()), giftInfo.getVipLock(), new ApiSubscriber<GoodsNumInfoBean>() {
                            @Override
                            public void onSuccess(GoodsNumInfoBean goodsNumInfoBean) {
                                binding.giftPanelView.refreshBalance();
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                AppCommonUtils.showApiErrorToast(e);
                            }
                        });
            }

            @Override
            public void onGiftSelected(BaseGiftPanelBean gift) {
            }
        });
        binding.giftPanelView.showPanel();
    }
}
