/*
 * Parses a JSON string into public level-change fields. Each field is copied only when its key is
 * present, so an absent key keeps the Java default (0 or null). The nested user object is read
 * back as JSON text, mapped to a cached-user bean by JsonUtils and converted to a UserInfo. A JSON
 * failure is logged, not thrown, so callers may receive an object with some or all fields unset.
 */
package chat.message;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtils;
import app.util.LogUtils2;

/**
 * 等级变化的消息体
 * {
 *             "level": 4315 ,
 *             "levelType": 4781,
 *             "state": 3498,
 *             "messageType": 2674,
 *             "uuid": "63d8e7dfba98955aa1441e7afcca2294",
 *             "user": { ... }
 *         }
 */
public class LevelChangeMessage {

    public static final int COMMAND_NOBLE_LEVEL_CHANGE = 70001;

    /**
     * Values compared against state: 0 kept, 1 raised, 2 lowered. state is an int, so these shorts
     * widen when compared.
     */
    public static final short STATE_PROTECTED = 0;
    public static final short STATE_UPGRADE = 1;
    public static final short STATE_DOWNGRADE = 2;

    /**
     * 等级
     */
    public int level;
    /**
     * 等级类型
     */
    public int levelType;

    /**
     * 0：安级 1：升级 2：掉级
     */
    public int state;

    /**
     * 消息类型
     */
    public int messageType;

    /**
     * 消息的唯一ID
     */
    public String uuid;

    /**
     * 用户的信息
     */
    public UserInfo user;


    public LevelChangeMessage(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);

            if (jsonObject.has("level")) {
                level = jsonObject.optInt("level");
            }

            if (jsonObject.has("levelType")) {
                levelType = jsonObject.optInt("levelType");
            }

            if (jsonObject.has("state")) {
                state = jsonObject.optInt("state");
            }

            if (jsonObject.has("messageType")) {
                messageType = jsonObject.optInt("messageType");
            }

            if (jsonObject.has("uuid")) {
                uuid = jsonObject.optString("uuid");
            }

            if (jsonObject.has("user")) {
                // optString returns the nested user object as its JSON text, which JsonUtils maps
                // to the bean. A null bean leaves user null.
                CacheUserSimpleInfo cacheUserSimpleInfo = JsonUtils.fromJsonToBean(jsonObject.optString("user"), CacheUserSimpleInfo.class);

                if (cacheUserSimpleInfo != null) {

                    user = cacheUserSimpleInfo.toUserInfo();
                }
            }


        } catch (JSONException e) {
            // Malformed content fails at the JSONObject constructor, before any field is set, so
            // every field keeps its default. The error is only logged.
            LogUtils2.error("PaoJiaoRongYun", "LevelChangeMessage-创建消息失败：" + e.getMessage());
        }
    }
}
