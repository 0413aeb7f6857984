/*
 * Builds two maps from microphone seat index to an integer value by walking the keys of each JSON
 * object, one from microphoneIndexFireMap and one from microphoneIndexGiftMap.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 麦位魅力值(所有麦位)
 */
public class RCMicFireMessage extends UnilateralMessage {


    private static final String KEY_ROOM_ATTR = "microphoneIndexFireMap";
    private static final String KEY_ROOM_GIF_ATTR = "microphoneIndexGiftMap";

    public Map<Integer, Integer> fireMap;
    public Map<Integer, Integer> gifMap;

    public RCMicFireMessage(String encoded) {
        super(encoded);
        // The maps are created before parsing, so they stay non-null and are just empty when the
        // keys are absent or parsing fails.
        fireMap = new HashMap<>();
        gifMap = new HashMap<>();
        try {
            JSONObject object = new JSONObject(encoded);
            if (object.has(KEY_ROOM_ATTR)) {
                JSONObject mapObj = object.optJSONObject(KEY_ROOM_ATTR);
                if (mapObj != null) {
                    Iterator<String> it = mapObj.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        int value = mapObj.optInt(key);
                        // Keys are seat indices as strings, so {"0":120,"3":45} gives 0→120 and
                        // 3→45. optInt turns a non-numeric value into 0, while a non-numeric key
                        // makes Integer.valueOf throw NumberFormatException, which the
                        // JSONException catch does not handle.
                        fireMap.put(Integer.valueOf(key), value);
                    }
                }
            }
            if (object.has(KEY_ROOM_GIF_ATTR)) {
                JSONObject mapObj = object.optJSONObject(KEY_ROOM_GIF_ATTR);
                if (mapObj != null) {
                    Iterator<String> it = mapObj.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        int value = mapObj.optInt(key);
                        gifMap.put(Integer.valueOf(key), value);
                    }
                }
            }
        } catch (JSONException e) {
            // Parse failures are printed instead of logged, and entries already put stay in the
            // maps.
            e.printStackTrace();
        }
    }



}
