/*
 * Loads an OnlineNumBean through OnlineNumApi and hands it to showOnlineNum. On failure, only the
 * exception's code goes to showOnlineCount.
 */
package app.presenter2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.OnlineNumBean;

import app.contract5.OnlineNumContract;
import app.data.remote.OnlineNumApi;
import app.net.ApiSubscriber;

import app.base.BasePresenter;

public class OnlineNumPresenter extends BasePresenter<OnlineNumContract.OnlineNumView> implements OnlineNumContract.OnlineNumPresenter {
    /**
     * Set to an OnlineNumApi in the constructor; it is typed as the contract interface and not
     * final, so a different model can be assigned before the next refresh.
     */
    public OnlineNumContract.OnlineNumModel model;

    public OnlineNumPresenter(OnlineNumContract.OnlineNumView view) {
        super(view);
        this.model = new OnlineNumApi();
    }

    @Override
    public void refreshOnlineNum() {
        model.loadOnlineNum(new ApiSubscriber<OnlineNumBean>() {
            @Override
            public void onSuccess(OnlineNumBean onlineNumBean) {
                runOnView(p -> p.showOnlineNum(onlineNumBean));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(p -> p.showOnlineCount(e.getCode()));
            }
        });
    }
}
