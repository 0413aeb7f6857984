package moment;

import app.net.ApiSubscriber;
import app.base.BaseView;
import com.brarito.guigui.moment.bean.MomentListBean;

/**
 * 动态列表相关的契约。
 */
public interface MomentListContract {
    /**
     * 动态列表的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示动态列表数据。
         *
         * @param bean 动态列表实体
         */
        void showMomentItem(MomentListBean bean);

        /**
         * 展示动态列表的数量或状态码。
         *
         * @param count 数量或状态码
         */
        void showListCount(int count);
    }

    /**
     * 动态列表的 Presenter。
     */
    interface Presenter {
        /**
         * 刷新动态列表。
         *
         * @param start 起始参数
         */
        void refreshMomentList(Long start);
    }

    /**
     * 动态列表的数据源接口。
     */
    interface Model {
        /**
         * 拉取动态列表。
         *
         * @param start      起始参数
         * @param subscriber 响应订阅者
         */
        void loadMomentList(Long start, ApiSubscriber<MomentListBean> subscriber);
    }
}
