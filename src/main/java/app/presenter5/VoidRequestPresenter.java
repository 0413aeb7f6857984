/*
 * Runs a request that takes no arguments through a CacheCleaner model and reports the outcome to
 * the view. On success the returned string is discarded and showStringEmpty is called. On failure
 * both the error code and the message go to showStringResult.
 */
package app.presenter5;

import app.api2.CacheCleaner;
import app.contract2.StringCallbacks;
import app.net.ApiSubscriber;
import com.brarito.guigui.base.request.exception.ApiException;
import app.base.BasePresenter;

public class VoidRequestPresenter extends BasePresenter<StringCallbacks.View2> implements StringCallbacks.Commands {

    public StringCallbacks.Request2 model = new CacheCleaner();

    public VoidRequestPresenter(StringCallbacks.View2 view) {
        super(view);
    }

    @Override
    public void requestString() {
        model.fetchString(new ApiSubscriber<String>() {
            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showStringResult(e.getCode(), e.getMessage()));
            }

            @Override
            public void onSuccess(String level) {
                // The level string is not used; the view only learns that the call succeeded.
                runOnView(view -> view.showStringEmpty());
            }
        });
    }
}
