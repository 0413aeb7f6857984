/*
 * Reads commandId and goodsType from JSON; commandId is a nullable Integer so a missing key shows
 * as null, whereas goodsType is a plain int that defaults to 0.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONObject;

import app.util.LogUtils2;

public final class SystemCommand30007 {

    @NotNull
    private final String KEY_COMMAND_ID = "commandId";
    @NotNull
    private final String KEY_GOODS_TYPE = "goodsType";


    @Nullable
    private Integer commandId;

    @Nullable
    public final Integer getCommandId() {
        return this.commandId;
    }

    public final void setCommandId(@Nullable Integer commandId) {
        this.commandId = commandId;
    }

    /**
     * A missing goodsType and an explicit 0 look the same to callers.
     */
    private int goodsType;

    public final int getGoodsType() {
        return this.goodsType;
    }

    public final void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public SystemCommand30007(@NotNull String jsonStr) {
        super();

        // Only the JSONObject construction can throw here, so invalid JSON leaves commandId null
        // and goodsType 0.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(this.KEY_COMMAND_ID)) {
                this.commandId = jsonObject.optInt(this.KEY_COMMAND_ID);
            }

            if (jsonObject.has(this.KEY_GOODS_TYPE)) {
                this.goodsType = jsonObject.optInt(this.KEY_GOODS_TYPE);
            }
        } catch (Exception e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }

    }


}
