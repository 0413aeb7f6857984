/*
 * Loads room user pages for the view in three ways. onUserAction fetches a first page of up to ten
 * users for the given surfing value and shows only its first entry, or a count of 0 when the page
 * is empty. onUserActionExtra fetches a page chosen by the caller and hands it over whole.
 * onUserSearch sends user ids and only toggles the loading indicator on the outcome.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import java.util.List;

import app.contract4.UserListContract;
import app.net.ApiSubscriber;
import app.base.BasePresenter;
import net.ellazo.impl.RoomUserPageApiImpl;

public class TopUserPresenter extends BasePresenter<UserListContract.UserListView> implements UserListContract.UserListAction {

    public UserListContract.UserListRequest model = new RoomUserPageApiImpl();

    public TopUserPresenter(UserListContract.UserListView view) {
        super(view);
    }

    @Override
    public void onUserAction(int roomId, String roomType,int surfing) {


        // Offset 0 and length 10 are fixed here, while the extra variant fixes surfing at 0 and
        // lets the caller choose the page.
        model.requestUserPage(roomId,roomType, surfing,0,10,new ApiSubscriber<PageBean<UserInfoRespBean>>() {
            @Override
            public void onSuccess(PageBean<UserInfoRespBean> respBean) {
                List<UserInfoRespBean> list = respBean.getList();
                // Only the first user is shown. For example, a page of 7 users displays element 0.
                if (list.size() > 0) {
                    runOnView(view -> view.showUser(list.get(0)));
                } else {
                    runOnView(view -> view.showUserCount(0));
                }
            }

            @Override
            public void onFailure(ApiException t) {
                // An empty page and a failure both arrive through showUserCount, as 0 or as the
                // error code.
                runOnView(view -> view.showUserCount(t.getCode()));
            }
        });
    }

    @Override
    public void onUserActionExtra(int roomId, String roomType, int index, int length) {
        // The caller's index and length are forwarded unchanged.
        model.requestUserPage(roomId, roomType, 0, index, length, new ApiSubscriber<PageBean<UserInfoRespBean>>() {
            @Override
            public void onSuccess(PageBean<UserInfoRespBean> respBean) {
                runOnView(view -> view.showUserPage(respBean));
            }

            @Override
            public void onFailure(ApiException t) {
                runOnView(view -> view.showUserEmpty());
            }
        });
    }

    @Override
    public void onUserSearch(int roomId, String roomType, String userIds) {
        model.requestUsers(roomId, roomType, userIds, new ApiSubscriber() {

            @Override
            public void onSuccess(Object o) {
                // Success hides the loading indicator and failure shows it, and the response
                // itself is ignored.
                runOnView(view -> view.hideUserLoading());
            }

            @Override
            public void onFailure(ApiException t) {
                runOnView(view -> view.showUserLoading());
            }
        });
    }
}
