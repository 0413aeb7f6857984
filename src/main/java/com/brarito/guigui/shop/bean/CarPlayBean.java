/*
 * Mutable holder for the display settings of one repeating announcement tied to a goods id: how
 * often it repeats, whether it plays before the big animation, and the text and colors used to
 * show it.
 */
package com.brarito.guigui.shop.bean;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.R;

import kotlin.jvm.internal.Intrinsics;

public final class CarPlayBean {
    //轮播间隔
    private int interval = 2;
    //是否在大动画前播放
    private boolean playBeforeBigAnimate;
    //礼物id
    private int goodsId;
    //播报内容
    @NotNull
    private String advertiseText = "驾着玛莎拉蒂进入房间";
    //播报内容字体颜色
    private int advertiseTextColor = R.color.c_text_main_color;
    //播报内容昵称字体颜色
    private int nickNameColor = R.color.c_bt_main_color;

    public final boolean getPlayBeforeBigAnimate() {
        return this.playBeforeBigAnimate;
    }

    public final void setPlayBeforeBigAnimate(boolean playBeforeBigAnimate) {
        this.playBeforeBigAnimate = playBeforeBigAnimate;
    }

    public final int getInterval() {
        return this.interval;
    }

    public final void setInterval(int interval) {
        this.interval = interval;
    }

    public final int getGoodsId() {
        return this.goodsId;
    }

    public final void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    @NotNull
    public final String getAdvertiseText() {
        return this.advertiseText;
    }

    public final void setAdvertiseText(@NotNull String advertiseText) {
        // Throws when a Java caller passes null, which keeps the field non-null as the annotation
        // promises; "<set-?>" is the parameter name shown in that error.
        Intrinsics.checkNotNullParameter(advertiseText, "<set-?>");
        this.advertiseText = advertiseText;
    }

    public final int getAdvertiseTextColor() {
        return this.advertiseTextColor;
    }

    public final void setAdvertiseTextColor(int advertiseTextColor) {
        this.advertiseTextColor = advertiseTextColor;
    }

    public final int getNickNameColor() {
        return this.nickNameColor;
    }

    public final void setNickNameColor(int nickNameColor) {
        this.nickNameColor = nickNameColor;
    }
}
