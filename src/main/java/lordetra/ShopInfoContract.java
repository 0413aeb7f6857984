package lordetra;

import app.net.ApiSubscriber;
import app.base.BaseView;
import com.brarito.guigui.shop.bean.ShopInfoBean;

import java.util.HashMap;
import java.util.List;

/**
 * 商店信息查询契约。
 */
public interface ShopInfoContract {
    /**
     * 商店信息的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示商店列表。
         *
         * @param shops 商店实体集合
         */
        void showShopList(List<ShopInfoBean> shops);

        /**
         * 展示状态码。
         *
         * @param code 状态码
         */
        void showShopStatus(int code);
    }

    /**
     * 商店信息的 Presenter。
     */
    interface Presenter {
        /**
         * 根据类型请求商店信息。
         *
         * @param type 类型参数
         */
        void requestShopInfo(int type);
    }

    /**
     * 商店信息的数据层接口。
     */
    interface Model {
        /**
         * 拉取商店信息并将结果交给订阅者。
         *
         * @param type       类型参数
         * @param subscriber 响应订阅者
         */
        void fetchShopInfo(int type, ApiSubscriber<HashMap> subscriber);
    }
}
