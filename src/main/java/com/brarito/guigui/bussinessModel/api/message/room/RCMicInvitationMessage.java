/*
 * Reads the microphone seat index of a seat invitation from a JSON string.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上麦邀请
 */
public class RCMicInvitationMessage extends UnilateralMessage {

    private static final String KEY_MIC_ID = "microphoneIndex";


    /**
     * Left at 0 when microphoneIndex is absent or parsing fails, which cannot be told apart from
     * seat 0.
     */
    public int micId;


    public RCMicInvitationMessage(String encoded) {
        super(encoded);
        try {
            JSONObject object = new JSONObject(encoded);
            if (object.has(KEY_MIC_ID)) {
                this.micId = object.optInt(KEY_MIC_ID);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
