/*
 * Models a personal-achievement-complete system message that can be built from a JSON string,
 * built as one of two fixed samples, or written out on top of a chat message's JSON. The string
 * constructor reads the main achievement id, the optional level-upgrade block and the finished
 * sub-achievement block, each only when its key is present. The two sample factories fill the same
 * fields by hand, one with and one without the upgrade block. Parsing errors are logged rather
 * than thrown and leave the object partly filled.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import android.text.TextUtils;

import com.brarito.guigui.achievement.bean.FinishedSubAchiInfoBean;
import com.brarito.guigui.achievement.bean.UpgradeAchiLevelInfoBean;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;

import app.banner.BannerMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtils;
import app.util.LogUtils2;

public class SystemPersonalAchievementComplete implements BannerMessage {

    public int finishMainAchiId;

    public UpgradeAchiLevelInfoBean upgradeAchiLevelInfo;

    public FinishedSubAchiInfoBean finishedSubAchiInfo;

    /**
     * Returns a sample with main achievement 1, finished sub-achievement 5 under main achievement
     * 1, and an upgrade to level 5 with level id 5.
     */
    public static SystemPersonalAchievementComplete fake(){
        SystemPersonalAchievementComplete complete = new SystemPersonalAchievementComplete();
        complete.finishMainAchiId = 1;
        UpgradeAchiLevelInfoBean upgradeAchiLevelInfoBean = new UpgradeAchiLevelInfoBean();
        upgradeAchiLevelInfoBean.setAchiLevel(5);
        upgradeAchiLevelInfoBean.setAchiLevelId(5);
        complete.upgradeAchiLevelInfo = upgradeAchiLevelInfoBean;
        FinishedSubAchiInfoBean finishedSubAchiInfoBean = new FinishedSubAchiInfoBean();
        finishedSubAchiInfoBean.setMainAchiId(1);
        finishedSubAchiInfoBean.setSubAchiId(5);
        complete.finishedSubAchiInfo = finishedSubAchiInfoBean;
        return complete;
    }

    /**
     * Same sample values as fake() for the achievement and sub-achievement, but
     * upgradeAchiLevelInfo is left null.
     */
    public static SystemPersonalAchievementComplete fakeNoUpgrade(){
        SystemPersonalAchievementComplete completeBean = new SystemPersonalAchievementComplete();
        completeBean.finishMainAchiId = 1;
        FinishedSubAchiInfoBean finishedSubAchiInfoBean = new FinishedSubAchiInfoBean();
        finishedSubAchiInfoBean.setMainAchiId(1);
        finishedSubAchiInfoBean.setSubAchiId(5);
        completeBean.finishedSubAchiInfo = finishedSubAchiInfoBean;
        return completeBean;
    }


    /**
     * Starts from the chat message's own JSON object and adds the finished sub-achievement block
     * serialized by JsonUtils; a JSONException yields an empty string instead of partial JSON.
     */
    public String toJsonString(BaseChatMessage baseChatMessage) {
        JSONObject jsonObject = baseChatMessage.toJsonObject();
        try {
            jsonObject.put("finishedSubAchiInfo", JsonUtils.toJson(finishedSubAchiInfo));
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return jsonObject.toString();
    }

    public SystemPersonalAchievementComplete() {

    }

    /**
     * Each field is set only when its key exists, so absent keys leave the Java defaults. The
     * catch covers any Exception, so a bad nested block stops parsing at that point and keeps
     * whatever fields were already set.
     */
    public SystemPersonalAchievementComplete(String jsonStr) {
        super();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has("finishMainAchiId")) {
                finishMainAchiId = jsonObject.optInt("finishMainAchiId");
            }

            if (jsonObject.has("upgradeAchiLevelInfo")) {
                // The bean is created as soon as the key exists, so upgradeAchiLevelInfo is
                // non-null even when the value is empty or a JSON null and nothing gets copied
                // into it.
                upgradeAchiLevelInfo = new UpgradeAchiLevelInfoBean();
                String upgradeAchiLevelInfoStr = jsonObject.optString("upgradeAchiLevelInfo");
                boolean b = "null".equals(upgradeAchiLevelInfoStr);
                // optString renders a JSON null as the text null, so both empty and null values
                // are skipped instead of being parsed as an object.
                if (!TextUtils.isEmpty(upgradeAchiLevelInfoStr) && !"null".equals(upgradeAchiLevelInfoStr)) {
                    JSONObject jsonObectUpgradeAchiLevel = new JSONObject(upgradeAchiLevelInfoStr);
                    if (jsonObectUpgradeAchiLevel.has("achiLevelId")) {
                        upgradeAchiLevelInfo.setAchiLevelId(jsonObectUpgradeAchiLevel.optInt("achiLevelId"));
                        // achiLevel is read only inside the achiLevelId check, so a block that has
                        // achiLevel but no achiLevelId sets neither value.
                        if (jsonObectUpgradeAchiLevel.has("achiLevel")) {
                            upgradeAchiLevelInfo.setAchiLevel(jsonObectUpgradeAchiLevel.optInt("achiLevel"));
                        }
                    }
                }
            }

            if (jsonObject.has("finishedSubAchiInfo")) {
                // There is no empty or null guard here, so an empty or null value makes new
                // JSONObject throw, landing in the catch with finishedSubAchiInfo left as an
                // unfilled bean.
                finishedSubAchiInfo = new FinishedSubAchiInfoBean();
                String finishedSubAchiInfoStr = jsonObject.optString("finishedSubAchiInfo");
                JSONObject jsonObjectfinishDetail = new JSONObject(finishedSubAchiInfoStr);
                if (jsonObjectfinishDetail.has("mainAchiId")) {
                    finishedSubAchiInfo.setMainAchiId(jsonObjectfinishDetail.optInt("mainAchiId"));
                }
                if (jsonObjectfinishDetail.has("subAchiId")) {
                    finishedSubAchiInfo.setSubAchiId(jsonObjectfinishDetail.optInt("subAchiId"));
                }
            }
        } catch (Exception e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
