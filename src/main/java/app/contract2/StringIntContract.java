/*
 * Declares the view, presenter and model roles for a request made from one string and one int,
 * answered through a raw ApiCallback.
 */
package app.contract2;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface StringIntContract {

    interface View2 extends BaseView {
        void onStringResult(String value);
        void onIntResult(int value);
    }

    interface Presenter {
        void submitStringInt(String value, int number);
    }

    interface Model {
        void requestWithStringInt(String value, int number, ApiCallback callback);
    }
}
