/*
 * Presenter that fetches a user's ring tokens, sorts them by grade and then goods id, both highest
 * first, and gives the sorted list to the view through runOnView. A null or empty result shows a
 * new empty list. A failed request passes only the error code to onRingTokenCount. The presenter
 * also holds a fixed name string, returned by getPresenterName.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;

import app.contract2.RingTokenContract;

import java.util.ArrayList;
import java.util.List;

import app.api2.UserRingTokenAdapter;

import app.net2.ApiCallback;

import kotlin.collections.CollectionsKt;

import app.base.BasePresenter;

import org.jetbrains.annotations.NotNull;

public final class UserRingTokenPresenter extends BasePresenter<RingTokenContract.View2> implements RingTokenContract.Presenter {
    @NotNull
    public final UserRingTokenAdapter ringTokenModel;
    /**
     * A constant name set at construction and only read through getPresenterName.
     */
    @NotNull
    public final String presenterName = "UserRingTokenPresenter";

    public UserRingTokenPresenter(@NotNull RingTokenContract.View2 view) {
        super(view);
        // Each presenter creates and owns its own UserRingTokenAdapter.
        this.ringTokenModel = new UserRingTokenAdapter();
    }

    @NotNull
    public final UserRingTokenAdapter getRingTokenModel() {
        return this.ringTokenModel;
    }

    // 请求用户令牌
    @Override
    public void onRingTokenRequest(int userId) {
        this.ringTokenModel.fetchRingTokens(userId, new ApiCallback<List<UserRingTokenInfoBean>>() {
            @Override
            public void onError(ApiException e) {
                // The exception is held in a final local that the anonymous ViewAction captures,
                // and only its code reaches the view.
                final ApiException apiException = e;
                UserRingTokenPresenter.this.runOnView(new BasePresenter.ViewAction<RingTokenContract.View2>() {
                    public static void showError(ApiException apiException, RingTokenContract.View2 view) {
                        view.onRingTokenCount(apiException.getCode());
                    }

                    @Override
                    public void run(RingTokenContract.View2 view) {
                        showError(apiException, view);
                    }
                });
            }

            @Override
            public void onSuccess(List<UserRingTokenInfoBean> list) {
                // Both null and empty results send a new empty ArrayList, so the view does not
                // receive null from this branch.
                if (list == null || list.isEmpty()) {
                    UserRingTokenPresenter.this.runOnView(new BasePresenter.ViewAction<RingTokenContract.View2>() {
                        public static void showEmpty(RingTokenContract.View2 view) {
                            view.showRingTokens(new ArrayList<>());
                        }

                        @Override
                        public void run(RingTokenContract.View2 view) {
                            showEmpty(view);
                        }
                    });
                    return;
                }

                // Highest grade first, ties broken by highest goods id
                final List<? extends UserRingTokenInfoBean> gstRingTokenList = CollectionsKt.sortedWith(
                        list,
                        new RingTokenGoodsIdComparator<>(new RingTokenGradeComparator<>())
                );

                // sortedWith returns a new list and leaves the callback's list untouched, unlike
                // the in-place sort in PermanentDressPresenter. Tokens with grade and id pairs
                // (1,4), (3,2) and (3,9) reach the view as (3,9), (3,2), (1,4).
                UserRingTokenPresenter.this.runOnView(new BasePresenter.ViewAction<RingTokenContract.View2>() {
                    public static void showList(List list, RingTokenContract.View2 view) {
                        view.showRingTokens(list);
                    }

                    @Override
                    public void run(RingTokenContract.View2 view) {
                        showList(gstRingTokenList, view);
                    }
                });
            }
        });
    }

    @NotNull
    public final String getPresenterName() {
        return this.presenterName;
    }
}
