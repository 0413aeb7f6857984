package lordetra;

import app.net.ApiSubscriber;
import app.base.BaseView;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

/**
 * 商店管理模块契约。
 */
public interface ShopManageContract {
    /**
     * 商店管理的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示数量或状态码。
         *
         * @param statistics 数量或状态码
         */
        void showManageCount(int statistics);

        /**
         * 展示商店列表。
         *
         * @param shops 商店实体集合
         */
        void showManagedShops(List<ShopInfoBean> shops);

        /**
         * 展示状态码。
         *
         * @param shopStatus 状态码
         */
        void showManageStatus(int shopStatus);

        /**
         * 展示单个商店及其商品。
         *
         * @param shopDetail   商店实体
         * @param shopType     数值参数
         * @param managedGoods 商品列表
         */
        void showManageDetail(ShopInfoBean shopDetail, int shopType, List<GoodsNumInfoBean> managedGoods);

        /**
         * 展示商品列表。
         *
         * @param managedGoods 商品列表
         */
        void showManagedGoods(List<GoodsNumInfoBean> managedGoods);

        /**
         * 展示结果码。
         *
         * @param operationResult 结果码
         */
        void showManageResult(int operationResult);

        /**
         * 展示商品列表。
         *
         * @param orders 商品列表
         */
        void showManagedOrders(List<GoodsNumInfoBean> orders);
    }

    /**
     * 商店管理的 Presenter。
     */
    interface Presenter {
        /**
         * 按类型发起请求。
         *
         * @param goodsId 数值参数
         */
        void enableShop(int goodsId);

        /**
         * 按类型发起请求。
         *
         * @param goodsId 数值参数
         */
        void disableShop(int goodsId);

        /**
         * 请求商品列表。
         *
         * @param updateType   数值参数
         * @param updateAction 数值参数
         * @param request      数值参数
         */
        void updateManagedGoods(int updateType, int updateAction, int request);

        /**
         * 带文本参数请求商品列表。
         *
         * @param orderIds    数值参数
         * @param orderAction 数值参数
         * @param detail      数值参数
         * @param content     文本参数
         * @param updateType  数值参数
         */
        void updateManagedOrder(int orderIds, int orderAction, int detail, String content, int updateType);

        /**
         * 针对指定商店发起请求。
         *
         * @param shop    商店实体
         * @param request 数值参数
         */
        void updateManagedShop(ShopInfoBean shop, int request);
    }

    /**
     * 商店管理的数据层接口。
     */
    interface Model {
        /**
         * 拉取商店列表。
         *
         * @param type       数值参数
         * @param subscriber 响应订阅者
         */
        void fetchManagedShops(int type, ApiSubscriber<List<ShopInfoBean>> subscriber);

        /**
         * 获取映射形式的数据。
         *
         * @param shopType   数值参数
         * @param subscriber 响应订阅者
         */
        void fetchManagedConfig(int shopType, ApiSubscriber<HashMap> subscriber);

        /**
         * 加载商品列表。
         *
         * @param shopType   数值参数
         * @param type       数值参数
         * @param request    数值参数
         * @param subscriber 响应订阅者
         */
        void fetchManagedGoods(int shopType, int type, int request, ApiSubscriber<List<GoodsNumInfoBean>> subscriber);

        /**
         * 带文本参数加载商品列表。
         *
         * @param shopType   数值参数
         * @param type       数值参数
         * @param include    数值参数
         * @param select     文本参数
         * @param request    数值参数
         * @param subscriber 响应订阅者
         */
        void fetchManagedOrders(int shopType, int type, int include, String select, int request, ApiSubscriber<List<GoodsNumInfoBean>> subscriber);
    }
}
