/*
 * Loads pages of visitor records and the visitor total from a VisitorAdapter model. Results go to
 * the view through runOnView. Page requests use the public pageSize field, which is 20 unless it
 * is changed.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.VisitorDataBean;
import com.brarito.guigui.userCenter.bean.VisitorTotalBean;

import app.api2.VisitorAdapter;
import app.contract2.VisitorContract;
import app.net2.ApiCallback;
import app.base.BasePresenter;
import app.util.LogUtils2;

public class FootMarkPresenter extends BasePresenter<VisitorContract.View2>
        implements VisitorContract.Presenter {
    public VisitorContract.Model model;
    public int pageSize = 20;

    public FootMarkPresenter(VisitorContract.View2 view) {
        super(view);
        model = new VisitorAdapter();
    }

    @Override
    public void requestVisitors(int footMarkType, int index) {
        // The index is passed through unchanged. pageSize is read when the call is made, so a
        // change to the field affects only later requests.
        model.fetchVisitors(footMarkType, index, pageSize, new ApiCallback<VisitorDataBean>() {
            @Override
            public void onSuccess(VisitorDataBean data) {
                runOnView(v -> v.showVisitors(data.getList(), data.getTotal()));
            }

            @Override
            public void onError(ApiException e) {
                // A failed page load passes only the error code, through onVisitorCount rather
                // than a separate error method.
                runOnView(v -> v.onVisitorCount(e.getCode()));
            }
        });
    }

    @Override
    public void requestTotal() {
        model.fetchVisitorTotal(new ApiCallback<VisitorTotalBean>() {
            @Override
            public void onSuccess(VisitorTotalBean data) {
                runOnView(v -> v.showVisitorTotal(data));
            }

            @Override
            public void onError(ApiException e) {
                // A failed total request is only logged, and the view receives no callback.
                LogUtils2.handleError(e);
            }
        });
    }
}
