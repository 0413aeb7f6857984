/*
 * A presenter that loads a follow list through FollowAdapter and shows it on a
 * FollowContract.View2. unfollow passes its time value to fetchFollowList. On success the response
 * bean goes to showFollowList. Any error is reduced to onFollowListEmpty and the exception is
 * dropped.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;

import app.api2.FollowAdapter;
import app.base.BasePresenter;
import app.contract2.FollowContract;
import app.net2.ApiCallback;

public class MyFollowPresenter extends BasePresenter<FollowContract.View2> implements FollowContract.Presenter {
    public FollowContract.Model repository = new FollowAdapter();

    public MyFollowPresenter(FollowContract.View2 view) {
        super(view);
    }

    /**
     * No error code reaches the view, so a failed load looks the same to it as an empty list.
     */
    @Override
    public void unfollow(long time) {
        this.repository.fetchFollowList(time, new ApiCallback<MyFollowRespBean>() {
            @Override
            public void onSuccess(final MyFollowRespBean result) {
                MyFollowPresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((FollowContract.View2) view).showFollowList(result);
                    }
                });
            }

            @Override
            public void onError(ApiException code) {
                MyFollowPresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((FollowContract.View2) view).onFollowListEmpty();
                    }
                });
            }
        });
    }
}
