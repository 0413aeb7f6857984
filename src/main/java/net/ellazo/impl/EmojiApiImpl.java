/*
 * Implements the emoji request contract. Listing is served by the EmojiCache singleton, and
 * sending goes through LantaRenApi.sendUserMessage with the caller's message type and content.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.EmojContract.EmojRequest;
import app.manager2.EmojiCache;
import app.net.ApiSubscriber;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.EmojInfo;

import java.util.List;
import java.util.Map;

public class EmojiApiImpl implements EmojRequest {

    public static Map<String, List<EmojInfo>> emojiMap;

    public static final String normalType = "normal";
    public static final String nobleType = "noble";

    @Override
    public void requestEmojList(ApiSubscriber<Map<String, List<EmojInfo>>> subscriber) {
        // No request is built here; the subscriber is handed straight to EmojiCache.
        EmojiCache.getInstance().loadEmojis(subscriber);
    }

    @Override
    public void requestSendEmoj(int room_id, int roomType, int messageType, UserInfo userInfo, String content, int vip, ApiSubscriber<String> subscriber) {
        // A fixed 0 is inserted between userInfo and messageType; the other arguments keep their
        // order, with room_id first.
        LantaRenApi.sendUserMessage(room_id, roomType, userInfo, 0, messageType, content, vip, subscriber);
    }

}
