/*
 * Loads the province list for a view: requestProvinces asks the CityListRepo built in the
 * constructor to fetch provinces, and the subscriber hands either the list or the failure's code
 * and message to the view through runOnView.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.ProvinceItemBean;

import app.api2.CityListRepo;
import app.contract2.ProvinceCallbacks;
import app.net.ApiSubscriber;
import app.base.BasePresenter;

import java.util.List;

public class ProvinceListPresenter extends BasePresenter<ProvinceCallbacks.View2> implements ProvinceCallbacks.Commands {

    public ProvinceCallbacks.Request2 model;

    public ProvinceListPresenter(ProvinceCallbacks.View2 view) {
        super(view);
        model = new CityListRepo();
    }

    @Override
    public void requestProvinces() {
        // Each call starts a new fetch with its own subscriber; nothing is kept on the presenter
        // between calls.
        model.fetchProvinces(new ApiSubscriber<List<ProvinceItemBean>>() {
            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showProvinceError(e.getCode(), e.getMessage()));
            }

            @Override
            public void onSuccess(List<ProvinceItemBean> cityItemBeans) {
                runOnView(view -> view.showProvinces(cityItemBeans));
            }
        });
    }
}
