/*
 * Part of the RongCloud IM stand-in (see RongIMClient): the local message store of one signed-in
 * user: messages, conversation states (unread count, pin, draft) and the blacklist, kept in memory
 * and written through to a JSON file (<files dir>/rong_standin/<app key>/<user id>.json).
 * Message bodies are stored as their object name and encode() bytes and read back through the
 * registered type's (byte[]) constructor.
 */
package io.rong.imlib;

import android.util.Base64;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LocalMessageStore {

    /** Conversation state apart from its messages. */
    static final class ConversationState {
        final Conversation.ConversationType type;
        final String targetId;
        int unread;
        boolean top;
        String draft;
        /** False after removeConversation, until a message arrives in it again. */
        boolean listed = true;

        ConversationState(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    /** Newest first: by sent time, then by id. */
    static final Comparator<Message> NEWEST_FIRST = (a, b) -> {
        int c = Long.compare(b.getSentTime(), a.getSentTime());
        return c != 0 ? c : Integer.compare(b.getMessageId(), a.getMessageId());
    };

    final String userId;
    private final File file;
    private int nextId = 1;
    final Map<Integer, Message> messages = new LinkedHashMap<>();
    final Map<String, ConversationState> conversations = new LinkedHashMap<>();
    final Set<String> blacklist = new LinkedHashSet<>();

    LocalMessageStore(String userId, File file) {
        this.userId = userId;
        this.file = file;
    }

    static String key(Conversation.ConversationType type, String targetId) {
        return type.getValue() + "|" + targetId;
    }

    ConversationState state(Conversation.ConversationType type, String targetId, boolean create) {
        String k = key(type, targetId);
        ConversationState s = conversations.get(k);
        if (s == null && create) {
            s = new ConversationState(type, targetId);
            conversations.put(k, s);
        }
        return s;
    }

    int nextMessageId() {
        return nextId++;
    }

    List<Message> messagesOf(Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages.values()) {
            if (m.getConversationType() == type && targetId.equals(m.getTargetId())) {
                list.add(m);
            }
        }
        list.sort(NEWEST_FIRST);
        return list;
    }

    Message latest(Conversation.ConversationType type, String targetId) {
        List<Message> list = messagesOf(type, targetId);
        return list.isEmpty() ? null : list.get(0);
    }

    Conversation toConversation(ConversationState s) {
        Conversation c = new Conversation();
        c.setConversationType(s.type);
        c.setTargetId(s.targetId);
        c.setUnreadMessageCount(s.unread);
        c.setTop(s.top);
        c.setDraft(s.draft);
        Message latest = latest(s.type, s.targetId);
        if (latest != null) {
            c.setLatestMessage(latest.getContent());
            c.setLatestMessageId(latest.getMessageId());
            c.setObjectName(latest.getObjectName());
            c.setSentTime(latest.getSentTime());
            c.setReceivedTime(latest.getReceivedTime());
            c.setSenderUserId(latest.getSenderUserId());
            c.setSentStatus(latest.getSentStatus());
            c.setReceivedStatus(latest.getReceivedStatus() == null ? null
                    : new Message.ReceivedStatus(latest.getReceivedStatus().getFlag()));
        }
        return c;
    }

    // ---- file ----

    void load(Map<String, Class<? extends MessageContent>> types) {
        if (!file.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[(int) file.length()];
            int off = 0;
            while (off < buf.length) {
                int n = in.read(buf, off, buf.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            JSONObject root = new JSONObject(new String(buf, 0, off, StandardCharsets.UTF_8));
            nextId = root.optInt("nextId", 1);
            JSONArray bl = root.optJSONArray("blacklist");
            if (bl != null) {
                for (int i = 0; i < bl.length(); i++) {
                    blacklist.add(bl.getString(i));
                }
            }
            JSONArray convs = root.optJSONArray("conversations");
            if (convs != null) {
                for (int i = 0; i < convs.length(); i++) {
                    JSONObject o = convs.getJSONObject(i);
                    ConversationState s = state(Conversation.ConversationType.setValue(o.getInt("type")),
                            o.getString("targetId"), true);
                    s.unread = o.optInt("unread");
                    s.top = o.optBoolean("top");
                    s.draft = o.has("draft") ? o.getString("draft") : null;
                    s.listed = o.optBoolean("listed", true);
                }
            }
            JSONArray msgs = root.optJSONArray("messages");
            if (msgs != null) {
                for (int i = 0; i < msgs.length(); i++) {
                    JSONObject o = msgs.getJSONObject(i);
                    Message m = new Message();
                    m.setMessageId(o.getInt("id"));
                    m.setConversationType(Conversation.ConversationType.setValue(o.getInt("type")));
                    m.setTargetId(o.getString("targetId"));
                    m.setMessageDirection(Message.MessageDirection.setValue(o.getInt("direction")));
                    m.setSenderUserId(o.optString("sender", null));
                    m.setReceivedStatus(new Message.ReceivedStatus(o.optInt("received")));
                    m.setSentStatus(Message.SentStatus.setValue(o.optInt("sent")));
                    m.setReceivedTime(o.optLong("receivedTime"));
                    m.setSentTime(o.optLong("sentTime"));
                    m.setExtra(o.has("extra") ? o.getString("extra") : null);
                    m.setUId(o.has("uid") ? o.getString("uid") : null);
                    String objectName = o.getString("objectName");
                    byte[] data = Base64.decode(o.getString("data"), Base64.NO_WRAP);
                    m.setContent(RongIMClient.decodeContent(types, objectName, data));
                    m.setObjectName(objectName);
                    messages.put(m.getMessageId(), m);
                }
            }
        } catch (IOException | JSONException e) {
            android.util.Log.w("RongIMClient", "message store unreadable, starting empty", e);
        }
    }

    void save() {
        try {
            JSONObject root = new JSONObject();
            root.put("nextId", nextId);
            root.put("blacklist", new JSONArray(blacklist));
            JSONArray convs = new JSONArray();
            for (ConversationState s : conversations.values()) {
                JSONObject o = new JSONObject();
                o.put("type", s.type.getValue());
                o.put("targetId", s.targetId);
                o.put("unread", s.unread);
                o.put("top", s.top);
                if (s.draft != null) {
                    o.put("draft", s.draft);
                }
                o.put("listed", s.listed);
                convs.put(o);
            }
            root.put("conversations", convs);
            JSONArray msgs = new JSONArray();
            for (Message m : messages.values()) {
                JSONObject o = new JSONObject();
                o.put("id", m.getMessageId());
                o.put("type", m.getConversationType().getValue());
                o.put("targetId", m.getTargetId());
                o.put("direction", m.getMessageDirection().getValue());
                if (m.getSenderUserId() != null) {
                    o.put("sender", m.getSenderUserId());
                }
                o.put("received", m.getReceivedStatus() == null ? 0 : m.getReceivedStatus().getFlag());
                o.put("sent", m.getSentStatus() == null ? 0 : m.getSentStatus().getValue());
                o.put("receivedTime", m.getReceivedTime());
                o.put("sentTime", m.getSentTime());
                if (m.getExtra() != null) {
                    o.put("extra", m.getExtra());
                }
                if (m.getUId() != null) {
                    o.put("uid", m.getUId());
                }
                o.put("objectName", m.getObjectName());
                o.put("data", Base64.encodeToString(m.getContent().encode(), Base64.NO_WRAP));
                msgs.put(o);
            }
            root.put("messages", msgs);
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            File tmp = new File(file.getPath() + ".tmp");
            try (OutputStream out = new FileOutputStream(tmp)) {
                out.write(root.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("rename failed: " + file);
            }
        } catch (IOException | JSONException e) {
            android.util.Log.w("RongIMClient", "message store not written", e);
        }
    }
}
