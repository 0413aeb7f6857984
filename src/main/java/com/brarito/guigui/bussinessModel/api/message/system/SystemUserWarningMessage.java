/*
 * Holds a user warning push: the UnilateralMessage base is built from the raw JSON, and the same
 * string is mapped by JsonUtils into a UserWarningBean kept in a nullable field with a getter and
 * setter.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.bussinessModel.bean.UserWarningBean;

import chat.message.UnilateralMessage;

import app.util.JsonUtils;
import app.util.LogUtils2;

/**
 * 用户警告推送
 */
public final class SystemUserWarningMessage extends UnilateralMessage {

    /**
     * Stays null when mapping fails, so callers of getUserWarningBean must check for null.
     */
    @Nullable
    private UserWarningBean userWarningBean;

    public SystemUserWarningMessage(@NonNull String jsonStr) {
        super(jsonStr);

        try {
            // Any exception from mapping is logged, not rethrown, so construction still completes
            // with the base message built.
            userWarningBean = JsonUtils.fromJsonToBean(jsonStr, UserWarningBean.class);
        } catch (Exception e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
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
