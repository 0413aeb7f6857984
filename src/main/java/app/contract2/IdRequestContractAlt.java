/*
 * Declares the view, presenter and model roles for a single-int request; the model's ApiCallback
 * is marked @NotNull and must not be null.
 */
package app.contract2;

import org.jetbrains.annotations.NotNull;
import app.net2.ApiCallback;
import app.base.BaseView;

public interface IdRequestContractAlt {
    interface View2 extends BaseView{
        void onIdResult(int resCode);
        void onRetry();
    }

    interface Presenter {
        void submitId(int data);
    }

    interface Model {
        void requestWithId(int id, @NotNull ApiCallback<Object> callback);
    }
}
