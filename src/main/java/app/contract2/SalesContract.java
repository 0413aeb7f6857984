/*
 * Declares the view, presenter and model roles for a sales screen, with start and stop hooks and
 * load and save calls that report through a raw ApiSubscriber.
 */
package app.contract2;

import app.net.ApiSubscriber;
import app.base.BaseView;

public interface SalesContract {
    interface View2 extends BaseView {
        void onRefresh();

        void onMessage(String msg);

        void onEmpty();

        void onError(String msg);
    }

    interface Presenter {
        void onStart();

        void onStop();
    }

    interface Model {
        void loadAction(ApiSubscriber callback);

        void saveAction(ApiSubscriber callback);
    }
}
