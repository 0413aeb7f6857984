/*
 * Mutable record naming one goods item by id, name and type, together with a transfer level held
 * as text; the two string fields start empty and their setters reject null.
 */
package com.brarito.guigui.shop.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsTransferErrorBean {

    private int goodsId;
    @NotNull
    private String goodsName = "";
    private int goodsType;
    /**
     * Kept as a string rather than a number, so any comparison of levels needs parsing first.
     */
    @NotNull
    private String transferLevel = "";

    public final int getGoodsId() {
        return this.goodsId;
    }

    public final void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    @NotNull
    public final String getGoodsName() {
        return this.goodsName;
    }

    public final void setGoodsName(@NotNull String goodsName) {
        Intrinsics.checkNotNullParameter(goodsName, "<set-?>");
        this.goodsName = goodsName;
    }

    public final int getGoodsType() {
        return this.goodsType;
    }

    public final void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    @NotNull
    public final String getTransferLevel() {
        return this.transferLevel;
    }

    public final void setTransferLevel(@NotNull String transferLevel) {
        // Throws on null, which keeps both string fields non-null.
        Intrinsics.checkNotNullParameter(transferLevel, "<set-?>");
        this.transferLevel = transferLevel;
    }
}
