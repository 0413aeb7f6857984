/*
 * Implements the horn and chat contract. Text and image messages go through LantaRenApi with fixed
 * numeric codes filled in, while horn messages forward gift, combo and mention data.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.HornCallbacks.Request2;
import app.net.ApiSubscriber;
import app.net.BaseSubscriber;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VoiceHornApiImpl implements Request2 {
    @Override
    public void sendMessage(int room_id, int roomType, String content, String extern, int vip, ApiSubscriber<String> subscriber) {
        // Fixed 0 and 1 go between roomType and content; the caller's extern and vip follow.
        LantaRenApi.sendMessage(room_id, roomType, 0, 1, content, extern, vip, subscriber);
    }

    @Override
    public void uploadImage(int room_id, int roomType, UserInfo userInfo, File imageFile, BaseSubscriber<String> subscriber) {
        // Fixed 0 and 3 go between userInfo and the file; the subscriber is a BaseSubscriber of
        // String.
        LantaRenApi.sendPicMessage(room_id, roomType, userInfo, 0, 3, imageFile, subscriber);
    }

    @Override
    public void sendHorn(int room_id, int gift_id, String content, int comboIndex, List<AtUser> atUsers, String message_extern, ApiSubscriber<ArrayList<VoiceHornResponse>> subscriber) {
        // All arguments pass through in the same order, and the response is a list of
        // VoiceHornResponse.
        LantaRenApi.sendHornMessage(room_id, gift_id, content, comboIndex, atUsers, message_extern, subscriber);
    }
}
