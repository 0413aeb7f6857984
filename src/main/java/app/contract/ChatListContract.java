/*
 * Declares the view and model interfaces for a chat list. Unlike the network-backed contracts
 * here, the model returns its unread count and message list directly, and the view hears of reads
 * and removals by list position.
 */
package app.contract;

import com.brarito.guigui.chat.bean.MessageListBean;

import java.util.List;

import app.base.BaseView;

public interface ChatListContract {

    interface ChatListView extends BaseView {
        void onChatsLoaded();
        void showChatEmpty();
        void onChatRead(int position);
        void onChatRemoved(int position);
    }

    interface ChatListModel {
        void refreshChats();
        void clearChats();
        int getUnreadCount();
        void markChatRead(int position);
        List<MessageListBean> getMessageList();
        void setChatMuted(String targetId, boolean muted);
        void deleteChat(int position);
    }
}
