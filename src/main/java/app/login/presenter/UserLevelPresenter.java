/*
 * Loads the level list for a user and passes either the list or the error code to the view.
 * loadData uses the id of the user in the session, or an empty id when no user is set; loadLevel
 * uses the caller's id.
 */
package app.login.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserLevelBean;

import java.util.List;

import app.net2.ApiCallback;
import app.login2.UserLevelRepository;
import app.session.UserSession;
import app.base.BasePresenter;
import login.UserLevelContract;

public class UserLevelPresenter extends BasePresenter<UserLevelContract.View2>
        implements UserLevelContract.Presenter {
    public UserLevelContract.Model levelModel = new UserLevelRepository();

    public UserLevelPresenter(UserLevelContract.View2 view) {
        super(view);
    }

    @Override
    public void loadData() {
        String userId = UserSession.getInstance().getUser() != null
                ? String.valueOf(UserSession.getInstance().getUser().userId)
                : "";
        requestUserLevel(userId);
    }

    @Override
    public void loadLevel(String id) {
        requestUserLevel(id);
    }

    public final void requestUserLevel(String id) {
        // The data list is handed to the view unchanged, and on failure only the error code
        // reaches the view.
        levelModel.loadUserLevels(id, new ApiCallback<List<UserLevelBean>>() {
            @Override
            public void onSuccess(List<UserLevelBean> data) {
                runOnView(view -> view.onLevelsLoaded(data));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.showError(e.getCode()));
            }
        });
    }
}
