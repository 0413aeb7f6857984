/*
 * Wraps a room user-warning payload by mapping the whole JSON string onto a UserWarningBean
 * through JsonUtils. It keeps the bean as the only state and exposes it through a getter and
 * setter.
 */
package com.brarito.guigui.bussinessModel.api.message.room;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.bussinessModel.bean.UserWarningBean;

import app.util.JsonUtils;
import app.util.LogUtils2;

public final class RoomUserWarningMessage {
    @Nullable
    private UserWarningBean userWarningBean;

    public RoomUserWarningMessage(@NotNull String jsonStr) {
        try {
            userWarningBean = JsonUtils.fromJsonToBean(jsonStr, UserWarningBean.class);
        } catch (Exception e) {
            LogUtils2.error("AppRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    @Nullable
    public final UserWarningBean getUserWarningBean() {
        return userWarningBean;
    }

    public final void setUserWarningBean(@Nullable UserWarningBean userWarningBean) {
        this.userWarningBean = userWarningBean;
    }
}
