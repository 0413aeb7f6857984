/*
 * Declares the view, presenter and model roles for a request made from a list of string keys,
 * answered through a raw ApiCallback.
 */
package app.contract2;

import java.util.List;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface StringListContract {
    interface View2 extends BaseView {
        void showKeys(List<String> keys);

        void onCountChanged(int id);
    }

    interface Presenter {
        void submitKeys(List<String> keys, boolean k);
    }

    interface Model {
        void fetchByKeys(List<String> keys, ApiCallback callback);
    }
}
