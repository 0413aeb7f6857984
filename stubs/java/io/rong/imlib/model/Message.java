/*
 * Stand-in for RongCloud's Message (io.rong.imlib.model): one message with its envelope
 * (conversation, direction, sender, times, sent and received status) and its MessageContent.
 */
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

public class Message {

    private Conversation.ConversationType conversationType;
    private String targetId;
    private int messageId;
    private MessageDirection messageDirection;
    private String senderUserId;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);
    private SentStatus sentStatus;
    private long receivedTime;
    private long sentTime;
    private String objectName;
    private MessageContent content;
    private String extra;
    private String UId;
    private MessagePushConfig messagePushConfig = new MessagePushConfig();

    public Message() {
    }

    /** A copy of the envelope that shares the content, as each read from the store hands out. */
    public Message copy() {
        Message m = new Message();
        m.conversationType = conversationType;
        m.targetId = targetId;
        m.messageId = messageId;
        m.messageDirection = messageDirection;
        m.senderUserId = senderUserId;
        m.receivedStatus = receivedStatus == null ? null : new ReceivedStatus(receivedStatus.getFlag());
        m.sentStatus = sentStatus;
        m.receivedTime = receivedTime;
        m.sentTime = sentTime;
        m.objectName = objectName;
        m.content = content;
        m.extra = extra;
        m.UId = UId;
        m.messagePushConfig = messagePushConfig;
        return m;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
        if (content != null) {
            MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
            if (tag != null) {
                objectName = tag.value();
            }
        }
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getUId() {
        return UId;
    }

    public void setUId(String UId) {
        this.UId = UId;
    }

    public MessagePushConfig getMessagePushConfig() {
        return messagePushConfig;
    }

    public void setMessagePushConfig(MessagePushConfig messagePushConfig) {
        this.messagePushConfig = messagePushConfig == null ? new MessagePushConfig() : messagePushConfig;
    }

    @Override
    public String toString() {
        return "Message{conversationType=" + conversationType + ", targetId='" + targetId
                + "', messageId=" + messageId + ", direction=" + messageDirection
                + ", senderUserId='" + senderUserId + "', receivedStatus="
                + (receivedStatus == null ? null : receivedStatus.getFlag())
                + ", sentStatus=" + sentStatus + ", sentTime=" + sentTime + ", objectName='"
                + objectName + "', content=" + content + "}";
    }

    public enum MessageDirection {
        SEND(1),
        RECEIVE(2);

        private final int value;

        MessageDirection(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static MessageDirection setValue(int code) {
            for (MessageDirection d : values()) {
                if (d.value == code) {
                    return d;
                }
            }
            return SEND;
        }
    }

    public enum SentStatus {
        SENDING(10),
        FAILED(20),
        SENT(30),
        RECEIVED(40),
        READ(50),
        DESTROYED(60),
        CANCELED(70);

        private final int value;

        SentStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static SentStatus setValue(int code) {
            for (SentStatus s : values()) {
                if (s.value == code) {
                    return s;
                }
            }
            return SENDING;
        }
    }

    /** Bits of the received state: READ 1, LISTENED 2, DOWNLOADED 4, RETRIEVED 8, MULTIPLERECEIVE 16. */
    public static class ReceivedStatus {
        private static final int READ = 0x1;
        private static final int LISTENED = 0x2;
        private static final int DOWNLOADED = 0x4;
        private static final int RETRIEVED = 0x8;
        private static final int MULTIPLE_RECEIVE = 0x10;

        private int flag;

        public ReceivedStatus(int flag) {
            this.flag = flag;
        }

        public int getFlag() {
            return flag;
        }

        public boolean isRead() {
            return (flag & READ) == READ;
        }
    }
}
