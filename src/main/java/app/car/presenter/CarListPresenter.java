/*
 * Reloads the car list when a retry is requested: the presenter asks its requester for the list
 * and passes the outcome to the attached view through runOnView.
 */
package app.car.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.car.bean.CarInfo;

import java.util.List;

import app.net.ApiSubscriber;

import carlist.CarListContract.CarListRequester;
import carlist.CarListContract.CarListView;
import carlist.CarListContract.RetryListener;

import car.CarListLoader;

import app.base.BasePresenter;

public class CarListPresenter extends BasePresenter<CarListView> implements RetryListener {
    /**
     * Public and non-final, so the default loader can be swapped for another requester before
     * onRetry runs.
     */
    public CarListRequester model = new CarListLoader();


    public CarListPresenter(CarListView view) {
        super(view);
    }


    @Override public void onRetry() {
        model.request(new ApiSubscriber<List<CarInfo>>() {
            // On failure only the loading indicator is hidden; the exception itself is not shown.
            @Override public void onFailure(ApiException e) {
                runOnView(view -> view.hideLoading());
            }

            @Override public void onSuccess(List<CarInfo> response) {
                // The received list goes to the view unchanged.
                runOnView(view -> view.showCars(response));
            }
        });
    }
}
