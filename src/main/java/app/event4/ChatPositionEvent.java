/*
 * Holder pairing a chat history record with an int position; same fields as
 * ChatHistoryPositionEvent.
 */
package app.event4;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

public class ChatPositionEvent {

    public CustomChatHistoryBean data;
    public int position;

    public ChatPositionEvent(CustomChatHistoryBean data, int position) {
        this.data = data;
        this.position = position;
    }
}
