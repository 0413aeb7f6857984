/*
 * Lets the user buy a shop item that matches a currency type. showForType stores the type, fills
 * in a placeholder icon and name from CurrencyResources, shows the dialog and then requests the
 * shop list. The first entry with goods type 22 whose notice type equals the stored type is bound
 * and kept in goods. The buy button sends an exchange request for that item, and either outcome
 * reports the purchase and dismisses the dialog. Success also reloads package data and calls the
 * callback, while failure shows a recharge prompt or a toast.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import analytics.event.ItemEventReporter;

import app.api.GoodsRequests;
import app.api.ShopApi;
import app.manager2.PackageManager2;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ImageUtil;

import app.binding.CacaBuyDialogBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import app.CurrencyResources;

import java.util.List;

import androidx.annotation.NonNull;

public class BuyGoodsDialog extends BaseDialog<CacaBuyDialogBinding> {
    public final int limitNum = 11;
    /**
     * Stays null until listShopGoods finds a match, so a buy tap before then does nothing.
     */
    public ShopGoodsInfoListBean goods;
    /**
     * Set by showForType. It picks the placeholder icon and name and is also matched against each
     * item's notice type.
     */
    public int type;
    /**
     * Assigned after BaseDialog's constructor has run. It is called only on a successful purchase
     * and may be null.
     */
    public OnBuySuccessListener callback;

    public BuyGoodsDialog(@NonNull Context context, OnBuySuccessListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void bindListeners() {
        binding.textBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyGoods();
            }
        });
    }

    /**
     * The placeholder is bound and shown before the request is sent. bindGoods later overwrites
     * the name, description, price and icon.
     */
    public void showForType(int type) {
        this.type = type;
        bindClassInfo();
        show();
        listShopGoods();
    }

    public final void buyGoods() {
        if (goods == null) return;
            // The shop id is captured once and reused in both callbacks for the purchase report.
            int shopId = goods.getGoodsShopId();
            GoodsRequests.exchangeGoods(shopId, 1, goods.vipLock(),new ApiSubscriber<List<GoodsNumInfoBean>>() {
                @Override
                public void onFailure(ApiException e) {
                        // A failure is reported with the server error code, while the success
                        // branch reports 0.
                        ItemEventReporter.INSTANCE.reportPurchase(shopId,e.getCode());
						// Error code 60003 opens the recharge prompt instead of showing the error
						// toast.
						if (60003 == e.getCode()) {
								AppCommonUtils.showInsufficientBalanceRecharge(getContext());
						} else {
								Toaster.show(e.toast());
						}
                    dismiss();
                }

                @Override
                public void onSuccess(List<GoodsNumInfoBean> goodsNumInfoBeans) {
                        ItemEventReporter.INSTANCE.reportPurchase(shopId,0);
                    if (goods != null)
                        Toaster.show(String.format(AppCommonUtils.getString2(R.string.buy_success), goods.getGoodsName()));
                    // Package data is reloaded before the dialog closes and before the callback
                    // runs.
                    PackageManager2.getInstance().loadPackages(false);
                    dismiss();
                    if (callback != null)
                        callback.onSuccess();
                }
            });
    }

    public final void listShopGoods() {
        ShopApi.listShopGoods(7, new ApiSubscriber<DressUpMallBean>() {

            @Override
            public void onFailure(ApiException e) {
                // If the request fails, nothing can be bought, so the error toast is shown and the
                // dialog closes.
                Toaster.show(e.toast());
                dismiss();
            }

            @Override
            public void onSuccess(DressUpMallBean data) {
                // A null payload or a null classification list returns without dismissing. The
                // placeholder stays on screen and goods stays null, so a buy tap does nothing.
                if (data == null) return;
                if (data.getShopGoodsClassificationInfoBeanList() == null) return;
                ShopGoodsInfoListBean result = null;
                // The search stops at the first match: the inner break leaves the item list, and
                // the check below leaves the outer loop. If the second classification holds two
                // matching items, the first of them is bound and the rest are ignored.
                for (ShopGoodsClassificationInfoBeanListBean item : data.getShopGoodsClassificationInfoBeanList()) {
                    if (item.getShopGoodsInfoList() == null) continue;
                    for (ShopGoodsInfoListBean info : item.getShopGoodsInfoList()) {
                        if (info.getGoodsType() == 22 && type == info.getGoodsNoticeType()) {
                            result = info;
                            break;
                        }
                    }
                    if (result != null) break;
                }
                if (result != null) {
                    bindGoods(result);
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.data_error));
                    dismiss();
                }
            }
        });

    }

    private void bindClassInfo() {
        binding.imgIcon.setImageResource(CurrencyResources.CURRENCY_RESOURCES.getCurrencyIcon(type));
        binding.textName.setText(CurrencyResources.CURRENCY_RESOURCES.getCurrencyName(type));
        // The description is cleared so text from an item bound in an earlier showForType call
        // does not stay on screen.
        binding.textDesc.setText("");
    }

    public final void bindGoods(ShopGoodsInfoListBean item) {
        goods = item;
        binding.textName.setText(item.getGoodsName());
        binding.textDesc.setText(item.getGoodsDesc());
        binding.textPrice.setText(String.valueOf(item.getConsumeGoodsNum()));
        // The icon URL is built from the goods picture with the size argument 200, and the default
        // mipmap is used as the placeholder image.
        ImageUtil.loadUrl(binding.imgIcon, UrlManager.buildImageUrl(item.getGoodsPic(), 200), R.mipmap.ic_default_main);
    }

    @Override
    public CacaBuyDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // The view is not attached here because BaseDialog adds it to the root itself.
        return CacaBuyDialogBinding.inflate(inflater, viewGroup, false);
    }

    public interface OnBuySuccessListener {
        void onSuccess();
    }

}
