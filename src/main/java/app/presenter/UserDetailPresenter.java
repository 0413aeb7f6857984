/*
 * Loads a user's details after checking the id, then hands the view either the bean or an error
 * code. An id that is empty or does not convert to a positive int is rejected without a request,
 * using code -9. Otherwise the UserLoader answer goes to showUserDetail, or its error code goes to
 * setFollowState.
 */
package app.presenter;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import app.contract6.UserContract;
import app.net2.ApiCallback;
import app.util.SafeNumbers;
import impl.UserDetailProvider;

import app.base.BasePresenter;

public class UserDetailPresenter extends BasePresenter<UserContract.UserView> implements UserContract.UserCallback {

    public UserContract.UserLoader model = new UserDetailProvider();

    public UserDetailPresenter(UserContract.UserView view) {
        super(view);
    }

    @Override
    public void requestUserInfo(String userId) {
        // For example, "0" or an empty id stops here, while "15" goes on to the request.
        if (TextUtils.isEmpty(userId) || SafeNumbers.INSTANCE.toInt(userId) <= 0) {
            dispatch(view -> view.setFollowState(-9));
            return;
        }

        model.loadUserDetail(userId, new ApiCallback<UserDetailBean>() {
            @Override
            public void onError(final ApiException e) {
                dispatch(view -> view.setFollowState(e.getCode()));
            }

            @Override
            public void onSuccess(final UserDetailBean user) {
                dispatch(view -> view.showUserDetail(user));
            }
        });
    }
}
