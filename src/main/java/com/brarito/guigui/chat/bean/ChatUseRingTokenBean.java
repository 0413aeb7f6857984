/*
 * Carries one goods item used in a chat: its id, type, name, icon and worth, the sending and
 * target user ids, and an optional chat command id. Every accessor only reads or writes its field,
 * with no checks or defaults.
 */
package com.brarito.guigui.chat.bean;

import org.jetbrains.annotations.Nullable;

public final class ChatUseRingTokenBean {
    private int goodsId;//	商品id
    private int goodsType;//	商品类型
    /**
     * Name and icon may be null, so callers must check them before use.
     */
    @Nullable
    private String goodsName;//	商品名称
    @Nullable
    private String goodsIcon;//	商品图标

    private int goodsWorth;//	商品价格
    private int userId    ;//用户ID
    private int toUserId  ;//目标用户ID

    /**
     * A boxed Integer rather than int, so an unset command id stays null and can be told apart
     * from 0, while the int fields here all start at 0.
     */
    @Nullable
    private Integer commandId;// 聊天命令id

    @Nullable
    public Integer getCommandId() {
        return commandId;
    }

    public void setCommandId(@Nullable Integer commandId) {
        this.commandId = commandId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    @Nullable
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(@Nullable String goodsName) {
        this.goodsName = goodsName;
    }

    @Nullable
    public String getGoodsIcon() {
        return goodsIcon;
    }

    public void setGoodsIcon(@Nullable String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public int getGoodsWorth() {
        return goodsWorth;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }
}
