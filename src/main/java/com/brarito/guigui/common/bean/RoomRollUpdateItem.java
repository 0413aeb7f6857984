/*
 * A Room entity for one prize slot, keyed by a string id, holding the prize's icon, name, position
 * and worth. It has a full constructor, a no-arg constructor that sets defaults, and getters and
 * setters that Room also uses to reach the private fields.
 */
package com.brarito.guigui.common.bean;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class RoomRollUpdateItem {
    /**
     * This key is not generated and is private, so Room reads and writes it through getId and
     * setId. It must be non-null before insert.
     */
    @NonNull
    @PrimaryKey
    private String id;
    /**
     * 奖品图标
     */
    private String goodsIco;

    /**
     * 奖品名称
     */
    private String goodsName;

    /**
     * 奖品位置
     */
    private int goodsPosition;

    /**
     * 奖品价值
     */
    private int goodsWorth;


    /**
     * Sets every field, including the required id.
     */
    public RoomRollUpdateItem(String id, String goodsIco, String goodsName, int goodsPosition, int goodsWorth) {
        this.id = id;
        this.goodsIco = goodsIco;
        this.goodsName = goodsName;
        this.goodsPosition = goodsPosition;
        this.goodsWorth = goodsWorth;
    }

    /**
     * Leaves id null, so setId must be called before an insert. Icon and name start empty instead
     * of null, and position and worth stay 0.
     */
    public RoomRollUpdateItem() {
        this.goodsIco = "";
        this.goodsName = "";
    }

    public String getGoodsIco() {
        return goodsIco;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsPosition() {
        return goodsPosition;
    }

    public int getGoodsWorth() {
        return goodsWorth;
    }

    public String getId() {
        return id;
    }

    public void setGoodsIco(String goodsIco) {
        this.goodsIco = goodsIco;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPosition(int goodsPosition) {
        this.goodsPosition = goodsPosition;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    public void setId(String id) {
        this.id = id;
    }
}
