/*
 * Holder that carries one chat history record as chatItem, set at construction.
 */
package app.event4;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

public class ChatItemEvent {

    public CustomChatHistoryBean chatItem;

    public ChatItemEvent(CustomChatHistoryBean chatItem) {
        this.chatItem = chatItem;
    }
}
