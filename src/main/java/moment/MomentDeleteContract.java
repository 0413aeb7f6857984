package moment;

import app.net.ApiSubscriber;
import app.base.BaseView;
import com.brarito.guigui.moment.bean.SupperDelMomentRequest;
import org.jetbrains.annotations.NotNull;

/**
 * 动态删除相关的 MVP 契约。
 */
public interface MomentDeleteContract {
    /** 删除操作对应的视图接口。 */
    interface View2 extends BaseView {
        /**
         * 展示删除请求的结果码。
         *
         * @param result 结果码
         */
        void showDeleteResult(int result);

        /**
         * 展示已删除的动态请求。
         *
         * @param momentId 删除请求
         */
        void showDeletedMoment(@NotNull SupperDelMomentRequest momentId);
    }

    /** 删除逻辑的 Presenter。 */
    interface Presenter {
        /**
         * 发起删除请求。
         *
         * @param momentId 删除请求
         */
        void deleteMoment(@NotNull SupperDelMomentRequest momentId);
    }

    /** 删除的数据层接口。 */
    interface Model {
        /**
         * 发起删除动态的请求，并通过订阅者接收结果。
         *
         * @param momentId   删除请求
         * @param subscriber 响应订阅者
         */
        void requestMomentDelete(@NotNull SupperDelMomentRequest momentId, @NotNull ApiSubscriber<Object> subscriber);
    }
}
