package lordetra;

import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.base.BaseView;
import com.brarito.guigui.shop.bean.RollResultBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;

import java.util.List;

/**
 * 抽奖功能的契约。
 */
public interface LuckyRollContract {
    /**
     * 抽奖界面的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示次数信息。
         *
         * @param rest 次数信息
         */
        void showLuckTimes(UserLuckTimesInfoBean rest);

        /**
         * 展示数量或状态码。
         *
         * @param rest 数量或状态码
         */
        void showLuckCost(int rest);

        /**
         * 展示数量或状态码。
         *
         * @param rest 数量或状态码
         */
        void showLuckReward(int rest);

        /**
         * 渲染抽奖结果。
         *
         * @param result 抽奖结果
         */
        void showRollResult(RollResultBean result);

        /**
         * 展示历史记录。
         *
         * @param history 历史记录列表
         */
        void showLuckHistory(List<LuckHistoryInfoBean> history);

        /**
         * 展示数量或状态码。
         *
         * @param newTimes 数量或状态码
         */
        void showRollCount(int newTimes);
    }

    /**
     * 抽奖的 Presenter。
     */
    interface Presenter {
        /**
         * 发起抽奖相关请求。
         *
         * @param type 类型参数
         */
        void startRoll(int type);

        /**
         * 发起抽奖相关请求。
         *
         * @param type 类型参数
         */
        void cancelRoll(int type);

        /**
         * 发起抽奖。
         *
         * @param type   类型参数
         * @param cancel 数值参数
         */
        void confirmRoll(int type, int cancel);
    }

    /**
     * 抽奖的数据层接口。
     */
    interface Model {
        /**
         * 拉取次数信息。
         *
         * @param type     类型参数
         * @param callback 响应订阅者
         */
        void fetchLuckTimes(int type, ApiSubscriber<UserLuckTimesInfoBean> callback);

        /**
         * 发起抽奖并返回结果。
         *
         * @param type     类型参数
         * @param request  数值参数
         * @param callback 响应订阅者
         */
        void rollLucky(int type, int request, ApiSubscriber<RollResultBean> callback);

        /**
         * 拉取历史记录。
         *
         * @param request  数值参数
         * @param callback 回调
         */
        void fetchLuckHistory(int request, ApiCallback<List<LuckHistoryInfoBean>> callback);
    }
}
