/*
 * Holder that carries one chat history record, set in the constructor.
 */
package app.event4;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

public class ChatHistoryEvent {

    public CustomChatHistoryBean data;

    public ChatHistoryEvent(CustomChatHistoryBean data) {
        this.data = data;
    }
}
