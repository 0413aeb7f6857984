package moment;

import app.net2.ApiCallback;
import app.base.BaseView;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 动态设置相关的契约。
 */
public interface MomentSettingContract {
    /**
     * 动态设置界面的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示设置列表。
         *
         * @param list  设置项列表
         * @param count 数值参数
         */
        void showSettingList(@NotNull List<MomentSettingBean> list, int count);

        /**
         * 展示请求的结果状态码。
         *
         * @param status 状态码
         */
        void showSettingStatus(int status);

        /**
         * 展示设置详情。
         *
         * @param bean 设置项列表
         */
        void showSettingDetails(@NotNull List<MomentSettingBean> bean);

        /**
         * 展示更新后的设置。
         *
         * @param bean 设置项列表
         */
        void showSettingUpdate(@NotNull List<MomentSettingBean> bean);
    }

    /**
     * 设置界面的 Presenter。
     */
    interface Presenter {
        /**
         * 更新指定设置项。
         *
         * @param bean 设置实体
         */
        void updateSetting(@NotNull MomentSettingBean bean);

        /**
         * 重新加载设置项。
         */
        void reloadSettings();

        /**
         * 批量更新设置项。
         *
         * @param list 设置集合
         */
        void updateSettingList(@NotNull List<MomentSettingBean> list);
    }

    /**
     * 设置的数据层接口。
     */
    interface Model {
        /**
         * 拉取动态设置列表。
         *
         * @param callback 回调
         */
        void loadMomentSettings(@NotNull ApiCallback<List<MomentSettingBean>> callback);

        /**
         * 保存动态设置。
         *
         * @param list     设置实体列表
         * @param callback 回调
         */
        void saveMomentSettings(@NotNull List<MomentSettingBean> list, @NotNull ApiCallback<Object> callback);
    }
}
