/*
 * Event holding one ChatRelationStatusMessage, passed in through the constructor and exposed as
 * the public dissolveRelation field.
 */
package app.event3;

import com.brarito.guigui.bussinessModel.api.message.chat.ChatRelationStatusMessage;

public class DissolveRelationEvent {
    /**
     * 关系消息
     */
    public ChatRelationStatusMessage dissolveRelation;

    public DissolveRelationEvent(ChatRelationStatusMessage dissolveRelation) {
        this.dissolveRelation = dissolveRelation;
    }
}
