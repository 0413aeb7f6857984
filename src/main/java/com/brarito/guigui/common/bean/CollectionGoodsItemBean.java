/*
 * Room entity for one collection card, holding goods id and type, three picture strings, a collect
 * score and a sort value.
 */
package com.brarito.guigui.common.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CollectionGoodsItemBean {
    /**
     * A boxed Long key: Room treats null as unset on insert and assigns a new id, so fresh objects
     * get one automatically.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    /**
     * These columns are private, so Room reads and writes them through the matching getters and
     * setters; renaming one side of a pair breaks that mapping.
     */
    private int goodsId;
    private int goodsType;
    private String pic = "";
    private String bgPic = "";
    private String disableBgPic = "";
    private int collectScore;
    private int sort;

    public String getBgPic() {
        return bgPic;
    }

    public int getCollectScore() {
        return collectScore;
    }

    public String getDisableBgPic() {
        return disableBgPic;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getPic() {
        return pic;
    }

    public int getSort() {
        return sort;
    }

    public void setBgPic(String bgPic) {
        this.bgPic = bgPic;
    }

    public void setCollectScore(int collectScore) {
        this.collectScore = collectScore;
    }

    public void setDisableBgPic(String disableBgPic) {
        this.disableBgPic = disableBgPic;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
