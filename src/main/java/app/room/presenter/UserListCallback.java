/*
 * Handles the room history response for UserListPresenter2. Failure shows the empty state. Success
 * converts each response bean to UserInfo, sorts by user type and shows the list. Both paths go
 * through the presenter's dispatch so the view update uses runOnView.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.net.ApiSubscriber;

public class UserListCallback extends ApiSubscriber<List<UserInfoRespBean>> {

    private final UserListPresenter2 presenter;

    public UserListCallback(final UserListPresenter2 userListPresenter2) {
        presenter = userListPresenter2;
    }

    @Override
    public void onFailure(ApiException e) {
        UserListPresenter2.dispatch(presenter, view -> {
            view.showRoomHistoryEmpty();
        });
    }

    @Override
    public void onSuccess(List<UserInfoRespBean> userInfoRespBeans) {
        UserListPresenter2.dispatch(presenter, view -> {
            List<UserInfo> users = new ArrayList<>();
            for (UserInfoRespBean user : userInfoRespBeans) {
                users.add(user.toUserInfo());
            }
            // Sorts in ascending getUserType order. Collections.sort is stable, so users of equal
            // type keep the order the server returned.
            Collections.sort(users, new UserTypeComparator(this));
            view.showRoomHistory(users);
        });
    }
}
