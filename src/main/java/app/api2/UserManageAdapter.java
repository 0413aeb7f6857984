/*
 * Maps each moderation method of RequestCodes.Model onto one call of the shared user request
 * helper, covering actions on users and rooms. Most methods forward their arguments in order.
 * Several also append the caller's own info, taken from UserInfo.buildSelf and serialized to a
 * JSON string, so the request carries the acting user's details. The microphone-ban pair shares
 * setMicrophoneBan: the set call passes true, and the reset call passes false with a fixed zero
 * time and an empty reason.
 */
package app.api2;

import app.api.UserRequests;
import app.api.LantaRenApi;
import app.net2.ApiCallback;
import com.brarito.guigui.login.bean.UserInfo;
import app.contract2.RequestCodes;
import app.net.ApiSubscriber;

public class UserManageAdapter implements RequestCodes.Model {

    /**
     * Restricts the user via restrictUser; banTime is forwarded as a long without conversion.
     */
    @Override
    public void requestWithLong(int userId, long banTime, ApiCallback<Object> callback) {
        UserRequests.restrictUser(userId, banTime, callback);
    }

    @Override
    public void requestWithString(int userId, String picUrl, ApiCallback<Object> callback) {
        UserRequests.resetUserBackWall(userId, picUrl, callback);
    }

    /**
     * Calls resetAll2 with the caller's info as JSON. Unlike the room variant below, it takes an
     * ApiSubscriber rather than an ApiCallback.
     */
    @Override
    public void requestWithCallback(int userId, ApiSubscriber<Object> callback) {
        UserRequests.resetAll2(userId, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void requestWithTwoStrings(int userId, String pic, String extra, ApiCallback<Object> callback) {
        UserRequests.resetUserBack(userId, pic, extra, callback);
    }

    @Override
    public void requestWithTwoInts(int userId, int roomId, ApiCallback<Object> callback) {
        UserRequests.resetRoomPlayDes(userId, roomId, callback);
    }

    /**
     * Updates the room credit level; banTime is forwarded as the third argument.
     */
    @Override
    public void requestWithIntLong(int ownerUserId, int roomId, long banTime, ApiCallback<Object> callback) {
        UserRequests.updateRoomCreditLevel(ownerUserId, roomId, banTime, callback);
    }

    /**
     * Sends the room name and voice background id to resetAll in one request, with the caller's
     * info appended as JSON.
     */
    @Override
    public void requestWithIntStringPair(int userId, int roomId, String roomName, String voiceBackId, ApiCallback<Object> callback) {
        UserRequests.resetAll(userId, roomId, roomName, voiceBackId, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void requestWithLongString(int userId, long banTime, String reason, ApiCallback<Object> callback) {
        UserRequests.updateUserCreditLevel(userId, banTime, reason, callback);
    }

    /**
     * The argument order changes here: reason comes before banTime, matching revokeProhibitAll2.
     */
    @Override
    public void requestWithStringLong(int userId, String reason, long banTime, ApiSubscriber<Object> callback) {
        UserRequests.revokeProhibitAll2(userId, reason, banTime, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()), callback);
    }

    /**
     * Sets the microphone ban for banTime with the given reason. requestWithIdReset lifts it
     * through the same call.
     */
    @Override
    public void requestWithLongStringCallback(int userId, long banTime, String reason, ApiCallback<Object> callback) {
        UserRequests.setMicrophoneBan(true, userId, banTime, reason, callback);
    }

    @Override
    public void requestWithStringCallback(int userId, String roomBg, ApiCallback<Object> callback) {
        UserRequests.resetVoiceBack(userId, roomBg, callback);
    }

    @Override
    public void requestWithIdCallback(int userId, ApiCallback<Object> callback) {
        UserRequests.resetUserDesc(userId, callback);
    }

    /**
     * Revokes a prohibition on the owner's room; banTime is still sent.
     */
    @Override
    public void requestWithIntIntLong(int ownerUserId, int roomId, long banTime, ApiCallback<Object> callback) {
        UserRequests.revokeProhibitRoom(ownerUserId, roomId, banTime, callback);
    }

    @Override
    public void requestWithNameCallback(int userId, String roomName, ApiCallback<Object> callback) {
        UserRequests.resetRoomName(userId, roomName, callback);
    }

    /**
     * Revokes a user prohibition. requestWithLongString sends the same arguments to
     * updateUserCreditLevel instead.
     */
    @Override
    public void requestWithLongNameCallback(int userId, long banTime, String reason, ApiCallback<Object> callback) {
        UserRequests.revokeProhibitUser(userId, banTime, reason, callback);
    }

    /**
     * Prohibits the user's device, sending the room id, reason, banTime and the caller's JSON
     * info. requestWithMixedFourAlt sends the same values to revokeProhibitAll.
     */
    @Override
    public void requestWithMixedFour(int userId, int roomId, String reason, long banTime, ApiCallback<Object> callback) {
        UserRequests.prohibitDevice(userId, roomId, reason, banTime, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void requestWithMixedFourAlt(int userId, int roomId, String reason, long banTime, ApiCallback<Object> callback) {
        UserRequests.revokeProhibitAll(userId, roomId, reason, banTime, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void requestWithIdRetry(int userId, ApiCallback<Object> callback) {
        UserRequests.resetUserAudioIntro(userId, callback);
    }

    @Override
    public void requestWithStringRetry(int userId, String picUrl, ApiCallback<Object> callback) {
        UserRequests.resetUserHead(userId, picUrl, callback);
    }

    /**
     * Lifts the microphone ban by passing false, a zero time and an empty reason.
     */
    @Override
    public void requestWithIdReset(int userId, ApiCallback<Object> callback) {
        UserRequests.setMicrophoneBan(false, userId, 0L, "", callback);
    }

    @Override
    public void requestWithStringReset(int userId, String nickName, ApiCallback<Object> callback) {
        UserRequests.resetNickName(userId, nickName, callback);
    }
}
