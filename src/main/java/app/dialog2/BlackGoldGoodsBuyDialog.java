/*
 * Shows a centered purchase popup for one shop item and buys its first SKU with the wallet
 * balance. setData and setOnBuyCallBack are meant to run before the popup is created, since
 * onCreate builds the views from goodsInfo once. onCreate creates a ShopGoodsPresenter with this
 * popup as its view and routes both button clicks into accept. A buy tap checks the balance, shows
 * a loading dialog and asks the presenter to purchase. The outcome returns through
 * showPurchaseStatus or showOwnedGoods, and both close the loading dialog and the popup.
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

import app.event.BalanceChangedEvent;
import app.manager2.PackageManager2;
import app.network2.UrlManager;
import presenter.ShopGoodsPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.NumberUtils;
import resource.WalletManager;

import app.binding.BlackGoldGoodsBuyBinding;

import com.lxj.xpopup.core.CenterPopupView;
import lordetra.ShopDressUpContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

import java.util.List;

import dialog.LoadingDialog;

public final class BlackGoldGoodsBuyDialog extends CenterPopupView implements Consumer<View>, ShopDressUpContract.View2 {

    /**
     * Notified only from showOwnedGoods, after the purchase returns the user's goods.
     */
    public @Nullable BuyCallback buyCallback;
    public BlackGoldGoodsBuyBinding binding;
    public @Nullable ShopGoodsPresenter payPresenter;
    public @Nullable ShopGoodsInfoListBean goodsInfo;
    /**
     * Set in refreshViews to the first SKU of goodsInfo; while it is null the buy button does
     * nothing.
     */
    public @Nullable ShopGoodsInfoBeanListBean selectedSku;
    public final @NotNull String logTag = "BlackGoldGoodsBuy2Dialog_";

    public BlackGoldGoodsBuyDialog(@NotNull Context context) {
        super(context);
    }

    /**
     * Shared click handler for the close icon and the buy button. A null view, or any other id,
     * does nothing.
     */
    @Override
    public void accept(@Nullable View view) {
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId != null && viewId.intValue() == R.id.ivOff) {
            dismiss();
        } else if (viewId != null && viewId.intValue() == R.id.tvBuy) {
            if (this.selectedSku == null) {
                // 未选定规格
                return;
            } else {
                // 可以购买，查看黑金是否足够
                int price = 0;
                ShopGoodsInfoListBean it = this.goodsInfo;
                if (it != null) {
                    // The price compared with the balance comes from goodsInfo.getConsumeGoodsNum;
                    // if goodsInfo is null it stays 0.
                    price = it.getConsumeGoodsNum();
                }
                final int consumeGoodsNum = price;
                long balance = WalletManager.getInstance().getBalance();
                // A balance equal to the price is enough: balance 500 and price 500 passes, while
                // 499 shows the shortage toast and sends no request.
                if (balance >= consumeGoodsNum) {
                    LoadingDialog.showLoading(this.getContext());

                    LogUtils2.log(this.logTag, "购买===" + this.selectedSku);
                    LogUtils2.log(this.logTag, "购买===" + (this.selectedSku != null ? Integer.valueOf(this.selectedSku.getGoodsShopId()) : null));

                    ShopGoodsInfoBeanListBean bean = this.selectedSku;
                    // The purchase needs both a SKU and the presenter created in onCreate. The
                    // quantity sent is 1, and the SKU's vipLock value goes along with its shop id.
                    if (bean != null && this.payPresenter != null) {
                        // 执行购买请求
                        this.payPresenter.purchaseGoods(bean.getGoodsShopId(), 1, bean.vipLock());
                    }
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_black_coin_shortage));
                }
            }
        }
    }

    @Override
    public void showDressUpMall(int dressUpType, @Nullable DressUpMallBean dressUpMall) {
        // 空实现
    }

    @Override
    public void showClassifiedGoods(@Nullable List<ShopGoodsClassificationInfoBeanListBean> unEquippedGoods, @Nullable List<ShopGoodsClassificationInfoBeanListBean> equippedGoods, @Nullable List<ShopGoodsClassificationInfoBeanListBean> skuList) {
        // 空实现
    }

    @Override
    public void showEquipResult(int dressUpType) {
        // 空实现
    }

    @Override
    public void showGoodsCount(int goodsCount) {
        // 空实现
    }

    /**
     * Handles a purchase result code. Three specific codes each map to their own toast, any other
     * code goes to the generic request-error toast, and the popup closes in every case.
     */
    @Override
    public void showPurchaseStatus(int result) {
        LoadingDialog.dismissAll();
        // Code 60003 shows the same shortage message as the local balance check in accept.
        if (result != 60003) {
            if (result != 60020) {
                if (result != 60024) {
                    AppCommonUtils.showRequestErrorToast(result);
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_keep_the_item_forever));
                }
            } else {
                Toaster.show(AppCommonUtils.getString2(R.string.text_Item_does_not_exist));
            }
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_black_coin_shortage));
        }
        dismiss();
    }

    /**
     * Runs once the purchase returns the user's goods. Each returned count is divided by 100
     * before it is added to the wallet, so a goodsNum of 2500 adds 25 for its goods type.
     */
    @Override
    public void showOwnedGoods(@Nullable List<GoodsNumInfoBean> goods) {
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.text_successful_purchase));
        if (goods != null) {
            for (GoodsNumInfoBean item : goods) {
                WalletManager.getInstance().addGoodsNum(item.getGoodsType(), item.getGoodsNum() / 100);
            }
        }

        PackageManager2.getInstance().init();
        BuyCallback buyCallback = this.buyCallback;
        if (buyCallback != null) {
            buyCallback.onPurchased();
        }
        // Posted after the wallet update above, so subscribers that read WalletManager get the new
        // counts.
        EventBus.getDefault().post(new BalanceChangedEvent());
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_black_gold_goods_2_buy;
    }

    public final void setData(@NotNull ShopGoodsInfoListBean shopItem) {
        this.goodsInfo = shopItem;
    }

    public final void setOnBuyCallBack(@NotNull BuyCallback onBuyCallBack) {
        this.buyCallback = onBuyCallBack;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.binding = BlackGoldGoodsBuyBinding.bind(getPopupImplView());
        this.payPresenter = new ShopGoodsPresenter(this);
        // Both buttons share accept as their handler, which tells them apart by view id.
        ClickUtils.clicks(this.binding.ivOff, this);
        ClickUtils.clicks(this.binding.tvBuy, this);
        this.refreshViews();
    }

    private final void refreshViews() {
        // OR-ing in the strike-through flag keeps the paint's existing flags.
        binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvGoodsName.setText(goodsInfo != null ? goodsInfo.getGoodsName() : null);
        ImageUtil.loadDefault(binding.ivGoodsPic, 
            UrlManager.buildImageUrl(goodsInfo != null ? goodsInfo.getGoodsPic() : null, 200),
            R.mipmap.ic_default_main);
        binding.tvDesc.setText(goodsInfo != null ? goodsInfo.getGoodsDesc() : null);

        List<ShopGoodsInfoBeanListBean> skuList = goodsInfo != null ? goodsInfo.getShopGoodsInfoBeanList() : null;
        // The first SKU is always selected. A null or empty list leaves no SKU, which blocks
        // buying.
        selectedSku = skuList != null && !skuList.isEmpty() ? skuList.get(0) : null;

        // A discount of 0 hides the original price with INVISIBLE, which keeps its layout space.
        // Any other discount, or no SKU at all, shows it, and with no SKU the value shown is 0.
        if (selectedSku != null && selectedSku.getConsumeDiscount() == 0) {
            binding.tvOriginalPrice.setVisibility(View.INVISIBLE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            int originNum = selectedSku != null ? selectedSku.getConsumeOriginNum() : 0;
            binding.tvOriginalPrice.setText(NumberUtils.formatNumber(originNum, 0));
        }

        int goodsNum = selectedSku != null ? selectedSku.getConsumeGoodsNum() : 0;
        // The displayed price is the selected SKU's consumeGoodsNum, or 0 without a SKU.
        binding.tvFragmentNum.setText(NumberUtils.formatNumber(goodsNum, 0));
    }

    public interface BuyCallback {
        void onPurchased();
    }
}
