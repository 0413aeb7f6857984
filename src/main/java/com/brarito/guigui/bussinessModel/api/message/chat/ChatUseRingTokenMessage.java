/*
 * Wraps a ChatUseRingTokenBean that JsonUtils.fromJsonToBean parses from the message text. Any
 * exception during parsing is caught and logged, and the bean then stays null.
 * setChatUseRingTokenBean can replace it afterwards.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import com.brarito.guigui.chat.bean.ChatUseRingTokenBean;

import app.util.JsonUtils;
import app.util.LogUtils2;

public final class ChatUseRingTokenMessage {

    private ChatUseRingTokenBean chatUseRingTokenBean;

    public ChatUseRingTokenMessage(String message) {
        try {
            chatUseRingTokenBean = JsonUtils.fromJsonToBean(message,ChatUseRingTokenBean.class);
        } catch (Exception e) {
           LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    public final ChatUseRingTokenBean getChatUseRingTokenBean() {
        return chatUseRingTokenBean;
    }

    public final void setChatUseRingTokenBean(ChatUseRingTokenBean chatUseRingTokenBean) {
        this.chatUseRingTokenBean = chatUseRingTokenBean;
    }
}
