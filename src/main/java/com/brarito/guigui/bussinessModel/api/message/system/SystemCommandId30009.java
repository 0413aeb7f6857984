/*
 * Parses a JSON command payload into nullable fields for one goods entry (id, name, count,
 * picture), a shop name and a user. The constructor does all the work. It rejects a null string,
 * then copies each key only when present, going through the public setters. A missing key
 * therefore leaves that field null rather than 0 or empty. Any exception, from the JSON parser or
 * from the user mapping, is logged and swallowed, which leaves a partly filled object whose later
 * fields stay null.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.util.JsonUtils;
import app.util.LogUtils2;

public final class SystemCommandId30009 {

    /**
     * Key names are non-static instance constants, so they exist per object and cannot be
     * referenced statically. Each must match the sender's JSON key exactly, including case.
     */
    @NonNull
    private final String KEY_COMMAND_ID = "commandId";
    @NonNull
    private final String KEY_GOODS_ID = "goodsId";
    @NonNull
    private final String KEY_GOODS_NAME = "goodsName";
    @NonNull
    private final String KEY_GOODS_NUM = "goodsNum";
    @NonNull
    private final String KEY_GOODS_PIC = "goodsPic";
    @NonNull
    private final String KEY_SHOP_NAME = "shopName";
    @NonNull
    private final String KEY_USER = "user";

    /**
     * Boxed types let callers tell an absent key, which stays null, from a value of zero.
     */
    @Nullable
    private Integer commandId;
    @Nullable
    private Integer goodsId;
    @Nullable
    private String goodsName;
    @Nullable
    private Integer goodsNum;
    @Nullable
    private String goodsPic;
    @Nullable
    private String shopName;
    @Nullable
    private UserInfo user;

    public SystemCommandId30009(@NonNull String jsonStr) {
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_COMMAND_ID)) {
                // optInt turns a numeric string such as "12" into 12 and falls back to 0 for
                // anything non-numeric, so a present but malformed value yields 0, not null.
                setCommandId(jsonObject.optInt(KEY_COMMAND_ID));
            }
            if (jsonObject.has(KEY_GOODS_ID)) {
                setGoodsId(jsonObject.optInt(KEY_GOODS_ID));
            }
            if (jsonObject.has(KEY_GOODS_NAME)) {
                setGoodsName(jsonObject.optString(KEY_GOODS_NAME));
            }
            if (jsonObject.has(KEY_GOODS_NUM)) {
                setGoodsNum(jsonObject.optInt(KEY_GOODS_NUM));
            }
            if (jsonObject.has(KEY_GOODS_PIC)) {
                setGoodsPic(jsonObject.optString(KEY_GOODS_PIC));
            }
            if (jsonObject.has(KEY_SHOP_NAME)) {
                setShopName(jsonObject.optString(KEY_SHOP_NAME));
            }
            if (jsonObject.has(KEY_USER)) {
                // optString returns the JSON text of the nested value, so a user sent as an
                // embedded object or as a string holding JSON both reach the bean mapper as text.
                String userJson = jsonObject.optString(KEY_USER);
                setUser(JsonUtils.fromJsonToBean(userJson, UserInfo.class));
            }
        } catch (Exception e) {
            // Catches Exception rather than only JSONException, so a failure inside the bean
            // mapping is also absorbed. Fields set before the failure keep their values.
            LogUtils2.e("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    @Nullable
    public final Integer getCommandId() {
        return this.commandId;
    }

    public final void setCommandId(@Nullable Integer commandId) {
        this.commandId = commandId;
    }

    @Nullable
    public final Integer getGoodsId() {
        return this.goodsId;
    }

    public final void setGoodsId(@Nullable Integer goodsId) {
        this.goodsId = goodsId;
    }

    @Nullable
    public final String getGoodsName() {
        return this.goodsName;
    }

    public final void setGoodsName(@Nullable String goodsName) {
        this.goodsName = goodsName;
    }

    @Nullable
    public final Integer getGoodsNum() {
        return this.goodsNum;
    }

    public final void setGoodsNum(@Nullable Integer goodsNum) {
        this.goodsNum = goodsNum;
    }

    @Nullable
    public final String getGoodsPic() {
        return this.goodsPic;
    }

    public final void setGoodsPic(@Nullable String goodsPic) {
        this.goodsPic = goodsPic;
    }

    @Nullable
    public final String getShopName() {
        return this.shopName;
    }

    public final void setShopName(@Nullable String shopName) {
        this.shopName = shopName;
    }

    @Nullable
    public final UserInfo getUser() {
        return this.user;
    }

    public final void setUser(@Nullable UserInfo user) {
        this.user = user;
    }
}
