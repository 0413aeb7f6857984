/*
 * Handles a mic check violation. The constructor pulls room id, room type and microphone index
 * from JSON, and parse shows a toast that depends only on the index. When messageExtern is
 * present, all three fields come from that nested object alone. JSON errors are logged.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppCommonUtils;
import app.util.LogUtils2;

/**
 * 上麦违规
 **/
public class SystemMicViolationMessage extends BaseSystemMessage {

    private static final String KEY_ROOMID = "roomId";
    private static final String KEY_ROOMTYPE = "roomType";
    private static final String KEY_MIC_INDEX = "microphoneIndex";


    public int roomId;
    public int roomType;
    public int microphoneIndex;

    public SystemMicViolationMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("messageExtern")) {
                // Replaces the outer object, so top-level roomId, roomType and microphoneIndex are
                // ignored whenever the nested object exists.
                jsonObject = new JSONObject(jsonObject.getString("messageExtern"));
            }
            if (jsonObject.has(KEY_ROOMID)) {
                roomId = jsonObject.optInt(KEY_ROOMID);
            }
            if (jsonObject.has(KEY_ROOMTYPE)) {
                roomType = jsonObject.optInt(KEY_ROOMTYPE);
            }
            if (jsonObject.has(KEY_MIC_INDEX)) {
                microphoneIndex = jsonObject.optInt(KEY_MIC_INDEX);
            }
        } catch (JSONException e) {
            LogUtils2.e("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * An index of 1 or higher is incremented and formatted into the string, so 2 shows as 3. An
     * index of 0 or below shows the message without a number. The increment changes the field
     * itself, so each call adds one more.
     */
    public void parse() {
        if (microphoneIndex > 0){
            microphoneIndex++;
            Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_the_mic_background_check_did_not_pass),microphoneIndex));
        }else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_the_mic_background_check_did_not_pass_1));
        }
    }
}
