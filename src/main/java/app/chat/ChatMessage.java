/*
 * Contract for a chat message, exposing its text, bubble id, bubble flag and mentioned users.
 */
package app.chat;

import com.brarito.guigui.lantaren.bean.AtUser;

import java.util.List;

public interface ChatMessage {
    public String getContent();

    public int getChatBubbleId();

    public int getBubbleFlag();

    public List<AtUser> getAtUserList();
}
