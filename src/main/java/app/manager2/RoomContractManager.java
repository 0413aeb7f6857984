/*
 * Mirrors the member list of the current room and the CP contracts each member holds, plus the
 * session user's super CP flag and the strongest CP relation seen. requestUserList rebuilds the
 * list from LantaRenApi for the room current at request time. Room messages then patch it
 * incrementally, adding and removing users, contracts and levels, and post EmptyEventD,
 * EmptyEventV or UserIdEventC so views can refresh. When the room's reported online count
 * disagrees with the list size twice in a row, the list is reloaded.
 */
package app.manager2;

import app.api.LantaRenApi;
import app.cylara.log.AudioRoomLogger;
import app.event.ResultEvent;
import app.event.EmptyEventA;
import app.event.EmptyEventD;
import app.event3.EmptyEventV;
import app.event3.OnlineCountEvent;
import app.event3.ReloadRoomUserEvent;
import app.event3.UserIdEventC;
import app.net.ApiSubscriber;
import app.session.UserSession;
import app.util.EventBusUtils;
import level.LevelUtils;
import app.lantaren.event.GiftReceiverEvent;
import app.lantaren.event.UserInfoEvent;
import chat.message.LevelChangeMessage;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatLevelMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCContractChangeMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCContractDeleteMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserJoinMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserOperateMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserOutMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RoomLevelMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemContractApplyAcceptMessage;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomContractInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoPageRespBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomContractManager {
    /**
     * Strongest CP-type relation from UserRelationManager's cache toward any member checked since
     * bestContract was last set to null by clear2, refreshBestContracts or a reloaded list.
     */
    private CacheUserContractInfo bestContract;
    private boolean superCP;

    /**
     * Counts consecutive OnlineCountEvents whose count differed from the list size; a reload
     * resets it.
     */
    private int eventCount;

    private List<UserInfo> userList = new ArrayList<>();
    private static RoomContractManager instance;

    public static RoomContractManager getInstance() {
        if (instance == null) {
            instance = new RoomContractManager();
        }
        return instance;
    }

    /**
     * Replaces any contract in userInfo's list that involves contractID on either side with a new
     * level-1 contract of the given type, from userInfo toward contractID. A null userInfo is
     * ignored. The loop stops right after removing, so the for-each iterator never advances over
     * the modified list.
     */
    private void addContract(UserInfo userInfo, int contractID, int type) {
        if (userInfo != null) {
            if (userInfo.getContractList() == null) {
                userInfo.setContractList(new ArrayList<>());
            }
            for (CacheUserContractInfo item : userInfo.getContractList()) {
                if (item.getUserId() == contractID || item.getToUserId() == contractID) {
                    userInfo.getContractList().remove(item);
                    break;
                }
            }
            CacheUserContractInfo newContract = new CacheUserContractInfo();
            newContract.setUserId(userInfo.getUserId());
            newContract.setToUserId(contractID);
            newContract.setContractType(type);
            newContract.setContractLevel(1);
            newContract.setCreatTime(System.currentTimeMillis());
            userInfo.getContractList().add(newContract);
        }
    }

    private boolean addUser(UserInfo userInfo) {
        //用户已在列表中时替换到末尾并通知刷新，返回false
        if (userList.size() == 0) {
            userList.add(userInfo);
            return true;
        } else {
            // Users are matched with UserInfo.equals; an unseen user is appended and the method
            // returns true without posting any event.
            boolean exist = false;
            int index = -1;
            for (int i = 0; i < userList.size(); i++) {
                UserInfo info = userList.get(i);
                if (info.equals(userInfo)) {
                    exist = true;
                    index = i;
                    break;
                }
            }
            if (exist) {
                userList.remove(index);
                userList.add(userInfo);
                EventBus.getDefault().post(new EmptyEventD());
                return false;
            } else {
                userList.add(userInfo);
                return true;
            }
        }
    }

    /**
     * Keeps, among cached relations toward userID with a CP contract type, the one with higher
     * level, or equal level and higher score; bestContract is not reset here, so it spans all users checked.
     */
    public void updateBestContract(int userID) {
        // Reads UserRelationManager's relation cache rather than the contract lists stored on room
        // members.
        List<CacheUserContractInfo> contractInfos = UserRelationManager.getInstance().toCacheContractList();
        for (CacheUserContractInfo info : contractInfos) {
            if (info.getToUserId() == userID) {
                if (isContractType(info.getContractType())) {
                    if (bestContract == null) {
                        bestContract = info;
                    } else if ((info.getContractLevel() > bestContract.getContractLevel())|| (info.getContractLevel() == bestContract.getContractLevel() && info.getContractScore() > bestContract.getContractScore())) {
                        bestContract = info;
                    }
                }
            }
        }
    }

    /**
     * Removes at most one contract, the first that involves contractID on either side; a null user
     * or a null list leaves nothing to do.
     */
    private void removeContract(UserInfo userInfo, int contractID) {
        if (userInfo != null) {
            if (userInfo.getContractList() != null) {
                for (CacheUserContractInfo item : userInfo.getContractList()) {
                    if (item.getUserId() == contractID || item.getToUserId() == contractID) {
                        userInfo.getContractList().remove(item);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Linear scan that returns the first member with this id, or null when the user is not in the
     * room.
     */
    public UserInfo getUser(int uid) {
        UserInfo info = null;
        for (UserInfo item : userList) {
            if (item.getUserId() == uid) {
                info = item;
                break;
            }
        }
        return info;
    }

    /**
     * Null both when the user is not in the room and when the member has no contract list.
     */
    public List<CacheUserContractInfo> getContractList(int userID) {
        UserInfo info = getUser(userID);
        if (info != null) {
            return info.getContractList();
        } else {
            return null;
        }
    }

    /**
     * Returns 0 when no best contract has been found.
     */
    public int getBestContractType() {
        if (bestContract != null) {
            return bestContract.getContractType();
        } else {
            return 0;
        }
    }

    public List<UserInfo> getUsers() {
        return userList;
    }

    /**
     * A contract counts only while both of its parties are members of the current room.
     */
    private boolean isContractValid(CacheUserContractInfo contract) {
        UserInfo uid = getUser(contract.getUserId());
        UserInfo toUid = getUser(contract.getToUserId());
        return uid != null && toUid != null;
    }

    //获取当前房间里跟指定uid最大的CP，没有时返回null
    public RoomContractInfo getRoomContract(int uid) {
        RoomContractInfo roomContractInfo = null;
        CacheUserContractInfo user = null;
        UserInfo userInfo = getUser(uid);
        if (userInfo != null) {
            if (userInfo.getContractList() != null && userInfo.getContractList().size() > 0) {
                // The first valid contract becomes the candidate. A later one replaces it only
                // when both have a non-null getContractInfo and its level is strictly higher, so
                // on equal levels the earlier one is kept.
                for (CacheUserContractInfo contractInfo : userInfo.getContractList()) {
                    if (isContractValid(contractInfo)) {
                        if (user == null) {
                            user = contractInfo;
                        } else {
                            if (contractInfo.getContractInfo() != null && user.getContractInfo() != null) {
                                if (contractInfo.getContractLevel() > user.getContractLevel()) {
                                    user = contractInfo;
                                }
                            }
                        }
                    }
                }

                if (user != null) {
                    roomContractInfo = new RoomContractInfo();
                    roomContractInfo.setUserInfo(getUser(user.getUserId()));
                    roomContractInfo.setToUser(getUser(user.getToUserId()));
                    roomContractInfo.setContractType(user.getContractType());
                }
            }
        }
        return roomContractInfo;
    }

    /**
     * Leaves superCP and eventCount as they were.
     */
    public void clear2() {
        userList.clear();
        bestContract = null;
    }

    public void release() {

    }

    /**
     * Removes only the first member with removeId and stops at once, so the iterator is not
     * advanced after the removal.
     */
    private void removeUser(List<UserInfo> list, int removeId) {
        for (UserInfo writeLightMicUserBean : list) {
            if (writeLightMicUserBean.getUserId() == removeId) {
                list.remove(writeLightMicUserBean);
                break;
            }
        }
    }

    /**
     * Sets the level on the first contract that involves toId on either side; any further matches
     * keep their level.
     */
    private void updateContractLevel(UserInfo userInfo, int toId, int newLevel) {
        if (userInfo != null) {
            if (userInfo.getContractList() != null) {
                for (CacheUserContractInfo item : userInfo.getContractList()) {
                    if (item.getUserId() == toId || item.getToUserId() == toId) {
                        item.setContractLevel(newLevel);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Only these six type codes count as CP contracts for best-contract tracking.
     */
    public boolean isContractType(int contractType) {
        return contractType == 7 ||
                contractType == 10 ||
                contractType == 9 ||
                contractType == 8 ||
                contractType == 12 ||
                contractType == 13;
    }

    public boolean isSuperCP() {
        return superCP;
    }

    public void init() {
        // The sticky EmptyEventA is posted only after a successful load. When no room is set,
        // requestUserList returns early and the event is never posted.
        EventBusUtils.register(this);
        requestUserList(new ApiSubscriber<UserInfoPageRespBean>() {
            @Override
            public void onFailure(ApiException apiException) {

            }

            @Override
            public void onSuccess(UserInfoPageRespBean returnData) {
                EventBus.getDefault().postSticky(new EmptyEventA());
            }
        });
    }

    /**
     * 更新最佳cp
     */
    public void refreshBestContracts() {
        bestContract = null;
        for (UserInfo item : userList) {
            updateBestContract(item.getUserId());
        }
    }

    public void setSuperCP(boolean superCP) {
        this.superCP = superCP;
    }

    /**
     * 拉取当前房间的用户列表
     */
    public void requestUserList(ApiSubscriber<UserInfoPageRespBean>... callback) {
        // Only the first callback is used, and only on a successful response for an unchanged
        // room; failures and the early return call nothing.
        int roomId = RoomManager.getInstance().getRoomIdValue();
        int roomType = RoomManager.getInstance().getRoomType2();
        if (roomId == 0 || roomType == 0) {
            return;
        }

        LantaRenApi.getRoomUserList(roomId, roomType, 0, 5000, new ApiSubscriber<UserInfoPageRespBean>() {
            @Override
            public void onFailure(ApiException apiException) {

            }

            @Override
            public void onSuccess(UserInfoPageRespBean returnData) {
                // roomId was captured when the request was made, so a response that arrives after
                // a room switch is dropped without touching the list or calling back.
                if (roomId != RoomManager.getInstance().getRoomIdValue()) {
                    //请求期间已切换了房间
                    return;
                }
                // The list is rebuilt from scratch and bestContract is cleared, so the loop below
                // recomputes it over every returned user.
                userList.clear();
                bestContract = null;
                if (returnData != null) {
                    if (returnData.getList() != null) {
                        for (UserInfoRespBean bean : returnData.getList()) {
                            // superCP changes only if the session user appears in the response;
                            // otherwise it keeps its previous value.
                            if (bean.getUserId() == UserSession.getInstance().getUser().userId) {
                                setSuperCP(bean.isSuperCP());
                            }
                            getUsers().add(bean.toUserInfo());
                            updateBestContract(bean.getUserId());
                        }
                    }
                }
                EventBus.getDefault().post(new EmptyEventD());
                // The list now matches the server, so earlier online-count mismatches no longer
                // count.
                eventCount = 0;
                if (callback.length > 0) {
                    if (callback[0] != null) {
                        callback[0].onSuccess(returnData);
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatLevelMessage event) {
        updateLevel(event, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomLevelMessage event) {
        updateLevel(event, false);
    }

    //本地更新和服务器更新
    private void updateLevel(LevelChangeMessage event, boolean local) {
        // A state of 0 is ignored. With an empty list, the whole list is reloaded instead of
        // patched.
        if (event.state == 0) {
            return;
        }
        if (userList == null || userList.size() == 0) {
            requestUserList();
            return;
        }
        for (UserInfo item : getUsers()) {
            if (item.getUserId() == event.user.getUserId()) {
                // A local change copies the session user's full level list, while a server message
                // changes only the one level type it carries, through LevelUtils.
                if (local) {
                    item.setLevelList(UserSession.getInstance().getLevelList());
                } else {
                    item.setLevelList(LevelUtils.setLevelByType(item.getLevelList(), event.levelType, event.level));
                }

                int micId = RoomManager.getInstance().findMicIdByUser(event.user.getUserId());
                // A findMicIdByUser result of 0 is taken as not seated, so only a seated member's
                // mic receives the updated UserInfo.
                if (micId != 0) {
                    RoomManager.getInstance().getMicById(micId).setMicUser(item);
                }
                EventBus.getDefault().post(new GiftReceiverEvent(item));
                break;
            }
        }
    }

    /**
     * 处理有用户退出房间
     *
     * @param event 退出消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOutMessage event) {
        // When the session user leaves, the list is emptied and no UserIdEventC is posted. When
        // another user leaves, that user is removed if present and UserIdEventC is posted either
        // way.
        if (event.userId == UserSession.getInstance().getUser().userId) {
            //自己已经退出房间了，list清空
            userList.clear();
        } else {
            //有人退出房间，集合中找到一下，有就remove
            removeUser(userList, event.userId);
            EventBus.getDefault().post(new UserIdEventC(event.userId));
        }
        if (event.superCPUserId == UserSession.getInstance().getUser().userId) {
            setSuperCP(false);
        }
        // bestContract is recomputed over whoever remains, so it becomes null once the list is
        // empty.
        refreshBestContracts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserJoinMessage event) {
        //有人加入房间
        if (addUser(event.userInfo)) {
            EventBus.getDefault().post(new app.event3.UserInfoEvent(event.userInfo));
            updateBestContract(event.userInfo.getUserId());
        }
        // The super CP flag is set whether or not the user was new.
        if (event.superCPUserId == UserSession.getInstance().getUser().userId) {
            setSuperCP(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCContractDeleteMessage event) {
        //解除CP
        removeContract(getUser(event.userId), event.toUserId);
        removeContract(getUser(event.toUserId), event.userId);
        EventBus.getDefault().post(new EmptyEventV());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCContractChangeMessage event) {
        //CP等级变化
        updateContractLevel(getUser(event.userId), event.toUserId, event.contractLevel);
        updateContractLevel(getUser(event.toUserId), event.userId, event.contractLevel);
        EventBus.getDefault().post(new EmptyEventV());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultEvent event) {
        // Only result 3 is handled. The session user's new head picture is copied into their list
        // entry and, when a mic is active, into the current mic's user before views refresh.
        if (event.result == 3) {
            for (UserInfo item : userList) {
                if (item.getUserId() == UserSession.getInstance().getUser().userId) {
                    item.setHeadPic(UserSession.getInstance().getUser().getHeadPic());
                    break;
                }
            }
            if (RoomManager.getInstance().isMicActive()) {
                MicInfo micInfo = RoomManager.getInstance().getCurrentMic();
                if (micInfo != null) {
                    micInfo.getMicUser().setHeadPic(UserSession.getInstance().getUser().getHeadPic());
                }
            }
            EventBus.getDefault().post(new EmptyEventD());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemContractApplyAcceptMessage event) {
        //接收CP申请成功，添加cp
        addContract(getUser(event.userId), event.toUserId, event.contractType);
        addContract(getUser(event.toUserId), event.userId, event.contractType);
        EventBus.getDefault().post(new EmptyEventV());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        // Unlike RCUserOutMessage, this removes any user, the session user included, and never
        // touches superCP or bestContract.
        removeUser(getUsers(), event.user.getUserId());
        EventBus.getDefault().post(new UserIdEventC(event.user.getUserId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReloadRoomUserEvent event) {
        // A false flag skips the network and only asks views to redraw from the current list.
        if (event.reloadRoomUser) {
            requestUserList();
        } else {
            EventBus.getDefault().post(new EmptyEventD());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnlineCountEvent event) {
        // Example: with 9 members in the list, two events reporting 10 bring the count to 1 and
        // then 2, which logs a correction and reloads. A matching report in between resets the
        // count to 0.
        if (event.onlineCount != getUsers().size()) {
            eventCount++;
        } else {
            eventCount = 0;
        }
        //连续2次在线人数与本地不一致时重新拉取
        if (eventCount >= 2) {
            eventCount = 0;
            AudioRoomLogger.getInstance().logRoomCorrection(
                    RoomManager.getInstance().getRoomIdValue(),
                    RoomManager.getInstance().getRoomType2(),
                    getUsers().size(),
                    event.onlineCount
            );
            requestUserList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOperateMessage mess) {
        // Only operate type 2 is handled. The ban time is stored on the room info only when the
        // session user is the target, but the member list is reloaded for any target.
        if (mess.operateType == 2) {
            //这里修改房间内存
            if (mess.toUserId == UserSession.getInstance().getUser().userId) {
                RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
                if (roomInfo != null) {
                    roomInfo.setMessageBanTime(mess.time);
                }
            }
            requestUserList();
        }
    }
}
