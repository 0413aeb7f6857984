/*
 * Declares the view, presenter and model roles for a request built from four ints. The model's
 * callback carries an untyped Object and is marked @NotNull, so callers must always pass one.
 */
package app.contract2;

import org.jetbrains.annotations.NotNull;
import app.net2.ApiCallback;
import app.base.BaseView;

public interface FourIntContract {

    interface View2 extends BaseView {
        void onIdResult(int K);
        void onTripleResult(int val1,int val2,int val3);
    }

    interface Presenter {
        void submitFourInts(int first, int second, int third, int fourth);
    }

    interface Model {
        void requestWithFourInts(int val1, int val2, int val3, int val4,@NotNull ApiCallback<Object> callback);
    }
}
