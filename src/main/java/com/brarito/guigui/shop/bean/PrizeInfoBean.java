/*
 * Mutable record of a prize: picture, name, creation time, goods id, count, grade, expiry, type,
 * and gif and svg resources. toShopInfo turns it into a ShopInfoBean so prize data can be shown
 * through the same type the shop uses.
 */
package com.brarito.guigui.shop.bean;

public class PrizeInfoBean {

    private String pic;
    private String name;
    /**
     * Both time values are raw longs that default to 0; the unit is not fixed here.
     */
    private long createTime;
    private int goodsId;
    private int num;
    private int goodsGrade;
    private long goodsExpireTime;
    private int goodsType;
    private String goodsGif;
    private String goodsSvg;

    public long getCreateTime() {
        return createTime;
    }

    public long getGoodsExpireTime() {
        return goodsExpireTime;
    }

    public String getGoodsGif() {
        return goodsGif;
    }

    public int getGoodsGrade() {
        return goodsGrade;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsSvg() {
        return goodsSvg;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPic() {
        return pic;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGoodsExpireTime(long goodsExpireTime) {
        this.goodsExpireTime = goodsExpireTime;
    }

    public void setGoodsGif(String goodsGif) {
        this.goodsGif = goodsGif;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsSvg(String goodsSvg) {
        this.goodsSvg = goodsSvg;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * Copies eight fields into a new ShopInfoBean each call; createTime and num are not carried
     * over, so code that needs the count or creation time must read them from this bean instead.
     */
    public ShopInfoBean toShopInfo() {
        ShopInfoBean shopInfoBean = new ShopInfoBean();
        // Names change on the way across: pic becomes goodsPic and name becomes goodsName, while
        // the other fields keep their names.
        shopInfoBean.setGoodsPic(pic);
        shopInfoBean.setGoodsName(name);
        shopInfoBean.setGoodsExpireTime(goodsExpireTime);
        shopInfoBean.setGoodsId(goodsId);
        shopInfoBean.setGoodsGrade(goodsGrade);
        shopInfoBean.setGoodsType(goodsType);
        shopInfoBean.setGoodsGif(goodsGif);
        shopInfoBean.setGoodsSvg(goodsSvg);
        return shopInfoBean;
    }
}
