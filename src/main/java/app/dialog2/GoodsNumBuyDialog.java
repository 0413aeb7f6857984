/*
 * Sells a black-gold shop item by quantity for coins. setData must supply the item before onCreate
 * runs. onCreate binds the layout, creates a ShopGoodsPresenter with this dialog as its view,
 * routes the four buttons to accept and picks the first SKU. accept changes buyNum and calls
 * refreshNum to redraw the count and both prices; the buy button checks the wallet and asks the
 * presenter to purchase. The presenter replies through showPurchaseStatus or showOwnedGoods, and
 * both close the loading dialog and dismiss this one.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import app.binding.DialogBlackGoldGoodsNumBuyBinding;
import app.event.BalanceChangedEvent;
import app.manager2.PackageManager2;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;
import presenter.ShopGoodsPresenter;
import resource.WalletManager;

import com.lxj.xpopup.core.CenterPopupView;
import lordetra.ShopDressUpContract;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.functions.Consumer;

import java.util.List;

import dialog.LoadingDialog;

/**
 * Purchase dialog for a black-gold shop item bought by quantity. It buys the first SKU; the minus
 * and plus buttons set the quantity (at least 1) and the price shown is the SKU price times it.
 */
public final class GoodsNumBuyDialog extends CenterPopupView implements Consumer<View>, ShopDressUpContract.View2 {

    /**
     * Optional; notified from showOwnedGoods after a successful purchase.
     */
    public @Nullable BuyCallBack buyCallback;
    public DialogBlackGoldGoodsNumBuyBinding binding;
    public @Nullable ShopGoodsPresenter payPresenter;
    public @Nullable ShopGoodsInfoListBean goodsInfo;
    public @Nullable ShopGoodsInfoBeanListBean selectedSku;
    /**
     * Kept at 1 or more: the minus button lowers it only while it is above 1, and the plus button
     * has no upper limit.
     */
    public int buyNum = 1;

    public GoodsNumBuyDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    public void accept(@Nullable View view) {
        // A null view gives id 0, which matches no button, so nothing happens.
        int viewId = view != null ? view.getId() : 0;
        if (viewId == R.id.ivOff) {
            dismiss();
        } else if (viewId == R.id.ivNumMinus) {
            if (buyNum > 1) {
                buyNum--;
                refreshNum();
            }
        } else if (viewId == R.id.ivNumAdd) {
            buyNum++;
            refreshNum();
        } else if (viewId == R.id.tvBuy) {
            ShopGoodsInfoBeanListBean sku = this.selectedSku;
            if (sku == null) {
                return;
            }
            // Widened to long before multiplying so the product can't overflow int; e.g. price 300
            // at quantity 4 needs a balance of at least 1200.
            long total = (long) sku.getConsumeGoodsNum() * buyNum;
            // Only a local pre-check; the server can still reject the purchase with 60003.
            if (WalletManager.getInstance().getBalance() >= total) {
                // Closed by showPurchaseStatus or showOwnedGoods.
                LoadingDialog.showLoading(this.getContext());
                if (this.payPresenter != null) {
                    // Sends the SKU's shop id, the quantity and its vipLock value; the outcome
                    // comes back through the View2 callbacks below.
                    this.payPresenter.purchaseGoods(sku.getGoodsShopId(), buyNum, sku.vipLock());
                }
            } else {
                Toaster.show(AppCommonUtils.getString2(R.string.text_black_coin_shortage));
            }
        }
    }

    /**
     * This callback and the next three are part of the View2 contract but have no use in this
     * dialog, so they are empty.
     */
    @Override
    public void showDressUpMall(int dressUpType, @Nullable DressUpMallBean dressUpMall) {
    }

    @Override
    public void showClassifiedGoods(@Nullable List<ShopGoodsClassificationInfoBeanListBean> unEquippedGoods, @Nullable List<ShopGoodsClassificationInfoBeanListBean> equippedGoods, @Nullable List<ShopGoodsClassificationInfoBeanListBean> skuList) {
    }

    @Override
    public void showEquipResult(int dressUpType) {
    }

    @Override
    public void showGoodsCount(int goodsCount) {
    }

    @Override
    public void showPurchaseStatus(int result) {
        // Closes the loading dialog opened on buy before any toast is shown.
        LoadingDialog.dismissAll();
        // 60003 reuses the shortage message of the local balance check, and 60020 and 60024 have
        // their own strings. Any other code goes to the generic request-error toast, and the
        // dialog closes in every case.
        if (result == 60003) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_black_coin_shortage));
        } else if (result == 60020) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Item_does_not_exist));
        } else if (result == 60024) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_keep_the_item_forever));
        } else {
            AppCommonUtils.showRequestErrorToast(result);
        }
        dismiss();
    }

    @Override
    public void showOwnedGoods(@Nullable List<GoodsNumInfoBean> goods) {
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.text_successful_purchase));
        if (goods != null) {
            for (GoodsNumInfoBean item : goods) {
                // Each count is divided by 100 before it is added; e.g. 500 adds 5, and integer
                // division drops any remainder below 100.
                WalletManager.getInstance().addGoodsNum(item.getGoodsType(), item.getGoodsNum() / 100);
            }
        }
        // After the wallet update, PackageManager2 is re-initialised, the caller is told and a
        // BalanceChangedEvent is posted for listeners on the event bus.
        PackageManager2.getInstance().init();
        if (this.buyCallback != null) {
            this.buyCallback.onBuySuccess();
        }
        EventBus.getDefault().post(new BalanceChangedEvent());
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_black_gold_goods_num_buy;
    }

    /**
     * Call before the dialog is shown.
     */
    public final void setData(@NotNull ShopGoodsInfoListBean shopItem) {
        this.goodsInfo = shopItem;
    }

    public final void setOnBuyCallBack(@NotNull BuyCallBack onBuyCallBack) {
        this.buyCallback = onBuyCallBack;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.binding = DialogBlackGoldGoodsNumBuyBinding.bind(getPopupImplView());
        this.payPresenter = new ShopGoodsPresenter(this);
        ClickUtils.clicks(this.binding.ivOff, this);
        ClickUtils.clicks(this.binding.ivNumMinus, this);
        ClickUtils.clicks(this.binding.ivNumAdd, this);
        ClickUtils.clicks(this.binding.tvBuy, this);
        // ORs in the strike-through flag so the paint's other flags are kept.
        binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvGoodsName.setText(goodsInfo != null ? goodsInfo.getGoodsName() : null);
        ImageUtil.loadDefault(binding.ivGoodsPic,
                UrlManager.buildImageUrl(goodsInfo != null ? goodsInfo.getGoodsPic() : null, 200),
                R.mipmap.ic_default_main);
        List<ShopGoodsInfoBeanListBean> skuList = goodsInfo != null ? goodsInfo.getShopGoodsInfoBeanList() : null;
        // Only the first SKU is used. With no item or an empty list selectedSku stays null, the
        // prices show 0 and the buy button does nothing.
        selectedSku = skuList != null && !skuList.isEmpty() ? skuList.get(0) : null;
        refreshNum();
    }

    private void refreshNum() {
        binding.editNum.setText(String.valueOf(buyNum));
        ShopGoodsInfoBeanListBean sku = this.selectedSku;
        // A discount of 0 means no markdown, so the struck-through price is hidden.
        if (sku == null || sku.getConsumeDiscount() == 0) {
            binding.tvOriginalPrice.setVisibility(View.INVISIBLE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            // The original price scales with the quantity too; e.g. origin 500 at quantity 3 shows
            // 1500.
            binding.tvOriginalPrice.setText(NumberUtils.formatNumber((long) sku.getConsumeOriginNum() * buyNum, 0));
        }
        // With no SKU the total shows 0.
        long total = sku != null ? (long) sku.getConsumeGoodsNum() * buyNum : 0;
        binding.tvFragmentNum.setText(NumberUtils.formatNumber(total, 0));
    }

    public interface BuyCallBack {
        void onBuySuccess();
    }
}
