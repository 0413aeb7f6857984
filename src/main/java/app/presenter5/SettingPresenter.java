/*
 * Saves one on/off user setting by sending a single-property JSON string to updateUserAttr on a
 * JsonRepo. It then tells the view the key and the requested state, adding the error code on
 * failure.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api2.JsonRepo;
import app.contract2.LoginCallbacks;
import app.contract2.SwitchCallbacks;
import app.net2.ApiCallback;
import app.base.BasePresenter;
import com.google.gson.JsonObject;

public class SettingPresenter extends BasePresenter<SwitchCallbacks.View2> implements SwitchCallbacks.Request2 {
    public LoginCallbacks.Request2 model;

    public SettingPresenter(SwitchCallbacks.View2 view) {
        super(view);
        model = new JsonRepo();
    }

    @Override
    public void requestSwitch(String param, boolean enabled) {
        JsonObject json = new JsonObject();
        // The flag is stored as a JSON string, not a boolean: requestSwitch("x", true) sends
        // {"x":"true"}.
        json.addProperty(param, enabled ? "true" : "false");
        model.updateUserAttr(json.toString(), new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                dispatch(view -> view.showSwitchResult(param, enabled));
            }

            @Override
            public void onError(ApiException e) {
                // The failure callback still receives the requested state rather than any earlier
                // one, so the view decides what to show.
                dispatch(view -> view.showSwitchState(param, enabled, e.getCode()));
            }
        });
    }
}
