/*
 * Implements the room-lock contract by sending a one-field JSON update through
 * LantaRenApi.updateRoom, together with the current user.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.RoomLockContract.RoomLockRequest;
import app.net.ApiSubscriber;
import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomSwitchApiImpl implements RoomLockRequest {

    /**
     * This is the field key placed in the update JSON; RoomTopicApiImpl follows the same scheme
     * with its own key.
     */
    public static final String closeKey = "63";

    @Override
    public void requestLock(int room_id, int room_type, boolean isLocked, ApiSubscriber subscriber) {

        JSONObject fields = new JSONObject();
        try {
            // The boolean is sent as the string "true" or "false", not as a JSON boolean.
            fields.put(closeKey, isLocked + "");
            // updateRoom sits inside the try, so it runs only if put succeeded.
            LantaRenApi.updateRoom("", UserInfo.buildSelf(), fields, subscriber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
