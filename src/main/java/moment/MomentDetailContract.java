package moment;

import app.net.ApiSubscriber;
import app.base.BaseView;
import com.brarito.guigui.moment.bean.MomentPostDetailBean;

/**
 * 动态详情页面使用的契约。
 */
public interface MomentDetailContract {
    /**
     * 动态详情的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示动态详情数据。
         *
         * @param detail 详情实体
         */
        void showMomentDetail(MomentPostDetailBean detail);

        /**
         * 展示数量或状态码。
         *
         * @param count 数量或状态码
         */
        void showDetailCount(int count);
    }

    /**
     * 动态详情的 Presenter。
     */
    interface Presenter {
        /**
         * 刷新动态详情。
         *
         * @param momentId    动态 ID
         * @param requestCode 请求参数
         */
        void refreshMomentDetail(String momentId, int requestCode);
    }

    /**
     * 动态详情的数据源接口。
     */
    interface Model {
        /**
         * 拉取动态详情并返回给订阅者。
         *
         * @param momentId 动态 ID
         * @param type     请求参数
         * @param callback 响应订阅者
         */
        void fetchMomentDetail(String momentId, int type, ApiSubscriber<MomentPostDetailBean> callback);
    }
}
