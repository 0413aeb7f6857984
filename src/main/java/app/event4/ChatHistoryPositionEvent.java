/*
 * Holder that carries a chat history record together with an int position, both set at
 * construction.
 */
package app.event4;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

public class ChatHistoryPositionEvent {

    public CustomChatHistoryBean data;
    public int position;

    public ChatHistoryPositionEvent(CustomChatHistoryBean data, int position) {
        this.data = data;
        this.position = position;
    }
}
