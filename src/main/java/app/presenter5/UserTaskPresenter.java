/*
 * Submits a user task id through a UserTaskRepo created with the presenter and tells the view the
 * outcome. Success goes to showSubmitSuccess, and failure goes to showSubmitResult with the error
 * code.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api2.UserTaskRepo;
import app.contract2.SimpleCallbacks;
import app.net.ApiSubscriber;
import app.base.BasePresenter;

public final class UserTaskPresenter extends BasePresenter<SimpleCallbacks.View2> implements SimpleCallbacks.Commands {

    /**
     * Initialized right after super(view) returns, so the repo exists before any request method
     * can be called.
     */
    public final UserTaskRepo model = new UserTaskRepo();


    public UserTaskPresenter(SimpleCallbacks.View2 view) {
        super(view);
    }

    /**
     * 提交任务信息
     */
    @Override
    public void requestSubmit(String userTaskId) {
        // The id goes to submitString unchanged, and the response data is not read.
        this.model.submitString(userTaskId, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                dispatch((view) -> {
                    view.showSubmitSuccess();
                });
            }

            @Override
            public void onFailure(ApiException e) {
                dispatch((view) -> {
                    view.showSubmitResult(e.getCode());
                });
            }
        });
    }

    public final UserTaskRepo getModel() {
        return model;
    }

}
