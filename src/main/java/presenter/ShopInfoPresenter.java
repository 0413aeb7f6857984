/*
 * Presenter for shop management that loads managed shop lists in two ways and sends goods and
 * order updates through a ShopManageModel. enableShop gets a raw map, takes the entry keyed by the
 * update type's text, turns it back into JSON and parses a ShopInfoBean list. disableShop gets the
 * list already typed. Both show the list through showManagedShops and errors through
 * showManageCount. The goods updates also report to ItemEventReporter; the order update does not.
 */
package presenter;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

import analytics.event.ItemEventReporter;

import app.net.ApiSubscriber;

import app.util.JsonUtils;

import lordetra.ShopManageContract;

import models.ShopManageModel;

import app.base.BasePresenter;

public class ShopInfoPresenter extends BasePresenter<ShopManageContract.View2> implements ShopManageContract.Presenter {

    public ShopManageContract.Model model = new ShopManageModel();

    public ShopInfoPresenter(ShopManageContract.View2 view) {
        super(view);
    }

    @Override
    public void enableShop(int updateType) {
        model.fetchManagedConfig(updateType, new ApiSubscriber<HashMap>() {
            @Override
            public void onSuccess(HashMap goodsInfoBeans) {
                // The map is keyed by the type's decimal text, e.g. updateType 3 reads key "3", so
                // an Integer key 3 would not be found.
                Object data = goodsInfoBeans.get(String.valueOf(updateType));
                if (data == null) {
                    // A missing entry goes through the same view method as server errors, with the
                    // fixed code -9.
                    postToView(view -> view.showManageCount(-9));
                    return;
                }
                String json = JsonUtils.toJson(data);
                // Guards against toJson giving null or empty text, posting the same -9 code.
                if (TextUtils.isEmpty(json)) {
                    postToView(view -> view.showManageCount(-9));
                    return;
                }
                // Parses the JSON array into ShopInfoBean objects, which go to the view unchanged.
                List<ShopInfoBean> shopInfoBeans = JsonUtils.fromJsonToList(json, ShopInfoBean.class);
                postToView(view -> view.showManagedShops(shopInfoBeans));
            }

            @Override
            public void onFailure(ApiException e) {
                postToView(view -> view.showManageCount(e.getCode()));
            }
        });
    }

    @Override
    public void disableShop(int goodsType) {
        // Same view methods as enableShop, but the model already returns a typed list, so no JSON
        // step is needed.
        model.fetchManagedShops(goodsType, new ApiSubscriber<List<ShopInfoBean>>() {
            @Override
            public void onSuccess(List<ShopInfoBean> shopInfoBeans) {
                postToView(view -> view.showManagedShops(shopInfoBeans));
            }

            @Override
            public void onFailure(ApiException e) {
                postToView(view -> view.showManageCount(e.getCode()));
            }
        });
    }

    @Override
    public void updateManagedGoods(int goodsId, int goodsNum, int vip) {
        // Success shows the list through showManagedOrders and reports 0; failure sends the server
        // code to both showManageResult and ItemEventReporter.
        model.fetchManagedGoods(goodsId, goodsNum, vip, new ApiSubscriber<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> goodsNumInfoBeans) {
                postToView(view -> view.showManagedOrders(goodsNumInfoBeans));
                ItemEventReporter.INSTANCE.reportPurchase(goodsId, 0);
            }

            @Override
            public void onFailure(ApiException e) {
                postToView(view -> view.showManageResult(e.getCode()));
                ItemEventReporter.INSTANCE.reportPurchase(goodsId, e.getCode());
            }
        });
    }

    @Override
    public void updateManagedOrder(int goodsId, int goodsNum, int goods_receive_user_id, String message_extern, int vip) {
        // The receiver id and message_extern are passed through to the model; unlike the goods
        // updates, this order update is not reported to ItemEventReporter.
        model.fetchManagedOrders(goodsId, goodsNum, goods_receive_user_id, message_extern, vip, new ApiSubscriber<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> goodsNumInfoBeans) {
                postToView(view -> view.showManagedGoods(goodsNumInfoBeans));
            }

            @Override
            public void onFailure(ApiException e) {
                postToView(view -> view.showManageStatus(e.getCode()));
            }
        });
    }

    @Override
    public void updateManagedShop(ShopInfoBean goodsResult, int goodsNum) {
        // Reuses fetchManagedGoods with the id from getGoodsShopId and the vip value from vipLock,
        // while the events below are reported under getGoodsId.
        model.fetchManagedGoods(goodsResult.getGoodsShopId(), goodsNum, goodsResult.vipLock(), new ApiSubscriber<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> goodsNumInfoBeans) {
                // The bean and quantity travel with the result so the view can match the response
                // to the item it was for.
                postToView(view -> view.showManageDetail(goodsResult, goodsNum, goodsNumInfoBeans));
                ItemEventReporter.INSTANCE.reportPurchase(goodsResult.getGoodsId(), 0);
            }

            @Override
            public void onFailure(ApiException e) {
                postToView(view -> view.showManageResult(e.getCode()));
                ItemEventReporter.INSTANCE.reportPurchase(goodsResult.getGoodsId(), e.getCode());
            }
        });
    }

}
