package com.brarito.guigui.userCenter.bean.request;

import b60.m_2;

/**
 * Request body for sending goods to one user. Every field is a boxed Integer or String, so any
 * field left unset stays null rather than zero.
 */
public final class BatchGoodsSendReq {
    @m_2
    private Integer giftId;
    @m_2
    private Integer giftNum;
    @m_2
    private Integer goodsNoticeState;
    @m_2
    private String messageExtern;
    @m_2
    private Integer sendGoodsType;
    @m_2
    private Integer userId;

    @m_2
    public final Integer getGiftId() {
        return giftId;
    }

    @m_2
    public final Integer getGiftNum() {
        return giftNum;
    }

    @m_2
    public final Integer getGoodsNoticeState() {
        return goodsNoticeState;
    }

    @m_2
    public final String getMessageExtern() {
        return messageExtern;
    }

    @m_2
    public final Integer getSendGoodsType() {
        return sendGoodsType;
    }

    @m_2
    public final Integer getUserId() {
        return userId;
    }

    /**
     * Setters store the value as given, with no range or null check, so callers must supply valid
     * ids and counts themselves.
     */
    public final void setGiftId(@m_2 Integer giftId) {
        this.giftId = giftId;
    }

    public final void setGiftNum(@m_2 Integer giftNum) {
        this.giftNum = giftNum;
    }

    public final void setGoodsNoticeState(@m_2 Integer goodsNoticeState) {
        this.goodsNoticeState = goodsNoticeState;
    }

    public final void setMessageExtern(@m_2 String messageExtern) {
        this.messageExtern = messageExtern;
    }

    public final void setSendGoodsType(@m_2 Integer sendGoodsType) {
        this.sendGoodsType = sendGoodsType;
    }

    public final void setUserId(@m_2 Integer userId) {
        this.userId = userId;
    }
}
