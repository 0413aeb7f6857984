package lordetra;

import app.net.ApiSubscriber;
import app.base.BaseView;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

/**
 * 商品数量相关的契约。
 */
public interface GoodsNumContract {
    /**
     * 商品数量的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示商品列表。
         *
         * @param goods 商品列表
         */
        void showGoodsNumList(List<GoodsNumInfoBean> goods);

        /**
         * 展示结果码。
         *
         * @param result 结果码
         */
        void showGoodsNumStatus(int result);
    }

    /**
     * 商品数量的 Presenter。
     */
    interface Presenter {
        /**
         * 请求商品列表。
         *
         * @param result      数值参数
         * @param shopType    数值参数
         * @param goodsDetail 数值参数
         */
        void updateGoodsNum(int result, int shopType, int goodsDetail);
    }

    /**
     * 商品数量的数据层接口。
     */
    interface Model {
        /**
         * 发送请求并返回订阅结果。
         *
         * @param result      数值参数
         * @param shopType    数值参数
         * @param goodsDetail 数值参数
         * @param subscriber  响应订阅者
         */
        void fetchGoodsNum(int result, int shopType, int goodsDetail, ApiSubscriber<List<GoodsNumInfoBean>> subscriber);
    }
}
