/*
 * Stand-in for RongCloud IM (io.rong.imlib.RongIMClient), which no registry serves: a small
 * working in-process replacement with only the members the app calls.
 *
 * - init(context, appKey); connect(token) signs the user in. The token is the one the app's
 *   server hands out as user_chat_token; the stand-in reads the user id from it: the token must be
 *   "<userId>@<anything>" (non-empty user id), else connect fails with RC_CONN_TOKEN_INCORRECT.
 *   Connection status goes CONNECTING -> CONNECTED through the ConnectionStatusListener.
 * - Each signed-in user has a local message store (LocalMessageStore, a JSON file under the files
 *   dir): insertOutgoingMessage / insertIncomingMessage put messages into their conversation and
 *   history; incoming ones not yet read count as unread when their @MessageTag flag counts.
 *   History, conversations (list, pin, draft, remove), unread counts, message status and extra,
 *   and the blacklist work on that store.
 * - Chat rooms: joinChatRoom / quitChatRoom, through the ChatRoomActionListener; room messages are
 *   delivered to the receive listeners while the room is joined and are not stored.
 * - Read receipts: a ReadReceiptMessage that arrives marks this user's sent messages in that
 *   private chat up to its time as READ and goes to the ReadReceiptListener.
 * - Every message body crosses the "wire" as its object name and encode() bytes and is rebuilt
 *   through the registered type's (byte[]) constructor (registerMessageType; TextMessage and
 *   ReadReceiptMessage are built in).
 *
 * Server push entry (for the backend stand-in; the app itself never sends through the SDK, its
 * server does):
 *   RongIMClient.deliverServerPush(ConversationType type, String targetId, String senderUserId,
 *                                  MessageContent content, String receiverUserId)
 *   RongIMClient.deliverServerPush(type, targetId, senderUserId, content, receiverUserId,
 *                                  MessagePushConfig pushConfig)
 * hands a message for receiverUserId to this client as if RongCloud's server had pushed it
 * (pushConfig: the notification text the sender set, which the app shows; may be null): for
 * PRIVATE/SYSTEM the targetId is the other party (usually the sender), for CHATROOM the room id.
 * It is stored in its conversation when its flag says so (not for chat rooms), counted unread, and
 * passed to every receive listener on the main looper. While the client is not connected as
 * receiverUserId, pushes wait (a sign-out drops only chat rooms') and are delivered as offline
 * messages right after that user's next connect; dropWaitingPushes() drops them all (a new
 * server). Chat room pushes for a room not joined, and private pushes from a blacklisted sender,
 * are dropped. Returns the delivered message, or null when it waits or is dropped.
 *
 * All callbacks are posted on the main looper.
 */
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessagePushConfig;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.ReadReceiptMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps all client state in static fields guarded by one lock, so the instance methods and the
 * static entry points share one signed-in user, one LocalMessageStore, the set of joined rooms and
 * two waiting queues. Once connect passes its checks, it sets CONNECTING at once and finishes on
 * the main looper. There it opens or reuses the user's store, runs the room joins queued
 * meanwhile, and then replays that user's waiting pushes with a falling left count in each
 * ReceivedProfile. Each store method does its work under the lock through withStore and answers
 * its callback afterwards on the main looper, with BIZ_ERROR_DATABASE_ERROR when nobody is signed
 * in. deliver builds the received Message, applies the room, blacklist, read-receipt and tag-flag
 * rules against the store, and hands a copy to every receive listener.
 */
public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Object lock = new Object();

    private static Context appContext;
    private static String appKey;
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new LinkedHashMap<>();
    private static final CopyOnWriteArrayList<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private static ConnectionStatusListener connectionStatusListener;
    private static ChatRoomActionListener chatRoomActionListener;
    private static ReadReceiptListener readReceiptListener;

    private static ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private static String currentToken;
    private static LocalMessageStore store;
    private static final Set<String> joinedRooms = new LinkedHashSet<>();
    private static final List<Runnable> afterConnect = new ArrayList<>();
    private static final List<PendingPush> pendingPushes = new ArrayList<>();

    static {
        registerBuiltIn(TextMessage.class);
        registerBuiltIn(ReadReceiptMessage.class);
    }

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    // =====================================================================================
    // Set-up and connection
    // =====================================================================================

    public static void init(Context context, String key) {
        synchronized (lock) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            appKey = key;
        }
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        synchronized (lock) {
            for (Class<? extends MessageContent> type : types) {
                MessageTag tag = type.getAnnotation(MessageTag.class);
                if (tag == null) {
                    throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
                }
                messageTypes.put(tag.value(), type);
            }
        }
    }

    private static void registerBuiltIn(Class<? extends MessageContent> type) {
        messageTypes.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setChatRoomActionListener(ChatRoomActionListener listener) {
        chatRoomActionListener = listener;
    }

    public static void setReadReceiptListener(ReadReceiptListener listener) {
        readReceiptListener = listener;
    }

    public static boolean addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        return listener != null && receiveListeners.addIfAbsent(listener);
    }

    public static boolean removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        return receiveListeners.remove(listener);
    }

    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        synchronized (lock) {
            if (appContext == null) {
                post(() -> {
                    if (callback != null) {
                        callback.onError(ConnectionErrorCode.BIZ_ERROR_CLIENT_NOT_INIT);
                    }
                });
                return INSTANCE;
            }
            final String userId = userIdOf(token);
            if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED && store != null
                    && userId != null && userId.equals(store.userId)) {
                post(() -> {
                    if (callback != null) {
                        callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST);
                    }
                });
                return INSTANCE;
            }
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
            post(() -> finishConnect(token, userId, callback));
        }
        return INSTANCE;
    }

    private static void finishConnect(String token, String userId, ConnectCallback callback) {
        List<Runnable> queued;
        List<PendingPush> pushes;
        synchronized (lock) {
            if (userId == null) {
                setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
                if (callback != null) {
                    callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                }
                return;
            }
            if (store == null || !store.userId.equals(userId)) {
                File file = new File(new File(new File(appContext.getFilesDir(), "rong_standin"),
                        safeName(appKey)), safeName(userId) + ".json");
                store = new LocalMessageStore(userId, file);
                store.load(messageTypes);
                joinedRooms.clear();
            }
            currentToken = token;
            if (callback != null) {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            }
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            queued = new ArrayList<>(afterConnect);
            afterConnect.clear();
            pushes = new ArrayList<>();
            for (PendingPush p : pendingPushes) {
                if (p.receiverUserId.equals(userId)) {
                    pushes.add(p);
                }
            }
            pendingPushes.removeAll(pushes);
        }
        if (callback != null) {
            callback.onSuccess(userId);
        }
        for (Runnable r : queued) {
            r.run();
        }
        int left = pushes.size();
        for (PendingPush p : pushes) {
            left--;
            deliver(p.type, p.targetId, p.senderUserId, wireCopy(p.content), p.pushConfig, p.sentTime,
                    new ReceivedProfile(left, false, true));
        }
    }

    /** The user id in a token of the form "<userId>@<anything>", or null. */
    private static String userIdOf(String token) {
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        int at = token.indexOf('@');
        return at > 0 ? token.substring(0, at) : null;
    }

    private static String safeName(String s) {
        return s == null ? "_" : s.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private static void setStatus(final ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        final ConnectionStatusListener l = connectionStatusListener;
        if (l != null) {
            post(() -> l.onChanged(newStatus));
        }
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void disconnect() {
        synchronized (lock) {
            if (status != ConnectionStatusListener.ConnectionStatus.UNCONNECTED) {
                joinedRooms.clear();
                setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
            }
        }
    }

    public void logout() {
        synchronized (lock) {
            joinedRooms.clear();
            afterConnect.clear();
            pendingPushes.removeIf(p -> p.type == Conversation.ConversationType.CHATROOM);
            store = null;
            currentToken = null;
            setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        }
    }

    // =====================================================================================
    // Server push entry (see the header)
    // =====================================================================================

    public static Message deliverServerPush(Conversation.ConversationType type, String targetId,
                                            String senderUserId, MessageContent content, String receiverUserId) {
        return deliverServerPush(type, targetId, senderUserId, content, receiverUserId, null);
    }

    public static Message deliverServerPush(Conversation.ConversationType type, String targetId,
                                            String senderUserId, MessageContent content, String receiverUserId,
                                            MessagePushConfig pushConfig) {
        long now = System.currentTimeMillis();
        synchronized (lock) {
            if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED || store == null
                    || !store.userId.equals(receiverUserId)) {
                pendingPushes.add(new PendingPush(receiverUserId, type, targetId, senderUserId, content, pushConfig,
                        now));
                return null;
            }
        }
        return deliver(type, targetId, senderUserId, wireCopy(content), pushConfig, now,
                new ReceivedProfile(0, false, false));
    }

    public static void dropWaitingPushes() {
        synchronized (lock) {
            pendingPushes.clear();
        }
    }

    private static Message deliver(Conversation.ConversationType type, String targetId, String senderUserId,
                                   MessageContent content, MessagePushConfig pushConfig, long sentTime,
                                   final ReceivedProfile profile) {
        final Message message = new Message();
        message.setMessagePushConfig(pushConfig);
        message.setConversationType(type);
        message.setTargetId(targetId);
        message.setSenderUserId(senderUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setContent(content);
        message.setSentTime(sentTime);
        message.setReceivedTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENT);
        message.setReceivedStatus(new Message.ReceivedStatus(0));
        message.setUId(UUID.randomUUID().toString());
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        int flag = tag == null ? MessageTag.NONE : tag.flag();

        synchronized (lock) {
            if (store == null) {
                return null;
            }
            if (type == Conversation.ConversationType.CHATROOM) {
                if (!joinedRooms.contains(targetId)) {
                    return null;
                }
            } else {
                if (type == Conversation.ConversationType.PRIVATE && store.blacklist.contains(senderUserId)) {
                    return null;
                }
                if (content instanceof ReadReceiptMessage) {
                    long until = ((ReadReceiptMessage) content).getLastMessageSendTime();
                    for (Message m : store.messagesOf(type, targetId)) {
                        if (m.getMessageDirection() == Message.MessageDirection.SEND && m.getSentTime() <= until
                                && m.getSentStatus() == Message.SentStatus.SENT) {
                            m.setSentStatus(Message.SentStatus.READ);
                        }
                    }
                    store.save();
                    final ReadReceiptListener l = readReceiptListener;
                    if (l != null) {
                        post(() -> l.onReadReceiptReceived(message));
                    }
                    return message;
                }
                if ((flag & MessageTag.ISPERSISTED) != 0) {
                    message.setMessageId(store.nextMessageId());
                    store.messages.put(message.getMessageId(), message);
                    LocalMessageStore.ConversationState s = store.state(type, targetId, true);
                    s.listed = true;
                    if ((flag & 0x2) != 0) {
                        s.unread++;
                    }
                    store.save();
                }
            }
        }
        final Message handedOut = message.copy();
        post(() -> {
            for (OnReceiveMessageWrapperListener l : receiveListeners) {
                l.onReceivedMessage(handedOut, profile);
            }
        });
        return handedOut;
    }

    /** The content as the other end gets it: encoded, then rebuilt by its registered type. */
    private static MessageContent wireCopy(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(content.getClass().getName() + " has no @MessageTag");
        }
        Map<String, Class<? extends MessageContent>> types;
        synchronized (lock) {
            if (!messageTypes.containsKey(tag.value())) {
                throw new IllegalArgumentException("message type " + tag.value() + " is not registered");
            }
            types = new HashMap<>(messageTypes);
        }
        return decodeContent(types, tag.value(), content.encode());
    }

    static MessageContent decodeContent(Map<String, Class<? extends MessageContent>> types, String objectName, byte[] data) {
        Class<? extends MessageContent> type = types.get(objectName);
        if (type == null) {
            return new UnknownContent(data);
        }
        try {
            Constructor<? extends MessageContent> c = type.getDeclaredConstructor(byte[].class);
            c.setAccessible(true);
            return c.newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode " + objectName, e);
        }
    }

    private static final class PendingPush {
        final String receiverUserId;
        final Conversation.ConversationType type;
        final String targetId;
        final String senderUserId;
        final MessageContent content;
        final MessagePushConfig pushConfig;
        final long sentTime;

        PendingPush(String receiverUserId, Conversation.ConversationType type, String targetId, String senderUserId,
                    MessageContent content, MessagePushConfig pushConfig, long sentTime) {
            this.receiverUserId = receiverUserId;
            this.type = type;
            this.targetId = targetId;
            this.senderUserId = senderUserId;
            this.content = content;
            this.pushConfig = pushConfig;
            this.sentTime = sentTime;
        }
    }

    // =====================================================================================
    // Local store
    // =====================================================================================

    /** Runs op on the store of the signed-in user, or answers the error when there is none. */
    private <T> void withStore(final ResultCallback<T> callback, final StoreOp<T> op) {
        final T result;
        synchronized (lock) {
            if (store == null) {
                if (callback != null) {
                    post(() -> callback.onError(ErrorCode.BIZ_ERROR_DATABASE_ERROR));
                }
                return;
            }
            result = op.run(store);
        }
        if (callback != null) {
            post(() -> callback.onSuccess(result));
        }
    }

    private interface StoreOp<T> {
        T run(LocalMessageStore s);
    }

    public void insertOutgoingMessage(final Conversation.ConversationType type, final String targetId,
                                      final Message.SentStatus sentStatus, final MessageContent content,
                                      final long sentTime, final ResultCallback<Message> callback) {
        withStore(callback, s -> {
            Message m = new Message();
            m.setConversationType(type);
            m.setTargetId(targetId);
            m.setMessageDirection(Message.MessageDirection.SEND);
            m.setSenderUserId(s.userId);
            m.setSentStatus(sentStatus);
            m.setReceivedStatus(new Message.ReceivedStatus(0));
            m.setContent(content);
            m.setSentTime(sentTime > 0 ? sentTime : System.currentTimeMillis());
            m.setReceivedTime(System.currentTimeMillis());
            m.setMessageId(s.nextMessageId());
            s.messages.put(m.getMessageId(), m);
            s.state(type, targetId, true).listed = true;
            s.save();
            return m.copy();
        });
    }

    public void insertIncomingMessage(final Conversation.ConversationType type, final String targetId,
                                      final String senderUserId, final Message.ReceivedStatus receivedStatus,
                                      final MessageContent content, final long sentTime,
                                      final ResultCallback<Message> callback) {
        withStore(callback, s -> {
            Message m = new Message();
            m.setConversationType(type);
            m.setTargetId(targetId);
            m.setMessageDirection(Message.MessageDirection.RECEIVE);
            m.setSenderUserId(senderUserId);
            m.setSentStatus(Message.SentStatus.RECEIVED);
            m.setReceivedStatus(receivedStatus == null ? new Message.ReceivedStatus(0)
                    : new Message.ReceivedStatus(receivedStatus.getFlag()));
            m.setContent(content);
            m.setSentTime(sentTime > 0 ? sentTime : System.currentTimeMillis());
            m.setReceivedTime(System.currentTimeMillis());
            m.setMessageId(s.nextMessageId());
            s.messages.put(m.getMessageId(), m);
            LocalMessageStore.ConversationState st = s.state(type, targetId, true);
            st.listed = true;
            MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
            boolean counted = tag != null && (tag.flag() & 0x2) != 0;
            if (counted && !m.getReceivedStatus().isRead()) {
                st.unread++;
            }
            s.save();
            return m.copy();
        });
    }

    /** Messages older than oldestMessageId (all when it is -1), newest first, at most count. */
    public void getHistoryMessages(final Conversation.ConversationType type, final String targetId,
                                   final int oldestMessageId, final int count,
                                   final ResultCallback<List<Message>> callback) {
        withStore(callback, s -> {
            List<Message> all = s.messagesOf(type, targetId);
            int start = 0;
            if (oldestMessageId != -1) {
                Message anchor = s.messages.get(oldestMessageId);
                start = all.size();
                for (int i = 0; i < all.size(); i++) {
                    Message m = all.get(i);
                    if (anchor == null ? m.getMessageId() < oldestMessageId
                            : LocalMessageStore.NEWEST_FIRST.compare(anchor, m) < 0) {
                        start = i;
                        break;
                    }
                }
            }
            List<Message> page = new ArrayList<>();
            for (int i = start; i < all.size() && page.size() < count; i++) {
                page.add(all.get(i).copy());
            }
            return page;
        });
    }

    public void getMessage(final int messageId, final ResultCallback<Message> callback) {
        withStore(callback, s -> {
            Message m = s.messages.get(messageId);
            return m == null ? null : m.copy();
        });
    }

    public void deleteMessages(final int[] messageIds, final ResultCallback<Boolean> callback) {
        withStore(callback, s -> {
            boolean any = false;
            for (int id : messageIds) {
                any |= s.messages.remove(id) != null;
            }
            s.save();
            return any;
        });
    }

    public void deleteMessages(final Conversation.ConversationType type, final String targetId,
                               final ResultCallback<Boolean> callback) {
        withStore(callback, s -> {
            for (Message m : s.messagesOf(type, targetId)) {
                s.messages.remove(m.getMessageId());
            }
            LocalMessageStore.ConversationState st = s.state(type, targetId, false);
            if (st != null) {
                st.unread = 0;
            }
            s.save();
            return true;
        });
    }

    public void setMessageExtra(final int messageId, final String extra, final ResultCallback<Boolean> callback) {
        withStore(callback, s -> {
            Message m = s.messages.get(messageId);
            if (m == null) {
                return false;
            }
            m.setExtra(extra);
            s.save();
            return true;
        });
    }

    public void setMessageReceivedStatus(final int messageId, final Message.ReceivedStatus receivedStatus,
                                         final ResultCallback<Boolean> callback) {
        withStore(callback, s -> {
            Message m = s.messages.get(messageId);
            if (m == null) {
                return false;
            }
            m.setReceivedStatus(new Message.ReceivedStatus(receivedStatus.getFlag()));
            s.save();
            return true;
        });
    }

    public void setMessageSentStatus(final Message message, final ResultCallback<Boolean> callback) {
        withStore(callback, s -> {
            Message m = s.messages.get(message.getMessageId());
            if (m == null) {
                return false;
            }
            m.setSentStatus(message.getSentStatus());
            s.save();
            return true;
        });
    }

    public void saveTextMessageDraft(final Conversation.ConversationType type, final String targetId,
                                     final String content, final ResultCallback<Boolean> callback) {
        withStore(callback, s -> {
            s.state(type, targetId, true).draft = TextUtils.isEmpty(content) ? null : content;
            s.save();
            return true;
        });
    }

    public void getTextMessageDraft(final Conversation.ConversationType type, final String targetId,
                                    final ResultCallback<String> callback) {
        withStore(callback, s -> {
            LocalMessageStore.ConversationState st = s.state(type, targetId, false);
            return st == null || st.draft == null ? "" : st.draft;
        });
    }

    public void removeConversation(final Conversation.ConversationType type, final String targetId,
                                   final ResultCallback<Boolean> callback) {
        withStore(callback, s -> {
            LocalMessageStore.ConversationState st = s.state(type, targetId, false);
            if (st == null) {
                return false;
            }
            st.listed = false;
            st.unread = 0;
            st.top = false;
            s.save();
            return true;
        });
    }

    public void clearMessagesUnreadStatus(final Conversation.ConversationType type, final String targetId,
                                          final ResultCallback<Boolean> callback) {
        withStore(callback, s -> {
            LocalMessageStore.ConversationState st = s.state(type, targetId, false);
            if (st != null) {
                st.unread = 0;
                s.save();
            }
            return true;
        });
    }

    public void setConversationToTop(final Conversation.ConversationType type, final String targetId,
                                     final boolean isTop, final ResultCallback<Boolean> callback) {
        withStore(callback, s -> {
            LocalMessageStore.ConversationState st = s.state(type, targetId, true);
            st.top = isTop;
            st.listed = true;
            s.save();
            return true;
        });
    }

    public void getConversation(final Conversation.ConversationType type, final String targetId,
                                final ResultCallback<Conversation> callback) {
        withStore(callback, s -> {
            LocalMessageStore.ConversationState st = s.state(type, targetId, false);
            return st == null || !st.listed ? null : s.toConversation(st);
        });
    }

    /**
     * Conversations of the given types whose latest message is older than timestamp (0: from the
     * newest), pinned ones first, then newest first; at most count.
     */
    public void getConversationListByPage(final ResultCallback<List<Conversation>> callback, final long timestamp,
                                          final int count, final Conversation.ConversationType... types) {
        withStore(callback, s -> {
            List<Conversation.ConversationType> wanted = Arrays.asList(types);
            List<Conversation> list = new ArrayList<>();
            for (LocalMessageStore.ConversationState st : s.conversations.values()) {
                if (!st.listed || !wanted.contains(st.type)) {
                    continue;
                }
                Conversation c = s.toConversation(st);
                if (c.getLatestMessage() == null && !st.top && st.draft == null) {
                    continue;
                }
                if (timestamp > 0 && c.getSentTime() >= timestamp) {
                    continue;
                }
                list.add(c);
            }
            list.sort((a, b) -> {
                if (a.isTop() != b.isTop()) {
                    return a.isTop() ? -1 : 1;
                }
                return Long.compare(b.getSentTime(), a.getSentTime());
            });
            return list.size() > count ? new ArrayList<>(list.subList(0, count)) : list;
        });
    }

    /**
     * containBlocked is ignored in this stub, so every listed conversation of the wanted types
     * adds its unread count. In the RongCloud SDK, this argument chooses whether do-not-disturb
     * conversations are counted.
     */
    public void getUnreadCount(final Conversation.ConversationType[] types, final boolean containBlocked,
                               final ResultCallback<Integer> callback) {
        withStore(callback, s -> {
            List<Conversation.ConversationType> wanted = Arrays.asList(types);
            int total = 0;
            for (LocalMessageStore.ConversationState st : s.conversations.values()) {
                if (st.listed && wanted.contains(st.type)) {
                    total += st.unread;
                }
            }
            return total;
        });
    }

    /**
     * In the RongCloud SDK this sends a read receipt to the other party of the conversation. This
     * stub does nothing with its arguments, so no local message status or unread count changes
     * either.
     */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp) {
        // Goes to the other party's device; there is none in process.
    }

    // =====================================================================================
    // Blacklist
    // =====================================================================================

    public void addToBlacklist(final String userId, final OperationCallback callback) {
        withStore(wrap(callback), s -> {
            s.blacklist.add(userId);
            s.save();
            return null;
        });
    }

    public void removeFromBlacklist(final String userId, final OperationCallback callback) {
        withStore(wrap(callback), s -> {
            s.blacklist.remove(userId);
            s.save();
            return null;
        });
    }

    public void getBlacklistStatus(final String userId, final ResultCallback<BlacklistStatus> callback) {
        withStore(callback, s -> s.blacklist.contains(userId)
                ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST);
    }

    public void getBlacklist(final GetBlacklistCallback callback) {
        withStore(callback, s -> s.blacklist.toArray(new String[0]));
    }

    private static ResultCallback<Object> wrap(final OperationCallback callback) {
        if (callback == null) {
            return null;
        }
        return new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                callback.onSuccess();
            }

            @Override
            public void onError(ErrorCode e) {
                callback.onError(e);
            }
        };
    }

    // =====================================================================================
    // Chat rooms
    // =====================================================================================

    /** defMessageCount: earlier room messages to fetch on joining (-1 none); rooms keep no history here. */
    public void joinChatRoom(final String chatRoomId, final int defMessageCount, final OperationCallback callback) {
        synchronized (lock) {
            if (status == ConnectionStatusListener.ConnectionStatus.CONNECTING) {
                afterConnect.add(() -> joinChatRoom(chatRoomId, defMessageCount, callback));
                return;
            }
            if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED || store == null) {
                post(() -> {
                    ChatRoomActionListener l = chatRoomActionListener;
                    if (l != null) {
                        l.onError(chatRoomId, ErrorCode.APP_NOT_CONNECT);
                    }
                    if (callback != null) {
                        callback.onError(ErrorCode.APP_NOT_CONNECT);
                    }
                });
                return;
            }
            joinedRooms.add(chatRoomId);
        }
        post(() -> {
            ChatRoomActionListener l = chatRoomActionListener;
            if (l != null) {
                l.onJoining(chatRoomId);
                l.onJoined(chatRoomId);
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void quitChatRoom(final String chatRoomId, final OperationCallback callback) {
        synchronized (lock) {
            joinedRooms.remove(chatRoomId);
        }
        post(() -> {
            ChatRoomActionListener l = chatRoomActionListener;
            if (l != null) {
                l.onQuited(chatRoomId);
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    private static void post(Runnable r) {
        mainHandler.post(r);
    }

    // =====================================================================================
    // Types
    // =====================================================================================

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class GetBlacklistCallback extends ResultCallback<String[]> {
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "Network is unavailable."),
            CONNECTED(0, "Connect Success."),
            CONNECTING(1, "Connecting"),
            UNCONNECTED(2, "Disconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline."),
            TOKEN_INCORRECT(4, "Token incorrect."),
            CONN_USER_BLOCKED(6, "User blocked by admin"),
            SIGN_OUT(12, "user sign out"),
            SUSPEND(13, "SUSPEND"),
            TIMEOUT(14, "TIMEOUT");

            private final int value;
            private final String message;

            ConnectionStatus(int value, String message) {
                this.value = value;
                this.message = message;
            }

            public int getValue() {
                return value;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    public interface ChatRoomActionListener {
        void onJoining(String chatRoomId);

        void onJoined(String chatRoomId);

        void onQuited(String chatRoomId);

        void onError(String chatRoomId, ErrorCode code);
    }

    public interface ReadReceiptListener {
        void onReadReceiptReceived(Message message);

        void onMessageReceiptRequest(Conversation.ConversationType type, String targetId, String messageUId);

        void onMessageReceiptResponse(Conversation.ConversationType type, String targetId, String messageUId,
                                      HashMap<String, Long> respondUserIdList);
    }

    public enum BlacklistStatus {
        IN_BLACK_LIST,
        NOT_IN_BLACK_LIST
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS,
        DATABASE_OPEN_ERROR
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1),
        RC_CONN_TOKEN_INCORRECT(31004),
        RC_CONN_USER_BLOCKED(31009),
        RC_CONN_TOKEN_EXPIRE(31020),
        BIZ_ERROR_CLIENT_NOT_INIT(33001),
        RC_CONNECTION_EXIST(34001);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        RC_NET_CHANNEL_INVALID(30001, "connection not available"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        BIZ_ERROR_CLIENT_NOT_INIT(33001, "client not initialized"),
        BIZ_ERROR_DATABASE_ERROR(33002, "database not open: not signed in"),
        BIZ_ERROR_INVALID_PARAMETER(33003, "invalid parameter"),
        APP_NOT_CONNECT(33005, "IM not connected"),
        RC_CHATROOM_NOT_EXIST(23410, "chat room does not exist");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }
}
