/*
 * Parses a friend relationship change from JSON, on top of whatever UnilateralMessage reads from
 * the same string. friendState, toUserId and applyMessage come from the top level, and
 * message_extern serves as a fallback source for applyMessage. Two predicates then test
 * friendState against fixed codes. JSON errors are printed, and the remaining fields stay at their
 * defaults.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import android.text.TextUtils;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 好友关系变更消息
 */
public class SystemFriendRelationChangeMessage extends UnilateralMessage {
    private static final String KEY_FRIEND_STATE = "friendState";
    public static final String KEY_APPLY_MESSAGE = "applyMessage";
    public static final String KEY_TO_USER_ID = "toUserId";

    public short friendState;
    public int toUserId;
    public String applyMessage;
    public long sentTime;

    public SystemFriendRelationChangeMessage(String jsonStr) {
        super(jsonStr);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_FRIEND_STATE)) {
                // The cast keeps only the low 16 bits, so 65537 would become 1 and count as the
                // apply state.
                friendState = (short) jsonObject.optInt(KEY_FRIEND_STATE);
            }
            if (jsonObject.has(KEY_APPLY_MESSAGE)) {
                applyMessage = jsonObject.optString(KEY_APPLY_MESSAGE);
            }
            if (jsonObject.has(KEY_TO_USER_ID)) {
                toUserId = jsonObject.optInt(KEY_TO_USER_ID);
            }
            // The nested lookup runs only when the top-level applyMessage is missing or empty, so
            // a non-empty top-level value always wins.
            if (TextUtils.isEmpty(applyMessage) && jsonObject.has("message_extern")) {
                String messageExtern = jsonObject.optString("message_extern");
                jsonObject = new JSONObject(messageExtern);
                if (jsonObject.has(KEY_APPLY_MESSAGE)) {
                    applyMessage = jsonObject.optString(KEY_APPLY_MESSAGE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when friendState is 1. isFriendState checks for 2, so any other value
     * makes both predicates false.
     */
    public boolean isApplyState(){
        if (1 == friendState){
            return true;
        } else {
            return false;
        }
    }

    public boolean isFriendState(){
        if (2 == friendState){
            return true;
        } else {
            return false;
        }
    }
}
