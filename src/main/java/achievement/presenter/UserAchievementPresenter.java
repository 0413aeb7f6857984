/*
 * Presenter for the achievement detail screen, backed by one UserAchievementApi. Clicking an entry
 * loads its UserAchievementVoBean by id and shows it, or shows the error code via
 * showDetailStatus. Closing the screen sends an update whose result, success or failure, is
 * dropped.
 */
package achievement.presenter;

import com.brarito.guigui.achievement.bean.UserAchievementVoBean;
import com.brarito.guigui.base.request.exception.ApiException;

import org.jetbrains.annotations.NotNull;

import app.achievement.AchievementDetailContract;

import app.achievement.api.UserAchievementApi;

import app.net2.ApiCallback;

import kotlin.jvm.internal.Intrinsics;

import app.base.BasePresenter;

public final class UserAchievementPresenter
        extends BasePresenter<AchievementDetailContract.DetailView>
        implements AchievementDetailContract.DetailActionListener {

    @NotNull
    public final UserAchievementApi model = new UserAchievementApi();

    public UserAchievementPresenter(@NotNull AchievementDetailContract.DetailView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onDetailClose() {
        // Both callbacks are empty, so the view is never told about this request and a failed
        // update goes unreported.
        model.onDetailUpdated(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(@NotNull ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
            }
        });
    }

    @Override
    public void onDetailClick(int id) {
        // The id goes to the API unchanged; a null body reaches showDetail as null, so the view
        // must cope with an empty detail.
        model.onDetailLoaded(id, new ApiCallback<UserAchievementVoBean>() {
            @Override
            public void onSuccess(UserAchievementVoBean achievements) {
                runOnView(view -> {
                    if (achievements != null) {
                        view.showDetail(achievements);
                    } else {
                        view.showDetail(null);
                    }
                });
            }

            @Override
            public void onError(@NotNull ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                runOnView(view -> view.showDetailStatus(e.getCode()));
            }
        });
    }

    /**
     * Returns the same instance as the public model field.
     */
    @NotNull
    public final UserAchievementApi getModel() {
        return model;
    }
}
