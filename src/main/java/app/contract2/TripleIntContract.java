/*
 * Declares the view, presenter and model roles for a request made from three ints. The model's
 * callback is @NotNull, and the view can get back either two or three ints.
 */
package app.contract2;

import org.jetbrains.annotations.NotNull;
import app.net2.ApiCallback;
import app.base.BaseView;

public interface TripleIntContract {

    interface View2 extends BaseView {
        void onPairResult(int first, int second);
        void onTripleResult(int first, int second, int third);
    }

    interface Presenter {
        void submitIntTriple(int first, int second, int third);
    }

    interface Model {
        void requestWithThreeInts(int first, int second, int third, @NotNull ApiCallback<Object> callback);
    }
}
