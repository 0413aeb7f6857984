/*
 * Presenter for a room's user list. It forwards page, tag and mic requests to UserApiImpl and
 * turns each reply into a view call. Paged user data arrives as response beans and is converted to
 * UserInfo before display. A successful mic request also updates RoomManager and broadcasts the
 * change on the default EventBus.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoPageRespBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import java.util.ArrayList;
import java.util.List;

import net.ellazo.impl.UserApiImpl;

import app.contract4.UserPageCallbacks;

import app.manager2.RoomManager;

import app.net.ApiSubscriber;

import app.lantaren.event.MicUpdateEvent;

import org.greenrobot.eventbus.EventBus;

import app.base.BasePresenter;

/**
 * 房间用户列表Presenter
 */
public class MicPresenter extends BasePresenter<UserPageCallbacks.View2> implements UserPageCallbacks.Notify {

    public UserPageCallbacks.Request2 model;

    public MicPresenter(UserPageCallbacks.View2 view) {
        super(view);
        this.model = new UserApiImpl();
    }

    @Override
    public void notifyPageRefresh(int roomId, int index, int length) {
        model.requestUserPage(roomId, index, length, new ApiSubscriber<UserInfoPageRespBean>() {
            @Override
            public void onSuccess(UserInfoPageRespBean userInfoRespBeans) {
                List<UserInfo> infoList = new ArrayList<>();
                // A null page yields an empty list, so showUsers still runs, just with no users.
                if (userInfoRespBeans != null) {
                    List<UserInfoRespBean> filterInfoList = userInfoRespBeans.getList();
                    for (UserInfoRespBean bean : filterInfoList) {
                        infoList.add(bean.toUserInfo());
                    }
                }
                runOnView(view -> view.showUsers(infoList));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showUserPage());
            }
        });
    }

    @Override
    public void notifyBlock(int roomId) {
        model.requestUserTag(roomId, new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                runOnView(view -> view.showEmpty());
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showRefresh());
            }
        });
    }

    @Override
    public void notifyFollow(int roomId, int micId, final UserInfo user) {
        model.requestFollowCount(roomId, micId, user, new ApiSubscriber<Integer>() {
            // This micId is the server's reply and shadows the method's micId parameter. The seat
            // that gets occupied and announced is therefore the id the server returned, not the
            // one requested.
            @Override
            public void onSuccess(Integer micId) {
                // occupyMic runs before getMicById, so the event is built from a lookup made after
                // the seat update.
                RoomManager.getInstance().occupyMic(micId, user);
                EventBus.getDefault().post(new MicUpdateEvent(RoomManager.getInstance().getMicById(micId.intValue()), 0));
                runOnView(view -> view.showFollowCount(user.getUserId()));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showBlock(e.getCode()));
            }
        });
    }
}
