/*
 * Fetches one value from an ActivityRepo and forwards the outcome to a
 * GenericObjectCallbacks.View2. A successful value is read as a number and passed to
 * showObjectError, while a failure's ApiException code goes to showObjectCount. Both outcomes
 * reach the view through dispatchSuccess or dispatchError, each of which only forwards the action
 * to runAction.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api2.ActivityRepo;
import app.base.BasePresenter;
import app.contract2.GenericObjectCallbacks;
import app.net2.ApiCallback;

public class ChargePresenter extends BasePresenter<GenericObjectCallbacks.View2> implements GenericObjectCallbacks.Commands {
    ///MVP
    public GenericObjectCallbacks.Request2 model = new ActivityRepo();
    public ChargePresenter(GenericObjectCallbacks.View2 view) {
        super(view);
    }

    @Override
    public void requestObject() {
        model.fetchObject(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                dispatchSuccess(ChargePresenter.this, view -> showObjectValue(data, view));
            }

            public static void showObjectValue(Object data, GenericObjectCallbacks.View2 view) {
                Object respData = data;
                // The value's text is parsed as a double and then truncated toward zero by the int
                // cast, so "12.0" gives 12 and "3.7" gives 3. Non-numeric text makes parseDouble
                // throw NumberFormatException.
                view.showObjectError((int) Double.parseDouble(respData.toString()));
            }

            @Override
            public void onError(ApiException e) {
                dispatchError(ChargePresenter.this, view -> showErrorCode(e, view));
            }

            public static void showErrorCode(ApiException e, GenericObjectCallbacks.View2 view) {
                ApiException exception = e;
                view.showObjectCount(exception.getCode());
            }
        });
    }

    public static void dispatchSuccess(ChargePresenter chargePresenter, BasePresenter.ViewAction<GenericObjectCallbacks.View2> viewAction) {
        chargePresenter.runAction(viewAction);
    }

    public static void dispatchError(ChargePresenter chargePresenter, BasePresenter.ViewAction<GenericObjectCallbacks.View2> viewAction) {
        chargePresenter.runAction(viewAction);
    }
}
