/*
 * Holds the state of the one audio room the user is in and drives its life cycle. A join runs
 * joinRoom, then JoinRoomCallback, then JoinVoiceCallback, then joinRoomWithToken, which creates
 * the media engine; onEvent(RoomJoinEvent) then loads the mic list, sets roomId and starts the
 * keep-alive. isInRoom is simply roomId > 0. Server pushes arrive through voiceEngineListener,
 * which edits micList and roomInfo and forwards changes to the registered RoomListeners and to
 * EventBus. currentMicId tracks the user's own slot, while micSwitching and operating guard muting
 * and overlapping requests. exitRoomAndClose notifies listeners first and then resets the room
 * fields.
 */
package app.manager2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.bussinessModel.api.bean.KeepAliveRespBean;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatRelationStatusMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicNameOrImgChangeMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.service.RoomService;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import activity.ActivityStack;
import analytics.event.InviteRoomState;
import analytics.MicLeaveTracker;
import analytics.event.MicStats;
import dialog.ActionDialog;
import dialog.BaseDialog;
import dialog.LoadingDialog;
import event.ContractChangedEvent;
import app.event3.OnlineCountEvent;
import app.event3.ReloadRoomUserEvent;
import app.event3.RoomActionEvent;
import app.lantaren.event.RoomEnterEvent;
import event.RoomExitEvent;
import app.event3.RoomJoinEvent;
import event.RoomReadyEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import lantaren.nav.RoomHistoryCache;
import app.cylara.log.AudioRoomLogger;
import manager.VoiceHornManager;
import media.MediaEngine;
import media.ZegoMediaEngine;
import app.net.ApiSubscriber;
import app.push2.PushChannelManager;
import resource.StaticResourceManager;
import app.lantaren.event.MicHideStateEvent;
import app.lantaren.event.MicLockEvent;
import app.lantaren.event.MicNameChangeEvent;
import app.lantaren.event.MicStateEvent;
import app.lantaren.event.RoomModeEvent;
import app.lantaren.event.PasswordStateEvent;
import app.lantaren.event.RoomLeaveEvent;
import app.lantaren.event.UserStateEvent;
import roomevent.VoiceChangeStateEvent;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.EventBusUtils;
import app.util.SafeNumbers;

public class RoomManager {
    /**
     * joinRoomWithToken accepts only this organ type; any other value exits the room with error
     * 1234.
     */
    public static final int ORGAN_TYPE_ZEGO = 3;
    /**
     * requestMics gives this id to slot 0, and isMicActive counts it as a held mic along with
     * every id above 0.
     */
    public static final int MIC_ID_RESERVED = -1;
    public static final int MIC_ID_FIRST = 1;
    /**
     * currentMicId holds this value while the user has no mic. findMicIdByUser and getMicIdByUser
     * also return it when nothing matches, and no slot built by requestMics uses this id.
     */
    public static final int MIC_ID_NONE = 0;

    /**
     * Created lazily by getInstance; the listener code reaches the same object through both
     * getInstance() and RoomManager.this.
     */
    public static RoomManager instance;
    public RoomInfo roomInfo;
    /**
     * Slots in display order. requestMics rebuilds the list and exitRoomAndClose empties it; the
     * listener callbacks change the MicInfo objects in place.
     */
    public List<MicInfo> micList = new ArrayList<>();
    /**
     * Each notify method calls these in the order they were added.
     */
    public List<RoomListener> listeners = new ArrayList<>();
    /**
     * Zero means not in a room. JoinRoomCallback sets it from the server room id, and it is set
     * again after the mic list loads.
     */
    public int roomId = 0;
    /**
     * The user's own mic: MIC_ID_NONE when off mic, otherwise MIC_ID_RESERVED or a positive slot
     * id.
     */
    public int currentMicId = 0;
    public LantaRenManager voiceEngine; // 房间控制器
    /**
     * 对SDK音频控制的媒体操作封装，控制麦位，及其它反馈
     */
    public MediaEngine mediaEngine;
    /**
     * Last volume applied through setVolume; it stays at 80 until a media engine exists.
     */
    public int volume = 80;
    public int soundMode = 0;
    public int playMode = 0;
    /**
     * Number of heartbeats in a row whose mic occupancy disagrees with micList; a value of two
     * starts a mic-list reload.
     */
    public int retryCount = 0;
    /**
     * Heartbeats in which the own mic's state differs from the server's state 3. It is reset only
     * when the forced onMicOccupied runs or through setReconnectCount.
     */
    public int reconnectCount = 0;
    /**
     * joinRoom sets this to true. The first successful requestMic clears it, so RoomLeaveEvent is
     * posted once per join.
     */
    public boolean needsJoin = true;
    /**
     * getMicShowState of every slot joined in slot order; in room type 5 it is compared with the
     * heartbeat's display string.
     */
    public String micHideState;
    /**
     * exitRoomAndClose resets it to false, and it is set to true once the mic list of a join has
     * loaded.
     */
    public boolean kicked = false;
    public boolean roomAudioPaused;
    public boolean audioEnabled;
    /**
     * True while a requestMic call is in flight; a second call is refused with a toast until the
     * first one returns.
     */
    public boolean operating;
    /**
     * True between pauseMic and stopMicSwitch. While it is set, takeMic keeps the new mic muted
     * and onMicLeft does not unmute.
     */
    public boolean micSwitching;
    public boolean createRoom;
    /**
     * Set from the voice-join result and compared with the organ type in each heartbeat.
     */
    public int organType;
    /**
     * Dialog shown when a heartbeat reports a different organ type; it is kept so that later
     * heartbeats do not open a second one while it is showing.
     */
    private BaseDialog organTypeDialog;

    /**
     * 房间引擎事件监听者
     */
    public LantaRenManager.RoomEventListener voiceEngineListener = new LantaRenManager.RoomEventListener() {
        @Override
        public void onRoomRefresh() {
            // Nothing is reloaded while roomId is still 0. Otherwise the mic list is fetched again
            // and a full user reload is posted; a failed fetch is ignored.
            if (!RoomManager.getInstance().isInRoom()) {
                return;
            }
            fetchMics(RoomManager.this, roomId, new ApiSubscriber() {
                @Override
                public void onSuccess(Object data) {
                    EventBus.getDefault().post(new ReloadRoomUserEvent(true));
                }

                @Override
                public void onFailure(ApiException ex) {

                }
            });
            // Logged right away, before the asynchronous fetch returns.
            AudioRoomLogger.getInstance().logReconnect(roomId, getRoomType2());
        }

        @Override
        public void onSelfKicked() {
            // 自己被踢
            if (RoomManager.getInstance().isMicActive()) {
                // Only a user who holds a mic is released and reported as kicked; a kick while off
                // mic changes nothing here.
                MicLeaveTracker.INSTANCE.report(MicLeaveTracker.Reason.KICK, "", getLogKey());
                releaseMic();
                dispatchKicked(RoomManager.this);
            }
        }

        @Override
        public void onMicTimeUpdated(int micId, long time) {
            // Unknown mic ids are ignored; change type 2 marks an update that touches only state
            // or values.
            MicInfo mic = getMicById(micId);
            if (mic != null) {
                mic.setTime(time);
                dispatchMicUpdate(RoomManager.this, mic, 2, 0);
            }
        }

        @Override
        public void onMicTypeChanged(int micId, int effect) {
            MicInfo mic = getMicById(micId);
            // Acts only on an occupied slot. It clears the user and gift count and turns state 3
            // back to 2 in room types below 4. If the slot is the own mic, it also stops
            // publishing and resets currentMicId. Change type 1 marks a user leaving.
            if (mic != null && mic.getMicUser() != null) {
                clearMic(micId);
                if (mic.getMicState() == 3 && getRoomType2() < 4) {
                    mic.setMicState(2);
                }
                // 下麦重置麦位ID
                if (mic.getMicId() == getCurrentMicId(RoomManager.this)) {
                    // micSwitching is cleared here only when no requestMic call is in flight.
                    if (isMicSwitching(RoomManager.this) && !isOperating(RoomManager.this)) {
                        setMicSwitching(RoomManager.this, false);
                    }
                    mediaEngine.unmuteMic();
                    mediaEngine.stopPublish();
                    setCurrentMicId(RoomManager.this, MIC_ID_NONE);
                }
                dispatchMicUpdate(RoomManager.this, mic, 1, effect);
            }
        }

        @Override
        public void onMicMuted(int micId) {
            // 自己的麦位被锁定时下麦，否则只清理该麦位
            MicInfo mic = getMicById(micId);
            if (mic != null) {
                // For the own mic this goes through releaseMic, which also reports the leave and
                // releases the engines. In both branches the slot ends in state 1.
                if (micId == getCurrentMicId(RoomManager.this)) {
                    MicLeaveTracker.INSTANCE.report(MicLeaveTracker.Reason.MIC_LOCK, "", getLogKey());
                    releaseMic();
                } else {
                    clearMic(micId);
                }
                mic.setMicState(1);
                dispatchMicUpdate(RoomManager.this, mic, 2, 0);
            }
        }

        @Override
        public void onUserJoined(UserInfo user) {
            // A user who is on no mic resolves to id 0, which matches no slot, so nothing happens.
            onMicTypeChanged(findMicIdByUser(user.getUserId()), 0);
        }

        @Override
        public void onUserLeft(int userId) {
            // When the own user leaves, the whole room is closed; when anyone else leaves, only
            // the slot they held is freed.
            if (userId == UserSession.getInstance().getUser().userId) {
                // 自己离开房间
                exitRoom();
                dispatchRoomExit(RoomManager.this);
            } else {
                // 卸载之前麦位信息
                onMicTypeChanged(findMicIdByUser(userId), 0);
            }
        }

        @Override
        public void onMicUserUpdated(int micId, UserInfo user, int giftNum, int type) {
            // 先清理该用户的旧麦位
            int oldMicId = getMicIdByUser(user.getUserId());
            // getMicIdByUser returns 0 when the user holds no mic, so the cleanup is skipped.
            // Otherwise the old slot is freed first, so the user is moved rather than copied.
            if (oldMicId != 0) {
                onMicTypeChanged(oldMicId, 0);
            }
            // occupyMic returns null for an unknown id; in that case no gift count is set and
            // nobody is notified. Change type 0 marks a user taking the slot.
            MicInfo mic = occupyMic(micId, user);
            if (mic != null) {
                mic.setGiffits(giftNum);
                dispatchMicUpdate(RoomManager.this, mic, 0, type);
            }
        }

        @Override
        public void onSelfMicRemoved(int micId) {
            // Only acts while the own user holds no mic; takeMic then seats the user on micId.
            if (!RoomManager.this.isMicActive()) {
                dispatchTakeMic(RoomManager.this, micId);
            }
        }

        @Override
        public void onMicFireChanged(Map<Integer, Integer> map) {
            // 驱动麦位ui更新
            Set<Integer> changedMicIds = map.keySet();
            // Only slots whose stored value differs are updated and redrawn. For example, the map
            // {2=50} with slot 2 already at 50 dispatches nothing.
            for (Integer micId : changedMicIds) {
                MicInfo mic = getMicById(micId);
                if (mic != null && mic.getProfits() != map.get(micId)) {
                    int profits = map.get(micId);
                    mic.setProfits(profits);
                    // 更新麦位信息
                    dispatchMicFire(RoomManager.this, micId);
                }
            }
        }

        @Override
        public void onMicClosed(int micId) {
            MicInfo mic = getMicById(micId);
            if (mic != null) {
                // Unlike onMicMuted, the user stays seated here and only the state moves to 2.
                mic.setMicState(2);
                dispatchMicUpdate(RoomManager.this, mic, 2, 0);
            }
        }

        @Override
        public void onMicOccupied(int micId) {
            MicInfo mic = getMicById(micId);
            if (mic == null) {
                return;
            }
            // The own mic is muted at the engine as well as being marked with state 3.
            if (micId == getCurrentMicId(RoomManager.this)) {
                mediaEngine.muteMic();
            }
            mic.setMicState(3);
            dispatchMicUpdate(RoomManager.this, mic, 2, 0);
        }

        @Override
        public void onMicLeft(int micId) {
            MicInfo mic = getMicById(micId);
            if (mic == null) {
                return;
            }
            // While a switch is pending, the own mic stays muted; the mute from pauseMic is lifted
            // only by stopMicSwitch or by a later take.
            if (micId == getCurrentMicId(RoomManager.this) && !isMicSwitching(RoomManager.this)) {
                mediaEngine.unmuteMic();
            }
            mic.setMicState(2);
            dispatchMicUpdate(RoomManager.this, mic, 2, 0);
        }

        @Override
        public void onRoomAttrChanged(UserInfo changer, Map<String, String> map) {
            // Each key is one changed attribute, handled in the map's iteration order. The
            // branches that exit the room return at once, so keys after them are not applied and
            // listeners get no onUserChanged.
            for (String key : map.keySet()) {
                // When the own user owns the room, the name is also copied to the session's cached
                // RoomInfo.
                if (key.equals("1")) {
                    String roomName = map.get(key);
                    getRoomInfo(RoomManager.this).setRoomName(roomName);
                    if (getInstance().isRoomOwnerSelf()) {
                        RoomInfo info = UserSession.getInstance().getRoomInfo();
                        if (info != null) {
                            info.setRoomName(roomName);
                        }
                    }
                } else if (key.equals("3")) {
                    getRoomInfo(RoomManager.this).setRoomDesc(map.get(key));
                } else if (key.equals("8")) {
                    //麦位类型
                    getRoomInfo(RoomManager.this).setMicrophoneType(Integer.valueOf(map.get(key)));
                } else if (key.equals("54")) {
                    // 密码状态
                    Integer passwordState = Integer.valueOf(map.get(key));
                    // With value 1 and shouldExitOnLock true, the user leaves the room. Otherwise
                    // the new state is stored and, if another user changed it, posted as a
                    // PasswordStateEvent. Keys 8, 54, 108, 109 and 2 are parsed with
                    // Integer.valueOf, which throws NumberFormatException on non-numeric text.
                    if (PushChannelManager.getInstance().getMicController().shouldExitOnLock() && passwordState == 1) {
                        Toaster.show(R.string.text_room_lock);
                        exitRoom();
                        dispatchRoomExit(RoomManager.this);
                        return;
                    }

                    getRoomInfo(RoomManager.this).setPasswordState(passwordState);
                    if (changer.getUserId() != UserSession.getInstance().getUser().userId) {
                        EventBus.getDefault().post(new PasswordStateEvent(changer, passwordState));
                    }
                } else if (key.equals("password")) {
                    String password = map.get(key);
                    getRoomInfo(RoomManager.this).setRoomPassword(password);
                } else if (key.equals("108")) {
                    // 混响效果
                    Integer newState = Integer.valueOf(map.get(key));
                    getRoomInfo(RoomManager.this).setRoomReverberationStatus(newState);
                    // As with the password state, the event is posted only when another user made
                    // the change.
                    if (changer.getUserId() != UserSession.getInstance().getUser().userId) {
                        EventBus.getDefault().post(new UserStateEvent(changer, newState));
                    }
                } else if (key.equals("109")) {
                    // 变声效果
                    Integer newState = Integer.valueOf(map.get(key));
                    getRoomInfo(RoomManager.this).setRoomVoiceChangeStatus(newState);
                    if (changer.getUserId() != UserSession.getInstance().getUser().userId) {
                        EventBus.getDefault().post(new VoiceChangeStateEvent(changer, newState));
                    }
                } else if (key.equals("55")) {
                    // 玩法介绍
                    getRoomInfo(RoomManager.this).setRoomPlayDesc(map.get(key));
                    if (getInstance().isRoomOwnerSelf()) {
                        RoomInfo info = UserSession.getInstance().getRoomInfo();
                        if (info != null) {
                            info.setRoomPlayDesc(map.get(key));
                        }
                    }
                } else if (key.equals("56")) {
                    // 火力值显示
                    boolean isHide = "true".equals(map.get(key));
                    // The value "true" stores true and posts 1; any other text, null included,
                    // stores false and posts 2.
                    getRoomInfo(RoomManager.this).setShowFire(isHide);
                    EventBus.getDefault().post(new MicStateEvent(isHide ? 1 : 2));
                } else if (key.equals("71")) {
                    // 礼物显示
                    boolean isHide = "true".equals(map.get(key));
                    // Uses the same mapping as key 56: "true" gives 1 and anything else gives 2.
                    getRoomInfo(RoomManager.this).setShowGif(isHide);
                    EventBus.getDefault().post(new RoomModeEvent(isHide ? 1 : 2));
                } else if (key.equals("50")) {
                    // 房间背景
                    getRoomInfo(RoomManager.this).setRoomBackground(map.get(key));
                } else if (key.equals("9")) {
                    // 房间状态
                    if (!map.get(key).equals("1")) {
                        // 非正常状态关闭房间
                        exitRoom();
                        // Any status other than "1" closes the room and skips the remaining keys.
                        dispatchRoomExit(RoomManager.this);
                        return;
                    }
                } else if (key.equals("68")) {
                    // 关注数
                    int count = SafeNumbers.INSTANCE.toInt(map.get(key));
                    getRoomInfo(RoomManager.this).setRoomFollowNum(count);
                } else if (key.equals("63")) {
                    // 关闭消息
                    boolean isClose = Boolean.parseBoolean(map.get("63"));
                    // Boolean.parseBoolean returns true only for "true", ignoring case, so any
                    // other value stores false.
                    getRoomInfo(RoomManager.this).setCloseMessage(isClose);
                } else if (key.equals("2")) {
                    // 房间类型
                    int roomType = Integer.valueOf(map.get("2"));
                    // A type change leaves the room without finishing the page, because isFinish
                    // is false.
                    if (RoomManager.getInstance().getRoomType2() != roomType) {
                        // 退出房间
                        exitRoomAndClose(false);
                    }
                } else if ("12".equals(key)) {
                    String liveGameId = map.get("12");
                    // The game id is stored with the source tag "message".
                    getRoomInfo(RoomManager.this).updateRoomGameId(liveGameId, "message");
                }
            }
            // Listeners get the changer and the updated RoomInfo once, after all keys have been
            // applied.
            dispatchUserRoom(RoomManager.this, changer, getRoomInfo(RoomManager.this));
        }

        @Override
        public void onGiftMapUpdated(Map<Integer, Integer> map) {
            // 更新麦位用户的礼物值
            Set<Integer> userIds = map.keySet();
            // The keys are user ids, not mic ids. Every slot held by that user gets the new gift
            // value and is redrawn through dispatchMicFire.
            List<MicInfo> micList = RoomManager.getInstance().getMicList();
            for (Integer userId : userIds) {
                for (MicInfo mic : micList) {
                    UserInfo user = mic.getMicUser();
                    if (user != null && user.getUserId() == userId) {
                        mic.setGiffits(map.get(userId));
                        dispatchMicFire(RoomManager.this, mic.getMicId());
                    }
                }
            }
        }

        @Override
        public void onMicNameChanged(List<RCMicNameOrImgChangeMessage.MicPorN> list, int roomId) {
            // Renames for another room are dropped. Each matching slot gets both its custom name
            // and its picture, and the event is posted with the whole list.
            if (getRoomId(RoomManager.this) != roomId) {
                return;
            }
            for (RCMicNameOrImgChangeMessage.MicPorN micPorN : list) {
                for (MicInfo mic : getMicList()) {
                    if (mic.getMicId() == micPorN.micId) {
                        mic.setMiccustomName(micPorN.micName);
                        mic.setMicPic(micPorN.micPicUrl);
                    }
                }
            }
            EventBus.getDefault().post(new MicNameChangeEvent(list));
        }

        @Override
        public void onRoomStateChanged(int type) {
            // Types 1 and 2 stop the keep-alive before exiting. Type 3 exits directly, and
            // exitRoomAndClose stops the keep-alive as well. Listeners then get onMicStateChanged.
            switch (type) {
                case 1:
                    if (getInstance().isInRoom()) {
                        voiceEngine.stopKeepAlive();
                        exitRoom();
                        notifyMicStateChanged();
                    }
                    break;
                case 2:
                    if (getInstance().isInRoom()) {
                        voiceEngine.stopKeepAlive();
                        exitRoom();
                        notifyMicStateChanged();
                    }
                    break;
                case 3:
                    if (getInstance().isInRoom()) {
                        exitRoom();
                        notifyMicStateChanged();
                    }
                    break;
                case 4:
                // Types 4 and 5 only take the user off the mic and ask listeners to refresh; the
                // user stays in the room.
                case 5:
                    if (getInstance().isMicActive()) {
                        releaseMic();
                        notifyRoomRefresh();
                    }
                    break;
                case 6:
                    if (isMicActive()) {
                        // Type 6 records the reason KEEP_LIVE and releases the voice engine before
                        // releaseMic runs.
                        MicLeaveTracker.INSTANCE.report(MicLeaveTracker.Reason.KEEP_LIVE, "", getLogKey());
                        voiceEngine.release();
                        releaseMic();
                        notifyRoomRefresh();
                    }
                    break;
                case 7:
                    // Type 7 silences the microphone without leaving the mic; onKeepAliveSuccess
                    // later raises a zero volume back to 100.
                    if (isMicActive() && mediaEngine != null) {
                        mediaEngine.setMicrophoneVolume(0);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onKeepAliveSuccess() {
            if (!isMicActive() || mediaEngine == null) {
                return;
            }
            // A volume of 0, as set by state type 7, is restored to 100; any other value is
            // applied again unchanged.
            if (mediaEngine.getMicrophoneVolume() == 0) {
                mediaEngine.setMicrophoneVolume(100);
            } else {
                mediaEngine.setMicrophoneVolume(mediaEngine.getMicrophoneVolume());
            }
        }

        @Override
        public void onOperateTime(long time) {
            // Leaves the room and passes the time to listeners through onTimeTick.
            if (getInstance().isInRoom()) {
                voiceEngine.stopKeepAlive();
                exitRoom();
                dispatchTime(RoomManager.this, time);
            }
        }

        @Override
        public void onKeepAliveUpdate(KeepAliveRespBean bean) {
            // Heartbeats that arrive after the room was exited are ignored.
            if (!isInRoom()) return;

            // Only room type 5 compares display strings. An empty string in the heartbeat is
            // ignored, and an empty stored state counts as different.
            if (getRoomType2() == 5 && !TextUtils.isEmpty(bean.getDisplayStatusStr()) && (TextUtils.isEmpty(getMicHideState()) || !getMicHideState().equals(bean.getDisplayStatusStr()))) {
                EventBus.getDefault().post(new MicHideStateEvent(bean.getDisplayStatusStr()));
            }
            // A change of organ type stops all further heartbeat handling. If a dialog is already
            // on screen, no second one is shown.
            if (bean.getOrganType() != getOrganType(RoomManager.this)) {
                if (organTypeDialog != null && organTypeDialog.isShowing()) {
                    return;
                }
                BaseDialog dialog = new ActionDialog(ActivityStack.getInstance().getCurrentActivity()).setMessageRes(R.string.text_room_type_changed).setConfirmListenerFor(actionDialog -> {
                    // The id is read before exitRoomAndClose sets roomId to 0, so the rejoin
                    // targets the same room.
                    final int id = getRoomId(RoomManager.this);
                    exitRoomAndClose(true);
                    InviteRoomState.action = InviteRoomState.RoomAction.ROOM_TO_ROOM;
                    AppNavigator.joinRoomWithChangeType(ActivityStack.getInstance().getCurrentActivity(),
                            id, 0, "", "", false, true);
                }).setCancelListener(actionDialog -> {
                    // Cancelling leaves the room without rejoining.
                    exitRoom();
                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                organTypeDialog = dialog;
                return;
            }
            //房间在线人数变更
            EventBus.getDefault().post(new OnlineCountEvent(bean.getOnline()));
            // changed becomes true at the first slot whose occupant differs from the heartbeat's
            // mic map, or at the first occupied slot missing from that map. For example, local
            // slot 2 with user 7 against the map {2=8} counts as changed.
            boolean changed = false;
            for (MicInfo localMic : getMicList()) {
                if (bean.getMicrophones().containsKey(localMic.getMicId())) {
                    if (localMic.getMicUser() == null || localMic.getMicUser().getUserId() != bean.getMicrophones().get(localMic.getMicId())) {
                        changed = true;
                        break;
                    }
                } else {
                    if (localMic.getMicUser() != null) {
                        changed = true;
                        break;
                    }
                }
            }
            // The mismatch must repeat. A first mismatching heartbeat sets the count to 1 and a
            // second sets it to 2 and starts a reload, while a matching heartbeat in between
            // resets it to 0. A failed reload leaves the count at 2 or more, so each further
            // mismatch tries again.
            if (changed) {
                retryCount++;
            } else {
                retryCount = 0;
            }
            if (retryCount >= 2) {
                // The copy is taken before the reload clears micList, so the log can compare the
                // old and new slots.
                List<MicInfo> originMic = new ArrayList<>();
                originMic.addAll(getInstance().getMicList());
                fetchMics(RoomManager.this, getRoomId(RoomManager.this), new ApiSubscriber() {
                    @Override
                    public void onSuccess(Object data) {
                        EventBus.getDefault().post(new ReloadRoomUserEvent(false));
                        AudioRoomLogger.getInstance().logMicOrderCorrection(roomId, getRoomType2()
                                , originMic
                                , getInstance().getMicList());
                        retryCount = 0;
                    }

                    @Override
                    public void onFailure(ApiException ex) {

                    }
                });
            }

            // The state check runs only when the own user has a mic and the server reports state
            // 3.
            if (getCurrentMic() == null || bean.getMicrophoneState() != 3) {
                return;
            }
            AudioRoomLogger.getInstance().logMicStateSync(bean.getMicrophoneState(), getCurrentMic().getMicState(), reconnectCount);
            // Counting from a reset, mismatches take the count from 0 to 1 and then from 1 to 2.
            // At the third mismatch the count goes back to 0 and onMicOccupied mutes the own mic
            // and sets state 3.
            if (getCurrentMic().getMicState() != bean.getMicrophoneState()) {
                if (reconnectCount < 2) {
                    reconnectCount++;
                } else {
                    reconnectCount = 0;
                    onMicOccupied(getCurrentMicId(RoomManager.this));
                }
            }
        }

        @Override
        public void onMicVoiceStateChanged(int roomId, int roomType, int userVoiceState, int userId) {
            // Other rooms are ignored. A user who is on no mic resolves to id 0, which matches no
            // slot.
            if (roomId != getRoomId(RoomManager.this)) return;
            final int micId = findMicIdByUser(userId);
            MicInfo mic = getMicById(micId);
            if (mic != null) {
                // 修改麦位信息
                mic.setUserVoiceState(userVoiceState);
                EventBus.getDefault().post(new MicLockEvent(micId));
            }
        }

    };

    /**
     * Static forwarding helpers used by the callbacks and the listener; each one passes straight
     * through to the instance method or field named in its body.
     */
    public static void dispatchTime(RoomManager manager, long time) {
        manager.notifyTimeTick(time);
    }

    public static void fetchMics(RoomManager manager, int roomId, ApiSubscriber callback) {
        manager.requestMics(roomId, callback);
    }

    public static void applyMicNames(RoomManager manager, List<MicInfo> micList) {
        manager.applyRoomMicNames(micList);
    }

    public static void dispatchRoomJoin(RoomManager manager, RoomInfo roomInfo, boolean firstTips) {
        manager.onRoomJoined(roomInfo, firstTips);
    }

    /**
     * Goes to each listener's onMicRelease; this class uses it when a mic's fire or gift value
     * changes.
     */
    public static void dispatchMicFire(RoomManager manager, int micId) {
        manager.notifyMicRelease(micId);
    }

    /**
     * changeType as used in this class: 0 means a user took the slot, 1 means a user left it, and
     * 2 means only state or values changed. takeMic passes effect 10 when moving between mics.
     */
    public static void dispatchMicUpdate(RoomManager manager, MicInfo mic, int changeType, int effect) {
        manager.notifyMicChanged(mic, changeType, effect);
    }

    /**
     * Goes to each listener's onMicFlagged; this class calls it after the room has been exited.
     */
    public static void dispatchRoomExit(RoomManager manager) {
        manager.notifyMicFlagged();
    }

    public static void dispatchUserRoom(RoomManager manager, UserInfo changer, RoomInfo roomInfo) {
        manager.notifyUserChanged(changer, roomInfo);
    }

    public static void dispatchTakeMic(RoomManager manager, int micId) {
        manager.takeMic(micId);
    }

    /**
     * Plain static accessors for the given manager's fields; they do no checks and notify nobody.
     */
    public static int getRetryCount(RoomManager manager) {
        return manager.retryCount;
    }

    public static int getReconnectCount(RoomManager manager) {
        return manager.reconnectCount;
    }

    public static boolean isNeedsJoin(RoomManager manager) {
        return manager.needsJoin;
    }

    public static boolean isMicSwitching(RoomManager manager) {
        return manager.micSwitching;
    }

    public static MediaEngine getMediaEngineOf(RoomManager manager) {
        return manager.mediaEngine;
    }

    public static int getCurrentMicId(RoomManager manager) {
        return manager.currentMicId;
    }

    public static List<MicInfo> getMicsOf(RoomManager manager) {
        return manager.micList;
    }

    public static int getRoomId(RoomManager manager) {
        return manager.roomId;
    }

    public static RoomInfo getRoomInfo(RoomManager manager) {
        return manager.roomInfo;
    }

    public static LantaRenManager getVoiceEngine(RoomManager manager) {
        return manager.voiceEngine;
    }

    public static int getOrganType(RoomManager manager) {
        return manager.organType;
    }

    public static boolean isOperating(RoomManager manager) {
        return manager.operating;
    }

    public static void setRetryCount(RoomManager manager, int retryCount) {
        manager.retryCount = retryCount;
    }

    public static void setReconnectCount(RoomManager manager, int reconnectCount) {
        manager.reconnectCount = reconnectCount;
    }

    public static void setNeedsJoin(RoomManager manager, boolean needsJoin) {
        manager.needsJoin = needsJoin;
    }

    public static void setKicked(RoomManager manager, boolean kicked) {
        manager.kicked = kicked;
    }

    public static void setMicSwitching(RoomManager manager, boolean micSwitching) {
        manager.micSwitching = micSwitching;
    }

    public static void setCurrentMicId(RoomManager manager, int currentMicId) {
        manager.currentMicId = currentMicId;
    }

    public static void setRoomId(RoomManager manager, int roomId) {
        manager.roomId = roomId;
    }

    public static void setRoomInfo(RoomManager manager, RoomInfo roomInfo) {
        manager.roomInfo = roomInfo;
    }

    public static void setVoiceEngine(RoomManager manager, LantaRenManager voiceEngine) {
        manager.voiceEngine = voiceEngine;
    }

    public static void setOrganType(RoomManager manager, int organType) {
        manager.organType = organType;
    }

    public static void setOperating(RoomManager manager, boolean operating) {
        manager.operating = operating;
    }

    public static void joinRoomInternal(RoomManager manager, RoomInfo roomInfo, int roomId, int roomType, String sdkToken,
            long timeStamp, boolean firstTips, JoinCallback callBack) {
        manager.joinRoomWithToken(roomInfo, roomId, roomType, sdkToken, timeStamp, firstTips, callBack);
    }

    /**
     * True for the codes the join caller must handle itself; see isFatalJoinError.
     */
    public static boolean isJoinErrorCode(RoomManager manager, int code) {
        return manager.isFatalJoinError(code);
    }

    public static void dispatchKicked(RoomManager manager) {
        manager.notifyKickedListeners();
    }

    /**
     * Asks the voice engine for the room's mics and rebuilds micList as a fixed number of slots,
     * filling gaps with empty MicInfo objects. roomInfo must be set at call time to give the room
     * type. If roomInfo is gone when the answer arrives, the callback is not invoked.
     */
    public final void requestMics(int roomId, ApiSubscriber callback) {
        voiceEngine.getMicList(roomId, roomInfo.getRoomType(), new ApiSubscriber<List<MicInfo>>() {
            @Override
            public void onSuccess(List<MicInfo> micList) {
                if (RoomManager.this.roomInfo == null) {
                    return;
                }
                RoomManager.this.micList.clear();
                // Slot count by room type: type 3 gives 6, type 2 gives 2, type 5 gives 15 and any
                // other type gives 10. For example, type 3 yields mic ids -1, 1, 2, 3, 4 and 5.
                int micCount = 10;
                if (RoomManager.this.roomInfo.getRoomType() == 3) {
                    micCount = 6;
                } else if (RoomManager.this.roomInfo.getRoomType() == 2) {
                    micCount = 2;
                } else if (RoomManager.this.roomInfo.getRoomType() == 5) {
                    micCount = 15;
                }

                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < micCount; i++) {

                    MicInfo mic = null;
                    // If the server list holds the same id twice, the later entry wins.
                    for (MicInfo micInfo : micList) {
                        if (micInfo.getMicId() == (i == 0 ? -1 : i)) {
                            mic = micInfo;
                        }
                    }
                    if (mic == null) {
                        mic = new MicInfo();
                        mic.setMicId(i == 0 ? -1 : i);
                    }
                    if (TextUtils.isEmpty(mic.getMiccustomName())) {
                        // The default name comes from the mic_names array by slot index, so the
                        // array needs at least 15 entries for type 5 rooms.
                        mic.setMicName(App.appContext.getResources().getStringArray(R.array.mic_names)[i]);
                    }
                    // 自己不在麦上时，清理服务端残留的自己的麦位
                    if (mic.getMicUser() != null && mic.getMicUser().getUserId() == UserSession.getInstance().getUser().userId && currentMicId == 0) {
                        // Runs only while currentMicId is 0. A slot that the server still assigns
                        // to the own user is emptied, its state 3 is reset in room types below 4,
                        // and the leave is reported to the server.
                        if (mic.getMicState() == 3 && getRoomType2() < 4) {
                            mic.setMicState(2);
                        }
                        mic.setMicUser(null);
                        MicLeaveTracker.INSTANCE.report(MicLeaveTracker.Reason.KEEP_LIVE, "", getLogKey());
                        voiceEngine.reportLeaveRoom();
                    }
                    RoomManager.this.micList.add(mic);
                    builder.append(mic.getMicShowState());
                }
                // The hide state is rebuilt from every slot in order before the callback fires.
                setMicHideState(builder.toString());
                // If the manager has a current mic but the server slot is empty or belongs to
                // someone else, the own mic is released.
                if (currentMicId != 0 && (getCurrentMic().getMicUser() == null || getCurrentMic().getMicUser().getUserId() != UserSession.getInstance().getUser().userId)) {
                    releaseMic();
                }
                // Custom names from roomInfo override the default names set above.
                applyMicNames(RoomManager.this, RoomManager.this.micList);

                // The callback receives the rebuilt micList itself, not the server's list.
                callback.onSuccess(RoomManager.this.micList);
            }

            @Override
            public void onFailure(ApiException ex) {
                callback.onFailure(ex);
            }
        });

    }

    /**
     * For each slot, the last RoomMicrophoneInfoBean whose microphoneIndex matches sets its name
     * and picture; slots with no match keep their names. roomInfo must not be null.
     */
    public final void applyRoomMicNames(List<MicInfo> micList) {
        // 设置麦位名称
        for (MicInfo mic : micList) {
            if (this.roomInfo.getRoomMicrophoneInfoBeanList() != null) {
                for (RoomInfo.RoomMicrophoneInfoBean bean : this.roomInfo.getRoomMicrophoneInfoBeanList()) {
                    if (mic.getMicId() == bean.microphoneIndex) {
                        mic.setMiccustomName(bean.microphoneName);
                        mic.setMicPic(bean.microphonePic);
                    }
                }
            }
        }
    }

    // 暂停麦
    public void pauseMic() {
        // Mutes without leaving the mic. micSwitching stays true until stopMicSwitch, releaseMic,
        // exitRoomAndClose or onMicTypeChanged clears it.
        if (mediaEngine != null)
            mediaEngine.muteMic();
        micSwitching = true;
    }

    public void setMicSpeaking(int micId, boolean isTalk) {
        // Speaking updates for ids that are not in micList are dropped.
        if (getMicById(micId) == null) {
            return;
        }
        for (RoomListener listener : listeners) {
            listener.onMicSpeaking(micId, isTalk);
        }
    }

    /**
     * 处理进房失败信息
     */
    public void showJoinError(int code, Object data) {
        // Open loading dialogs are closed first. Known codes get their own message; any other code
        // shows the generic text with the code appended, for example "…:40099".
        LoadingDialog.dismissAll();
        switch (code) {
            case 40031:
                Toaster.show(R.string.room_password_error);
                break;
            case 40006:
                Toaster.show(R.string.room_is_full);
                break;
            case 1234:
                Toaster.show(AppCommonUtils.getString2(R.string.text_The_current_version_is_not_supported));
                break;
            case 40010:
                Toaster.show(R.string.text_join_room_kick_error_desc);
                break;
            default:
                Toaster.show(AppCommonUtils.getString2(R.string.join_room_failed) + ":" + code);
                break;
        }
    }

    /**
     * 加入房间成功
     */
    public final void onRoomJoined(RoomInfo roomInfo, boolean firstTips) {
        // Starts the per-room services and then tells listeners; notifyLeaveRoom stops most of the
        // same services.
        EventBus.getDefault().post(new RoomEnterEvent());
        RoomMessageManager.getInstance().enterRoom(firstTips);
        RoomContractManager.getInstance().init();
        RoomContractManager.getInstance().refreshBestContracts();
        GiftHistoryManager.getInstance().register();
        PushChannelManager.getInstance().initRoomController();
        StaticResourceManager.getInstance().refreshResource("goods");
        StaticResourceManager.getInstance().refreshResource("gift");
        StaticResourceManager.getInstance().refreshResource("turntable_room_context");
        VoiceHornManager.INSTANCE.loadMessages();
        for (RoomListener listener : listeners) {
            listener.onRoomEntered(roomInfo);
        }
        // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not running;
        // notifyLeaveRoom stops it with stopService.
        App.appContext.bindService(RoomService.createServiceIntent(), RoomService.createServiceConnection(), 1);
        TimingGiftManager.getInstance().requestAndStart();
    }

    public final void notifyLeaveRoom(boolean isFinish) {
        // 记录巡查历史
        if (AppCommonUtils.isUserType110()) {
            App.appContext.getSharedPreferences("INSPECTION_HISTORY", 0).edit()
                    .putLong(UserInfo.buildSelf().getUserId() + "-" + getRoomIdValue(), System.currentTimeMillis()).apply();
        }
        EventBus.getDefault().post(new RoomExitEvent());
        RoomMessageManager.getInstance().leaveRoom();
        RoomContractManager.getInstance().clear2();
        TimingGiftManager.getInstance().stopTiming();
        RoomAdminManager.getInstance().release();
        PushChannelManager.getInstance().clearRoomController();
        GiftHistoryManager.getInstance().unregister();
        VoiceHornManager.INSTANCE.clearMessages();
        // Listeners get onLeave while roomInfo and micList are still set.
        for (RoomListener listener : listeners) {
            listener.onLeave(isFinish);
        }

        Intent intent = new Intent();
        intent.setClass(App.appContext, RoomService.class);
        App.appContext.stopService(intent);
    }

    /**
     * 通知房间刷新
     */
    public void notifyRoomRefresh() {
        for (RoomListener listener : listeners) {
            listener.onRoomRefresh();
        }
    }

    public final void notifyMicRelease(int micId) {
        for (RoomListener listener : listeners) {
            listener.onMicRelease(micId);
        }
    }

    public void addListener(RoomListener callBack) {
        this.listeners.add(callBack);
    }

    /**
     * 通知麦位变化, 每个麦位变化都需要通知
     */
    public final void notifyMicChanged(MicInfo mic, int changeType, int effect) {
        for (RoomListener listener : listeners) {
            listener.onMicUpdated(mic, changeType, effect);
        }
    }

    /**
     * Zeroes the fire value on every slot without notifying listeners.
     */
    public void resetProfits() {
        if (this.micList == null) {
            return;
        }
        for (MicInfo mic : this.micList) {
            mic.setProfits(0);
        }
    }

    public void notifyMicStateChanged() {
        for (RoomListener listener : listeners) {
            listener.onMicStateChanged();
        }
    }

    /**
     * Zeroes the gift value on every slot without notifying listeners.
     */
    public void resetGifts() {
        if (this.micList == null) {
            return;
        }
        for (MicInfo mic : this.micList) {
            mic.setGiffits(0);
        }
    }

    public final void notifyMicFlagged() {
        for (RoomListener listener : listeners) {
            listener.onMicFlagged();
        }
    }

    /**
     * Creates a new media engine on each call and passes the token and the firstTips flag to its
     * joinRoom in a Bundle.
     */
    public final void joinRoomWithToken(RoomInfo roomInfo, int roomId, int roomType, String sdkToken, long timeStamp, boolean firstTips, JoinCallback callBack) {
        Bundle bundle = new Bundle();
        if (this.organType == ORGAN_TYPE_ZEGO) {
            mediaEngine = new ZegoMediaEngine(roomInfo);
            mediaEngine.init(ActivityStack.getInstance().getContext());
            bundle.putString("token", sdkToken);
            bundle.putBoolean("firstTips", firstTips);
            mediaEngine.joinRoom(roomId, roomType, bundle, callBack);
        } else {
            // Any other organ type leaves the room and shows the unsupported-version message
            // through code 1234.
            exitRoom();
            showJoinError(1234, null);
        }
    }

    public final void notifyUserChanged(UserInfo changer, RoomInfo roomInfo) {
        for (RoomListener listener : listeners) {
            listener.onUserChanged(changer, roomInfo);
        }
    }

    /**
     * 移除两用户间的关系
     */
    public void removeContract(int userId1, int userId2) {
        // For each seated user whose id is either of the two, removes the first contract linking
        // the pair in either direction, so each such user loses at most one entry.
        List<MicInfo> list = getMicList();
        for (int i = 0; i < list.size(); i++) {
            MicInfo micInfo = list.get(i);
            if (micInfo.getMicUser() == null) {
                continue;
            }
            if (micInfo.getMicUser().getUserId() != userId1 && micInfo.getMicUser().getUserId() != userId2) {
                continue;
            }
            List<CacheUserContractInfo> contractList = micInfo.getMicUser().getContractList();
            for (int j = 0; contractList != null && j < contractList.size(); j++) {
                CacheUserContractInfo contractInfo = contractList.get(j);
                // The userId1→userId2 direction is checked first, then the reverse; if neither
                // matches, the loop moves on.
                if (contractInfo.getToUserId() == userId2 && contractInfo.getUserId() == userId1) {
                    contractList.remove(contractInfo);
                    break;
                }
                if (contractInfo.getToUserId() != userId1 || contractInfo.getUserId() != userId2) {
                    continue;
                }
                contractList.remove(contractInfo);
                break;
            }
        }
    }

    public void removeListener(RoomListener callBack) {
        this.listeners.remove(callBack);
    }

    /**
     * 处理单个亲密度关系
     */
    public void removeContractOfType(int userId1, int userId2, int contractType) {
        // Uses the same search as removeContract but considers only contracts of the given type.
        List<MicInfo> list = getMicList();
        for (int i = 0; i < list.size(); i++) {
            MicInfo micInfo = list.get(i);
            if (micInfo.getMicUser() == null) {
                continue;
            }
            if (micInfo.getMicUser().getUserId() != userId1 && micInfo.getMicUser().getUserId() != userId2) {
                continue;
            }
            List<CacheUserContractInfo> contractList = micInfo.getMicUser().getContractList();
            for (int j = 0; contractList != null && j < contractList.size(); j++) {
                CacheUserContractInfo contractInfo = contractList.get(j);
                if (contractInfo.getContractType() != contractType) continue;
                if (contractInfo.getToUserId() == userId2 && contractInfo.getUserId() == userId1) {
                    contractList.remove(contractInfo);
                    break;
                }
                if (contractInfo.getToUserId() != userId1 || contractInfo.getUserId() != userId2) {
                    continue;
                }
                contractList.remove(contractInfo);
                break;
            }
        }
    }

    public void pauseRoomAudio() {
        // The flag changes only when a media engine exists; exitRoomAndClose resets it to false.
        if (mediaEngine == null) {
            return;
        }
        mediaEngine.pauseAudio();
        roomAudioPaused = true;

    }

    public void onRelationDissolved(ChatRelationStatusMessage message) {
        removeContractOfType(message.userId, message.toUserId, message.contractType);
    }

    public void resumeRoomAudio() {
        if (mediaEngine == null) {
            return;
        }
        this.mediaEngine.resumeAudio();
        roomAudioPaused = false;
    }

    public void setAudioEnabled(boolean enabled) {
        // Without an engine, audioEnabled keeps its old value, so isAudioEnabled reflects the last
        // call that reached the engine.
        if (mediaEngine == null) {
            return;
        }
        audioEnabled = enabled;
        this.mediaEngine.setAudioEnabled(enabled);
    }

    public static RoomManager getInstance() {
        // Created on first use; nothing in this class sets instance back to null.
        if (instance == null) {
            instance = new RoomManager();
        }
        return instance;
    }

    public boolean isSelfOwner() {
        return isOwnerId(UserSession.getInstance().getUser().userId);
    }

    public MediaEngine getMediaEngine() {
        return mediaEngine;
    }

    public void requestMic(int micId, final MicRequestCallback callback) {
        // Two checks come before the request: the mic controller must allow taking a mic, and no
        // other request may be in flight. Each refusal is recorded and shown as a toast, and
        // callback is not called.
        if (!PushChannelManager.getInstance().getMicController().canTakeMic()) {
            MicStats.INSTANCE.onResult("-1", "权限不足");
            Toaster.show(AppCommonUtils.getString2(R.string.permission_less));
            return;
        }
        if (operating) {
            MicStats.INSTANCE.onResult("-2", "操作频繁");
            Toaster.show(AppCommonUtils.getString2(R.string.text_operate_too_frequently));
            return;
        }
        // Set before the request and cleared on both outcomes, so only one sendMicGift call runs
        // at a time.
        operating = true;
        MicStats.INSTANCE.onRequest(String.valueOf(micId));
        System.currentTimeMillis();
        voiceEngine.sendMicGift(micId, new ApiSubscriber<Integer>() {
            @Override
            public void onFailure(ApiException ex) {
                MicStats.INSTANCE.onResult(String.valueOf(ex.getCode()), ex.getMessage());
                operating = false;
                callback.onFailure(ex.getCode(), ex.getDataInfo());
            }

            @Override
            public void onSuccess(Integer data) {
                MicStats.INSTANCE.onResult("0", "success");
                // The first success after a join posts RoomLeaveEvent; later successes skip it
                // until joinRoom sets needsJoin again.
                if (needsJoin) {
                    EventBus.getDefault().post(new RoomLeaveEvent());
                    needsJoin = false;
                }
                operating = false;
                // takeMic seats the user on the id the server returned before the caller's
                // callback runs, so the caller already sees currentMicId set.
                dispatchTakeMic(RoomManager.this, data);
                callback.onSuccess(data);
            }
        });
    }

    public int getPlayMode() {
        return this.playMode;
    }

    public void releaseMic() {
        // Does nothing when off mic. Otherwise it reports the leave, releases the voice engine,
        // stops publishing, empties the slot, unmutes and resets currentMicId, then notifies
        // listeners with change type 1.
        if (!isMicActive()) {
            return;
        }
        if (micSwitching) {
            micSwitching = false;
        }
        voiceEngine.reportLeaveRoom();
        voiceEngine.release();
        if (mediaEngine != null)
            mediaEngine.stopPublish();
        // 移除过期麦位
        clearMic(currentMicId);
        MicInfo mic = getMicById(currentMicId);
        // State 3 reverts to 2 only in room types below 4; in types 4 and above the slot keeps
        // state 3.
        if (mic != null && mic.getMicState() == 3 && getRoomType2() < 4) {
            mic.setMicState(2);
        }
        if (mediaEngine != null)
            mediaEngine.unmuteMic();
        this.currentMicId = MIC_ID_NONE;
        notifyMicChanged(mic, 1, 0);
        // In room type 2, leaving the mic also leaves the room.
        if (getRoomType2() == 2) {
            exitRoom();
        }
    }

    public void setPlayMode(int playMode) {
        // Play mode, sound mode and volume follow the same rule: without an engine the call is
        // ignored and the stored value stays as it was.
        if (mediaEngine == null) {
            return;
        }
        this.playMode = playMode;
        this.mediaEngine.setPlayMode(playMode);
    }

    public int getVolume() {
        return this.volume;
    }

    public void setVolume(int volume) {
        if (mediaEngine == null) {
            return;
        }
        this.volume = volume;
        this.mediaEngine.setVolume(volume);
    }

    public String getLogKey() {
        // The format is roomId#roomType#micId. For example, room 1001 of type 3 on mic 2 gives
        // "1001#3#2"; the type is 0 when there is no roomInfo.
        int type = roomInfo != null ? roomInfo.getRoomType() : 0;
        return this.roomId + "#" + type + "#" + this.currentMicId;
    }

    public void setMicHideState(String micHideState) {
        this.micHideState = micHideState;
    }

    public String getMicHideState() {
        return this.micHideState;
    }

    public void setMicrophoneVolume(int volume) {
        if (mediaEngine == null) {
            return;
        }
        mediaEngine.setMicrophoneVolume(volume);
    }

    public int getMicIdInUse() {
        return this.currentMicId;
    }

    public void setCreateRoom(boolean isCreateRoom) {
        this.createRoom = isCreateRoom;
    }

    public int findMicIdByUser(int userId) {
        // Returns MIC_ID_NONE (0) when there is no roomInfo or when isOnMic matches no slot.
        if (this.roomInfo == null) {
            return 0;
        }
        for (MicInfo mic : micList) {
            if (mic.isOnMic(userId)) {
                return mic.getMicId();
            }
        }
        return 0;
    }

    public void setSoundMode(int soundMode) {
        if (mediaEngine == null) {
            return;
        }
        this.soundMode = soundMode;
        this.mediaEngine.setSoundMode(soundMode);
    }

    public MicInfo getCurrentMic() {
        // Returns null when there is no roomInfo or when currentMicId, for example 0, matches no
        // slot.
        if (this.roomInfo == null) {
            return null;
        }
        return getMicById(currentMicId);
    }

    public void updateRoomInfo(RoomInfo build) {
        this.roomInfo = build;
    }

    public MicInfo getMicById(int micId) {
        // Linear search; returns null without roomInfo even if micList still has entries.
        if (this.roomInfo == null) {
            return null;
        }

        for (MicInfo mic : micList) {
            if (mic.getMicId() == micId) {
                return mic;
            }
        }
        return null;
    }

    public MicInfo clearMic(int micId) {
        // Clears the occupant and the gift count but leaves the state and the custom name.
        MicInfo mic = getMicById(micId);
        if (mic != null) {
            mic.setMicUser(null);
            mic.setGiffits(0);
        }
        return mic;
    }

    public MicInfo getMicByUser(int userId) {
        if (this.roomInfo == null) {
            return null;
        }
        for (MicInfo mic : micList) {
            if (mic.getMicUser() != null && mic.getMicUser().getUserId() == userId) {
                return mic;
            }
        }
        return null;
    }

    public final void takeMic(int micId) {
        boolean isTakeUpTypeDispositionSound = false;
        // A non-zero currentMicId means a move: the old slot is emptied, and listeners get change
        // type 1 for it before the new slot is filled. The method needs mediaEngine and
        // voiceEngine to be set.
        if (currentMicId != 0) {
            isTakeUpTypeDispositionSound = true;
            // 移除过期麦位
            clearMic(currentMicId);
            MicInfo oldMic = getMicById(currentMicId);
            if (oldMic != null && oldMic.getMicState() == 3 && getRoomType2() < 4) {
                // 旧麦位恢复普通状态，新麦位沿用闭麦状态
                oldMic.setMicState(2);
                MicInfo mic = getMicById(micId);
                mic.setMicState(3);
            }
            notifyMicChanged(oldMic, 1, 0);
        }
        currentMicId = micId;
        // 设置麦位信息
        occupyMic(micId, UserInfo.buildSelf());
        // 重新开始发送心跳包
        voiceEngine.restartKeepAlive();
        // 设置SDK麦位ID
        mediaEngine.setMicId(micId);
        // 恢复麦位
        MicInfo mic = getMicById(micId);
        if (mic != null) {
            // The new mic starts muted when its state is 3 or a switch is pending, and unmuted
            // otherwise.
            if (mic.getMicState() == 3 || this.micSwitching) {
                mediaEngine.muteMic();
            } else {
                mediaEngine.unmuteMic();
            }
        }
        // Effect 10 marks a move from another mic; 0 marks a first take.
        notifyMicChanged(getMicById(micId), 0,
                isTakeUpTypeDispositionSound ? 10 : 0);
    }

    public List<MicInfo> getMicList() {
        return micList;
    }

    public MicInfo occupyMic(int micId, UserInfo user) {
        // Stamps the take-up time with the current clock; for an unknown id it returns null and
        // changes nothing.
        MicInfo mic = getMicById(micId);
        if (mic != null) {
            mic.setMicUser(user);
            mic.setTakeUpTime(System.currentTimeMillis());
        }
        return mic;
    }

    public List<UserInfo> getMicUsers() {
        // Returns a new list of the seated users in slot order.
        List<UserInfo> list = new ArrayList<>();
        for (MicInfo mic : micList) {
            if (mic.getMicUser() != null) {
                list.add(mic.getMicUser());
            }
        }
        return list;
    }

    public void stopMicSwitch() {
        // Ends a pause started by pauseMic, but a slot in state 3 stays muted. mediaEngine must be
        // set when a current mic exists.
        if (this.getCurrentMic() != null && this.getCurrentMic().getMicState() != 3) {
            this.mediaEngine.unmuteMic();
        }
        this.micSwitching = false;
    }

    public int getSoundMode() {
        return this.soundMode;
    }

    public void addContract(int userId1, int userId2, int contractType) {
        // Adds a userId1→userId2 contract to every slot seated by userId1, creating the list when
        // it is missing. ContractChangedEvent is posted only if at least one slot matched.
        List<MicInfo> list = getMicList();
        boolean hasReload = false;
        for (int i = 0; i < list.size(); i++) {
            MicInfo micInfo = list.get(i);
            if (micInfo.getMicUser() == null) {
                continue;
            }
            if (micInfo.getMicUser().getUserId() != userId1) {
                continue;
            }
            List<CacheUserContractInfo> contractList = micInfo.getMicUser().getContractList();
            // A user without a list gets a new one, attached to the user.
            if (contractList == null) {
                contractList = new ArrayList<>();
                micInfo.getMicUser().setContractList(contractList);
            }
            CacheUserContractInfo contractInfo = new CacheUserContractInfo();
            contractInfo.setContractType(contractType);
            contractInfo.setUserId(userId1);
            contractInfo.setToUserId(userId2);
            contractList.add(contractInfo);
            hasReload = true;
        }
        if (hasReload) {
            EventBus.getDefault().post(new ContractChangedEvent());
        }
    }

    public int getRoomIdValue() {
        return this.roomId;
    }

    public void onSystemNotification(SystemGlobalNotificationMessage message) {
        // 加入亲密度关系
        if (message.commandId == 50008) {
            UserInfo toUser = message.user;
            UserInfo fromUser = message.toUser;
            if (toUser != null && message.toUser != null) {
                RoomManager.getInstance().addContract(toUser.getUserId(), fromUser.getUserId(), message.contractType);
            }
        }
    }

    public RoomInfo getRoomInfoValue() {
        return this.roomInfo;
    }

    public void onRelationStatus(ChatRelationStatusMessage message) {
        // 更新亲密度关系, 去除旧有关系，防止重复
        if (message.contractApplyState == 2) {
            RoomManager.getInstance().removeContract(message.userId, message.toUserId);
            RoomManager.getInstance().addContract(message.userId, message.toUserId, message.contractType);
        }
    }

    public int getRoomType2() {
        // Returns 0 when there is no room info, which every type comparison in this class then
        // sees.
        if (roomInfo == null) {
            return 0;
        }
        return this.roomInfo.getRoomType();
    }

    public void initVoiceEngine() {
        // Calls EventBusUtils.register on every call, which lets the @Subscribe handlers below
        // receive events. The voice engine and its listener are set up only once.
        EventBusUtils.register(this);
        if (voiceEngine == null) {
            voiceEngine = new LantaRenManager();
            // 装载监听者
            voiceEngine.setListener(voiceEngineListener);
        }
    }

    public boolean isInRoom() {
        // True from the setRoomId in JoinRoomCallback.onSuccess until exitRoomAndClose sets roomId
        // to 0.
        return this.roomId > 0;
    }

    public boolean isKicked() {
        return kicked;
    }

    public boolean isAudioEnabled() {
        return this.audioEnabled;
    }

    public boolean isTypeNineRoom() {
        return getRoomType2() == 9;
    }

    public boolean isMicPending() {
        return this.micSwitching;
    }

    public boolean isCreateRoom() {
        return this.createRoom;
    }

    public int getMicIdByUser(int userId) {
        if (this.roomInfo == null) {
            return 0;
        }
        for (MicInfo mic : micList) {
            if (mic.isOnMic(userId)) {
                return mic.getMicId();
            }
        }
        return 0;
    }

    public boolean isMicActive() {
        // True for MIC_ID_RESERVED (-1) or any positive id; false for MIC_ID_NONE.
        return currentMicId > 0 || currentMicId == MIC_ID_RESERVED;
    }

    public boolean isRoomAudioPaused() {
        return this.roomAudioPaused;
    }

    public boolean isRoomOwnerSelf() {
        if (this.roomInfo == null) {
            return false;
        }
        return UserSession.getInstance().getUser().userId == this.roomInfo.getUserId();
    }

    public boolean isOwnerId(int userId) {
        if (this.roomInfo == null) {
            return false;
        }
        return userId == this.roomInfo.getUserId();
    }

    public final boolean isFatalJoinError(int code) {
        // JoinVoiceCallback sends these codes to the join caller instead of showing a toast.
        return code == 40031 || code == 40010 || code == 40012 || code == 40074 || code == 40075;
    }

    public void joinRoom(final int roomId, int roomType, String password, String actionId, JSONObject appendContent, boolean isGetFromSearch, final JoinCallback callBack) {
        // First step of a join. Only room types 0 to 5 pass; any other type fails at once with
        // 1234. Without a voice engine the method creates one but still fails with -2, so the
        // caller must try again.
        needsJoin = true;
        createRoom = false;
        if (roomType != 0 && roomType != 1 && roomType != 2
                && roomType != 3 && roomType != 4
                && roomType != 5) {
            callBack.onFailure(1234, null);
            return;
        }
        if (voiceEngine == null) {
            initVoiceEngine();
            callBack.onFailure(-2, null);
            return;
        }
        // JoinRoomCallback carries all the join arguments and continues the sequence when the room
        // info arrives.
        voiceEngine.getRoomInfo(roomId, roomType, isGetFromSearch, new JoinRoomCallback(this, roomId, callBack, roomType, password, actionId, appendContent));
    }

    public final void notifyKickedListeners() {
        for (RoomListener listener : listeners) {
            listener.onKicked();
        }
    }

    public final void notifyTimeTick(long remaining) {
        for (RoomListener listener : listeners) {
            listener.onTimeTick(remaining);
        }
    }

    public void exitRoom() {
        // Exits and tells listeners to finish the page.
        exitRoomAndClose(true);
    }

    /**
     * 退出房间
     *
     * @param isFinish 通知监听者时是否结束页面
     */
    public void exitRoomAndClose(boolean isFinish) {
        // Listeners are notified first, while roomId and roomInfo still describe the room being
        // left.
        notifyLeaveRoom(isFinish);
        // A pending pause is cancelled and the mic unmuted before the engines leave.
        if (micSwitching) {
            micSwitching = false;
            if (mediaEngine != null) {
                mediaEngine.unmuteMic();
            }
        }
        if (voiceEngine != null) {
            voiceEngine.stopKeepAlive();
            voiceEngine.leaveRoom();
        }
        if (mediaEngine != null) {
            mediaEngine.leaveRoom();
        }
        currentMicId = 0;
        micList.clear();
        // The room is cached for history before roomInfo is dropped.
        RoomInfo cacheRoom = roomInfo;
        if (cacheRoom != null) {
            RoomHistoryCache.INSTANCE.cacheRoom(cacheRoom.getRoomId(),
                    cacheRoom.getRoomType(), cacheRoom.getRoomPic());
        }
        // From here on, isInRoom is false, and getMicById, getCurrentMic and the user lookups
        // return null or 0.
        roomInfo = null;
        roomId = 0;
        roomAudioPaused = false;
        kicked = false;//退房复位
        FriendListManager.getInstance().resetInviteStates();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomActionEvent event) {
        // Code 0 asks the media engine to join with the event's data; any other code goes to the
        // event's callback as a failure with null data.
        if (event.code == 0) {
            mediaEngine.joinRoom(event.roomId, event.roomType, event.bundle, event.callback);
        } else {
            event.callback.onFailure(event.code, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomJoinEvent event) {
        // Last step of a join: stores the room info, then enters the room either at once for type
        // 1 or after the mic list loads.
        RoomInfo info = event.roomInfo;
        final int roomId = info.getRoomId();
        AudioRoomLogger.getInstance().logEnterRoomWithSdk(event.sdkType, roomId, 0);
        roomInfo = info;

        // Type 1 sets roomId and starts the keep-alive straight away, and skips the mic list and
        // the reload and ready events.
        if (info.getRoomType() == 1) {
            // 该房型不请求麦位
            this.roomId = roomId;
            currentMicId = MIC_ID_NONE;
            voiceEngine.startKeepAlive();
            onRoomJoined(roomInfo, event.firstTips);
        } else {
            requestMics(roomId, new ApiSubscriber() {
                @Override
                public void onSuccess(Object data) {
                    // The steps run in order: report, set roomId and clear the own mic, start the
                    // keep-alive, tell listeners of the entry, then post the reload and ready
                    // events.
                    InviteRoomState.INSTANCE.reportMicList(0, roomId, "success");
                    setRoomId(RoomManager.this, roomId);
                    setCurrentMicId(RoomManager.this, MIC_ID_NONE);
                    AudioRoomLogger.getInstance().logMicList(roomId, getMicList());
                    // 心跳处理
                    voiceEngine.startKeepAlive();
                    // 加入房间
                    dispatchRoomJoin(RoomManager.this, roomInfo, event.firstTips);
                    EventBus.getDefault().post(new ReloadRoomUserEvent(true));
                    kicked = true;
                    EventBus.getDefault().post(new RoomReadyEvent());
                }

                @Override
                public void onFailure(ApiException ex) {
                    // A failed mic-list load leaves both the voice channel and the room and shows
                    // the error by its code.
                    InviteRoomState.INSTANCE.reportMicList(ex.getCode(), roomId, ex.getMessage());
                    voiceEngine.leaveRoom();
                    exitRoom();
                    showJoinError(ex.getCode(), null);
                }
            });
        }

    }
    
    /**
     * Result of requestMic; onSuccess gets the mic id returned by the server after takeMic has
     * already run.
     */
    public interface MicRequestCallback {
        void onSuccess(int micId);

        void onFailure(int code, Object data);
    }

    /**
     * Result of joinRoom. onFailure codes include 1234 for a bad room type, -2 when the voice
     * engine was not ready, server codes, and the fatal codes from isFatalJoinError.
     */
    public interface JoinCallback {
        void onSuccess(RoomInfo roomInfo);

        void onFailure(int code, Object data);
    }

    /**
     * Room events sent out by the notify methods; changeType in onMicUpdated follows the values
     * described at dispatchMicUpdate.
     */
    public interface RoomListener {

        void onUserChanged(UserInfo user, RoomInfo roomInfo);

        void onKicked();

        void onMicSpeaking(int micId, boolean isTalk);

        void onTimeTick(long remaining);

        void onRoomRefresh();

        void onMicStateChanged();

        void onMicFlagged();

        void onLeave(boolean isFinish);

        void onMicRelease(int micId);

        void onRoomEntered(RoomInfo roomInfo);

        void onMicUpdated(MicInfo targetMic, int changeType, int effect);
    }

}
