/*
 * Declares the view, presenter and model roles for a lookup by login name, answered through a raw
 * ApiCallback.
 */
package app.contract2;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface NameContract {

    interface View2 extends BaseView{
        void onNameResult(String loginName);
        void onCodeResult(int code);
    }

    interface Presenter {
        public void onNameChanged(String name, boolean flag);

    }

    interface Model {

        public void fetchByName(String loginName, ApiCallback callback);

    }
}
