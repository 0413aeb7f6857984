/*
 * Event pairing an int message id with a Rong IM Message.ReceivedStatus, both stored unchanged by
 * the constructor.
 */
package app.event3;

import io.rong.imlib.model.Message;

public class MessageReceiptEvent {
    /**
     * 消息ID
     */
    public int messageId;
    /**
     * 消息接收状态
     */
    public Message.ReceivedStatus receiveState;

    public MessageReceiptEvent(int messageId, Message.ReceivedStatus receiveState) {
        this.messageId = messageId;
        this.receiveState = receiveState;
    }
}
