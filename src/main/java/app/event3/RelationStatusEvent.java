/*
 * Event holding one ChatRelationStatusMessage, passed in through the constructor and exposed as
 * the public relationMessage field.
 */
package app.event3;

import com.brarito.guigui.bussinessModel.api.message.chat.ChatRelationStatusMessage;

public class RelationStatusEvent {
    /**
     * 关系消息
     */
    public ChatRelationStatusMessage relationMessage;

    public RelationStatusEvent(ChatRelationStatusMessage relationMessage) {
        this.relationMessage = relationMessage;
    }
}
