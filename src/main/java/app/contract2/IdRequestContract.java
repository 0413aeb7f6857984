/*
 * Declares the view, presenter and model roles for a request keyed by one int id, answered through
 * an ApiCallback of Object.
 */
package app.contract2;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface IdRequestContract {

    interface View2 extends BaseView{
        void onIdResult(int id);
        void onRetry();
    }

    interface Presenter {
        void submitId(int id);
    }

    interface Model {
        void requestWithId(int id, ApiCallback<Object> callback);
    }
}
