/*
 * Room entity for a custom goods entry keyed by a string id, with a goods id, a type and a view
 * content string.
 */
package com.brarito.guigui.common.bean;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CustomGoodsItemBean {

    @NonNull
    @PrimaryKey
    private String id;
    private int goodsId;
    private int goodsType;
    private String viewContent = "";

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getId() {
        return id;
    }

    public String getViewContent() {
        return viewContent;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setViewContent(String viewContent) {
        this.viewContent = viewContent;
    }
}
