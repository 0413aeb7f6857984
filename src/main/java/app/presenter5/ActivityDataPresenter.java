/*
 * A presenter that ties a SalesContract.View2 screen's onStart and onStop calls to two repository
 * actions: onStart runs saveAction and onStop runs loadAction. Each action reports back through an
 * ApiSubscriber, and both its success and failure branches wrap a view call in a ViewAction passed
 * to runOnView, so the view is reached only through the base class. The repository is the only
 * state and is fixed at construction.
 */
package app.presenter5;

import android.app.Activity;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api2.ActivityDataRepo;
import app.base.BasePresenter;
import app.contract2.SalesContract;
import app.net.ApiSubscriber;

public class ActivityDataPresenter extends BasePresenter<SalesContract.View2> implements SalesContract.Presenter {
    /**
     * Built once in the constructor from the given Activity, and both lifecycle methods use this
     * same instance.
     */
    public final SalesContract.Model repository;

    public ActivityDataPresenter(SalesContract.View2 view, Activity activity) {
        super(view);
        this.repository = new ActivityDataRepo(activity);
    }

    @Override
    public void onStart() {
        // On failure the ApiException is ignored and the view is only asked to refresh.
        this.repository.saveAction(new ApiSubscriber() {
            @Override
            public void onSuccess(final Object o) {
                ActivityDataPresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((SalesContract.View2) view).onError(o.toString());
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                ActivityDataPresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((SalesContract.View2) view).onRefresh();
                    }
                });
            }
        });
    }

    @Override
    public void onStop() {
        // On success the result's toString text goes to onMessage, and on failure the exception
        // details are dropped and the view shows its empty state.
        this.repository.loadAction(new ApiSubscriber() {
            @Override
            public void onSuccess(final Object o) {
                ActivityDataPresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((SalesContract.View2) view).onMessage(o.toString());
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                ActivityDataPresenter.this.runOnView(new BasePresenter.ViewAction() {
                    @Override
                    public final void run(Object view) {
                        ((SalesContract.View2) view).onEmpty();
                    }
                });
            }
        });
    }
}
