/*
 * Wraps a ChatCalenderActivityBean parsed from a JSON string by JsonUtils. Any exception during
 * parsing is logged and leaves the bean null, so callers of the getter must handle null.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.chat.bean.ChatCalenderActivityBean;

import app.util.JsonUtils;
import app.util.LogUtils2;

public final class ChatCalenderActivityMessage {

    @Nullable
    private  ChatCalenderActivityBean chatCalenderActivityBean;

    public ChatCalenderActivityMessage(@NonNull String jsonStr) {
       try {
           // The catch takes any Exception, not only a JSON error, so a bad payload ends in a log
           // line instead of failing construction.
           chatCalenderActivityBean =JsonUtils.fromJsonToBean(jsonStr, ChatCalenderActivityBean.class);
       }catch (Exception ex){
           LogUtils2.printLog("SampleRongYun", "创建消息失败：" + ex.getMessage());

       }

    }

    @Nullable
    public final ChatCalenderActivityBean getChatCalenderActivityBean() {
        return chatCalenderActivityBean;
    }

    public final void setChatCalenderActivityBean(@Nullable ChatCalenderActivityBean chatCalenderActivityBean) {
        this.chatCalenderActivityBean = chatCalenderActivityBean;
    }
}
