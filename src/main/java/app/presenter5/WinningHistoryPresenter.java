/*
 * A presenter that pages through winning history records for a given luck type.
 * requestWinningHistory forwards the luck type, start index and page length to
 * WinningHistoryAdapter. On success the returned PageBean goes to showWinningHistory, and on
 * failure the exception's code goes to showHistoryPage. The presenter stores nothing between
 * calls, so the caller must track which page comes next.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.WinningHistoryBean;

import app.api2.WinningHistoryAdapter;
import app.base.BasePresenter;
import app.contract2.WinningHistoryCallbacks;
import app.net.ApiSubscriber;

public class WinningHistoryPresenter extends BasePresenter<WinningHistoryCallbacks.View2> implements WinningHistoryCallbacks.Commands {
    public final WinningHistoryAdapter repository;

    public WinningHistoryPresenter(WinningHistoryCallbacks.View2 view) {
        super(view);
        this.repository = new WinningHistoryAdapter();
    }

    /**
     * index and length are passed through without checks, and the adapter decides how they map to
     * records.
     */
    @Override
    public void requestWinningHistory(String luck_type, int index, int length) {
        this.repository.fetchWinningHistory(luck_type, index, length, new ApiSubscriber<PageBean<WinningHistoryBean>>() {
            @Override
            public void onSuccess(final PageBean<WinningHistoryBean> result) {
                WinningHistoryPresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((WinningHistoryCallbacks.View2) view).showWinningHistory(result);
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                WinningHistoryPresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((WinningHistoryCallbacks.View2) view).showHistoryPage(e.getCode());
                    }
                });
            }
        });
    }
}
