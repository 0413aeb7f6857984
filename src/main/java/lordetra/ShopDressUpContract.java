package lordetra;

import app.net.ApiSubscriber;
import app.base.BaseView;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

/**
 * 商店中的装扮模块契约。
 */
public interface ShopDressUpContract {
    /**
     * 装扮商店的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示状态码。
         *
         * @param purchaseStatus 状态码
         */
        void showPurchaseStatus(int purchaseStatus);

        /**
         * 展示结果码。
         *
         * @param equipResult 结果码
         */
        void showEquipResult(int equipResult);

        /**
         * 展示状态码。
         *
         * @param shopType 状态码
         */
        void showGoodsCount(int shopType);

        /**
         * 展示装扮商店数据。
         *
         * @param shopType 商店类型
         * @param goods    装扮商店实体
         */
        void showDressUpMall(int shopType, DressUpMallBean goods);

        /**
         * 展示商品列表。
         *
         * @param goods 商品实体列表
         */
        void showOwnedGoods(List<GoodsNumInfoBean> goods);

        /**
         * 展示分类的商品信息。
         *
         * @param primary   分类列表
         * @param secondary 分类列表
         * @param tertiary  分类列表
         */
        void showClassifiedGoods(List<ShopGoodsClassificationInfoBeanListBean> primary, List<ShopGoodsClassificationInfoBeanListBean> secondary, List<ShopGoodsClassificationInfoBeanListBean> tertiary);
    }

    /**
     * 装扮商店的 Presenter。
     */
    interface Presenter {
        /**
         * 按类型加载装扮商店。
         *
         * @param tabName 类型参数
         */
        void switchTab(int tabName);

        /**
         * 按文本参数请求数据。
         *
         * @param tabName 文本参数
         */
        void applyFilter(String tabName);

        /**
         * 请求商品列表。
         *
         * @param equipType 数值参数
         * @param equipName 数值参数
         * @param shopType  数值参数
         */
        void purchaseGoods(int equipType, int equipName, int shopType);
    }

    /**
     * 装扮商店的数据层接口。
     */
    interface Model {
        /**
         * 加载装扮商店数据并通过订阅者返回。
         *
         * @param tabName 类型参数
         * @param tabId   响应订阅者
         */
        void fetchDressUpMall(int tabName, ApiSubscriber<DressUpMallBean> tabId);

        /**
         * 拉取商品列表。
         *
         * @param equipType  数值参数
         * @param count      数值参数
         * @param tabId      数值参数
         * @param subscriber 响应订阅者
         */
        void fetchOwnedGoods(int equipType, int count, int tabId, ApiSubscriber<List<GoodsNumInfoBean>> subscriber);

        /**
         * 按文本参数加载配置信息。
         *
         * @param filterKeyword        文本参数
         * @param hashMapApiSubscriber 响应订阅者
         */
        void fetchShopConfig(String filterKeyword, ApiSubscriber<HashMap> hashMapApiSubscriber);
    }
}
