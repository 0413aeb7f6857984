package achievement.presenter;

import com.brarito.guigui.achievement.bean.UserAchievementVoBean;
import com.brarito.guigui.base.request.exception.ApiException;

import b60.l_2;

import app.achievement.AchievementDetailContract;

import app.achievement.api.UserAchievementApi;

import app.net2.ApiCallback;

import w20.m0_2;

import app.base.BasePresenter;

/**
 * Presenter for the user achievement detail view.
 */
public final class UserAchievementPresenter
        extends BasePresenter<AchievementDetailContract.DetailView>
        implements AchievementDetailContract.DetailActionListener {

    @l_2
    public final UserAchievementApi model = new UserAchievementApi();

    public UserAchievementPresenter(@l_2 AchievementDetailContract.DetailView view) {
        super(view);
        m0_2.p(view, "view");
    }

    @Override
    public void onDetailClose() {
        // Both callbacks for the close update are empty, so the view never hears whether the
        // update succeeded or failed.
        model.onDetailUpdated(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(@l_2 ApiException e) {
                m0_2.p(e, "e");
            }
        });
    }

    @Override
    public void onDetailClick(int id) {
        // The id goes to the API unchanged, and the result is shown only through runOnView.
        model.onDetailLoaded(id, new ApiCallback<UserAchievementVoBean>() {
            @Override
            public void onSuccess(UserAchievementVoBean achievements) {
                runOnView(view -> {
                    if (achievements != null) {
                        view.showDetail(achievements);
                    } else {
                        // A null detail is still passed on, so showDetail must accept null.
                        view.showDetail(null);
                    }
                });
            }

            @Override
            public void onError(@l_2 ApiException e) {
                m0_2.p(e, "e");
                // A failed load reports its error code through showDetailStatus.
                runOnView(view -> view.showDetailStatus(e.getCode()));
            }
        });
    }

    @l_2
    public final UserAchievementApi getModel() {
        return model;
    }
}
