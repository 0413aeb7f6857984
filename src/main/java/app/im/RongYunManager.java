/*
 * Wraps the RongIMClient SDK as a lazily created singleton. It initializes the SDK, gets a token,
 * connects, routes incoming messages, and offers callback-forwarding helpers for private
 * conversations. Connecting starts in connect(), which stops without a logged-in session or in
 * teen mode, then uses the in-memory token, a token cached in AppPreferences under a per-user key,
 * or asks sessionHelper for one; the answer comes back through onTokenReceived or onTokenFailed.
 * Failures are retried by posting MSG_FETCH_TOKEN to the shared handler after RETRY_DELAY_MS, and
 * the same handler runs a 40-second chat-room rejoin loop while the user is in a room and a
 * one-shot welcome text after registration. initRongSdk must run before connecting; it sets push
 * config, listeners and custom message types, then sets the initialized flag that initAndConnect
 * reads. Most other methods target PRIVATE conversations and pass SDK results to an optional
 * ResultCallback, skipping it when it is null.
 */
package app.im;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.bussinessModel.api.message.room.BaseRoomMessage;
import com.brarito.guigui.bussinessModel.api.message.system.BaseSystemMessage;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.login.activity.AccountSelectActivity;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.login.activity.SplashActivity;
import com.hjq.toast.Toaster;

import app.thread.SafeHandler;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.ReadReceiptMessage;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import analytics.event.DebugConsole;
import analytics.event.ImReporter;

import callback.ResultCallback;
import app.event4.ConversationEvent;
import app.event4.TargetIdEvent;
import contract.ImApi;
import dialog.TipDialog;
import app.message.dispatch.ChatMessageHandler;
import app.message.dispatch.RoomMessageDispatcher;
import app.message.dispatch.SystemMessageHandler;
import app.EnvironmentDialog;
import app.manager2.ConversationListManager;
import homeevent.RegisteredUserConnectedEvent;
import imevent.ImConnectedEvent;
import activity.ActivityStack;
import app.manager2.DialogQueue;
import app.manager2.FriendListManager;
import app.manager2.FriendManager;
import app.manager2.HelperMessageManager;
import app.manager2.RoomManager;
import moment2.PostMessageHandler;
import presenter.RongSessionHelper;
import app.session.UserSession;
import teenmode.TeenModeManager;
import app.model.UserFlags;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.LogUtils2;
import app.util.SafeNumbers;

/**
 * Serves as both the SDK's receive listener, registered in initRongSdk, and the token callback
 * handed to RongSessionHelper, so token results and incoming messages reach the same singleton
 * instance.
 */
public class RongYunManager extends OnReceiveMessageWrapperListener implements ImApi.TokenCallback {

    public static final String LOG_TAG = "PaoJiaoRongYun";
    /**
     * Handler what-code that reruns connect(); posted RETRY_DELAY_MS later after the server fails
     * to give a token or the SDK rejects the token as incorrect.
     */
    public static final short MSG_FETCH_TOKEN = 101;
    /**
     * Handler what-code for the chat-room rejoin loop; it repeats every 40000 ms while RoomManager
     * reports the user in a room, and each incoming room message pushes it back by a fresh 40000
     * ms.
     */
    public static final short MSG_ROOM_KEEPALIVE = 102;
    /**
     * Retry delay in milliseconds; each token failure schedules one more attempt 5000 ms later, so
     * a server that keeps failing is asked again every five seconds.
     */
    public static final int RETRY_DELAY_MS = 5000;
    /**
     * Handler what-code that inserts the welcome system tip after a newly registered user
     * connects; a successful insert clears IS_REGISTER so later connections skip it.
     */
    public static final short MSG_WELCOME = 103;

    /**
     * Singleton slot filled by getInstance(); it stays null until the first getInstance() call, so
     * direct reads before then see null.
     */
    public static RongYunManager instance;
    /**
     * Wall-clock millis of the first CONNECTED event since process start or the last logout2();
     * zero means none yet, and that zero check gates the one-time HelperMessageManager pull.
     */
    public static long firstConnectTime;

    /**
     * Current SDK token; null or empty sends connect() to AppPreferences or the server. It is
     * cleared by logout2() and when the SDK reports RC_CONN_TOKEN_INCORRECT.
     */
    public String token;
    /**
     * Last status delivered by the SDK status listener; null until the first change, which
     * isConnected() treats as not connected.
     */
    public ConnectionStatus connectionStatus;

    /**
     * Shared pump for the three what-codes declared above; codes other than those fall through the
     * switch and are ignored.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new SafeHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_FETCH_TOKEN:
                    // Drops any other pending fetch first, so several retries queued close
                    // together collapse into this single connect() attempt.
                    removeMessages(MSG_FETCH_TOKEN);
                    connect();
                    break;
                case MSG_ROOM_KEEPALIVE:
                    // 在房间内时定时重新加入聊天室
                    if (RoomManager.getInstance().isInRoom()) {
                        // Rejoins with a null callback, so a failed rejoin shows only in the
                        // chat-room action listener's onError log.
                        joinChatRoom2(String.valueOf(RoomManager.getInstance().getRoomIdValue()), null);
                        // Rescheduling happens only inside the isInRoom branch, so once the user
                        // leaves the room the loop ends at its next tick.
                        handler.sendEmptyMessageDelayed(MSG_ROOM_KEEPALIVE, 40000L);
                    }
                    break;
                case MSG_WELCOME:
                    // Goes through sendText, which inserts the tip locally into the system
                    // conversation as an incoming message stamped with the current time, rather
                    // than sending it to a remote user.
                    getInstance().sendText(AppCommonUtils.getString2(R.string.welcome_system_tip),
                            new ResultCallback<Message>() {
                                @Override
                                public void onSuccess(Message data) {
                                    // IS_REGISTER is cleared only on success; if the insert fails
                                    // the flag stays true and the next CONNECTED event queues the
                                    // welcome again.
                                    AppPreferences.getInstance().putBoolean("IS_REGISTER", false);
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode error) {

                                }
                            });
                    break;
            }
        }
    };
    /**
     * Set at the end of initRongSdk(); initAndConnect() reads it to avoid initializing twice. No
     * code in this class sets it back to false, including logout2().
     */
    public boolean initialized = false;
    /**
     * Gets this manager as its TokenCallback, so requestToken() results come back through
     * onTokenReceived or onTokenFailed on this instance.
     */
    public ImApi.SessionHelper sessionHelper = new RongSessionHelper(this);

    /**
     * Creates the singleton on first use under the class lock; the outer null check skips locking
     * once the instance exists, and the inner one stops two racing threads from both creating it.
     */
    public static RongYunManager getInstance() {
        if (instance == null) {
            synchronized (RongYunManager.class) {
                if (instance == null) {
                    instance = new RongYunManager();
                }
            }
        }
        return instance;
    }

    /**
     * connect() also calls this directly with a token it already holds, so the "0" token report is
     * sent for cached tokens as well as server responses, and every path then goes to
     * connectWithToken().
     */
    @Override
    public void onTokenReceived(String token) {
        ImReporter.INSTANCE.reportTokenResult("0");
        this.token = token;
        connectWithToken();
    }

    /**
     * Hands the token field to the SDK. Success needs no local work here because the status
     * listener from initRongSdk handles CONNECTED; only the two error branches below change state.
     */
    public final void connectWithToken() {
        ImReporter.INSTANCE.reportConnect(token);
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                ImReporter.INSTANCE.reportConnectResult("0");
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                ImReporter.INSTANCE.reportConnectResult(String.valueOf(connectionErrorCode.getValue()));
                LogUtils2.i(LOG_TAG, "connect-连接融云失败：" + connectionErrorCode.getValue());
                // Wipes the rejected token from memory and from the per-user preference key, so
                // the retried connect() cannot reuse it and has to go to the server for a new one.
                if (connectionErrorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    // 当 Token 错误时重新获取 Token
                    token = "";
                    AppPreferences.getInstance().putString("RONG_CLOUD_TOKEN" + UserSession.getInstance().getUser().userId, "");
                    LogUtils2.i(LOG_TAG, "connect-连接融云失败：Token已失效,5000毫秒后重新获取Token");
                    handler.sendEmptyMessageDelayed(MSG_FETCH_TOKEN, RETRY_DELAY_MS);
                }

                // 应用未初始化时重新初始化融云
                if (RongIMClient.ErrorCode.BIZ_ERROR_CLIENT_NOT_INIT.getValue() == connectionErrorCode.getValue()) {
                    // Reinitializes only if initialized is false, then reconnects only if a token
                    // is still held; after the incorrect-token branch the token is empty, so that
                    // case waits for the scheduled fetch.
                    initAndConnect();
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }

    /**
     * Synchronized so two callers cannot configure the SDK at once; it does not check initialized
     * itself, so each call redoes the full setup, and initAndConnect is the caller that guards on
     * the flag.
     */
    public synchronized void initRongSdk() {

        LogUtils2.i(LOG_TAG, "小米AppId:" + AppCommonUtils.getString2(R.string.XIAOMI_APP_ID));

        // 配置推送服务
        PushConfig config = new PushConfig.Builder()
                .enableMiPush(AppCommonUtils.getString2(R.string.XIAOMI_APP_ID), AppCommonUtils.getString2(R.string.XIAOMI_APP_KEY))
                .enableHWPush(true)
                .enableHonorPush(true)
                .enableMeiZuPush(AppCommonUtils.getString2(R.string.Flyme_APP_ID), AppCommonUtils.getString2(R.string.Flyme_APP_KEY))
                .enableOppoPush(AppCommonUtils.getString2(R.string.OPPO_APP_KEY), AppCommonUtils.getString2(R.string.OPPO_APP_SECRET))
                .enableVivoPush(true)
                .build();
        RongPushClient.setPushConfig(config);

        // The app key comes from EnvironmentDialog, so the selected environment decides which SDK
        // app key the client is initialized with.
        String key = EnvironmentDialog.INSTANCE.getAppKey();

        // Falls back to App.getInstance() while the static appContext is still null.
        if (App.appContext == null) {
            RongIMClient.init(App.getInstance(), key);
        } else {
            RongIMClient.init(App.appContext, key);
        }

        // This listener is the only place connectionStatus is written; every status, including
        // ones the switch ignores, is also reported after the switch.
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connect_status) {
                connectionStatus = connect_status;
                switch (connect_status) {
                    case CONNECTED:// 连接成功。
                        // 记录第一次连接成功的时间
                        if (firstConnectTime == 0) {
                            HelperMessageManager.getInstance().pullMessages();
                            firstConnectTime = System.currentTimeMillis();
                        }
                        LogUtils2.i(LOG_TAG, "融云连接成功");
                        // IS_REGISTER marks a fresh registration; on this path both
                        // RegisteredUserConnectedEvent and the MSG_WELCOME post happen before the
                        // general ImConnectedEvent.
                        if (AppPreferences.getInstance().getBooleanOrDefault("IS_REGISTER", false)) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new RegisteredUserConnectedEvent());
                            // Makes sure the handler has a looper before the post;
                            // ensureLooperPrepared only calls Looper.prepare when the handler
                            // reports none.
                            ensureLooperPrepared();
                            handler.sendEmptyMessage(MSG_WELCOME);
                        }
                        // Posted on every CONNECTED event, including reconnects, after the
                        // registration-specific event when that applies.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ImConnectedEvent());
                        break;
                    case CONNECTING:// 连接中。
                        LogUtils2.i(LOG_TAG, "融云连接中");
                        break;
                    case NETWORK_UNAVAILABLE:// 连接网络不可用。
                        LogUtils2.i(LOG_TAG, "融云连接网络不可用");
                        break;
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:// 用户在其他设备上登录，本设备被踢掉线。
                        LogUtils2.i(LOG_TAG, "融云单点登录触发");
                        // The dialog needs a live top activity; with none, or one that is
                        // finishing, the user gets a toast instead and is logged out at once
                        // without confirming.
                        Activity topActivity = ActivityStack.getInstance().getTopActivity();
                        if (topActivity == null || topActivity.isFinishing()) {
                            Toaster.show(R.string.kicked_offline_by_other_login);
                            UserSession.getInstance().logout(true);
                            break;
                        }
                        // Outside taps do not dismiss it; the logout is tied to the confirm
                        // listener set below.
                        TipDialog dialog = new TipDialog(topActivity);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setTitle(AppCommonUtils.getString2(R.string.kicked_offline_by_other_login));
                        dialog.setOnConfirmListener(new TipDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                UserSession.getInstance().logout(true);
                            }
                        });
                        // Shown through DialogQueue with priority -1 instead of directly, so it
                        // follows the queue's ordering with other pending dialogs.
                        DialogQueue.getInstance().showWithPriority(dialog, -1);
                        break;
                    case CONN_USER_BLOCKED:// 用户被封禁。
                        LogUtils2.i(LOG_TAG, "融云被封禁");
                        break;
                }
                // Reports the numeric value and message for every status, including
                // CONN_USER_BLOCKED and those the switch does not handle.
                ImReporter.INSTANCE.reportStatusChange(connect_status.getValue(), connect_status.getMessage());
            }
        });

        // This listener only logs; join errors appear here, including those from the keepalive
        // rejoin, which passes no callback of its own.
        RongIMClient.setChatRoomActionListener(new RongIMClient.ChatRoomActionListener() {
            @Override
            public void onJoining(String chatRoomId) {
                LogUtils2.i(LOG_TAG, "融云房间：onJoining：" + chatRoomId);
            }

            @Override
            public void onJoined(String chatRoomId) {
                LogUtils2.i(LOG_TAG, "融云房间：onJoined：" + chatRoomId);
            }

            @Override
            public void onQuited(String chatRoomId) {
                LogUtils2.i(LOG_TAG, "融云房间：onQuited：" + chatRoomId);
            }

            @Override
            public void onError(final String chatRoomId, final RongIMClient.ErrorCode errorCode) {
                LogUtils2.i(LOG_TAG, "融云房间：onError：" + chatRoomId + "----errorCode:" + errorCode.getValue());
            }
        });

        // 注册自定义消息类型
        List<Class<? extends MessageContent>> list = new ArrayList<>();
        list.add(BaseChatMessage.class);
        list.add(BaseSystemMessage.class);
        list.add(BaseRoomMessage.class);
        // Registers the three custom content classes so incoming payloads become these types,
        // which onReceivedMessage then sorts with instanceof checks.
        RongIMClient.registerMessageType(list);

        // Removing before adding keeps this instance registered once when initRongSdk runs again,
        // so a message is not delivered to it twice.
        RongIMClient.removeOnReceiveMessageListener(this);
        RongIMClient.addOnReceiveMessageListener(this);

        // 接收单聊消息已读状态的回执
        RongIMClient.setReadReceiptListener(new RongIMClient.ReadReceiptListener() {

            // 对方已读
            @Override
            public void onReadReceiptReceived(final Message message) {
                LogUtils2.i(LOG_TAG, "单聊消息回执：" + message.toString());
                String targetId = message.getTargetId();
                // Casts the content to ReadReceiptMessage and posts the target id with the peer's
                // last-read send time as a ConversationEvent for subscribers to apply.
                long readTime = ((ReadReceiptMessage) message.getContent()).getLastMessageSendTime();
                org.greenrobot.eventbus.EventBus.getDefault().post(new ConversationEvent(targetId, readTime));
            }

            @Override
            public void onMessageReceiptRequest(Conversation.ConversationType conversationType, String s, String s1) {

            }

            @Override
            public void onMessageReceiptResponse(Conversation.ConversationType conversationType, String s, String s1, HashMap<String, Long> hashMap) {

            }
        });

        // Set only after every listener and message type is in place, so initAndConnect sees true
        // only for a finished setup.
        initialized = true;
    }

    /**
     * Reports the server's error code, then schedules MSG_FETCH_TOKEN; the retry goes through
     * connect(), which checks login and teen mode again before asking the server.
     */
    @Override
    public void onTokenFailed(int value) {
        ImReporter.INSTANCE.reportTokenResult(String.valueOf(value));
        LogUtils2.i(LOG_TAG, "从自己的Server端获取Token失败，5000毫秒后重新获取");
        handler.sendEmptyMessageDelayed(MSG_FETCH_TOKEN, RETRY_DELAY_MS);
    }

    /**
     * Sends chat, system and room content to their own handlers; content of any other type is only
     * logged.
     */
    @Override
    public void onReceivedMessage(Message message, ReceivedProfile receivedProfile) {
        LogUtils2.i(LOG_TAG, message.toString());

        if (message.getContent() instanceof BaseChatMessage) {
            // 收到聊天消息
            ChatMessageHandler.getInstance().onReceived(message, receivedProfile);
        } else if (message.getContent() instanceof BaseSystemMessage) {
            // 收到系统消息
            SystemMessageHandler.getInstance().onReceived(message, receivedProfile);
        } else if (message.getContent() instanceof BaseRoomMessage) {
            // Makes sure the handler has a looper before posting from this SDK callback.
            ensureLooperPrepared();
            // Each room message moves the keepalive to 40000 ms from now, so a rejoin happens only
            // after 40 seconds with no room traffic.
            handler.removeMessages(MSG_ROOM_KEEPALIVE);
            handler.sendEmptyMessageDelayed(MSG_ROOM_KEEPALIVE, 40000L);
            RoomMessageDispatcher.getInstance().onReceived(message, receivedProfile);
        }
    }

    // "-8" 为系统消息会话
    public void sendSystemTextMessageWithExtend(String messageId, String userMsg, long sentTime,
                                                String extend, ResultCallback<Message> callback) {
        // Builds a system text bean carrying the extend string and inserts it into the -8
        // conversation stamped with the current time; sentTime only goes into the bean, not into
        // the insert timestamp.
        CustomChatHistoryBean customChatHistoryBean = CustomChatHistoryBean.createSystemTextMessage(messageId, userMsg, sentTime, extend);
        getInstance().insertIncomingMessageNow("-8",
                customChatHistoryBean.toSystemMessage(),
                new ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message data) {
                        // Posts a TargetIdEvent for -8 and a conversation-list refresh before
                        // notifying the caller, so both happen even when callback is null.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new TargetIdEvent("-8"));
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ConversationListManager.ConversationChangedEvent());
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode error) {
                        // With no callback the error is neither forwarded nor reported to
                        // ImReporter, since the return comes before the report.
                        if (callback == null) {
                            return;
                        }
                        callback.onError(error);
                        ImReporter.INSTANCE.reportSendError(String.valueOf(error.getValue()));
                    }
                });
    }

    /**
     * Same flow as sendSystemTextMessageWithExtend without the extend field; sendText,
     * sendTextMessage and sendTextMessageAt all end up here.
     */
    public void sendSystemTextMessage(String messageId, String userMsg, long sentTime, ResultCallback<Message> callback) {
        CustomChatHistoryBean customChatHistoryBean = CustomChatHistoryBean.createSystemTextMessage(messageId, userMsg, sentTime);
        getInstance().insertIncomingMessageNow("-8",
                customChatHistoryBean.toSystemMessage(),
                new ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message data) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new TargetIdEvent("-8"));
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ConversationListManager.ConversationChangedEvent());
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode error) {
                        if (callback == null) {
                            return;
                        }
                        callback.onError(error);
                        ImReporter.INSTANCE.reportSendError(String.valueOf(error.getValue()));
                    }
                });
    }

    /**
     * Inserts a picture-appeal bean into the -8 conversation; unlike the two text variants, its
     * error path does not report to ImReporter.
     */
    public void sendSystemPicAppeal(String messageId, String content, String picUrl,
                                    int validateState, long sentTime, ResultCallback<Message> callback) {
        CustomChatHistoryBean customChatHistoryBean = CustomChatHistoryBean.createSystemPicAppeal(messageId, content, picUrl, validateState, sentTime);
        getInstance().insertIncomingMessageNow("-8",
                customChatHistoryBean.toPicAppealMessage(),
                new ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message data) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new TargetIdEvent("-8"));
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ConversationListManager.ConversationChangedEvent());
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                });
    }

    /**
     * 设置消息的接收状态（本地），不会通知对方
     */
    public void setMessageReceiveState(int messageId, boolean isSelf, ResultCallback<Boolean> callback) {
        // Chooses between two fixed ReceivedStatus flag values by isSelf and writes the chosen one
        // through setMessageReceivedStatus2.
        setMessageReceivedStatus2(messageId, isSelf ?
                new Message.ReceivedStatus(111) : new Message.ReceivedStatus(222), callback);
    }

    /**
     * Inserts a message into the local PRIVATE conversation with the given sentTime rather than
     * transmitting it; the messageDirection argument is used as the message's sent status.
     */
    public void sendSentMessage(String targetUserId, Message.SentStatus messageDirection, MessageContent msg, long sentTime,
                                ResultCallback<Message> callback) {
        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE,
                targetUserId, messageDirection, msg, sentTime, new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message d) {
                        if (callback != null) {
                            callback.onSuccess(d);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        if (callback == null) {
                            return;
                        }
                        callback.onError(e);
                        ImReporter.INSTANCE.reportSendError(String.valueOf(e.getValue()));
                    }
                });
    }

    /**
     * Stamps the text with the current time and passes no callback, so a failed insert is neither
     * seen by the caller nor reported.
     */
    public void sendTextMessage(String userMsg) {
        sendTextMessageAt(userMsg, System.currentTimeMillis(), null);
    }

    /**
     * Uses the decimal string of sentTime as the message id; for example, sentTime 12345 gives the
     * id "12345".
     */
    public void sendTextMessageAt(String userMsg, long sentTime, ResultCallback<Message> callback) {
        sendSystemTextMessage(String.valueOf(sentTime), userMsg, sentTime, callback);
    }

    /**
     * Called by the MSG_WELCOME handler; same as sendTextMessageAt with the current time.
     */
    public void sendText(String msg, ResultCallback<Message> callback) {
        sendTextMessageAt(msg, System.currentTimeMillis(), callback);
    }


    /**
     * Pages back through a PRIVATE conversation from oldestMessageId; 0 is turned into -1 before
     * the call, so callers pass 0 when they have no anchor message yet.
     */
    public void getHistoryMessages2(String userId, int oldestMessageId, int count, final ResultCallback<List<Message>> callback) {
        int lastMessageId = oldestMessageId;
        if (lastMessageId == 0) {
            lastMessageId = -1;
        }
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE,
                userId, lastMessageId, count, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> d) {
                        if (callback != null) {
                            callback.onSuccess(d);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                });
    }

    /**
     * Wraps the single id in a one-element array so it shares the batch delete path and its
     * callback handling.
     */
    public void deleteMessage(int messageId, final ResultCallback<Boolean> callback) {
        deleteMessagesByIds(new int[]{messageId}, callback);
    }

    public void deleteMessagesByIds(int[] messageIds, final ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean b) {
                if (callback != null) {
                    callback.onSuccess(b);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Deletes every message in the target's PRIVATE conversation; deleteConversation calls it with
     * a null callback after starting the conversation removal.
     */
    public void deleteMessagesByTarget(String targetId, final ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean b) {
                if (callback != null) {
                    callback.onSuccess(b);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    public void saveTextDraft(String targetId, String content, final ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().saveTextMessageDraft(Conversation.ConversationType.PRIVATE, targetId, content, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean b) {
                if (callback != null) {
                    callback.onSuccess(b);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    public void getTextDraft(String targetId, final ResultCallback<String> callback) {
        RongIMClient.getInstance().getTextMessageDraft(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (callback != null) {
                    callback.onSuccess(s);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Starts the conversation removal and the message deletion together; the caller's callback
     * reports only the removal, and the message deletion result is discarded.
     */
    public void deleteConversation(String targetId, ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });

        deleteMessagesByTarget(targetId, null);
    }

    public void clearUnreadStatus(final String targetId, ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    public void setConversationTop(final String targetId, final boolean isTop, final ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, targetId, isTop, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Pages PRIVATE conversations by timestamp and count; this SDK call takes the callback first
     * and the conversation type last.
     */
    public void getConversationList(long timestamp, int count, final ResultCallback<List<Conversation>> callback) {
        RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (callback != null) {
                    callback.onSuccess(conversations);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        }, timestamp, count, Conversation.ConversationType.PRIVATE);
    }

    public void getConversation2(String targetId, final ResultCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (callback != null) {
                    callback.onSuccess(conversation);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    public void getMessage2(int messageId, ResultCallback<Message> callback) {
        RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message d) {
                if (callback != null) {
                    callback.onSuccess(d);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    public void setMessageExtra2(int messageId, String extra, ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setMessageExtra(messageId, extra, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    public void setMessageReceivedStatus2(int messageId, Message.ReceivedStatus receivedStatus, ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setMessageReceivedStatus(messageId, receivedStatus, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Loads the message by id, then writes the new sent status on that loaded object; a null
     * lookup, a failed lookup or a failed write ends silently with nothing reported.
     */
    public void updateMessageSentStatus(int messageId, final Message.SentStatus sentStatus) {
        getMessage2(messageId, new ResultCallback<Message>() {
            @Override
            public void onSuccess(Message data) {
                if (data == null)
                    return;
                data.setSentStatus(sentStatus);
                RongIMClient.getInstance().setMessageSentStatus(data, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode error) {

            }
        });
    }

    /**
     * Returns without querying when callback is null, since the count would have nowhere to go.
     */
    public void getPrivateUnreadCount(final ResultCallback<Integer> callback) {
        if (callback == null)
            return;
        RongIMClient.getInstance().getUnreadCount(new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE}, false, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer imCount) {
                // Treats a null count as 0 and clamps negatives to 0; for example, -3 becomes 0
                // and 5 stays 5.
                imCount = Math.max(imCount == null ? 0 : imCount, 0);
                LogUtils2.d(LOG_TAG, "ClearMessage 融云私聊未读数" + imCount);
                String content = "私聊未读: " + imCount;
                DebugConsole.INSTANCE.log(content, 2);
                callback.onSuccess(imCount);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Adds the private unread count to the friend-apply and moment unread counts; for example, 4
     * private, 1 apply and 2 moment give 7. Only the private part is clamped at 0.
     */
    public void getTotalUnreadCount(final ResultCallback<Integer> callback) {
        if (callback == null)
            return;
        RongIMClient.getInstance().getUnreadCount(new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE}, false, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer imCount) {
                int privateCount = Math.max(imCount == null ? 0 : imCount, 0);
                LogUtils2.d("PaoJiaoRongYun", "HomeMessage 私聊未读数: " + privateCount);
                int applyCount = FriendManager.getInstance().getUnreadApplyCount();
                LogUtils2.d("PaoJiaoRongYun", "HomeMessage CP申请未读数: " + applyCount);
                int momentLikeCount = PostMessageHandler.INSTANCE.getUnreadCount();
                int count = privateCount + applyCount + momentLikeCount;
                LogUtils2.d("PaoJiaoRongYun", "HomeMessage 朋友圈点赞评论未读数: " + momentLikeCount);
                String content = "私聊未读: " + imCount + "CP申请未读: " + applyCount + "朋友圈消息未读: " + momentLikeCount + "总未读: " + count;
                DebugConsole.INSTANCE.log(content, 1);
                callback.onSuccess(count);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Seeds a new friend's chat with local messages spaced 15 ms apart from sentTime so they sort
     * in a fixed order: safety tip at sentTime, greeting at +15, extra tip at +30, and, for an own
     * greeting, a success notice at +45.
     */
    public void insertFriendGreeting(String userId, String greeting, boolean isMyselfGreeting, long sentTime) {
        // 刷新个人标签 1
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserFlags(SafeNumbers.INSTANCE.toInt(userId), true));
        // 安全提示插入对方历史消息
        CustomChatHistoryBean safeMsg = CustomChatHistoryBean.createSystemMessage(AppCommonUtils.getString2(R.string.chat_safe_tip));
        BaseChatMessage safeMsgWithTime = safeMsg.toChatMessage();
        // 附加系统提示
        CustomChatHistoryBean additionTextMsg = CustomChatHistoryBean.createSystemMessage(AppCommonUtils.getString2(R.string.text_That_the_greeting));
        BaseChatMessage additionalTextMsgWithTime = additionTextMsg.toChatMessage();

        // Decides only which side the greeting is on: an own greeting is stored as outgoing, a
        // peer's as incoming, while the safety and extra tips are stored as outgoing in both
        // branches.
        if (isMyselfGreeting) {
            CustomChatHistoryBean greetingMsg = CustomChatHistoryBean.createSelfTextMessage(greeting, Message.SentStatus.SENT);
            BaseChatMessage greetingMsgWithTime = greetingMsg.toChatMessage();
            // 我的打招呼
            sendSentMessage(userId, Message.SentStatus.SENT, safeMsgWithTime, sentTime, null);
            sendSentMessage(userId, Message.SentStatus.SENT, greetingMsgWithTime, sentTime + 15, null);
            sendSentMessage(userId, Message.SentStatus.SENT, additionalTextMsgWithTime, sentTime + 30, null);
            // 系统提示
            CustomChatHistoryBean systemTextMsg = CustomChatHistoryBean.createSystemMessage(AppCommonUtils.getString2(R.string.text_successful_friend_application));
            BaseChatMessage systemTextMsgWithTime = systemTextMsg.toChatMessage();
            insertIncomingMessage2(userId, systemTextMsgWithTime, sentTime + 45, null);
        } else {
            CustomChatHistoryBean greetingMsg = CustomChatHistoryBean.createOtherTextMessage(greeting);
            BaseChatMessage greetingMsgWithTime = greetingMsg.toChatMessage();
            // 对方的打招呼
            sendSentMessage(userId, Message.SentStatus.SENT, safeMsgWithTime, sentTime, null);
            insertIncomingMessage2(userId, greetingMsgWithTime, sentTime + 15, null);
            sendSentMessage(userId, Message.SentStatus.SENT, additionalTextMsgWithTime, sentTime + 30, null);
        }
        // 好友列表新增打招呼对象
        FriendListManager.getInstance().addNewFriendGif(SafeNumbers.INSTANCE.toInt(userId));
        // 刷新会话列表
        org.greenrobot.eventbus.EventBus.getDefault().post(new ConversationListManager.ConversationChangedEvent());
    }

    /**
     * Used by the system-conversation senders, so their inserts carry the current time rather than
     * the sentTime given to them.
     */
    public void insertIncomingMessageNow(String userId, MessageContent msg, ResultCallback<Message> callback) {
        insertIncomingMessage2(userId, msg, System.currentTimeMillis(), callback);
    }

    /**
     * Seeds two messages: the safety tip at friendTime as outgoing and the friend tip at
     * friendTime + 15 as incoming; UserFlags is posted with false here, whereas
     * insertFriendGreeting posts true.
     */
    public void insertFriendAcceptedMessages(int friendId, long friendTime) {// 刷新个人标签 0
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserFlags(friendId, false));
        // 安全提示插入对方历史消息
        CustomChatHistoryBean safeMsg = CustomChatHistoryBean.createSystemMessage(AppCommonUtils.getString2(R.string.chat_safe_tip));
        BaseChatMessage safeMsgWithTime = safeMsg.toChatMessage();
        sendSentMessage(String.valueOf(friendId), Message.SentStatus.SENT, safeMsgWithTime, friendTime, null);
        // 打个招呼，就会变成好友
        CustomChatHistoryBean chatHistoryBean = CustomChatHistoryBean.createOtherTextMessage(AppCommonUtils.getString2(R.string.become_friend_tip));
        BaseChatMessage message = chatHistoryBean.toChatMessage();
        // 好友列表新增打招呼对象
        FriendListManager.getInstance().addNewFriendGif(friendId);
        insertIncomingMessage2(String.valueOf(friendId), message, friendTime + 15, null);
        // 刷新会话列表
        org.greenrobot.eventbus.EventBus.getDefault().post(new ConversationListManager.ConversationChangedEvent());
    }

    /**
     * Same as insertIncomingMessage2 except for the ReceivedStatus flag value, 1 here instead of
     * 0; userId is both the target and the sender.
     */
    public void insertIncomingReadMessage(String userId, MessageContent msg, long sentTime,
                                          ResultCallback<Message> callback) {
        Message.ReceivedStatus status = new Message.ReceivedStatus(1);
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE,
                userId, userId, status, msg, sentTime, new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message d) {
                        if (callback != null) {
                            callback.onSuccess(d);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        if (callback == null) {
                            return;
                        }
                        callback.onError(e);
                        ImReporter.INSTANCE.reportSendError(String.valueOf(e.getValue()));
                    }
                });
    }

    public void insertIncomingReadMessageNow(String userId, MessageContent msg,
                                             ResultCallback<Message> callback) {
        insertIncomingReadMessage(userId, msg, System.currentTimeMillis(), callback);
    }

    /**
     * Inserts into the PRIVATE conversation with userId as both target and sender, so the message
     * appears to come from the peer; errors are reported to ImReporter only when a callback is
     * given.
     */
    public void insertIncomingMessage2(String userId, MessageContent msg, long sentTime,
                                       ResultCallback<Message> callback) {
        Message.ReceivedStatus status = new Message.ReceivedStatus(0);
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE,
                userId, userId, status, msg, sentTime, new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message d) {
                        if (callback != null) {
                            callback.onSuccess(d);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        if (callback == null) {
                            return;
                        }
                        callback.onError(e);
                        ImReporter.INSTANCE.reportSendError(String.valueOf(e.getValue()));
                    }
                });
    }

    /**
     * Delegates to sendSentMessage with the current time, so the message is inserted locally, not
     * sent.
     */
    public void insertOutgoingMessageNow(String userId, Message.SentStatus messageDirection, MessageContent msg,
                                         ResultCallback<Message> callback) {
        sendSentMessage(userId, messageDirection, msg, System.currentTimeMillis(), callback);
    }

    public void getBlacklistStatus2(final String userId, final ResultCallback<RongIMClient.BlacklistStatus> callback) {
        RongIMClient.getInstance().getBlacklistStatus(userId, new RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
            @Override
            public void onSuccess(RongIMClient.BlacklistStatus blacklistStatus) {
                if (callback != null) {
                    callback.onSuccess(blacklistStatus);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    public void getBlacklist2(final ResultCallback<String[]> callback) {
        RongIMClient.getInstance().getBlacklist(new RongIMClient.GetBlacklistCallback() {
            @Override
            public void onSuccess(String[] strings) {
                if (callback != null) {
                    callback.onSuccess(strings);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Takes a raw ResultCallback; success passes an empty string because the SDK's
     * OperationCallback carries no value.
     */
    public void addToBlacklist2(final String userId, final ResultCallback callback) {
        RongIMClient.getInstance().addToBlacklist(userId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess("");
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Same shape as addToBlacklist2, reporting success with an empty string.
     */
    public void removeFromBlacklist2(String userId, final ResultCallback callback) {
        RongIMClient.getInstance().removeFromBlacklist(userId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess("");
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Sends a read receipt for the PRIVATE conversation up to sentTime; no callback is passed, so
     * the result is not observed.
     */
    public void sendReadReceipt(String userId, long sentTime) {
        RongIMClient.getInstance().sendReadReceiptMessage(Conversation.ConversationType.PRIVATE, userId, sentTime);
    }

    /**
     * Unlike logout2, it keeps token and firstConnectTime, so a later connect() can reuse the
     * token and does not repeat the first-connect pull.
     */
    public void disconnect2() {
        RongIMClient.getInstance().disconnect();
    }

    /**
     * Skips the account-select, login and splash screens, and the connected, connecting and
     * network-unavailable states; any other status, including null, leads to connect().
     */
    public void reconnectIfNeeded() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity instanceof AccountSelectActivity
                || activity instanceof LoginActivity
                || activity instanceof SplashActivity) {
            LogUtils2.i(LOG_TAG, "账号选择页 || 登录页 || 启动页，不连接融云");
            return;
        }

        ConnectionStatus status = RongIMClient.getInstance().getCurrentConnectionStatus();
        if (status == ConnectionStatus.CONNECTED
                || status == ConnectionStatus.CONNECTING
                || status == ConnectionStatus.NETWORK_UNAVAILABLE) {
            return;
        }
        LogUtils2.i(LOG_TAG, "触发融云重连：reConnect");
        connect();
    }

    /**
     * Finds a token in this order: the in-memory field, then the per-user preference key, then a
     * server request through sessionHelper. The first two go straight to onTokenReceived, while
     * the server path answers later through the TokenCallback.
     */
    public void connect() {
        LogUtils2.i(LOG_TAG, "主动调用融云connect");
        if (!UserSession.getInstance().isTokenPresent()) {
            LogUtils2.i(LOG_TAG, "用户未登录，连接取消");
            return;
        }

        // Teen mode stops the connection before any token lookup, so a token-retry tick during
        // teen mode does nothing further.
        boolean teenModeEnable = TeenModeManager.INSTANCE.isEnabled();
        if (teenModeEnable) {
            LogUtils2.i(LOG_TAG, "青少年模式开启，连接取消");
            return;
        }

        if (!TextUtils.isEmpty(token)) {
            LogUtils2.i(LOG_TAG, "使用Token连接融云");
            onTokenReceived(token);
        } else {
            LogUtils2.i(LOG_TAG, "Token为空，尝试从本地获取Token");
            // The key is the fixed prefix followed by the user id; for user 42 it reads
            // RONG_CLOUD_TOKEN42, the same key connectWithToken clears when the SDK rejects the
            // token.
            token = AppPreferences.getInstance().getString("RONG_CLOUD_TOKEN" + UserSession.getInstance().getUser().userId);
            if (TextUtils.isEmpty(token)) {
                LogUtils2.i(LOG_TAG, "本地未获取到Token，开始从服务端请求最新Token");
                ImReporter.INSTANCE.reportTokenRequest();
                sessionHelper.requestToken();
            } else {
                LogUtils2.i(LOG_TAG, "本地获取Token成功，开始连接融云");
                onTokenReceived(token);
            }
        }
    }

    /**
     * Resets token and firstConnectTime so the next connect() goes back to preferences or the
     * server and the first-connect pull runs again; initialized and the registered listeners are
     * left in place.
     */
    public void logout2() {
        token = "";
        firstConnectTime = 0;
        RongIMClient.getInstance().logout();
    }

    /**
     * Passes a fixed count of -1 to joinChatRoom; the keepalive loop calls this with a null
     * callback.
     */
    public void joinChatRoom2(String chatRoomId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().joinChatRoom(chatRoomId, -1, callback);
    }

    public void quitChatRoom2(String chatRoomId, final RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().quitChatRoom(chatRoomId, callback);
    }

    /**
     * Uses the activity's application when one is given and App.appContext otherwise, then cancels
     * the push heartbeat, stops the push service and stops push, in that order.
     */
    public final void stopPushServices(BaseActivity activity) {
        if (activity == null) {
            RongPushClient.cancelPushHeartBeat(App.appContext);
            RongPushClient.stopService(App.appContext);
            RongPushClient.stopRongPush(App.appContext);
        } else {
            RongPushClient.cancelPushHeartBeat(activity.getApplication());
            RongPushClient.stopService(activity.getApplication());
            RongPushClient.stopRongPush(activity.getApplication());
        }
    }

    /**
     * Calls Looper.prepare only when the handler reports no looper; prepare throws a
     * RuntimeException on a thread that already has one, which is caught and logged instead of
     * crashing.
     */
    public final void ensureLooperPrepared() {
        if (handler.getLooper() == null) {
            try {
                Looper.prepare();
            } catch (RuntimeException e) {
                LogUtils2.i(LOG_TAG, "Looper已存在：" + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Runs initRongSdk only while initialized is false, then reconnects only when a token is held;
     * with an empty token it stops here and requests none.
     */
    public final void initAndConnect() {
        if (!initialized) {
            initRongSdk();
        }
        if (!TextUtils.isEmpty(token)) {
            connectWithToken();
        }
    }

    /**
     * Reads the cached listener status rather than asking the SDK, so it returns false until the
     * first status change arrives.
     */
    public boolean isConnected() {
        return connectionStatus != null && connectionStatus == ConnectionStatus.CONNECTED;
    }
}
