/*
 * Parses a JSON command payload into nullable command id, shop name and user fields, reading each
 * key only if present and routing each value through its setter. A null input is rejected before
 * parsing. Any later failure is logged, and every field not yet reached stays null.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.util.JsonUtils;
import app.util.LogUtils2;

public final class SystemCommandId30010 {

    @NonNull
    private final String KEY_COMMAND_ID = "commandId";
    @NonNull
    private final String KEY_SHOP_NAME = "shopName";
    @NonNull
    private final String KEY_USER = "user";

    @Nullable
    private Integer commandId;
    @Nullable
    private String shopName;
    @Nullable
    private UserInfo user;

    public SystemCommandId30010(@NonNull String jsonStr) {
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(KEY_COMMAND_ID)) {
                setCommandId(jsonObject.optInt(KEY_COMMAND_ID));
            }
            if (jsonObject.has(KEY_SHOP_NAME)) {
                setShopName(jsonObject.optString(KEY_SHOP_NAME));
            }
            // The nested user is read back as JSON text and mapped to UserInfo. This step runs
            // last, so a failure here cannot undo the command id or shop name already set.
            if (jsonObject.has(KEY_USER)) {
                String userJson = jsonObject.optString(KEY_USER);
                setUser(JsonUtils.fromJsonToBean(userJson, UserInfo.class));
            }
        } catch (Exception e) {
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
