/*
 * Presenter that pages through notifications, with pageIndex and totalPages shared between the
 * load methods and the callbacks that read them. onNotifyDeleted resets to page 0 and replaces the
 * list, and onNotifyRead advances one page and appends to it. onNotifyEmpty fetches a single item
 * of type 2 without touching the paging state. The last-page flag passed to the view is true when
 * totalPages - 1 <= pageIndex.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.GarriRaBean;
import com.brarito.guigui.friend.bean.QueryResult;

import app.contract.NotifyContract;
import app.net.ApiSubscriber;
import app.repository.NotifyModelImpl;

import app.base.BasePresenter;

public class NotifyListPresenter extends BasePresenter<NotifyContract.NotifyView>
        implements NotifyContract.NotifyPresenter {
    /**
     * Zero-based index of the most recently requested page.
     */
    public int pageIndex = 0;
    public int pageSize = 30;
    public int totalPages = 0;
    public NotifyContract.NotifyModel model = new NotifyModelImpl();

    public NotifyListPresenter(NotifyContract.NotifyView contractView) {
        super(contractView);
    }

    @Override
    public void onNotifyDeleted(int notifyType) {
        // Reset before the request so the last-page check in the callback compares against page 0.
        pageIndex = 0;
        model.fetchNotify(notifyType, 0, pageSize, new ApiSubscriber<QueryResult<GarriRaBean>>() {
            @Override
            public void onSuccess(QueryResult<GarriRaBean> result) {
                totalPages = result.getPageCount();
                if (result.getList().size() > 0) {
                    runOnView(view -> {
                        // With totalPages 1 the check is 0 <= 0, so the view is told there are no
                        // more pages.
                        view.refreshNotifyList(result.getList(), totalPages - 1 <= pageIndex);
                    });
                } else {
                    // An empty first page is reported as status -9 rather than as an empty list.
                    runOnView(view -> view.onNotifyStatus(-9));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.onNotifyStatus(e.getCode()));
            }
        });
    }

    @Override
    public void onNotifyRead(int notifyType) {
        // Increments the page before the request and steps it back on failure.
        pageIndex++;
        // Captured so that a failure undoes this increment only if no other call has changed
        // pageIndex in the meantime.
        final int requestedPage = pageIndex;
        model.fetchNotify(notifyType, pageIndex, pageSize, new ApiSubscriber<QueryResult<GarriRaBean>>() {
            @Override
            public void onSuccess(QueryResult<GarriRaBean> result) {
                totalPages = result.getPageCount();
                runOnView(view -> {
                    // Reads the live pageIndex, which can differ from requestedPage if another
                    // load changed it meanwhile.
                    view.appendNotifyList(result.getList(), totalPages - 1 <= pageIndex);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                if (pageIndex == requestedPage) {
                    pageIndex--;
                }
                runOnView(view -> view.onNotifyCount(e.getCode()));
            }
        });
    }

    @Override
    public void onNotifyEmpty() {
        // Uses fixed type 2, page 0 and size 1, a one-item request that leaves pageIndex and
        // totalPages unchanged.
        model.fetchNotify(2, 0, 1, new ApiSubscriber<QueryResult<GarriRaBean>>() {
            @Override
            public void onSuccess(QueryResult<GarriRaBean> result) {
                runOnView(view -> view.showNotifyList(result.getList()));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.onNotifyError(e.getCode()));
            }
        });
    }
}
