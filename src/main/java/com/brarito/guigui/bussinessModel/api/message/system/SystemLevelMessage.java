/*
 * Level change system message whose parsing comes entirely from LevelChangeMessage; it is also
 * marked as a BannerMessage.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import app.banner.BannerMessage;

import chat.message.LevelChangeMessage;

/**
 * 等级变化系统消息
 */
public class SystemLevelMessage extends LevelChangeMessage implements BannerMessage {
    public SystemLevelMessage(String jsonStr) {
        super(jsonStr);
    }
}
