/*
 * Presenter for the dress-up shop that buys goods, loads one tab's mall data and splits a shop
 * config map into three lists for the view. Every request goes through a ShopDressUpModel and
 * posts its result or error code with postToView. Purchases are also reported to
 * ItemEventReporter, with 0 on success or the error code on failure. applyFilter turns each map
 * value back into JSON, parses it as a DressUpMallBean and sorts it by shop type.
 */
package presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import analytics.event.ItemEventReporter;

import app.net.ApiSubscriber;

import app.util.JsonUtils;

import lordetra.ShopDressUpContract;

import models.ShopDressUpModel;

import app.base.BasePresenter;

public class ShopGoodsPresenter extends BasePresenter<ShopDressUpContract.View2> implements ShopDressUpContract.Presenter {

    /**
     * Created by the field initializer, right after super(view) returns.
     */
    public ShopDressUpContract.Model model = new ShopDressUpModel();

    public ShopGoodsPresenter(ShopDressUpContract.View2 view) {
        super(view);
    }

    @Override
    public void purchaseGoods(int goodsId, int goodsNum, int vip) {
        // Success shows the owned goods list; both outcomes are reported under goodsId.
        model.fetchOwnedGoods(goodsId, goodsNum, vip, new ApiSubscriber<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> goodsNumInfoBeans) {
                postToView(view -> view.showOwnedGoods(goodsNumInfoBeans));
                ItemEventReporter.INSTANCE.reportPurchase(goodsId, 0);
            }

            @Override
            public void onFailure(ApiException e) {
                postToView(view -> view.showPurchaseStatus(e.getCode()));
                ItemEventReporter.INSTANCE.reportPurchase(goodsId, e.getCode());
            }
        });
    }

    @Override
    public void switchTab(int tabIndex) {
        model.fetchDressUpMall(tabIndex, new ApiSubscriber<DressUpMallBean>() {
            @Override
            public void onSuccess(DressUpMallBean dressUpMallBeans) {
                // tabIndex is captured by the lambda so the view can tell which tab the data is
                // for even if several tabs load at once.
                postToView(view -> view.showDressUpMall(tabIndex, dressUpMallBeans));
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed tab load reports only its code, through showGoodsCount.
                postToView(view -> view.showGoodsCount(e.getCode()));
            }
        });
    }

    @Override
    public void applyFilter(String shop_types) {
        model.fetchShopConfig(shop_types, new ApiSubscriber<HashMap>() {
            @Override
            public void onSuccess(HashMap dressUpFilters) {
                // Raw lists because the response map is raw; their elements are whatever
                // getShopGoodsClassificationInfoBeanList returns.
                ArrayList charmList = new ArrayList<>();
                ArrayList richList = new ArrayList<>();
                ArrayList ornateList = new ArrayList<>();
                for (Object key : dressUpFilters.keySet()) {
                    // Looks the value up again by the key's string form, so a non-String key, say
                    // Integer 7, is fetched as "7" and is skipped when that text key is absent.
                    Object object = dressUpFilters.get(String.valueOf(key));
                    if (object == null) {
                        continue;
                    }
                    // Serialising and parsing again turns the untyped map value into a typed
                    // DressUpMallBean.
                    DressUpMallBean mallBean = JsonUtils.fromJsonToBean(JsonUtils.toJson(object), DressUpMallBean.class);
                    // Types 7, 1 and 8 fill the charm, rich and ornate lists; any other type is
                    // ignored. Each list is cleared before it is filled, so if two entries share a
                    // type, the one seen later in the HashMap's unspecified order wins.
                    if (mallBean.getShopType() == 7) {
                        charmList.clear();
                        charmList.addAll(mallBean.getShopGoodsClassificationInfoBeanList());
                    }
                    if (mallBean.getShopType() == 1) {
                        richList.clear();
                        richList.addAll(mallBean.getShopGoodsClassificationInfoBeanList());
                    }
                    if (mallBean.getShopType() == 8) {
                        ornateList.clear();
                        ornateList.addAll(mallBean.getShopGoodsClassificationInfoBeanList());
                    }
                }
                // Posted even when no entry matched, in which case all three lists are empty.
                postToView(view -> view.showClassifiedGoods(charmList, richList, ornateList));
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed config load reports its code through showEquipResult.
                postToView(view -> view.showEquipResult(e.getCode()));
            }
        });
    }

}
