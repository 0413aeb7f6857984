/*
 * Confirms giving one selected item, in a given count, to a friend, and sends the request.
 * bindGoodInfo stores the item, receiver, count and source type and fills the views. The send
 * button shows a loading dialog and calls GoodsListPresenter2 when the source type is 4, and
 * ShopInfoPresenter otherwise. Results come back through showManagedGoods or showManageStatus for
 * the shop request, and through showDetailGoods or showDetailError for the goods request; each of
 * these four closes the loading dialog. Successful sends notify the SelectCallback and clear
 * sendGoodInfo, as dismiss and cancel also do, so a later send tap reports that nothing is
 * selected.
 */
package app.shop.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.shop.bean.GoodsTransferErrorBean;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import app.ItemDisplayHelper;
import app.binding.DialogSendGoodBinding;
import app.manager2.OutfitManager;
import app.manager2.PackageManager2;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.JsonUtils;
import dialog.BaseDialog;
import dialog.LoadingDialog;
import event2.GoodsExpiredEvent;
import lordetra.GoodsDetailContract;
import lordetra.ShopManageContract;
import presenter.GoodsListPresenter2;
import presenter.ShopInfoPresenter;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;

public class SendGoodToFriendDialog extends BaseDialog<DialogSendGoodBinding> implements Consumer<View>, ShopManageContract.View2, GoodsDetailContract.View2 {
    /**
     * Item to send; null means nothing is selected, and send then only shows a toast.
     */
    public SendGoodInfoNew sendGoodInfo;
    public int sendGoodsNum;
    public FriendInfoBean receiver;
    public ShopInfoPresenter sendPresenter;
    /**
     * Chooses the request path in accept: 4 sends through friendPresenter, and any other value
     * through sendPresenter.
     */
    public int sourceType;
    public GoodsListPresenter2 friendPresenter;
    public SelectCallback callback;

    public SendGoodToFriendDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogSendGoodBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogSendGoodBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void showManageCount(int count) {

    }


    /**
     * Both presenters are created here with this dialog as their view, and accept calls them
     * without checks, so this must run before send is tapped.
     */
    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvSend, this);
        sendPresenter = new ShopInfoPresenter(this);
        friendPresenter = new GoodsListPresenter2(this);
    }

    public void setCallback(SelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showManagedShops(List<ShopInfoBean> list) {

    }

    /**
     * Each listed status code gets its own message, and 60003 opens the recharge dialog instead of
     * a toast. Any other code falls back to the generic request-error toast, and the loading
     * dialog is closed on every path.
     */
    @Override
    public void showManageStatus(int status) {
        if (status == 60027) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Give_me_something_else));
        } else if (status == 60003) {
            AppCommonUtils.showRechargeDialogVerified(getContext());
        } else if (status == 60065) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_grade_configuration_error));
        } else if (status == 60066) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_the_gift_failed));
        } else {
            AppCommonUtils.showRequestErrorToast(status);
        }
        LoadingDialog.dismissAll();

    }

    @Override
    public void showManageResult(int preNum) {

    }

    @Override
    public void showManageDetail(ShopInfoBean data, int preOrderGoodsNum, List<GoodsNumInfoBean> goodsNumInfoBeans) {

    }

    /**
     * Handles success of the shop request: the callback is told about the receiver, then the
     * shared goods counts in AppCommonUtils and PackageManager2 are replaced with the returned
     * list. The dialog stays open, but with sendGoodInfo cleared a second send tap shows the
     * select-an-item toast instead of sending again.
     */
    @Override
    public void showManagedGoods(List<GoodsNumInfoBean> list) {
        if (callback != null) {
            callback.onSelected(receiver);
        }
        LoadingDialog.dismissAll();
        AppCommonUtils.updateGoodsNumList(list);
        PackageManager2.getInstance().updateGoodsNums(list);
        if (sendGoodInfo != null) {
            sendGoodInfo = null;
        }
    }

    @Override
    public void dismiss() {
        // Clearing after closing means a reused dialog needs a new bindGoodInfo call before it can
        // send.
        super.dismiss();
        if (sendGoodInfo != null) {
            sendGoodInfo = null;
        }
    }

    @Override
    public void showManagedOrders(List<GoodsNumInfoBean> goodsNumInfoBeans) {

    }

    /**
     * Needs the binding to exist and friendInfoBean.getUser() to be non-null, since both are read
     * without checks. A count of 0 hides the count label with INVISIBLE, which keeps its space; a
     * count of 3 shows "x3".
     */
    public void bindGoodInfo(FriendInfoBean friendInfoBean, SendGoodInfoNew sendGoodInfoNew, int sendGoodsNum, int sourceType) {
        sendGoodInfo = sendGoodInfoNew;
        receiver = friendInfoBean;
        this.sendGoodsNum = sendGoodsNum;
        this.sourceType = sourceType;
        binding.tvTitle.setText(ItemDisplayHelper.INSTANCE.getGiftActionText(sendGoodInfoNew.getSendGoodsType()));
        binding.tvGoodTitle.setText(sendGoodInfoNew.getSendGoodsName());
        if (sendGoodsNum == 0) {
            binding.tvSendNum.setVisibility(View.INVISIBLE);
        } else {
            binding.tvSendNum.setVisibility(View.VISIBLE);
            binding.tvSendNum.setText("x" + sendGoodsNum);
        }
        // Goods type 124 gets a border, rounded corners and MATRIX scaling on the item image;
        // other types leave that image view's settings as they are.
        if (sendGoodInfoNew.getSendGoodsType() == 124) {
            binding.ivGoodPic.setBorderColor(AppCommonUtils.getColorValue(R.color.c_20ffffff));
            binding.ivGoodPic.setBorderWidth(1);
            binding.ivGoodPic.setCornerRadius(8);
            binding.ivGoodPic.setScaleType(ImageView.ScaleType.MATRIX);
        }
        // Both images are requested through buildImageUrl with 200 as its second argument.
        ImageUtil.loadObject(binding.ivGoodPic, UrlManager.buildImageUrl(sendGoodInfoNew.getSendGoodsPic(), 200));
        ImageUtil.loadObject(binding.ivReceiverPic, UrlManager.buildImageUrl(friendInfoBean.getUser().getHeadPic(), 200));
        binding.tvReceiverName.setText(friendInfoBean.getUser().getNickName());
    }

    @Override
    public void showDetailError(@NotNull ApiException e) {
        // The loading dialog is closed first. Code 60003 gives a shortage toast here, while
        // showManageStatus opens the recharge dialog for the same code.
        LoadingDialog.dismissAll();
        if (e.getCode() == 60003) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_shortage_of_goods));
        } else if (e.getCode() == 60009) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_items_cannot_be_given_away));
        } else if (e.getCode() == 60064) {
            // 礼物等级必须一致
            handleLevelMismatch(e);
        } else if (e.getCode() == 60065) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_grade_configuration_error));
        } else if (e.getCode() == 60066) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_the_gift_failed));
        } else {
            AppCommonUtils.showApiErrorToast(e);
        }
    }

    public final void handleLevelMismatch(ApiException e) {
        // The error data is an untyped object, so it is turned into JSON and parsed back as a list
        // of GoodsTransferErrorBean. A null object, empty JSON or an empty list each fall back to
        // the plain level-mismatch toast.
        Object dataRaw = e.getDataInfo();
        if (dataRaw == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_the_gift_levels_do_not_match));
            return;
        }
        String dataJson = JsonUtils.beanToJson(dataRaw);
        if (TextUtils.isEmpty(dataJson)) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_the_gift_levels_do_not_match));
            return;
        }
        List<GoodsTransferErrorBean> missingGoods = JsonUtils.fromJsonToList(dataJson, GoodsTransferErrorBean.class);
        if (missingGoods.isEmpty()) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_the_gift_levels_do_not_match));
            return;
        }
        showMissingGoods(missingGoods);
    }

    public final void showMissingGoods(List<GoodsTransferErrorBean> missingGoods) {
        // Names are joined in list order with the literal separator and placed into the purchase
        // message; entries named A and B become "A或B".
        List<String> goodsNames = new ArrayList<>();
        for (GoodsTransferErrorBean child : missingGoods) {
            goodsNames.add(child.getGoodsName());
        }
        Toaster.show(AppCommonUtils.getFormattedString(R.string.text_please_go_to_the_mall_to_purchase, String.join("或", goodsNames)));
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (sendGoodInfo != null) {
                    sendGoodInfo = null;
                }
                break;
            case R.id.tv_send:
                // With nothing selected a toast is shown; with a null receiver the tap stops
                // silently, and in both cases no loading dialog appears.
                if (null == sendGoodInfo) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_Please_select_items_to_give_away));
                    break;
                }
                if (receiver == null) {
                    break;
                }
                // The loading dialog opened here is closed by whichever result method the
                // presenter calls back.
                LoadingDialog.showLoading(getContext());
                if (sourceType == 4) {
                    // The goods request passes the user goods id, receiver id and count. The shop
                    // request passes the shop id, count, receiver id, an empty string and the
                    // item's vipLock flag.
                    friendPresenter.requestGoodsDetail(sendGoodInfo.getSendUserGoodsId(), receiver.getUserId(), sendGoodsNum);
                } else {
                    sendPresenter.updateManagedOrder(sendGoodInfo.getSendGoodShopId(), sendGoodsNum, receiver.getUserId(), "", sendGoodInfo.vipLock());

                }
                break;
        }
    }

    /**
     * Handles success of the goods request: besides the callback, it posts GoodsExpiredEvent on
     * the default EventBus and reloads outfits. It does not touch the shared goods count list.
     */
    @Override
    public void showDetailGoods(@Nullable List<? extends GoodsNumInfoBean> list) {
        if (callback != null) {
            callback.onSelected(receiver);
        }
        EventBus.getDefault().post(new GoodsExpiredEvent());
        OutfitManager.getInstance().loadOutfits();
        LoadingDialog.dismissAll();
        if (sendGoodInfo != null) {
            sendGoodInfo = null;
        }
    }

    /**
     * Receives the receiver given to bindGoodInfo after a successful send on either path.
     */
    public interface SelectCallback {
        void onSelected(FriendInfoBean friend);
    }
}
