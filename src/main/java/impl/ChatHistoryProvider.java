/*
 * Sends a user message that updates the chat preview. Both loader methods convert the bean with
 * toParams and then call UserApi: loadChatHistory uses sendUserMessageWithFile, and
 * loadMoreChatHistory uses sendUserMessage with the vip value.
 */
package impl;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import app.api.UserApi;
import app.contract6.ChatHistoryContract;
import app.net.ApiSubscriber;
import app.net.BaseSubscriber;

/**
 * 发送消息 更新预览
 */
public class ChatHistoryProvider implements ChatHistoryContract.ChatHistoryLoader {

    @Override
    public void loadChatHistory(String userId, CustomChatHistoryBean message, BaseSubscriber callback) {
        UserApi.sendUserMessageWithFile(toParams(userId, message), callback);
    }

    @Override
    public void loadMoreChatHistory(String userId, CustomChatHistoryBean message, int vip, ApiSubscriber callback) {
        UserApi.sendUserMessage(toParams(userId, message), vip, callback);
    }

    /**
     * Builds a new parameter object on each call, copying the bean's fields one to one, with
     * message_extern renamed to messageExtra.
     */
    public final ChatMessageParams toParams(String userId, CustomChatHistoryBean message) {
        ChatMessageParams param = new ChatMessageParams();
        param.userId = userId;
        param.rongMessageId = message.rongCloudMessageId;
        // 类型 15 的消息按类型 7 提交
        if (message.messageType == 15) {
            param.messageType = 7;
        } else {
            param.messageType = message.messageType;
        }
        param.message = message.message;
        param.messageExtra = message.message_extern;
        return param;
    }

    /**
     * This is an inner, non-static class, so each instance holds a reference to its provider.
     */
    public class ChatMessageParams {

        public String userId;
        public int rongMessageId;
        public int messageType;
        public String message;
        public String messageExtra;
    }
}
