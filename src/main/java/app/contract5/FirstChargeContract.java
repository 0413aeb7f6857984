/*
 * Declares a first-charge task contract: the presenter's request and the model's load both take a
 * type string, the model answers through an ApiSubscriber with a task list, and the view shows
 * that list or an ApiException.
 */
package app.contract5;

import app.net.ApiSubscriber;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.FirstChargeTask;

import java.util.List;

import app.base.BaseView;

public interface FirstChargeContract {

    interface FirstChargeModel {

        /**
         * 加载首充任务
         */
        void loadFirstChargeTasks(String type, final ApiSubscriber<List<FirstChargeTask>> subscriber);
    }

    interface FirstChargePresenter {

        /**
         * 请求首充任务
         */
        void requestTasks(String type);
    }

    interface FirstChargeView extends BaseView {

        /**
         * 显示首充任务
         */
        void showFirstChargeTasks(List<FirstChargeTask> tasks);

        /**
         * 显示加载失败
         */
        void showError(ApiException e);
    }
}
