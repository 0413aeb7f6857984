/*
 * Shows a bottom sheet of goods in a two-column grid for using or upgrading a contract. setupGoods
 * fills the grid and must run before onPrepare, because onPrepare attaches its selection listener
 * to the adapter that setupGoods creates. Picking an item stores it with its type, looks up the
 * upgrade cost, and switches the panel. Items the user owns show the count and the Use button.
 * Items with none show a price and the Upgrade button. Use and Upgrade look up the contract
 * upgrade for the stored type and pass it to UpgradeCallback, and each click closes the dialog.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.GridLayoutManager;

import app.manager.ContractUpgradeManager;
import app.manager2.OutfitManager;
import app.relation.GoodsAdapter;
import app.util.DensityUtils;
import app.util.AppCommonUtils;
import app.util.NumberUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ContractUpgradeItemBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.hjq.toast.Toaster;

import app.binding.DialogRelationCpUpgradeBinding;

import dialog.PrepareDialog;

import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

import app.util.ClickUtils;

public class ContractUpgradeDialog2 extends PrepareDialog<DialogRelationCpUpgradeBinding> implements Consumer<View> {

    /**
     * Receives the Use or Upgrade choice; when it is null, those clicks show an error toast
     * instead.
     */
    public ContractUpgradeDialog2.UpgradeCallback callback;

    public interface UpgradeCallback {
        void onUse(ShopGoodsInfoListBean selectedGoods, ContractUpgradeItemBean selectedUpgrade, int selectedType);

        void onUpgrade(ShopGoodsInfoListBean selectedGoods, ContractUpgradeItemBean selectedUpgrade, ContractUpgradeItemBean.ContractUpgradeInfoBean upgradeInfo, int selectedType);
    }

    public void setCallback(ContractUpgradeDialog2.UpgradeCallback callback) {
        this.callback = callback;
    }

    public ShopGoodsInfoListBean selectedGoods;


    public boolean isSelf;


    public int selectedType;
    public List<ShopGoodsInfoListBean> goodsList;
    public GoodsAdapter goodsAdapter;
    public ContractUpgradeItemBean selectedUpgrade;
    public int itemType;
    /**
     * Cost info for the selected type; it can be null, and then the item's own consume count is
     * shown as the price.
     */
    public ContractUpgradeItemBean.ContractUpgradeInfoBean upgradeInfo;


    public ContractUpgradeDialog2(@NonNull Context context) {
        super(context, R.style.Dialog);
        getWindow().setGravity(Gravity.BOTTOM);
    }


    @Override
    public DialogRelationCpUpgradeBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogRelationCpUpgradeBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onPrepare() {

        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvUpgrade, this);
        ClickUtils.clicks(binding.tvUse, this);

        // goodsAdapter is assigned only in setupGoods; this line needs that call to have happened
        // already.
        goodsAdapter.setOnSelectCallback(new GoodsAdapter.OnSelectCallback() {
            @Override
            public void onSelect(ShopGoodsInfoListBean goods, int mType) {
                selectedGoods = goods;
                selectedType = mType;
                // Looked up on every selection, so it always matches the latest selectedType
                // passed to the callbacks.
                upgradeInfo =
                        ContractUpgradeManager.getInstance().findUpgradeConsumeInfo(1, mType);

                // The owned count is read once here and captured by the posted task, which decides
                // which panel to show.
                int num = OutfitManager.getInstance().getGoodsNum2(goods.getGoodsId());
                // 使用binding.getRoot().post()来延迟到下一个UI更新周期
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        // None owned: show the purchase price and the Upgrade button.
                        if (num == 0) {
                            //如果没有物品
                            binding.imageIcon.setVisibility(View.VISIBLE);
                            binding.tvPriceNum.setVisibility(View.VISIBLE);


                            if (upgradeInfo != null) {

                                binding.tvReductionOf.setVisibility(View.VISIBLE);
                                //核算降低的数值（原价 - 现价）
                                int num = upgradeInfo.getOriginNum() - upgradeInfo.getNum();
                                binding.tvPriceNum.setText(NumberUtils.formatNumber(upgradeInfo.getNum(), 0));
                                binding.tvReductionOf.setText(String.format(AppCommonUtils.getString2(R.string.text_Upgrade_or_decrease), upgradeInfo.getOriginNum(), num));
                            } else {
                                // No upgrade info for this type, so the goods' own consume number
                                // is shown as the price.
                                binding.tvPriceNum.setText(NumberUtils.formatNumber(goods.getConsumeGoodsNum(), 0));
                                binding.tvReductionOf.setVisibility(View.GONE);
                            }

                            binding.tvGoodNUm.setVisibility(View.GONE);
                            binding.tvUpgrade.setVisibility(View.VISIBLE);
                            binding.tvUse.setVisibility(View.GONE);

                        } else {

                            // Owned: hide the price and show the count with the Use button.
                            binding.imageIcon.setVisibility(View.GONE);
                            binding.tvPriceNum.setVisibility(View.GONE);

                            binding.tvGoodNUm.setVisibility(View.VISIBLE);
                            binding.tvGoodNUm.setText(String.format(AppCommonUtils.getString2(R.string.text_have_d), num));


                            binding.tvUse.setVisibility(View.VISIBLE);
                            binding.tvUpgrade.setVisibility(View.GONE);
                            binding.tvReductionOf.setVisibility(View.GONE);

                        }

                        if (TextUtils.isEmpty(goods.getGoodsDesc())) {
                            // INVISIBLE keeps the description's space, so the layout does not
                            // shift between items with and without text.
                            binding.tvGoodDesc.setVisibility(View.INVISIBLE);
                        } else {
                            binding.tvGoodDesc.setVisibility(View.VISIBLE);
                            binding.tvGoodDesc.setText(goods.getGoodsDesc());

                        }
                    }
                });


            }
        });
    }


    /**
     * Must be called before onPrepare, since it creates the adapter there; binding must already
     * exist for the grid setup.
     */
    public void setupGoods(List<ShopGoodsInfoListBean> dataList, int type, boolean isSelf) {
        this.goodsList = dataList;
        itemType = type;
        this.isSelf = isSelf;
        goodsAdapter = new GoodsAdapter();
        binding.rlCard.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rlCard.setAdapter(goodsAdapter);

        // Reverses the caller's list in place, so the caller sees the new order too.
        Collections.reverse(dataList);
        goodsAdapter.setData(dataList);
    }


    @Override
    public Animation getEnterAnimation() {
        // Slides up from one screen height below over 200 ms; the exit animation does the reverse.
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
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_upgrade) {
            // The upgrade is looked up again at click time. If nothing was selected, selectedType
            // is 0 and selectedGoods is null when they are passed on.
            selectedUpgrade = ContractUpgradeManager.getInstance().findContractUpgrade(1, selectedType);
            if (callback != null && selectedUpgrade != null) {
                callback.onUpgrade(selectedGoods, selectedUpgrade, upgradeInfo, selectedType);
            } else {
                Toaster.show(AppCommonUtils.getString2(R.string.recharge_data_error));
            }
            // Dismisses whether the callback ran or the error toast was shown.
            dismiss();
        } else if (id == R.id.tv_use) {
            // Same lookup as for upgrade; onUse gets no upgradeInfo because the user already owns
            // the item.
            selectedUpgrade = ContractUpgradeManager.getInstance().findContractUpgrade(1, selectedType);
            if (callback != null && selectedUpgrade != null) {
                callback.onUse(selectedGoods, selectedUpgrade, selectedType);
            } else {
                Toaster.show(AppCommonUtils.getString2(R.string.recharge_data_error));
            }
            dismiss();
        }
    }
}
