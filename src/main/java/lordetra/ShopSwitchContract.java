package lordetra;

import app.base.BaseView;
import com.brarito.guigui.base.request.exception.ApiException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 商店开关状态的契约。
 */
public interface ShopSwitchContract {
    /**
     * 开关状态的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示开关状态。
         *
         * @param enable 开关状态，可为空
         */
        void showSwitchState(@Nullable Boolean enable);

        /**
         * 展示请求失败的详情。
         *
         * @param exception 错误信息
         */
        void showSwitchError(@NotNull ApiException exception);
    }

    /**
     * 开关状态请求接口。
     */
    interface Model {
        /**
         * 发起请求，由 View2 接收结果。
         *
         * @param enable    数值参数
         * @param usePrize  数值参数
         * @param prizeName 数值参数
         */
        void fetchSwitchState(int enable, int usePrize, int prizeName);
    }
}
