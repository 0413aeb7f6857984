/*
 * Loads a count through TotalCountApi and forwards it to the view. A successful Integer goes to
 * showStatus, and on failure the exception's code goes to showCount.
 */
package app.presenter2;

import com.brarito.guigui.base.request.exception.ApiException;

import app.contract5.CountContract;
import app.data.remote.TotalCountApi;
import app.net.ApiSubscriber;

import app.base.BasePresenter;

public class CountPresenter extends BasePresenter<CountContract.CountView> implements CountContract.CountPresenter {
    public final TotalCountApi model;

    public CountPresenter(CountContract.CountView view) {
        super(view);
        this.model = new TotalCountApi();
    }

    @Override
    public void refreshCount() {
        model.loadCount(new ApiSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer status) {
                runOnView(p -> p.showStatus(status));
            }

            @Override
            public void onFailure(ApiException e) {
                // Only the exception's int code is forwarded; its message is not passed on.
                runOnView(p -> p.showCount(e.getCode()));
            }
        });
    }
}
