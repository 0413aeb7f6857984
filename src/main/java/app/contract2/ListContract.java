/*
 * Declares the view, presenter and model roles for a paged list. The model extends BaseModel and
 * takes raw ApiCallback types, either for the whole list or for a reason key.
 */
package app.contract2;

import app.net2.ApiCallback;
import mvp.BaseModel;
import app.base.BaseView;

public interface ListContract {
    interface View2 extends BaseView {
        void onRefresh();

        void onEmpty();

        void onPageChanged(int page);

        void onCountChanged(int count);
    }

    interface Presenter {
        void onMessage(String reason);

        void onFetchStart();
    }

    interface Model extends BaseModel {
        void fetchList(ApiCallback callback);

        void fetchByKey(String reason, ApiCallback callback);
    }
}
