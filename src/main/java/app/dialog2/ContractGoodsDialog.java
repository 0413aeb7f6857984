/*
 * Shows a bottom sheet of contract goods in a three-column grid and reports the item the user
 * picks. onPrepare loads the goods from ContractGoodsManager, creates the presenter and wires the
 * confirm button and the adapter's selection listener. The confirm click checks the wallet balance
 * against the chosen item's worth before it passes the item to GuardCallback and dismisses.
 * showUserInfo can fill in the avatar separately. Of the presenter view callbacks, only the error
 * and goods-list ones act: they close the loading dialog.
 */
package app.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ContractGoodsItemBean;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.hjq.toast.Toaster;

import java.util.List;

import dialog.LoadingDialog;
import dialog.PrepareDialog;

import presenter.ShopInfoPresenter;

import io.reactivex.functions.Consumer;

import app.binding.DialogRelationGuardBuyBinding;

import lordetra.ShopManageContract;

import app.manager.ContractGoodsManager;

import app.relation.ContractGoodsAdapter;

import resource.WalletManager;

import app.util.AppCommonUtils;

import app.util.ClickUtils;

import app.util.DensityUtils;

import androidx.annotation.NonNull;

public class ContractGoodsDialog extends PrepareDialog<DialogRelationGuardBuyBinding> implements Consumer<View>, ShopManageContract.View2 {


    public List<ContractGoodsItemBean> goodsList;

    public ContractGoodsAdapter goodsAdapter;

    /**
     * Optional receiver of the confirmed item; when it is null, confirming still closes the
     * dialog.
     */
    public GuardCallback callback;
    public UserDetailBean userInfo;

    public ShopInfoPresenter presenter;
    /**
     * Written only by the adapter's select listener, so it stays null until the user picks an
     * item.
     */
    public ContractGoodsItemBean selectedGoods;

    public interface GuardCallback {
        void onSelected(ContractGoodsItemBean goods);
    }

    public void setCallback(GuardCallback sendGuardCallBack) {
        this.callback = sendGuardCallBack;
    }


    public ContractGoodsDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        // Bottom gravity pairs with the slide animations below, so the sheet rises from the lower
        // edge.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void showManageCount(int code) {

    }

    @Override
    public void showManagedShops(List<ShopInfoBean> resultList) {

    }

    @Override
    public void showManageStatus(int code) {
        // Shows the error for the code, then closes any loading dialog still open.
        AppCommonUtils.showRequestErrorToast(code);
        LoadingDialog.dismissAll();

    }

    @Override
    public void showManageDetail(ShopInfoBean data, int goodsNum, List<GoodsNumInfoBean> goodsNumInfoBeans) {

    }

    @Override
    public void accept(View view) throws Exception {


        // tvGuardTa is the only view registered with this consumer in onPrepare.
        if (view.getId() == R.id.tvGuardTa) {
            if (selectedGoods == null) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_Guard_days));

            } else {

                // If the balance is 50 and the item is worth 80, the recharge dialog opens and
                // this dialog stays up with the selection kept.
                if (WalletManager.getInstance().getBalance() < selectedGoods.getWorthNum()) {
                    AppCommonUtils.showRechargeDialogVerified(getContext());
                } else {
                    if (callback != null) {
                        callback.onSelected(selectedGoods);
                    }
                    dismiss();
                }

            }
        }

    }

    @Override
    public void showManagedGoods(List<GoodsNumInfoBean> goodsNumInfoBeans) {
        // Closes the loading dialog, then hands the received counts to the shared goods-count
        // update.
        LoadingDialog.dismissAll();
        AppCommonUtils.updateGoodsNumList(goodsNumInfoBeans);
    }

    @Override
    public void showManageResult(int code) {

    }

    @Override
    public Animation getEnterAnimation() {
        // Starts one screen height below its resting place and slides up to it in 200 ms.
        TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, DensityUtils.getScreenHeight(), 0.0F);
        animation.setDuration(200L);
        return animation;
    }

    @Override
    public Animation getExitAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, DensityUtils.getScreenHeight());
        animation.setDuration(200L);
        return animation;
    }

    @Override
    public void showManagedOrders(List<GoodsNumInfoBean> goodsNumInfoBeans) {

    }

    @Override
    public DialogRelationGuardBuyBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogRelationGuardBuyBinding.inflate(inflater, viewGroup, false);
    }

    public void showUserInfo(UserDetailBean userInfo) {
        this.userInfo = userInfo;
        // Both userInfo and its headPic must be present; otherwise the avatar view is left as it
        // was, and userInfo is still stored.
        if (userInfo != null) {
            if (userInfo.headPic != null) {
                binding.userHeader.setPicBySex(userInfo.headPic, userInfo.userState, userInfo.headgearId, DensityUtils.dp2px(2.0F), userInfo.newUser);

            }
        }
    }

    @Override
    public void onPrepare() {
        presenter =new ShopInfoPresenter(this);
        ClickUtils.clicks(binding.tvGuardTa, this);
        // Loads the goods list from ContractGoodsManager.
        goodsList = ContractGoodsManager.getInstance().getContractGoodsOfType6();
        goodsAdapter = new ContractGoodsAdapter();
        binding.rlGuardList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rlGuardList.setAdapter(goodsAdapter);
        // The early return skips setData and the selection listener, so no item can be chosen and
        // confirming only shows the "pick one" toast.
        if (goodsList == null || goodsList.size() == 0) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            return;
        }
        goodsAdapter.setData(goodsList);



        goodsAdapter.setOnSelectCallback(new ContractGoodsAdapter.OnItemSelectListener() {
            @Override
            public void onSelect(ContractGoodsItemBean goods) {

                selectedGoods = goods;
            }
        });
    }
}
