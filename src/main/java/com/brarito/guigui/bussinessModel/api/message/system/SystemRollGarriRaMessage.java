/*
 * Parses a JSON system message carrying goods details into public fields: goods id, grade, count,
 * type, name, picture, worth and whereabouts, the luck type and name, a goods id nested in an
 * extend object, and a sender UserInfo built from a nested user object. Top-level keys are copied
 * when present, then the extend and user objects are parsed in that order. A JSONException is
 * logged and stops parsing where it occurs, so later fields keep their defaults. sendEventOrNot
 * decides from luckType alone whether an event should follow.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import android.text.TextUtils;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils2;

public class SystemRollGarriRaMessage {
    private static final String KEY_GOODS_ID = "goodsId";
    private static final String KEY_GOODS_GRADE = "goodsGrade";
    private static final String KEY_GOODS_NUM = "goodsNum";
    private static final String KEY_GOODS_TYPE = "goodsType";
    private static final String KEY_GOODS_NAME = "goodsName";
    private static final String KEY_GOODS_PIC = "goodsPic";
    private static final String KEY_LUCK_TYPE = "luckType";
    private static final String KEY_SEND_GOODS_TYPE = "sendGoodsType";
    private static final String KEY_GOODS_WORTH = "goodsWorth";
    private static final String KEY_WHEREABOUTS = "whereabouts";
    private static final String KEY_EXTEND = "extend";
    /**
     * Same text as KEY_GOODS_ID but looked up inside the extend object, so it fills extend_goodsid
     * rather than goodsId.
     */
    private static final String KEY_EXTEND_GOODSID = "goodsId";
    private static final String KEY_LUCK_NAME = "luckName";
    /**
     * Read from the nested user object, not from the top level.
     */
    private static final String KEY_SURFING = "surfing";
    private static final String KEY_USER = "user";
    private static final String KEY_USER_USER_ID = "userId";
    private static final String KEY_USER_SEX = "sex";
    private static final String KEY_USER_PIC = "headPic";
    private static final String KEY_USER_NICK_NAME = "nickName";

    public int goodsId;
    public int goodsGrade;
    public int goodsNum;
    public int goodsType;
    public String goodsName;
    public String goodsPic;
    public int luckType;
    public int sendGoodsType;
    public int goodsWorth;
    public int whereabouts;
    public String luckName;
    public int extend_goodsid;
    /**
     * Null unless the payload has a user key whose value parses as a JSON object.
     */
    public UserInfo userInfo;

    public SystemRollGarriRaMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has(KEY_GOODS_ID)) {
                goodsId = jsonObject.optInt(KEY_GOODS_ID);
            }

            if (jsonObject.has(KEY_GOODS_GRADE)) {
                goodsGrade = jsonObject.optInt(KEY_GOODS_GRADE);
            }

            if (jsonObject.has(KEY_GOODS_NUM)) {
                goodsNum = jsonObject.optInt(KEY_GOODS_NUM);
            }

            if (jsonObject.has(KEY_GOODS_TYPE)) {
                goodsType = jsonObject.optInt(KEY_GOODS_TYPE);
            }

            if (jsonObject.has(KEY_GOODS_NAME)) {
                goodsName = jsonObject.optString(KEY_GOODS_NAME);
            }

            if (jsonObject.has(KEY_GOODS_PIC)) {
                goodsPic = jsonObject.optString(KEY_GOODS_PIC);
            }

            if (jsonObject.has(KEY_LUCK_TYPE)) {
                luckType = jsonObject.optInt(KEY_LUCK_TYPE);
            }

            if (jsonObject.has(KEY_SEND_GOODS_TYPE)) {
                sendGoodsType = jsonObject.optInt(KEY_SEND_GOODS_TYPE);
            }

            if (jsonObject.has(KEY_GOODS_WORTH)) {
                goodsWorth = jsonObject.optInt(KEY_GOODS_WORTH);
            }

            if (jsonObject.has(KEY_WHEREABOUTS)) {
                whereabouts = jsonObject.optInt(KEY_WHEREABOUTS);
            }

            if (jsonObject.has(KEY_LUCK_NAME)) {
                luckName = jsonObject.optString(KEY_LUCK_NAME);
            }

            if (jsonObject.has(KEY_EXTEND)) {
                String str_extend = jsonObject.optString(KEY_EXTEND);
                // An empty extend string is skipped; a non-empty one must be a JSON object or the
                // constructor stops here, before the user block is read.
                if (!TextUtils.isEmpty(str_extend)){
                    JSONObject jo_extend = new JSONObject(str_extend);
                    if (jo_extend.has(KEY_EXTEND_GOODSID)){
                        // getInt, unlike optInt, throws when the value is neither a number nor a
                        // numeric string, which also ends parsing before the user block.
                        extend_goodsid = jo_extend.getInt(KEY_EXTEND_GOODSID);
                    }
                }
            }

            if (jsonObject.has(KEY_USER)) {
                String str_user = jsonObject.optString(KEY_USER);

                // With no empty check, an empty or non-object user value throws before userInfo is
                // created, so userInfo stays null.
                JSONObject jo_user = new JSONObject(str_user);
                userInfo = new UserInfo();
                if (jo_user.has(KEY_USER_PIC)) {
                    userInfo.setHeadPic(jo_user.optString(KEY_USER_PIC));
                }
                if (jo_user.has(KEY_USER_NICK_NAME)) {
                    userInfo.setNickName(jo_user.optString(KEY_USER_NICK_NAME));
                }
                if (jo_user.has(KEY_USER_USER_ID)) {
                    userInfo.setUserId(jo_user.optInt(KEY_USER_USER_ID));
                }
                if (jo_user.has(KEY_USER_SEX)) {
                    userInfo.setSex(jo_user.optInt(KEY_USER_SEX));
                }
                if (jo_user.has(KEY_SURFING)) {
                    userInfo.setSurfing(jo_user.optInt(KEY_SURFING));
                }
            }



        } catch (JSONException e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * True only for luckType 2, 3, 5, 9 or 110001; for example luckType 3 returns true, 4 returns
     * false, and a message whose luckType was never parsed holds 0 and returns false.
     */
    public boolean sendEventOrNot(){
        return luckType == 2 ||
                luckType == 3 ||
                luckType == 5 ||
                luckType == 9 ||
                luckType == 110001;
    }
}
