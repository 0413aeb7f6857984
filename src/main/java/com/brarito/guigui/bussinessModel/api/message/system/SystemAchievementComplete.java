/*
 * Holds an achievement-completion announcement shown as a banner. The constructor copies a nested
 * user object and the achievement fields from JSON, reading each key only if it is present.
 * commandId tells which announcement this is, and is130003 checks it against
 * ACHIEVEMENT_COMPLETE_MESSAGE_130003. The fake130002 and fake130003 factories build instances
 * locally for the current user without any payload.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import com.brarito.guigui.login.bean.UserInfo;

import app.banner.BannerMessage;

import org.json.JSONObject;

import app.util.LogUtils2;

public class SystemAchievementComplete implements BannerMessage {
    public UserInfo user;
    public int achiLevelId;
    public int achiLevel;
    public int mainAchiId;
    public String mainAchiName;
    public int level;
    public int subAchiId;
    public String name;
    public int commandId;
    /**
     * Never read from JSON; it stays false unless a caller assigns it.
     */
    public boolean isRoomMsg;

    /**
     * True only for command 130003; an instance from fake130002 carries 130002 and returns false.
     */
    public boolean is130003() {
        return BaseSystemMessage.ACHIEVEMENT_COMPLETE_MESSAGE_130003 == commandId;
    }

    public int getLevel() {
        return level;
    }

    public String getMainAchiName() {
        return mainAchiName;
    }

    public SystemAchievementComplete(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // user stays null when there is no user key. When the key is present, user is parsed
            // again from its text, and a malformed user value aborts the rest of the parse,
            // leaving user as an empty UserInfo and the later fields at their defaults.
            if (jsonObject.has("user")) {
                user = new UserInfo();
                JSONObject userObject = new JSONObject(jsonObject.optString("user"));
                if (userObject.has("userId")) {
                    user.setUserId(userObject.optInt("userId"));
                }
                if (userObject.has("surfing")) {
                    user.setSurfing(userObject.optInt("surfing"));
                }
                if (userObject.has("nickName")) {
                    user.setNickName(userObject.optString("nickName"));
                }
                if (userObject.has("sex")) {
                    user.setSex(userObject.optInt("sex"));
                }
                if (userObject.has("headPic")) {
                    user.setHeadPic(userObject.optString("headPic"));
                }
                if (userObject.has("headgearId")) {
                    user.setHeadgearId(userObject.optInt("headgearId"));
                }
            }
            if (jsonObject.has("achiLevelId")) {
                achiLevelId = jsonObject.optInt("achiLevelId");
            }
            if (jsonObject.has("achiLevel")) {
                achiLevel = jsonObject.optInt("achiLevel");
            }
            if (jsonObject.has("mainAchiId")) {
                mainAchiId = jsonObject.optInt("mainAchiId");
            }
            if (jsonObject.has("mainAchiName")) {
                mainAchiName = jsonObject.optString("mainAchiName");
            }
            if (jsonObject.has("level")) {
                level = jsonObject.optInt("level");
            }
            if (jsonObject.has("subAchiId")) {
                subAchiId = jsonObject.optInt("subAchiId");
            }
            if (jsonObject.has("name")) {
                name = jsonObject.optString("name");
            }
            // commandId comes from the payload itself, so is130003 depends on the sender including
            // it; without the key it stays 0.
            if (jsonObject.has("commandId")) {
                commandId = jsonObject.optInt("commandId");
            }
        } catch (Exception e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * The constructor gets no payload to parse, so only the lines below give the instance values:
     * the user built from the current account, a fixed achievement name, level 3 and command
     * 130002.
     */
    public static SystemAchievementComplete fake130002() {
        SystemAchievementComplete systemAchievementComplete = new SystemAchievementComplete("");
        systemAchievementComplete.user = UserInfo.buildSelf();
        systemAchievementComplete.mainAchiName = "原住民";
        systemAchievementComplete.level = 3;
        systemAchievementComplete.commandId = BaseSystemMessage.ACHIEVEMENT_COMPLETE_MESSAGE;
        return systemAchievementComplete;
    }

    /**
     * Like fake130002 but with command 130003 and the caller's level, e.g. fake130003(5) gives
     * level 5 and is130003() true; mainAchiName stays null.
     */
    public static SystemAchievementComplete fake130003(int level) {
        SystemAchievementComplete systemAchievementComplete = new SystemAchievementComplete("");
        systemAchievementComplete.user = UserInfo.buildSelf();
        systemAchievementComplete.commandId = BaseSystemMessage.ACHIEVEMENT_COMPLETE_MESSAGE_130003;
        systemAchievementComplete.level = level;
        return systemAchievementComplete;
    }
}
