/*
 * Maps the whole JSON payload straight into a UserWarningBean through JsonUtils and holds it as
 * nullable. A null input is rejected up front. Any mapping exception is logged and leaves the bean
 * null.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.bussinessModel.bean.UserWarningBean;

import kotlin.jvm.internal.Intrinsics;

import app.util.JsonUtils;
import app.util.LogUtils2;

public final class SystemNoWheatMessage {

    @Nullable
    private UserWarningBean userWarningBean;

    public SystemNoWheatMessage(@NonNull String jsonStr) {
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
        try {
            // The setter runs only if mapping returns, so a thrown exception never overwrites the
            // field.
            setUserWarningBean(JsonUtils.fromJsonToBean(jsonStr, UserWarningBean.class));
        } catch (Exception e) {
            LogUtils2.e("SampleRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    @Nullable
    public final UserWarningBean getUserWarningBean() {
        return this.userWarningBean;
    }

    public final void setUserWarningBean(@Nullable UserWarningBean userWarningBean) {
        this.userWarningBean = userWarningBean;
    }
}
