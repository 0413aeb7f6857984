/*
 * Pairs a JSON request to a URL with a body, answered through an untyped ApiSubscriber, with a
 * notification carrying raw and parsed JSON and view callbacks for success or an ApiException.
 */
package app.contract4;

import app.net.ApiSubscriber;

import org.json.JSONObject;
import app.base.BaseView;

public interface ProfileCallbacks {
    interface Request2 {
        void requestJson(String url, JSONObject body, ApiSubscriber callback);
    }

    interface Notify {
        void onJson(String json, JSONObject obj);
    }

    interface View2 extends BaseView {
        void onLoaded();
        void onError(com.brarito.guigui.base.request.exception.ApiException e);
    }
}
