/*
 * Collects room attribute changes into a string map. Every entry of the nested attr object is
 * copied with its value turned into text, then a top-level password, if present, is added under
 * the key "password". The ATTR_ constants are attr keys a reader can look up in that map. Unlike
 * the sibling classes, it reports parse errors through printStackTrace.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import chat.message.UnilateralMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间属性消息
 */
public class RCRoomAttrMessage extends UnilateralMessage {
    private static final String KEY_ROOM_ATTR = "attr";

    public static final String ATTR_NAME_NAME = "1";// 房间名称
    public static final String ATTR_NAME_ROOM_TYPE = "2";// 房间主题类型
    public static final String ATTR_NAME_DESC = "3";// 房间描述
    public static final String ATTR_NAME_MICROPHONE_TYPE = "8";//麦位模式 0表示标准型麦位，1表示关闭麦位，2表示多人模式麦位
    public static final String ATTR_NAME_ROOM_FORBIDDEN = "9";// 房间禁言
    public static final String ATTR_NAME_ROOM_BG = "50";// 房间背景
    public static final String ATTR_NAME_ROOM_PASSWORD = "54";// 房间密码
    public static final String ATTR_NAME_ROOM_PLAY_DESC = "55";// 游玩攻略
    public static final String ATTR_NAME_ROOM_SHOW_FIRE = "56";// 房间火值是否展示
    public static final String ATTR_NAME_ROOM_SHOW_GIF = "71";// 房间列表礼物动效是否显示
    public static final String ATTR_NAME_ROOM_SHOW_TOPIC = "62";//房间是否展示话题气泡
    public static final String ATTR_NAME_ROOM_MESSAGE_IS_CLOSE = "63";//房间是否关闭小纸条
    public static final String ATTR_NAME_ROOM_FOLLOW_NUM = "68";//房间关注数量
    public static final String ATTR_ROOM_SHOW_IN_USER = "61";//房间客户端消息显示入房提示
    public static final String ATTR_ROOM_REVERBERATION = "108"; //房间混响效果
    public static final String ATTR_ROOM_CHANGE_VOICE = "109";  //房间变声

    /**
     * Also used as the top-level JSON key for the password and as its key in attr.
     */
    public static final String TYPE_ROOM_PASSWORD = "password";// 房间密码类型
    public static final String TYPE_ROOM_GAME = "12";//房间游戏类型

    /**
     * Keyed by the attr key strings. For input {"attr":{"1":"Room","54":1},"password":"p"} it
     * holds "1"->"Room", "54"->"1" and "password"->"p".
     */
    public Map<String, String> attr = new HashMap<>();

    public String password;

    public RCRoomAttrMessage(String encoded) {
        super(encoded);
        try {
            JSONObject jsonObject = new JSONObject(encoded);
            // optJSONObject returns null when "attr" is missing or not an object, so such a
            // message adds no attributes here.
            JSONObject jobAttr = jsonObject.optJSONObject(KEY_ROOM_ATTR);
            if (jobAttr != null) {
                Iterator<String> keys = jobAttr.keys();
                while(keys.hasNext()) {
                    String key = keys.next();
                    attr.put(key, jobAttr.optString(key));
                }
            }
            // The password is put in after the attr copy, so it replaces any "password" entry that
            // came from the attr object.
            if (jsonObject.has(TYPE_ROOM_PASSWORD)) {
                password = jsonObject.optString(TYPE_ROOM_PASSWORD);
                attr.put(TYPE_ROOM_PASSWORD, password);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
