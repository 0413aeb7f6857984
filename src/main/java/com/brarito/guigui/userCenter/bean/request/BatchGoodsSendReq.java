/*
 * Request body for sending goods to a user in a batch: a plain mutable holder with one getter and
 * one setter per field, and no logic, validation or defaults. Every field is a boxed type marked
 * nullable, so a new instance has all six values null, and callers must set each one they need
 * before the request is sent.
 */
package com.brarito.guigui.userCenter.bean.request;

import org.jetbrains.annotations.Nullable;

public final class BatchGoodsSendReq {
    /**
     * Boxed Integer rather than int, so null can mark a value that was never set, apart from a
     * real zero.
     */
    @Nullable
    private Integer giftId;
    @Nullable
    private Integer giftNum;
    @Nullable
    private Integer goodsNoticeState;
    @Nullable
    private String messageExtern;
    @Nullable
    private Integer sendGoodsType;
    @Nullable
    private Integer userId;

    @Nullable
    public final Integer getGiftId() {
        return giftId;
    }

    @Nullable
    public final Integer getGiftNum() {
        return giftNum;
    }

    @Nullable
    public final Integer getGoodsNoticeState() {
        return goodsNoticeState;
    }

    @Nullable
    public final String getMessageExtern() {
        return messageExtern;
    }

    @Nullable
    public final Integer getSendGoodsType() {
        return sendGoodsType;
    }

    @Nullable
    public final Integer getUserId() {
        return userId;
    }

    public final void setGiftId(@Nullable Integer giftId) {
        this.giftId = giftId;
    }

    public final void setGiftNum(@Nullable Integer giftNum) {
        this.giftNum = giftNum;
    }

    public final void setGoodsNoticeState(@Nullable Integer goodsNoticeState) {
        this.goodsNoticeState = goodsNoticeState;
    }

    public final void setMessageExtern(@Nullable String messageExtern) {
        this.messageExtern = messageExtern;
    }

    public final void setSendGoodsType(@Nullable Integer sendGoodsType) {
        this.sendGoodsType = sendGoodsType;
    }

    public final void setUserId(@Nullable Integer userId) {
        this.userId = userId;
    }
}
