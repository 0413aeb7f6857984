/*
 * Requests one page of the blacklist from a BlackListAdapter made in the constructor, then passes
 * either the returned bean or the failure code to the view.
 */
package app.presenter5;

import app.api2.BlackListAdapter;
import app.contract2.BlackListContract;
import app.net2.ApiCallback;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.BlackListBean;
import app.base.BasePresenter;

/**
 * 功能模块：
 * 1.黑名单请求
 */
public class BlackListPresenter extends BasePresenter<BlackListContract.View2> implements BlackListContract.Presenter {

    /**
     * The field is public and not final, so it can be replaced after construction; the constructor
     * always sets it.
     */
    public BlackListContract.Model blackListModel;

    public BlackListPresenter(BlackListContract.View2 view) {
        super(view);
        blackListModel = new BlackListAdapter();
    }

    /**
     * 请求黑名单列表
     */
    @Override
    public void removeFromBlackList(int pageIndex, int pageCount) {
        // pageIndex and pageCount go to the model unchanged; no range check is done here.
        blackListModel.fetchBlackList(pageIndex, pageCount, new ApiCallback<BlackListBean>() {
            @Override
            public void onSuccess(BlackListBean blackListBean) {
                applyToView(view -> view.showBlackList(blackListBean));
            }

            @Override
            public void onError(ApiException e) {
                // Only the code from the ApiException reaches the view, not the exception itself.
                applyToView(view -> view.onBlackListRemoved(e.getCode()));
            }
        });
    }
}
