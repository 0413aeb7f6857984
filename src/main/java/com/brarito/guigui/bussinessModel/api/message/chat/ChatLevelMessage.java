/*
 * Extends LevelChangeMessage with the reward list for the previous level, and can be shown as a
 * BannerMessage. The superclass parses jsonStr first, and this constructor parses it again for the
 * extra list.
 */
package com.brarito.guigui.bussinessModel.api.message.chat;

import com.brarito.guigui.level.bean.NobleRewardInfo;
import com.brarito.guigui.login.bean.UserInfo;

import app.banner.BannerMessage;

import java.util.List;

import chat.message.LevelChangeMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtils;

public class ChatLevelMessage extends LevelChangeMessage implements BannerMessage {
    // 上一个等级下勋章的奖励信息
    public List<NobleRewardInfo> userLevelRewardInfoList;

    public ChatLevelMessage(String jsonStr) {
        super(jsonStr);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("userLevelRewardInfoList")) {
                userLevelRewardInfoList = JsonUtils.fromJsonToList(jsonObject.optString("userLevelRewardInfoList"), NobleRewardInfo.class);
            }

            // Set only after the list has been read. If jsonStr is not valid JSON, the catch skips
            // this step and user stays as the superclass left it.
            user = UserInfo.buildSelf();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
