/*
 * Sends four integers through ParamAdapter to wear a ring token. It reports the result to the view
 * and sends an analytics wear event with either 0 or the error code.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import analytics.event.ItemEventReporter;
import app.api2.ParamAdapter;
import app.contract2.FourIntContract;
import app.net2.ApiCallback;

import app.base.BasePresenter;

public final class WearRingTokenPresenter
    extends BasePresenter<FourIntContract.View2>
    implements FourIntContract.Presenter {

    /**
     * Constant returned by getTag.
     */
    private final String tag = "WearRingTokenPresenter";

    /**
     * Built once in the constructor and exposed through getModel.
     */
    private final ParamAdapter model;

    public WearRingTokenPresenter(FourIntContract.View2 view) {
        super(view);
        this.model = new ParamAdapter();
    }

    @Override
    public void submitFourInts(int first, int second, int third, int fourth) {
        // The third value is only sent in the request; the callbacks use first, second and fourth.
        model.requestWithFourInts(first, second, third, fourth, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The view receives first, second and fourth, skipping third.
                applyAction(view -> view.onTripleResult(first, second, fourth));
                // reportWear gets first and fourth, with 0 marking success.
                ItemEventReporter.INSTANCE.reportWear(first, fourth, 0);
            }

            @Override
            public void onError(ApiException e) {
                // On failure the view gets only the code, while analytics still records first and
                // fourth with that code.
                applyAction(view -> view.onIdResult(e.getCode()));
                ItemEventReporter.INSTANCE.reportWear(first, fourth, e.getCode());
            }
        });
    }

    public final String getTag() {
        return tag;
    }

    public final ParamAdapter getModel() {
        return model;
    }
}
