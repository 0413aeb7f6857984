/*
 * Implements a profile request contract by forwarding the tag string and JSON fields to
 * LantaRenApi.updateRoom, adding the current user from UserInfo.buildSelf().
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.ProfileCallbacks.Request2;
import app.net.ApiSubscriber;
import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONObject;

public class RoomExtraApiImpl implements Request2 {

    @Override
    public void requestJson(String removeTag, JSONObject object, ApiSubscriber subscriber) {
        LantaRenApi.updateRoom(removeTag, UserInfo.buildSelf(), object, subscriber);
    }
}
