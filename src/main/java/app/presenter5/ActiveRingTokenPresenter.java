/*
 * Sends three integers to the server through ThreeIntCallbackAdapter and reports the outcome to
 * the view. On success it also tells other parts of the app, reloads packages and reports the use
 * for analytics. On failure it passes the error code to the view and reports the use with that
 * code.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import analytics.event.ItemEventReporter;
import app.api2.ThreeIntCallbackAdapter;
import app.contract2.TripleIntContract;
import app.event.NullableIntPairHolder;
import app.manager2.PackageManager2;
import app.net2.ApiCallback;

import org.greenrobot.eventbus.EventBus;

import app.base.BasePresenter;

public final class ActiveRingTokenPresenter
    extends BasePresenter<TripleIntContract.View2>
    implements TripleIntContract.Presenter {

    /**
     * Constant returned by getTag.
     */
    private final String tag = "ActiveRingTokenPresenter";

    /**
     * Created once in the constructor and exposed read-only through getModel.
     */
    private final ThreeIntCallbackAdapter model;

    public ActiveRingTokenPresenter(TripleIntContract.View2 view) {
        super(view);
        this.model = new ThreeIntCallbackAdapter();
    }

    @Override
    public void submitIntTriple(final int first, final int second, final int third) {
        // The third value goes only into the request; the callbacks capture just first and second.
        model.requestWithThreeInts(first, second, third, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                applyAction(view -> view.onPairResult(first, second));
                // Subscribers on the default EventBus get first as the start value and second as
                // the end value.
                EventBus eventBus = EventBus.getDefault();
                NullableIntPairHolder event = new NullableIntPairHolder();
                event.setStartValue(first);
                event.setEndValue(second);
                eventBus.post(event);
                // Packages are reloaded only after a success.
                PackageManager2.getInstance().loadPackages(false);
                // reportUse takes second before first; 0 marks success, while onError passes the
                // server code instead.
                ItemEventReporter.INSTANCE.reportUse(second, first, 0);
            }

            @Override
            public void onError(ApiException e) {
                // The failure path sends no event and does no reload.
                applyAction(view -> view.onTripleResult(e.getCode(), first, second));
                ItemEventReporter.INSTANCE.reportUse(second, first, e.getCode());
            }
        });
    }

    public final String getTag() {
        return tag;
    }

    public final ThreeIntCallbackAdapter getModel() {
        return model;
    }
}
