/*
 * A dialog that confirms sending one gift from a LockerGiftWall entry to one target user. show
 * fills in the gift name, the price with its number coloured, and the icon. The send button checks
 * the wallet balance and the current room, then calls GiftGoodsApi.sendVoiceGift behind a loading
 * dialog. A failure turns the error code into a toast or a recharge prompt. A success charges the
 * wallet, posts a GiftTreasureClearEvent and a GiftSendEvent, and adds the gift's worth to each
 * receiver's friend integral. Both outcomes close the dialog.
 */
package app.dialog3;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.LockerGiftWall;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import dialog.BaseDialog;
import dialog.LoadingDialog;

import gift.callback.GiftCallbacks;

import app.api.GiftGoodsApi;
import app.binding.DialogYonghuCardSendGiftBinding;
import app.manager2.FriendListManager;
import app.manager2.GoodsManager;
import app.manager2.PackageManager2;
import app.manager2.RoomManager;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ImageUtil;
import app.util.SpanUtils;
import app.lantaren.event.GiftSendEvent;
import app.lantaren.event.GiftTreasureClearEvent;

import gift2.GiftSendPresenter;

import androidx.annotation.NonNull;

import resource.WalletManager;

/**
 * Implementing GiftPanelView2 lets GiftSendPresenter call back into this dialog. Of those
 * callbacks, only onGiftCountChanged does anything here.
 */
public class LockerGiftSendDialog extends BaseDialog<DialogYonghuCardSendGiftBinding> implements GiftCallbacks.GiftPanelView2 {
public LockerGiftSendDialog(@NonNull Context context, LockerGiftWall goodsItemBean, UserInfo userInfo) {
        super(context);
        this.giftWall = goodsItemBean;
        this.target = userInfo;
        }

public LockerGiftWall giftWall;
public UserInfo target;
/**
 * Created in bindListeners with this dialog as its view. sendGift calls the API itself and does
 * not go through it.
 */
public GiftCallbacks.GiftPanelCallback presenter;

@Override
public void bindListeners() {
        binding.sendButton.setOnClickListener(v-> sendGift());
        binding.closeIcon.setOnClickListener(v-> dismiss());
        presenter=new GiftSendPresenter(this);
        }

@Override
public void show() {
        super.show();
        // Runs after super.show(). Without a giftWall, the layout's default texts stay in place.
        if(giftWall!=null){
                String text=String.format(AppCommonUtils.getString2(R.string.medal_gift_send),giftWall.sendGoodsName);
                binding.sendText.setText(text);
                String price= String.valueOf(giftWall.sendGoodsWorth);
                text=String.format(AppCommonUtils.getString2(R.string.medal_gift_price),price);
                // The price is found inside the formatted text so that only its digits are
                // coloured. For example, a worth of 99 in "Price: 99 coins" gives start 7 and end
                // 9.
                int start=text.indexOf(price);
                int end=start+price.length();
                SpannableString priceText=SpanUtils.colorSpanRange(text,AppCommonUtils.getColorValue(R.color.c_73EEB2),start,end);
                binding.priceText.setText(priceText);
                String icon= UrlManager.getImageUrl(giftWall.sendGoodsIoc);
                ImageUtil.loadObject(binding.giftIcon,icon);
        }
    }

/**
 *  送出礼物
 */
private void sendGift(){
        // Nothing happens unless both a gift and a target are set.
        if(giftWall==null || target==null){
                return;
        }
        // The balance is checked locally first. A gift worth more than the balance closes this
        // dialog and opens the recharge prompt without calling the server; a worth equal to the
        // balance is allowed.
        if(giftWall.sendGoodsWorth>WalletManager.getInstance().getBalance()){
                dismiss();
                AppCommonUtils.showInsufficientBalanceRecharge(getContext());
                return;
        }
        RoomInfo roomInfo= RoomManager.getInstance().getRoomInfoValue();
        // With no current room, the send stops with no message.
        if(roomInfo==null)return;
        int roomId=roomInfo.getRoomId();
        int roomType=roomInfo.getRoomType();
        UserInfo fromUser=UserInfo.buildSelf();
        // A single receiver. The array is final so that the success callback can pass it on.
        final UserInfo[] toUsers=new UserInfo[]{target};
        int goodsId=giftWall.sendGoodsId;
        // Both callbacks close this loading dialog before doing anything else.
        LoadingDialog.showLoading(getContext());
        GiftGoodsApi.sendVoiceGift(roomId, roomType, fromUser, toUsers, goodsId, 1, 0L, 1, 0,0,0, new ApiSubscriber<GiftSendRespBean>() {
                @Override
                public void onFailure(ApiException e) {
                        LoadingDialog.dismissOnMain(LockerGiftSendDialog.this.getContext());
                        // Type 1 selects the wallet branch for code 60003 in handleSendError.
                        handleSendError(e.getCode(),1);
                        LockerGiftSendDialog.this.dismiss();
                        }

                @Override
                public void onSuccess(GiftSendRespBean result) {
                        LoadingDialog.dismissOnMain(LockerGiftSendDialog.this.getContext());
                        org.greenrobot.eventbus.EventBus.getDefault().post(new GiftTreasureClearEvent());
                        // Send type 1 makes onSendSuccess deduct from the wallet; the dialog
                        // closes only after the events are posted.
                        onSendSuccess(result,1,toUsers);
                        LockerGiftSendDialog.this.dismiss();
                        }
                });
    }

@Override
public void onSendGift(UserInfo[] receivers, BaseGiftPanelBean packageInfo, int num, int balance) {
}

@Override
public void onBatchSend(UserInfo[] receivers, BaseGiftPanelBean gift, int giftNum, int balance, int goodsSendType) {
}

@Override
public void onGiftSelected(int code, int balance) {
}

/**
 * Codes reported to the panel view go through the same handler, also with type 1.
 */
@Override
public void onGiftCountChanged(int code, int balance) {
        handleSendError(code,1);
}

private final void handleSendError(int code, int type) {
        // Each listed code maps to its own toast, and any other code falls through to the generic
        // request-error toast. For 60003, type 1 opens recharge and resets the wallet limit, while
        // any other type shows the package-limit toast.
        switch (code) {
                case 40015:
                        Toaster.show(R.string.text_yonghu_not_in_room);
                        break;
                case 40022:
                        Toaster.show(R.string.text_maixia_can_t_accept_gifts);
                        break;
                case 60003:
                        if (type == 1) {
                                AppCommonUtils.showInsufficientBalanceRecharge(getContext());
                                WalletManager.getInstance().resetLimit();
                                break;
                        }
                        Toaster.show(R.string.text_package_limit);
                        break;
                case 60039:
                        Toaster.show(R.string.level_less);
                        break;
                case 130003:
                        Toaster.show(R.string.text_contract_limit);
                        break;
                case 130004:
                        Toaster.show(R.string.text_contract_limit_opposite);
                        break;
                default:
                        AppCommonUtils.showRequestErrorToast(code);
    }

  }

public final void onSendSuccess(GiftSendRespBean result, int sendType, UserInfo[] receivers) {
        // A null result stops before any wallet change or event.
        if (result == null) {
            return ;
        }

        // Type 1 deducts the server-reported goodsNum from the wallet. Type 2 updates the package
        // count for the returned goods id. Any other type changes neither, and sendGift always
        // passes 1.
        switch (sendType) {
            case 1:
                WalletManager.getInstance().deduct(result.getGoodsNumInfo().getGoodsNum());
                break;
            case 2:
                PackageManager2.getInstance().updatePackage(result.getGoodsNumInfo().getGoodsId(), result.getGoodsNumInfo().getGoodsNum());
                break;
    }

        UserInfo user = UserInfo.buildSelf();
        GoodsManager goodsManager = GoodsManager.getInstance();
        // Goods details come from GoodsManager's cache, keyed by type and id. giftWall must be
        // non-null here, which sendGift checks before sending.
        GoodsItemBean goodsCached = goodsManager.getGoodsCached(giftWall.sendGoodsType, giftWall.sendGoodsId);

        GiftSendEvent giftSendEvent = new GiftSendEvent(user, receivers, goodsCached, 1, sendType, 0, result.getSendTimesId(), result.getSendTimes(), 0, false, 0, 0);
        org.greenrobot.eventbus.EventBus.getDefault().post(giftSendEvent);

       // Each receiver gets the full gift worth added, whatever goodsNum was. For example, a worth
       // of 100 adds 100 to each receiver.
       for (UserInfo userInfo : receivers) {
            FriendListManager.getInstance().addIntegral(userInfo.getUserId(), this.giftWall.sendGoodsWorth);
        }
    }

@Override
public DialogYonghuCardSendGiftBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogYonghuCardSendGiftBinding.inflate(inflater, parent, false);
}
}
