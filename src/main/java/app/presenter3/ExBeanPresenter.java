/*
 * Presenter that turns view requests into model calls and sends each result back to a view method
 * through runOnView. Each public method makes exactly one model request. Success and failure go to
 * different view callbacks, and a failure passes only the error code. The model is always an
 * ExBeanModel, created in the constructor, and no other state is kept between calls.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.bean.ExBean;

import app.contract.ExContract;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.model.ExBeanModel;
import app.base.BasePresenter;

import java.util.List;

public class ExBeanPresenter extends BasePresenter<ExContract.ExView> implements ExContract.ExPresenter {

    public ExContract.ExModel model;

    public ExBeanPresenter(ExContract.ExView view) {
        super(view);
        model = new ExBeanModel();
    }

    @Override
    public void onExSelected(ExBean bean) {
        // The request uses only the user id from the bean's user info. The success payload is
        // ignored, and the view gets back the bean that was passed in.
        model.fetchExList(bean.getUserInfo().getUserId(), new ApiSubscriber<Object>() {

            @Override
            public void onFailure(ApiException e) {
               runOnView(view -> view.onExStatus(e.getCode()));
            }

            @Override
            public void onSuccess(Object o) {
               runOnView(view -> view.onExChanged(bean));
            }

        });
    }

    @Override
    public void onExUpdated(ExBean bean, String message) {
        // The message is sent along with the user id. Unlike the other methods, this one uses an
        // ApiCallback, whose failure hook is onError.
        model.updateEx(bean.getUserInfo().getUserId(), message, new ApiCallback<Object>() {

            @Override
            public void onSuccess(Object o) {
               runOnView(view -> view.onExAdded(bean));
            }

            @Override
            public void onError(ApiException e) {
               runOnView(view -> view.onExRemoved(e.getCode()));
            }

        });
    }

    @Override
    public void onExLoaded() {
        model.fetchExBeans(new ApiSubscriber<List<ExBean>>() {

            @Override
            public void onFailure(ApiException e) {
               runOnView(view -> view.onExCount(e.getCode()));
            }

            @Override
            public void onSuccess(List<ExBean> data) {
               // The fetched list goes to the view unchanged.
               runOnView(view -> view.showExList(data));
            }

        });
    }

    @Override
    public void onExEmpty() {
        model.fetchExStatus(new ApiSubscriber<Object>() {

            @Override
            public void onFailure(ApiException e) {
               runOnView(view -> view.onExError(e.getCode()));
            }

            @Override
            public void onSuccess(Object o) {
               // The success payload is ignored, and the view only learns that the request
               // succeeded.
               runOnView(view -> view.showExEmpty());
            }

        });
    }

}
