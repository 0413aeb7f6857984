package media;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one chat screen in display order, oldest first; the screen's adapter reads
 * them from here.
 */
public class RoomInfoManager {

    private final List<CustomChatHistoryBean> messages = new ArrayList<>();

    public List<CustomChatHistoryBean> getMessages() {
        return messages;
    }

    public List<CustomChatHistoryBean> getItems() {
        return messages;
    }

    public List<CustomChatHistoryBean> getList() {
        return messages;
    }

    public void addMessage(CustomChatHistoryBean message) {
        messages.add(message);
    }

    /** An older message of the history, which comes newest first: it goes in at the top. */
    public void addItem(CustomChatHistoryBean message) {
        messages.add(0, message);
    }

    public void add(CustomChatHistoryBean message) {
        addMessage(message);
    }

    public void removeMessage(CustomChatHistoryBean message) {
        messages.remove(message);
    }

    public void remove(CustomChatHistoryBean message) {
        removeMessage(message);
    }

    public void updateMessage(int position, CustomChatHistoryBean message) {
        messages.set(position, message);
    }

    public void set(int position, CustomChatHistoryBean message) {
        updateMessage(position, message);
    }

    public void clear() {
        messages.clear();
    }

    /**
     * True while the chat holds no "not received" tip yet, so the tip is added once.
     */
    public boolean canShowRefuseTip() {
        for (CustomChatHistoryBean message : messages) {
            if (message.messageType == CustomChatHistoryBean.MESSAGE_TYPE_FRIEND_REJECTION_RECEIVE) {
                return false;
            }
        }
        return true;
    }

    public boolean isChatAllowed() {
        return canShowRefuseTip();
    }
}
