/*
 * Holds the room's selected topic: its id, the time it was chosen, and an extension string that
 * parseUserExtern reads as JSON to build a UserInfo.
 */
package com.brarito.guigui.lantaren.bean.resp;

import android.text.TextUtils;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取到当前话题的信息
 */
public class RoomSelectTopicBean {

    /**
     * selectTime : 0
     * talkExtern :
     * talkId : 0
     */

    private long selectTime;
    private String talkExtern;
    private int talkId;

    public long getSelectTime() {
        return selectTime;
    }

    public String getTalkExtern() {
        return talkExtern;
    }

    public int getTalkId() {
        return talkId;
    }

    public void setSelectTime(long selectTime) {
        this.selectTime = selectTime;
    }

    public void setTalkExtern(String talkExtern) {
        this.talkExtern = talkExtern;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    /**
     * Returns null only for a null or empty talkExtern; for any other text it returns a new
     * UserInfo, even when parsing fails.
     */
    public UserInfo parseUserExtern(){
        if(!TextUtils.isEmpty(talkExtern)){
            UserInfo userInfo = new UserInfo();
            try {
                // If the text is not a JSON object the constructor throws, the trace is printed,
                // and the caller gets a UserInfo with none of these fields set instead of null.
                JSONObject jsonObject = new JSONObject(talkExtern);
                // Each key is applied only if present, so missing keys keep UserInfo's defaults;
                // for example {"userId":5,"nickName":"a"} sets id 5 and nickname a and leaves the
                // rest untouched.
                if(jsonObject.has("userId")){
                    userInfo.setUserId(jsonObject.optInt("userId"));
                }
                if(jsonObject.has("surfing")){
                    userInfo.setSurfing(jsonObject.optInt("surfing"));
                }
                if(jsonObject.has("nickName")){
                    userInfo.setNickName(jsonObject.optString("nickName"));
                }
                if(jsonObject.has("headPic")){
                    userInfo.setHeadPic(jsonObject.optString("headPic"));
                }

                if(jsonObject.has("birthday")){
                    userInfo.setBirthday(jsonObject.optLong("birthday"));
                }
                if(jsonObject.has("sex")){
                    userInfo.setSex(jsonObject.optInt("sex"));
                }
                if(jsonObject.has("intro")){
                    userInfo.setIntro(jsonObject.optString("intro"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return userInfo;
        }
        return null;
    }
}
