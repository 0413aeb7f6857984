/*
 * Runs a voice room session: it joins the IM chat room first, then registers with the room server,
 * keeps the session alive with a timed request loop, and turns room messages arriving over the
 * EventBus into calls on a single RoomEventListener. roomId, roomType and micIndex are shared
 * state: joining sets roomId, getRoomInfo sets roomType and a gift mic request sets micIndex,
 * while keep-alive, mic and leave requests read them and leaving or going off mic clears them.
 * Keep-alive ticks and delayed join retries both run as messages on the same handler. Several
 * handlers skip events caused by the current user.
 */
package app.manager2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.bussinessModel.api.bean.JoinVoiceBean;
import com.brarito.guigui.bussinessModel.api.bean.KeepAliveRespBean;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicFireMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicNameOrImgChangeMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicStateMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicTimeMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCRoomAttrMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserJoinMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserMicOpenMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserOperateMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserOutMessage;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.resp.MicInfoListRespBean;
import com.hjq.toast.Toaster;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.thread.SafeHandler;
import app.api.LantaRenApi;
import app.cylara.log.AudioRoomLogger;
import app.event3.RoomRefreshEvent;
import app.im.RongYunManager;
import app.net.ApiSubscriber;
import app.session.UserSession;
import app.util.EventBusUtils;
import app.util.JsonUtils;
import app.util.LogUtils2;
import analytics.event.CallEventLogger;
import analytics.event.InviteRoomState;

public class LantaRenManager {
    public static final int STATE_JOINING = 1;
    public static final int STATE_JOINED = 2;
    public static final int STATE_LEAVING = 3;
    public static final int STATE_KEEP_ALIVE = 4;
    public static final int STATE_ERROR = 5;
    public static final int STATE_RETRY = 6;
    public static final int STATE_KICKED = 7;
    public static final int MIC_MODE_FREE = 1;
    public static final int MIC_MODE_LOCKED = 2;
    public static final int MIC_MODE_APPLY = 3;

    public static final int ERROR_CODE_ROOM_GONE = 40015;
    public static final int ERROR_CODE_ROOM_KICKED = 40032;
    public static final int ERROR_CODE_ROOM_CLOSED = 40022;
    /**
     * Keep-alive period while off mic; on a mic the loop uses RETRY_INTERVAL_MS instead.
     */
    public static final int KEEP_ALIVE_INTERVAL_MS = 40000;
    public static final int RETRY_INTERVAL_MS = 10000;

    /**
     * Zero means no room is joined; a keep-alive tick that finds zero treats the room as lost and
     * closes it.
     */
    public int roomId = 0;
    public int roomType = 0;
    /**
     * Index of the mic the current user holds, zero when off mic; it also picks the keep-alive
     * interval and counts failures only while non-zero.
     */
    public int micIndex = 0;
    public RoomEventListener listener;
    /**
     * Consecutive keep-alive failures while on a mic; three in a row force the user off the mic,
     * and any success resets it.
     */
    public int keepAliveFailCount = 0;
    /**
     * Chat room join retries so far; onJoinFailed stops retrying at five, and a successful server
     * join resets it.
     */
    public int joinRetryCount;

    public LantaRenManager() {
        // Registration is what lets the @Subscribe handlers below receive room messages.
        EventBusUtils.register(this);
    }

    public void stopKeepAlive() {
        // Message 2 makes the handler drop queued keep-alive ticks, which ends the loop.
        handler.sendEmptyMessage(2);
    }

    public void release() {
    }

    public void reportLeaveRoom() {
        // Cleared before the request, so the next keep-alive tick already uses the longer off-mic
        // interval even if the request fails.
        micIndex = 0;
        // The same key starts and ends the call timing, e.g. room 123 of type 2 gives "123#2".
        String str = roomId + "#" + roomType;
        CallEventLogger.instance.start(str);
        LantaRenApi.microphoneDown(roomId, roomType, UserInfo.buildSelf(), new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                // The error code is logged as text to close the timing entry; success closes it
                // with "0".
                CallEventLogger.instance.end(e.getCode()+"", str);
                AudioRoomLogger.getInstance().logOffMic(roomId, e.getCode());
            }

            @Override
            public void onSuccess(Object status) {
                CallEventLogger.instance.end("0", str);
                AudioRoomLogger.getInstance().logOffMic(roomId, 0);
            }
        });
    }

    /**
     * 送礼上麦
     */
    public void sendMicGift(int micIndex, ApiSubscriber<Integer> callback) {
        // Requests a mic slot paid for with a gift; on success the caller receives the index the
        // server assigned.
        LantaRenApi.microphoneUpWithGift(roomId, roomType, micIndex, UserInfo.buildSelf(), new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object map) {
                // The response arrives as an untyped map; numbers are parsed through Double, so
                // both "3" and "3.0" become 3.
                Map<String, Object> treeMap = (Map) map;
                int giftNum = Double.valueOf(treeMap.get("giftNum").toString()).intValue();
                // This local shadows the parameter: the index returned by the server, not the
                // requested one, is stored and passed back.
                int micIndex = Double.valueOf(treeMap.get("microPhoneIndex").toString()).intValue();
                // The cached mic's gift count is updated only when RoomManager already knows this
                // mic.
                MicInfo micInfo = RoomManager.getInstance().getMicById(micIndex);
                if (micInfo != null) {
                    micInfo.setGiffits(giftNum);
                }
                AudioRoomLogger.getInstance().logOnMic(roomId, micIndex, 0);
                LantaRenManager.this.micIndex = micIndex;
                callback.onSuccess(micIndex);
            }

            @Override
            public void onFailure(ApiException e) {
                // Here micIndex is the requested index, since the server returned none.
                AudioRoomLogger.getInstance().logOnMic(roomId, micIndex, e.getCode());
                callback.onFailure(e);
            }
        });
    }

    /**
     * Builds the profile sent with the join request, attaching one cache entry per current
     * contract with this user as owner and the contract partner as target; with no contracts the
     * list stays as UserInfo.buildSelf left it.
     */
    public final UserInfo buildSelfUserInfo(long messageBanTime) {
        UserInfo userInfo = UserInfo.buildSelf();
        List<UserContractInfoBean> copy = ContractManager2.getInstance().getContractsCopy();
        if (copy != null && !copy.isEmpty()) {
            List<CacheUserContractInfo> cacheUserContractInfos = new ArrayList<>();
            for (UserContractInfoBean bean : copy) {
                CacheUserContractInfo cacheUserContractInfo = new CacheUserContractInfo();
                cacheUserContractInfo.setUserId(userInfo.getUserId());
                cacheUserContractInfo.setToUserId(bean.getUser().getUserId());
                cacheUserContractInfo.setContractType(bean.getContractType());
                cacheUserContractInfo.setContractLevel(bean.getContractLevel());
                cacheUserContractInfo.setContractScore(bean.getContractScore());
                cacheUserContractInfo.setCreatTime(bean.getCreateTime());
                cacheUserContractInfos.add(cacheUserContractInfo);
            }
            userInfo.setContractList(cacheUserContractInfos);
        }
        userInfo.messageBanTime = messageBanTime;
        return userInfo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserJoinMessage uJ) {
        if (listener == null) {
            return;
        }
        // Join notices for the current user are skipped, so only other users reach onUserJoined.
        if (uJ.userId != UserSession.getInstance().getUser().userId) {
            AudioRoomLogger.getInstance().logUserEnterRoom(roomId, uJ.userId);
            listener.onUserJoined(uJ.userInfo);
        }
    }

    public interface RoomEventListener {
        void onSelfKicked();

        void onOperateTime(long time);

        void onGiftMapUpdated(Map<Integer, Integer> giftMap);

        void onMicClosed(int micId);

        void onMicLeft(int micId);

        void onUserLeft(int userId);

        void onRoomAttrChanged(UserInfo userInfo, Map<String, String> attr);

        void onMicVoiceStateChanged(int roomId, int roomType, int userVoiceState, int userId);

        void onKeepAliveUpdate(KeepAliveRespBean keepAliveRespBean);

        void onMicMuted(int micId);

        void onMicNameChanged(List<RCMicNameOrImgChangeMessage.MicPorN> mpn, int roomId);

        void onRoomStateChanged(int state);

        void onUserJoined(UserInfo userInfo);

        void onMicFireChanged(Map<Integer, Integer> fireMap);

        void onMicOccupied(int micId);

        void onKeepAliveSuccess();

        void onRoomRefresh();

        void onSelfMicRemoved(int microPhoneIndex);

        void onMicTimeUpdated(int micId, long time);

        void onMicUserUpdated(int micId, UserInfo userInfo, int giftNum, int type);

        void onMicTypeChanged(int micId, int type);
    }

    /**
     * Handles a failed chat room join, either retrying after a delay or failing the caller's
     * callback.
     */
    public final void onJoinFailed(int roomId, long messageBanTime, ApiSubscriber<JoinVoiceBean> apiSubscriber, RongIMClient.ErrorCode errorCode) {
        InviteRoomState.INSTANCE.logRongJoin(errorCode.getValue(), roomId, errorCode.getMessage());
        // Retries only when the channel is reported invalid and fewer than five retries were made;
        // every other error, or that error after five retries, fails the caller at once.
        if (joinRetryCount >= 5 || errorCode != RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID) {
            if(errorCode == RongIMClient.ErrorCode.APP_NOT_CONNECT){ //IM没有正常连接
                // The reconnect serves later attempts; this attempt still fails below.
                RongYunManager.getInstance().connect();//重新连接IM
            }
            AudioRoomLogger.getInstance().logEnterRongRoom(roomId, errorCode.getValue());
            // IM error codes are reported shifted by 1000000, e.g. a value of 7 arrives as
            // 1000007.
            apiSubscriber.onFailure(new ApiException(errorCode.getValue() + 1000000, errorCode.getMessage()));
            return;
        }
        retryJoinRoom(roomId, messageBanTime, apiSubscriber);
    }


    /**
     * Second step of joining, run only after the chat room join succeeded; the caller's callback
     * gets the final result.
     */
    public final void requestJoinRoom(int roomId, int roomType, String password, String outRoomId,
                                 UserInfo userInfo, JSONObject extra, ApiSubscriber<JoinVoiceBean> apiSubscriber) {
        System.currentTimeMillis();
        LantaRenApi.joinRoom(roomId, roomType, password, outRoomId, userInfo, extra, new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException eMsg) {
                InviteRoomState.INSTANCE.logRoomJoin(eMsg.getCode(), roomId, eMsg.getMessage());
                AudioRoomLogger.getInstance().logEnterRoom(roomId, eMsg.getCode());
                //标记未进入房间
                LantaRenManager.this.roomId = 0;
                //房间加入异常则退出融云聊天室
                RongYunManager.getInstance().quitChatRoom2("" + roomId, null);
                apiSubscriber.onFailure(eMsg);
            }

            @Override
            public void onSuccess(Object roomInfo) {
                InviteRoomState.INSTANCE.logRoomJoin(0, roomId, "success");
                // A successful server join resets the retry count, so a later join starts with
                // five fresh retries.
                LantaRenManager.this.joinRetryCount = 0;
                // The untyped response is turned into a JoinVoiceBean by a JSON round trip.
                JoinVoiceBean joinVoiceBean = JsonUtils.fromJsonToBean(JsonUtils.toJson(roomInfo), JoinVoiceBean.class);
                AudioRoomLogger.getInstance().logEnterRoom(roomId, 0);
                apiSubscriber.onSuccess(joinVoiceBean);
            }
        });
    }

    /**
     * 加入融云频道
     */
    public void joinRongChannel(long messageBanTime,
                                int roomId, int roomType, String secretPassword,
                                String leaveExitId, JSONObject extra,
                                ApiSubscriber<JoinVoiceBean> apiSubscriber) {
        System.currentTimeMillis();
        // The chat room is joined first; the server join is started only from its success
        // callback.
        RongYunManager.getInstance().joinChatRoom2("" + roomId,
                new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        InviteRoomState.INSTANCE.logRongJoin(0, roomId, "success");
                        AudioRoomLogger.getInstance().logEnterRongRoom(roomId, 0);
                        // Set before the server join, so roomId already holds the room while that
                        // request is in flight; the server failure path sets it back to 0.
                        LantaRenManager.this.roomId = roomId;
                        UserInfo userInfo = buildSelfUserInfo(messageBanTime);
                        requestJoinRoom(roomId, roomType, secretPassword, leaveExitId, userInfo, extra, apiSubscriber);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        onJoinFailed(roomId, messageBanTime, apiSubscriber, errorCode);
                    }
                });
    }

    /**
     * Entry point for joining, passing an empty password and no extra data; the callback finally
     * gets a JoinVoiceBean or an ApiException.
     */
    public void enterRoom(long messageBanTime, int roomId, int roomType,
                          String outRoomId, ApiSubscriber requestCallback) {
        joinRongChannel(messageBanTime, roomId, roomType, "", outRoomId, null, requestCallback);
    }

    /**
     * Sends the leave request, then quits the chat room and clears roomId and micIndex right away
     * without waiting for the server.
     */
    public void leaveRoom() {
        LantaRenApi.leaveRoom(roomId, roomType, UserInfo.buildSelf(), new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                AudioRoomLogger.getInstance().logExitRoom(roomId,  e.getCode());
            }

            @Override
            public void onSuccess(Object baseBean) {
                LogUtils2.info("SignalingChannel", "leaveRoom");
                AudioRoomLogger.getInstance().logExitRoom(roomId, 0);
            }
        });
        RongYunManager.getInstance().quitChatRoom2("" + roomId, null);
        micIndex = 0;
        roomId = 0;
    }

    public void getMicList(int roomId, int roomType, ApiSubscriber<List<MicInfo>> subscriber) {
        LantaRenApi.getMicrophoneList(roomId, roomType, new ApiSubscriber<List<MicInfoListRespBean>>() {
            @Override
            public void onFailure(ApiException e) {
                subscriber.onFailure(e);
            }

            @Override
            public void onSuccess(List<MicInfoListRespBean> micInfos) {
                List<MicInfo> result = new ArrayList<>();
                // Each server bean becomes one MicInfo in the same order; an empty list yields an
                // empty result.
                for (MicInfoListRespBean micInfo : micInfos) {
                    result.add(micInfo.toMicInfo());
                }
                subscriber.onSuccess(result);
            }
        });
    }

    public void getRoomInfo(int roomId, int roomType, boolean isGetFromSearch, ApiSubscriber<RoomInfo> apiSubscriber) {
        LantaRenApi.getRoomInfo(roomId, roomType, isGetFromSearch, new ApiSubscriber<RoomInfo>() {
            
            @Override
            public void onFailure(ApiException e) {
                apiSubscriber.onFailure(e);
            }

            @Override
            public void onSuccess(RoomInfo roomInfo) {
                // Cached so later keep-alive, mic and leave requests use the room's actual type.
                LantaRenManager.this.roomType = roomInfo.getRoomType();
                apiSubscriber.onSuccess(roomInfo);
            }
        });
    }

    /**
     * Defers the next attempt by one second through handler message 3: arg1 carries the room id,
     * arg2 the ban time cast to int and obj the original callback.
     */
    public final void retryJoinRoom(int roomId, long messageBanTime, ApiSubscriber<JoinVoiceBean> apiSubscriber) {
        LogUtils2.debug("VoiceRongYun", "融云进入房间失败，重试中");
        joinRetryCount++;
        Message obtain = Message.obtain();
        obtain.what = 3;
        obtain.arg1 = roomId;
        obtain.arg2 = (int) messageBanTime;
        obtain.obj = apiSubscriber;
        handler.sendMessageDelayed(obtain, 1000L);
    }

    public  void setListener(RoomEventListener roomEventListener) {
        listener = roomEventListener;
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new SafeHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3: // 重试加入频道
                    // Starts the whole join again from the chat room step, with room type 0 and no
                    // outer room id.
                    enterRoom(msg.arg2, msg.arg1, 0, "", (ApiSubscriber) msg.obj);
                    break;
                case 1: // 保活
                    // A tick with no room means the session was lost: the user is told, the room
                    // is closed, and the loop ends because nothing is rescheduled.
                    if (roomId == 0) {
                        Toaster.show(R.string.text_room_error);
                        RoomManager.getInstance().exitRoomAndClose(true);
                        return;
                    }
                    LantaRenApi.keepAlive(roomId, roomType, micIndex, new ApiSubscriber<KeepAliveRespBean>() {
                        @Override
                        public void onFailure(ApiException e) {
                            AudioRoomLogger.getInstance().logKeepAlive(roomId,micIndex,e.getCode(),"");
                            if (listener != null) {
                                // Room gone or kicked: the chat room is quit, the keep-alive loop
                                // is stopped and the listener is told the user is leaving.
                                if (e.getCode() == ERROR_CODE_ROOM_GONE || e.getCode() == ERROR_CODE_ROOM_KICKED) {
                                    keepAliveFailCount = 0;
                                    RongYunManager.getInstance().quitChatRoom2("" + roomId, new RongIMClient.OperationCallback() {
                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {
                                        }

                                        @Override
                                        public void onSuccess() {
                                        }
                                    });
                                    handler.sendEmptyMessage(2);
                                    listener.onRoomStateChanged(STATE_LEAVING);
                                } else if (e.getCode() == ERROR_CODE_ROOM_CLOSED) {
                                    keepAliveFailCount = 0;
                                    reportLeaveRoom();
                                    listener.onRoomStateChanged(STATE_RETRY);
                                } else {
                                    // Any other error reports STATE_KICKED each time; off mic
                                    // nothing more happens.
                                    listener.onRoomStateChanged(STATE_KICKED);
                                    if (micIndex != 0) {  //在麦上时
                                        keepAliveFailCount++;
                                        // E.g. with micIndex 2, three failed ticks in a row raise
                                        // the count to 3, which resets it, takes the user off the
                                        // mic and reports STATE_RETRY; a success in between starts
                                        // the count over.
                                        if(keepAliveFailCount>=3){ //上麦情况下保活连续失败三次，需要下麦
                                            keepAliveFailCount=0;
                                            reportLeaveRoom();
                                            listener.onRoomStateChanged(STATE_RETRY);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onSuccess(KeepAliveRespBean keepAliveRespBean) {
                            keepAliveFailCount = 0;
                            if (listener != null) {
                                listener.onKeepAliveSuccess();
                            }
                            // Only a response carrying a mic list is forwarded and logged;
                            // onKeepAliveSuccess fires for any success.
                            if (keepAliveRespBean != null && keepAliveRespBean.getMicrophones() != null) {
                                if (listener != null) {
                                    listener.onKeepAliveUpdate(keepAliveRespBean);
                                }
                                AudioRoomLogger.getInstance().logKeepAlive(roomId,micIndex,0,keepAliveRespBean.toString());
                            }
                        }
                    });
                    // The next tick is queued as soon as the request is sent, not when it answers:
                    // every 40 s off mic, every 10 s on a mic, judged by micIndex at this moment.
                    if (micIndex == 0) {
                        sendEmptyMessageDelayed(1, KEEP_ALIVE_INTERVAL_MS);
                    } else {
                        sendEmptyMessageDelayed(1, RETRY_INTERVAL_MS);
                    }
                    break;
                case 2: // 停止保活
                    // Removes only queued ticks; a keep-alive request already sent still delivers
                    // its callbacks.
                    removeMessages(1);
                    break;
            }
        }
    };

    public void startKeepAlive() {
        // Sends the first tick at once; each tick then schedules the next one itself.
        handler.sendEmptyMessage(1);
    }

    public void restartKeepAlive() {
        // Removing queued ticks first leaves a single loop running from this immediate tick.
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOutMessage rCUserOutMessage) {
        if (listener == null) {
            return;
        }
        // Leave notices are forwarded for every user, the current one included.
        AudioRoomLogger.getInstance().logUserLeaveRoom(roomId,  rCUserOutMessage.userId);
        listener.onUserLeft(rCUserOutMessage.userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCMicStateMessage rCMicStateMessage) {
        if (listener == null) {
            return;
        }
        // States 3, 4, 1 and 2 become occupied, left, muted and closed; other values, and any
        // change made by the current user, are ignored.
        int micState = rCMicStateMessage.micState;
        if (micState == 3) {
            if (rCMicStateMessage.userId != UserSession.getInstance().getUser().userId) {
                listener.onMicOccupied(rCMicStateMessage.micId);
            }

        } else if (micState == 4) {
            if (rCMicStateMessage.userId != UserSession.getInstance().getUser().userId) {
                listener.onMicLeft(rCMicStateMessage.micId);
            }
        } else if (micState == 1) {
            if (rCMicStateMessage.userId != UserSession.getInstance().getUser().userId) {
                listener.onMicMuted(rCMicStateMessage.micId);
            }
        } else if (micState == 2) {
            if (rCMicStateMessage.userId != UserSession.getInstance().getUser().userId) {
                listener.onMicClosed(rCMicStateMessage.micId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOperateMessage rCUserOperateMessage) {
        if (listener == null) {
            return;
        }
        int operateType = rCUserOperateMessage.operateType;
        // Only operate types 1 and 3 are handled, and only when someone other than the current
        // user acted.
        if (operateType != 3) {
            if (operateType != 1) {
                return;
            }
            if (rCUserOperateMessage.userId != UserSession.getInstance().getUser().userId) {
                // Type 1 aimed at the current user is logged as a kick and reports its time; aimed
                // at anyone else it counts as that user leaving.
                if (rCUserOperateMessage.toUserId == UserSession.getInstance().getUser().userId) {
                    AudioRoomLogger.getInstance().logKickedFromRoom(roomId);
                    listener.onOperateTime(rCUserOperateMessage.time);
                } else if (rCUserOperateMessage.userId != UserSession.getInstance().getUser().userId) {
                    AudioRoomLogger.getInstance().logUserLeaveRoom(roomId,  rCUserOperateMessage.toUserId);
                    listener.onUserLeft(rCUserOperateMessage.toUserId);
                }
            }
        } else if (rCUserOperateMessage.userId != UserSession.getInstance().getUser().userId) {
            if (rCUserOperateMessage.toUserId == UserSession.getInstance().getUser().userId) {
                // Type 3 aimed at the current user forces them off the mic unless displayStatus is
                // 2; aimed at another user, their mic, found through RoomManager, changes to type
                // 0.
                if (rCUserOperateMessage.displayStatus != 2) {
                    AudioRoomLogger.getInstance().logForcedOffMic(roomId, micIndex);
                    listener.onSelfKicked();
                }
            } else if (rCUserOperateMessage.userId != UserSession.getInstance().getUser().userId) {
                AudioRoomLogger.getInstance().logUserOffMic(roomId, RoomManager.getInstance().findMicIdByUser(rCUserOperateMessage.toUserId), rCUserOperateMessage.toUserId);
                listener.onMicTypeChanged(RoomManager.getInstance().findMicIdByUser(rCUserOperateMessage.toUserId), 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomAttrMessage rCRoomAttrMessage) {
        RoomEventListener roomEventListener = listener;
        if (roomEventListener == null) {
            return;
        }
        roomEventListener.onRoomAttrChanged(rCRoomAttrMessage.userInfo, rCRoomAttrMessage.attr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCMicFireMessage rCMicFireMessage) {
        if (listener == null) {
            return;
        }
        if (rCMicFireMessage.fireMap.size() > 0) {
            listener.onMicFireChanged(rCMicFireMessage.fireMap);
        }
        if (rCMicFireMessage.fireMap.size() > 0) {
            listener.onGiftMapUpdated(rCMicFireMessage.gifMap);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCMicTimeMessage message) {
        RoomEventListener roomEventListener = listener;
        if (roomEventListener == null) {
            return;
        }
        listener.onMicTimeUpdated(message.micId, message.time);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCMicNameOrImgChangeMessage msg) {
        if (listener == null) return;
        // Logged and forwarded with the room id carried by the message, not the stored roomId.
        AudioRoomLogger.getInstance().logMicInfoChanged(msg.roomId,msg.micPorNS);
        listener.onMicNameChanged(msg.micPorNS, msg.roomId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCMicMessage rCMicMessage) {
        if (listener == null) {
            return;
        }
        // State 4 frees a mic; state 1 fills a mic unless the current user is the target; states 2
        // and 3 either remove the current user from a mic or update another user's mic; other
        // states are ignored.
        int state = rCMicMessage.state;
        if (state != 4) {
            if (state != 1) {
                if (state == 2 || state == 3) {
                    if (rCMicMessage.toUserId == UserSession.getInstance().getUser().userId) {
                        listener.onSelfMicRemoved(rCMicMessage.index);
                    } else if (rCMicMessage.userId != UserSession.getInstance().getUser().userId) {
                        UserInfo registerUserInfo = rCMicMessage.userInfo;
                        AudioRoomLogger.getInstance().logUserOnMic(roomId, rCMicMessage.index, registerUserInfo.getUserId());
                        listener.onMicUserUpdated(rCMicMessage.index, registerUserInfo, rCMicMessage.giftNum, rCMicMessage.type);
                    }
                }
            } else if (rCMicMessage.toUserId != UserSession.getInstance().getUser().userId) {
                UserInfo registerUserInfo2 = rCMicMessage.userInfo;
                AudioRoomLogger.getInstance().logUserOnMic(roomId, rCMicMessage.index, registerUserInfo2.getUserId());
                listener.onMicUserUpdated(rCMicMessage.index, registerUserInfo2, rCMicMessage.giftNum, rCMicMessage.type);
            }
        } else {
            // Clearing this switches the keep-alive loop back to the 40 s off-mic interval and
            // stops failure counting.
            if (micIndex == rCMicMessage.index) {
                micIndex = 0;
            }
            AudioRoomLogger.getInstance().logUserOffMic(roomId, rCMicMessage.index, rCMicMessage.toUserId);
            listener.onMicTypeChanged(rCMicMessage.index, rCMicMessage.type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomRefreshEvent empty) {
        listener.onRoomRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserMicOpenMessage rCUserMicOpenMessage) {
        int roomId = rCUserMicOpenMessage.roomId;
        int roomType = rCUserMicOpenMessage.roomType;
        int userVoiceState = rCUserMicOpenMessage.userVoiceState;
        int userId = rCUserMicOpenMessage.userId;
        listener.onMicVoiceStateChanged(roomId, roomType, userVoiceState, userId);
    }
}
