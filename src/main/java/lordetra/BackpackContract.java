package lordetra;

import app.net.ApiSubscriber;
import mvp.BaseModel;
import app.base.BaseView;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 背包相关的契约。
 */
public interface BackpackContract {
    /**
     * 背包界面的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示背包中的物品。
         *
         * @param goods    物品实体列表
         * @param sourceId 数值参数
         * @param shopType 数值参数
         */
        void showBackpackGoods(List<GoodsNumInfoBean> goods, int sourceId, int shopType);

        /**
         * 展示数量或状态码。
         *
         * @param count 数量或状态码
         */
        void showBackpackTotal(int count);

        /**
         * 展示礼包列表。
         *
         * @param packages 礼包列表
         */
        void showBackpackPackages(List<PackageInfoBean> packages);

        /**
         * 展示状态码。
         *
         * @param actionResult 状态码
         */
        void showBackpackStatus(int actionResult);

        /**
         * 展示操作所针对的物品。
         *
         * @param goodsId    数值参数
         * @param actionCode 数值参数
         */
        void showBackpackItem(int goodsId, int actionCode);

        /**
         * 展示数量或状态码。
         *
         * @param summary 数量或状态码
         */
        void showBackpackCount(int summary);
    }

    /**
     * 背包操作的 Presenter。
     */
    interface Presenter {
        /**
         * 按文本参数请求背包物品。
         *
         * @param action 文本参数
         */
        void discardBackpackItem(String action);

        /**
         * 发起背包请求。
         *
         * @param sortType   数值参数
         * @param count      数值参数
         * @param sortToggle 数值参数
         */
        void sortBackpack(int sortType, int count, int sortToggle);

        /**
         * 执行物品使用动作。
         *
         * @param action   文本参数
         * @param request  数值参数
         * @param shopType 开关参数
         */
        void useBackpackItem(String action, int request, boolean shopType);

        /**
         * 发起背包请求。
         *
         * @param filterFlag 数值参数
         * @param request    数值参数
         * @param shopType   数值参数
         */
        void filterBackpack(int filterFlag, int request, int shopType);
    }

    /**
     * 背包的数据层接口。
     */
    interface Model extends BaseModel {
        /**
         * 拉取背包物品并通过订阅者回调。
         *
         * @param action     数值参数
         * @param request    数值参数
         * @param subscriber 响应订阅者
         */
        void fetchBackpackGoods(int action, int request, ApiSubscriber<List<GoodsNumInfoBean>> subscriber);

        /**
         * 发送请求并返回映射结果。
         *
         * @param filterKeyword        文本参数
         * @param action               数值参数
         * @param integerApiSubscriber 开关参数
         * @param subscriber           响应订阅者
         */
        void fetchBackpackDetails(String filterKeyword, int action, boolean integerApiSubscriber, ApiSubscriber<LinkedHashMap> subscriber);

        /**
         * 按文本参数查询物品列表。
         *
         * @param type       文本参数
         * @param subscriber 响应订阅者
         */
        void fetchBackpackByType(String type, ApiSubscriber<List<GoodsNumInfoBean>> subscriber);

        /**
         * 发送请求并返回结果。
         *
         * @param type       数值参数
         * @param position   数值参数
         * @param subscriber 响应订阅者
         */
        void fetchBackpackCount(int type, int position, ApiSubscriber<Object> subscriber);
    }
}
