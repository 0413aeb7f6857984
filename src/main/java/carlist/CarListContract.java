/*
 * Groups the interfaces that connect a car list screen: a view that shows CarInfo lists and hides
 * loading, a requester that reports results to an ApiSubscriber, and a retry callback.
 */
package carlist;

import com.brarito.guigui.car.bean.CarInfo;

import app.net.ApiSubscriber;

import app.base.BaseView;

import java.util.List;

public interface CarListContract {

    interface CarListView extends BaseView {
        /**
         * 展示车辆列表
         *
         * @param carInfos 要展示的数据
         */
        void showCars(List<CarInfo> carInfos);

        /**
         * 隐藏loading
         */
        void hideLoading();
    }

    interface CarListRequester {
        void request(ApiSubscriber<List<CarInfo>> subscriber);
    }

    interface RetryListener {
        void onRetry();
    }
}
