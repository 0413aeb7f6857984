/*
 * Parses a collection-card completion notice into goods id, goods name, nickname and user id. The
 * fields are boxed or nullable and start as null, so a caller can tell a missing key (null) from a
 * present one; each also has a plain getter and setter.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONObject;

import app.util.LogUtils2;

public final class SystemCollectionCardCompleteMessage {

    @NotNull
    private final String KEY_COLLECT_CARD_GOODS_ID = "collectCardGoodsId";
    @NotNull
    private final String KEY_COLLECT_CARD_GOODS_NAME = "collectCardGoodsName";
    @NotNull
    private final String KEY_NICK_NAME = "nickName";
    @NotNull
    private final String KEY_USER_ID = "userId";



    /**
     * Null when the key is absent; a present but non-numeric value such as "abc" becomes 0 through
     * optInt, not null.
     */
    @Nullable
    private Integer collectCardGoodsId;

    @Nullable
    public final Integer getCollectCardGoodsId() {
        return this.collectCardGoodsId;
    }

    public final void setCollectCardGoodsId(@Nullable Integer collectCardGoodsId) {
        this.collectCardGoodsId = collectCardGoodsId;
    }

    @Nullable
    private String collectCardGoodsName;

    @Nullable
    public final String getCollectCardGoodsName() {
        return this.collectCardGoodsName;
    }

    public final void setCollectCardGoodsName(@Nullable String collectCardGoodsName) {
        this.collectCardGoodsName = collectCardGoodsName;
    }

    @Nullable
    private String nickName;

    @Nullable
    public final String getNickName() {
        return this.nickName;
    }

    public final void setNickName(@Nullable String nickName) {
        this.nickName = nickName;
    }

    @Nullable
    private Integer userId;

    @Nullable
    public final Integer getUserId() {
        return this.userId;
    }

    public final void setUserId(@Nullable Integer userId) {
        this.userId = userId;
    }

    public SystemCollectionCardCompleteMessage(@NotNull String jsonStr) {
        super();

        // Only the initial parse can throw, so invalid JSON leaves every field null rather than
        // partly filled.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(this.KEY_COLLECT_CARD_GOODS_ID)) {
                this.collectCardGoodsId = jsonObject.optInt(this.KEY_COLLECT_CARD_GOODS_ID);
            }

            if (jsonObject.has(this.KEY_COLLECT_CARD_GOODS_NAME)) {
                this.collectCardGoodsName = jsonObject.optString(this.KEY_COLLECT_CARD_GOODS_NAME);
            }

            if (jsonObject.has(this.KEY_NICK_NAME)) {
                this.nickName = jsonObject.optString(this.KEY_NICK_NAME);
            }

            if (jsonObject.has(this.KEY_USER_ID)) {
                // optInt returns a primitive that is boxed here, e.g. {"userId":7} gives Integer
                // 7.
                this.userId = jsonObject.optInt(this.KEY_USER_ID);
            }
        } catch (Exception e) {
            LogUtils2.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }

    }
}
