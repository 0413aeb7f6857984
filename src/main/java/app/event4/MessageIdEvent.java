/*
 * Holder that carries a single int message id.
 */
package app.event4;

public class MessageIdEvent {

    public int messageId;

    public MessageIdEvent(int messageId){
        this.messageId = messageId;
    }
}
