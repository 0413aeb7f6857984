/*
 * Confirms giving one selected item to a user and sends the request, with two ways to supply the
 * receiver. bindFriendGoodInfo takes a FriendInfoBean and sets localSearch from its argument,
 * while bindGoodInfo takes a search-result entry. On send, localSearch decides whose user id goes
 * into the request; sourceType 4 routes it through GoodsListPresenter2, and any other value
 * through ShopInfoPresenter. Replies arrive at showManagedGoods, showManageStatus, showDetailGoods
 * or showDetailError, each of which closes the loading dialog. Successes hand searchedFriend to
 * the SearchSelectCallback and clear sendGoodInfo, which dismiss and cancel also clear.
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
import com.brarito.guigui.friend.bean.SearchFriendBean;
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
import app.util.DensityUtils;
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

public class SendGoodToSearchDialog extends BaseDialog<DialogSendGoodBinding> implements Consumer<View>, ShopManageContract.View2, GoodsDetailContract.View2 {
    /**
     * Selected item; null blocks sending with a toast.
     */
    public SendGoodInfoNew sendGoodInfo;
    /**
     * Count to send; 0 hides the count label in both bind methods.
     */
    public int sendGoodsNum = 0;
    /**
     * Receiver taken from a search result. Only bindGoodInfo sets it, and both success methods
     * pass it to the callback.
     */
    public SearchFriendBean.ListBean searchedFriend;
    /**
     * Receiver taken from a friend entry. Only bindFriendGoodInfo sets it, and send reads it only
     * when localSearch is true.
     */
    public FriendInfoBean receiver;
    public ShopInfoPresenter sendPresenter;
    public SearchSelectCallback callback;
    public int sourceType;
    public GoodsListPresenter2 friendPresenter;
    /**
     * Chooses between receiver and searchedFriend when accept builds the request, so the matching
     * field must be set for its current value.
     */
    public boolean localSearch;

    public SendGoodToSearchDialog(@NonNull Context context) {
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
     * Creates both presenters with this dialog as their view. accept calls them without checks, so
     * this must run before send is tapped.
     */
    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvSend, this);
        sendPresenter = new ShopInfoPresenter(this);
        friendPresenter = new GoodsListPresenter2(this);
    }

    @Override
    public void showManagedShops(List<ShopInfoBean> list) {

    }

    /**
     * Listed codes get their own message and 60003 opens the recharge dialog. Other codes get the
     * generic request-error toast, and the loading dialog is closed in every case.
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
     * Handles success of the shop request: the callback gets searchedFriend, which only
     * bindGoodInfo assigns. The shared goods counts are then updated in AppCommonUtils and
     * PackageManager2 before the loading dialog closes, and the dialog stays open with
     * sendGoodInfo cleared.
     */
    @Override
    public void showManagedGoods(List<GoodsNumInfoBean> list) {
        if (callback != null) {
            callback.onSelected(searchedFriend);
        }
        AppCommonUtils.updateGoodsNumList(list);
        PackageManager2.getInstance().updateGoodsNums(list);
        LoadingDialog.dismissAll();
        if (sendGoodInfo != null) {
            sendGoodInfo = null;
        }
    }

    @Override
    public void dismiss() {
        // Clearing after closing means the dialog needs a new bind call before it can send again.
        super.dismiss();
        if (sendGoodInfo != null) {
            sendGoodInfo = null;
        }
    }

    @Override
    public void showManagedOrders(List<GoodsNumInfoBean> goodsNumInfoBeans) {

    }

    /**
     * Friend-entry binding: it needs the binding and a non-null friendInfoBean.getUser(), and it
     * leaves searchedFriend unchanged. Passing true for isLocalSearch makes send use this friend's
     * user id.
     */
    public void bindFriendGoodInfo(FriendInfoBean friendInfoBean, boolean isLocalSearch, SendGoodInfoNew sendGoodInfoNew, int sendGoodsNum,
            int sourceType) {
        sendGoodInfo = sendGoodInfoNew;
        receiver = friendInfoBean;
        localSearch = isLocalSearch;
        this.sendGoodsNum = sendGoodsNum;
        this.sourceType = sourceType;
        binding.tvTitle.setText(ItemDisplayHelper.INSTANCE.getGiftActionText(sendGoodInfoNew.getSendGoodsType()));
        binding.tvGoodTitle.setText(sendGoodInfoNew.getSendGoodsName());
        // A count of 0 hides the label but keeps its space; a count of 2 shows "x2".
        if (sendGoodsNum == 0) {
            binding.tvSendNum.setVisibility(View.INVISIBLE);
        } else {
            binding.tvSendNum.setVisibility(View.VISIBLE);
            binding.tvSendNum.setText("x" + sendGoodsNum);
        }
        // Only goods type 124 gets the bordered, rounded, MATRIX-scaled image; the border width
        // and corner radius are converted from dp with DensityUtils.
        if (sendGoodInfoNew.getSendGoodsType() == 124) {
            binding.ivGoodPic.setBorderColor(AppCommonUtils.getColorValue(R.color.c_20ffffff));
            binding.ivGoodPic.setBorderWidth(DensityUtils.dpToPx(1.0F));
            binding.ivGoodPic.setCornerRadius(DensityUtils.dpToPx(8.0F));
            binding.ivGoodPic.setScaleType(ImageView.ScaleType.MATRIX);
        }
        // Images are requested via buildImageUrl with 200 as the second argument; the receiver's
        // picture and name come from the friend's nested user object.
        ImageUtil.loadObject(binding.ivGoodPic, UrlManager.buildImageUrl(sendGoodInfoNew.getSendGoodsPic(), 200));
        ImageUtil.loadObject(binding.ivReceiverPic, UrlManager.buildImageUrl(friendInfoBean.getUser().getHeadPic(), 200));
        binding.tvReceiverName.setText(friendInfoBean.getUser().getNickName());
    }

    /**
     * The search-result entry point. It clears localSearch so that send uses searchedFriend.
     */
    public void bindGoodInfo(SearchFriendBean.ListBean friendInfoBean, SendGoodInfoNew sendGoodInfoNew, int sendGoodsNum, int sourceType) {
        sendGoodInfo = sendGoodInfoNew;
        // Only searchedFriend is set as the receiver here; the receiver field keeps whatever an
        // earlier bind left in it.
        searchedFriend = friendInfoBean;
        localSearch = false;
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
        if (sendGoodInfoNew.getSendGoodsType() == 124) {
            binding.ivGoodPic.setBorderColor(AppCommonUtils.getColorValue(R.color.c_20ffffff));
            binding.ivGoodPic.setBorderWidth(1);
            binding.ivGoodPic.setCornerRadius(8);
            binding.ivGoodPic.setScaleType(ImageView.ScaleType.MATRIX);
        }
        ImageUtil.loadObject(binding.ivGoodPic, UrlManager.buildImageUrl(sendGoodInfoNew.getSendGoodsPic(), 200));
        // The receiver picture and name are read directly from the search entry, with no nested
        // user object.
        ImageUtil.loadObject(binding.ivReceiverPic, UrlManager.buildImageUrl(friendInfoBean.getHeadPic(), 200));
        binding.tvReceiverName.setText(friendInfoBean.getNickName());
    }

    public void setCallback(SearchSelectCallback callback) {
        this.callback = callback;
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
                // With nothing selected a toast is shown and nothing is sent; no loading dialog
                // appears in that case.
                if (null == sendGoodInfo) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_Please_select_items_to_give_away));
                    break;
                }
                // Opened before the receiver id is read; the result methods close it.
                LoadingDialog.showLoading(getContext());
                // 本地搜索时使用好友信息，否则使用搜索结果
                int receiverId = localSearch ? receiver.getUserId() : searchedFriend.getUserId();

                // sourceType 4 uses the goods request with the user goods id. Any other value uses
                // the shop request, with the shop id, an empty string and the item's vipLock flag.
                if (sourceType == 4) {
                    friendPresenter.requestGoodsDetail(sendGoodInfo.getSendUserGoodsId(), receiverId, sendGoodsNum);
                } else {
                    sendPresenter.updateManagedOrder(sendGoodInfo.getSendGoodShopId(), sendGoodsNum, receiverId, "", sendGoodInfo.vipLock());
                }
                break;
        }
    }

    /**
     * Closes the loading dialog first, then maps codes. Here 60003 gives a shortage toast rather
     * than the recharge dialog used in showManageStatus, and unlisted codes use the API error
     * toast.
     */
    @Override
    public void showDetailError(@NotNull ApiException e) {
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

    /**
     * The error data arrives as an untyped object, so it is serialised to JSON and read back as
     * GoodsTransferErrorBean entries. Null data, empty JSON or an empty list each fall back to the
     * general level-mismatch toast.
     */
    private void handleLevelMismatch(ApiException e) {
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

    private void showMissingGoods(List<GoodsTransferErrorBean> missingGoods) {
        // Names are joined in order with the literal separator; two entries A and B give "A或B"
        // inside the purchase message.
        List<String> goodsNames = new ArrayList<>();
        for (GoodsTransferErrorBean child : missingGoods) {
            goodsNames.add(child.getGoodsName());
        }
        Toaster.show(AppCommonUtils.getFormattedString(R.string.text_please_go_to_the_mall_to_purchase, String.join("或", goodsNames)));
    }

    /**
     * Handles success of the goods request: it closes the loading dialog first, notifies the
     * callback, posts GoodsExpiredEvent on the default EventBus and reloads outfits. The goods
     * count list is not updated on this path.
     */
    @Override
    public void showDetailGoods(@Nullable List<? extends GoodsNumInfoBean> list) {
        LoadingDialog.dismissAll();
        if (callback != null) {
            callback.onSelected(searchedFriend);
        }
        EventBus.getDefault().post(new GoodsExpiredEvent());
        OutfitManager.getInstance().loadOutfits();
        if (sendGoodInfo != null) {
            sendGoodInfo = null;
        }
    }

    /**
     * Receives searchedFriend after a successful send on either request path.
     */
    public interface SearchSelectCallback {
        void onSelected(SearchFriendBean.ListBean friend);
    }

}
