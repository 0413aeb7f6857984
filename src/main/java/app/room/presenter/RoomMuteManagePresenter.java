/*
 * Manages message bans for users in the current room and keeps a local cache of each user's ban
 * time. Room id and type are read from RoomManager on each request. onOperateFollow sends a ban
 * with a fixed time and onOperateBlock sends a lift; both update or add the cached entry on
 * success. onOperateMute answers from the cache when it can, and otherwise fetches and caches the
 * server record. RCUserOperateMessage events of type 2 also update the cache, and they toggle the
 * view only when the session user is the receiver.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserOperateMessage;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;
import app.contract4.UserOperateContract;
import net.ellazo.impl.UserRoomApiImpl;
import app.manager2.RoomManager;
import app.net.ApiSubscriber;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.session.UserSession;
import app.util.EventBusUtils;

public class RoomMuteManagePresenter extends BasePresenter<UserOperateContract.UserOperateView> implements UserOperateContract.UserOperateAction {
    public UserOperateContract.UserOperateRequest model = new UserRoomApiImpl();

    /**
     * Looked up by user id through findBannedUserById. Nothing in this class removes entries, and
     * a lifted ban stays cached with time 0 so later lookups still find it.
     */
    public List<UserInfoRespBean> bannedUsers = new ArrayList<>();

    public RoomMuteManagePresenter() {
        EventBusUtils.register(this);
    }

    @Override
    public void onOperateFollow(final UserInfo userInfo) {
        model.requestOperate(
                RoomManager.getInstance().getRoomIdValue(),
                RoomManager.getInstance().getRoomType2(),
                userInfo,
                1094004736L,
                new ApiSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        // Reuses the cached entry for this user or adds a new one, so this path
                        // never adds a second entry for a user already cached.
                        UserInfoRespBean target = findBannedUserById(userInfo.getUserId());
                        if (target == null) {
                            target = new UserInfoRespBean();
                            target.setUserId(userInfo.getUserId());
                            bannedUsers.add(target);
                        }
                        // The cache stores the same fixed positive value that was sent, so
                        // onOperateMute will later report this user as banned without a request.
                        target.setMessageBanTime(1094004736L);
                        runOnView(view -> {
                                    view.showOperateResult(userInfo.getUserId());
                                }
                        );
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        runOnView(view -> {
                            view.showOperateCount(userInfo.getUserId(), e.getCode());
                        });
                    }
                }
        );
    }

    @Override
    public void onOperateMute(int userId) {
        // A cache hit skips the network: a cached time above 0 shows banned, and 0 or less shows
        // not banned.
        UserInfoRespBean bean = findBannedUserById(userId);
        if (bean != null) {
            runOnView(
                    view -> {
                        view.showOperateState(bean.getMessageBanTime() > 0);
                    }
            );
            return;
        }

        model.requestOperateInfo(
                RoomManager.getInstance().getRoomIdValue(),
                RoomManager.getInstance().getRoomType2(),
                userId,
                new ApiSubscriber<UserInfoRespBean>() {
                    @Override
                    public void onSuccess(UserInfoRespBean userInfoRespBean) {
                        // The fetched record is cached as returned, so the next call for this user
                        // is answered locally.
                        bannedUsers.add(userInfoRespBean);
                        runOnView(view -> {
                            view.showOperateState(userInfoRespBean.getMessageBanTime() > 0);
                        });
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        runOnView(view -> {
                            // Nothing is cached on failure, so the next call for this user tries
                            // the request again.
                            view.showOperateDone();
                        });
                    }
                }
        );
    }

    @Override
    public void onOperateBlock(final UserInfo userInfo) {
        model.requestOperateUser(RoomManager.getInstance().getRoomIdValue(),
                RoomManager.getInstance().getRoomType2(),
                userInfo,
                new ApiSubscriber() {
                    @Override
                    public void onFailure(ApiException e) {
                        runOnView(view -> {
                            view.showOperateRank(userInfo.getUserId(), e.getCode());
                        });
                    }

                    @Override
                    public void onSuccess(Object o) {
                        UserInfoRespBean target = findBannedUserById(userInfo.getUserId());
                        if (target == null) {
                            target = new UserInfoRespBean();
                            target.setUserId(userInfo.getUserId());
                            bannedUsers.add(target);
                        }
                        // Zero marks the ban as lifted while keeping the entry, so a cache hit
                        // reports not banned.
                        target.setMessageBanTime(0L);

                        runOnView(
                                view -> {
                                    view.showOperateError(userInfo.getUserId());
                                }
                        );
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOperateMessage userOperateMessage) {
        // Only operate type 2 is handled; messages of any other type change nothing.
        if (userOperateMessage.operateType == 2) {
            UserInfoRespBean target = findBannedUserById(userOperateMessage.getReceiver().getUserId());
            if (target == null) {
                target = new UserInfoRespBean();
                target.setUserId(userOperateMessage.getReceiver().getUserId());
                bannedUsers.add(target);
            }
            // The cache is updated for any receiver, but the view hears of it only when the
            // receiver is the logged-in user. For example, time 600 turns the toggle on, and time
            // 0 or below turns it off.
            target.setMessageBanTime(userOperateMessage.time);
            if (userOperateMessage.time > 0) {
                if (userOperateMessage.getReceiver().getUserId() == UserSession.getInstance().getUser().userId) {
                    runOnView(
                            view -> {
                                view.showOperateToggle(true);
                            }
                    );
                }
            } else {
                if (userOperateMessage.getReceiver().getUserId() == UserSession.getInstance().getUser().userId) {
                    runOnView(
                            view -> {
                                view.showOperateToggle(false);
                            }
                    );
                }
            }
        }
    }


    /**
     * Linear scan that returns the first entry with a matching id, or null when there is none.
     */
    private UserInfoRespBean findBannedUserById(int userId) {
        for (UserInfoRespBean bean : this.bannedUsers) {
            if (bean.getUserId() == userId) {
                return bean;
            }
        }
        return null;
    }

}
