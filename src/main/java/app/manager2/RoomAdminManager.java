/*
 * Keeps the current room's admin list and answers role questions against it. loadAdmins registers
 * for events and fills the list from the admin API. Admin messages and relation actions then add
 * or remove users by id, and release empties the list and unregisters. Ownership comes from
 * RoomManager's room info rather than this list, so owner checks come before list checks.
 */
package app.manager2;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.message.room.RCAdminMessage;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.LantaRenApi;
import app.event.EmptyEventE;
import app.event.EmptyEventF;
import app.event3.StateEvent;
import app.event3.UserRelationAction;
import app.net.ApiSubscriber;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;

public class RoomAdminManager {
    private static RoomAdminManager instance;
    private List<UserInfo> adminList = new ArrayList<>();

    public static RoomAdminManager getInstance() {
        if (instance == null) {
            synchronized (RoomAdminManager.class) {
                if (instance == null) {
                    instance = new RoomAdminManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 1 for the owner, 2 for a listed admin and 0 otherwise, including a null user or
     * missing room info. The owner check runs first, so an owner who is also listed still gets 1.
     */
    public int getRoleOf(UserInfo user) {
        if (user == null || RoomManager.getInstance().getRoomInfoValue() == null)
            return 0;
        if (RoomManager.getInstance().getRoomInfoValue().getUserId() == user.getUserId())
            return 1;
        if (containsUser(user))
            return 2;
        return 0;
    }

    public List<UserInfo> getAdmins() {
        return adminList;
    }

    /**
     * Excludes the owner even when listed. isCurrentUserAdmin does not make that exclusion.
     */
    public boolean isSelfAdmin() {
        if (RoomManager.getInstance().isRoomOwnerSelf()) {
            return false;
        } else if (getAdmins().size() == 0) {
            return false;
        } else {
            for (UserInfo adminInfoBean : getAdmins()) {
                if (adminInfoBean.getUserId() == UserSession.getInstance().getUser().userId) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean canBeAdded(UserInfo user) {
        if (RoomManager.getInstance().getRoomInfoValue() != null && RoomManager.getInstance().getRoomInfoValue().getUserId() == user.getUserId())
            return false;
        for (UserInfo u : getAdmins()) {
            // The owner is checked before the loop, so it cannot be added even with an empty
            // admin list.
            if (u.getUserId() == user.getUserId()) {
                return false;
            }
        }
        return true;
    }

    public boolean containsUserId(int userId) {
        for (UserInfo u : adminList) {
            if (u.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches by user id, not object identity, so different UserInfo objects for the same user
     * count as contained.
     */
    public boolean containsUser(UserInfo admin) {
        for (UserInfo u : getAdmins()) {
            if (u.getUserId() == admin.getUserId()) {
                return true;
            }
        }
        return false;
    }

    public void release() {
        adminList.clear();
        EventBusUtils.unregister(this);
    }

    public void loadAdmins(int roomId, int roomType) {
        EventBusUtils.register(this);

        // Clearing at once means queries made before the reply see no admins. On failure the list
        // stays empty.
        adminList.clear();
        LantaRenApi.getUserAdminList(roomId, roomType, new ApiSubscriber<List<UserInfoRespBean>>() {
            @Override
            public void onFailure(ApiException ex) {

            }

            @Override
            public void onSuccess(List<UserInfoRespBean> data) {
                // Clearing again drops anything events added while the request was in flight, so
                // the server list replaces it.
                adminList.clear();
                for (UserInfoRespBean respBean : data) {
                    adminList.add(respBean.toUserInfo());
                }
            }
        });
    }

    public int getAdminCount() {
        return getAdmins().size();
    }

    public boolean isCurrentUserAdmin() {
        return containsUserId(UserSession.getInstance().getUser().userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventE e) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventF e) {
        // Empties the list but stays registered, unlike release().
        adminList.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRelationAction action) {
        // Removes every entry with the action's user id. For ADD it then appends the action's user
        // object, so ADD replaces the old entry and any other action removes it.
        Iterator<UserInfo> it = adminList.iterator();
        while (it.hasNext()) {
            if (it.next().getUserId() == action.getUser().getUserId()) {
                it.remove();
            }
        }
        if (action == UserRelationAction.ADD) {
            adminList.add(action.getUser());
        }
    }

    /**
     * Adding skips users already listed, so a repeated add message lists the user once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCAdminMessage event) {
        // 增加管理员
        if (event.admin) {
            // 把管理员加入列表
            if (!containsUser(event.userInfo)) adminList.add(event.userInfo);
            // 如果是自己 更新密码并通知
            if (event.userInfo.getUserId() == UserSession.getInstance().getUser().userId) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_set_as_room_manager));
                // Only when the current user is promoted are the room password and a StateEvent(1)
                // updated. Other promotions just extend the list.
                RoomManager.getInstance().getRoomInfoValue().setRoomPassword(event.password);
                EventBus.getDefault().post(new StateEvent(1));
            }
        }
        // 删除管理员
        else {
            // Removal goes by toUserId, while adding uses userInfo. The toast and StateEvent(2)
            // fire only if the current user was actually listed.
            int byeUserId = event.toUserId;
            Iterator<UserInfo> it = adminList.iterator();
            while (it.hasNext()) {
                if (it.next().getUserId() == byeUserId) {
                    it.remove();
                    if (byeUserId == UserSession.getInstance().getUser().userId) {
                        Toaster.show(AppCommonUtils.getString2(R.string.text_remove_room_manager));
                        EventBus.getDefault().post(new StateEvent(2));
                    }
                }
            }
        }
    }
}
