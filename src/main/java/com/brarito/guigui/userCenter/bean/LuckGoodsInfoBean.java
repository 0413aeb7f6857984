/*
 * A lucky draw goods record with name, price, draw position, expiry text, picture, id, creation
 * time and count. The price is stored in a field named `balance` but read and written through
 * getGoodsPrice and setGoodsPrice.
 */
package com.brarito.guigui.userCenter.bean;

public class LuckGoodsInfoBean {

    private String name;
    /**
     * Exposed only as getGoodsPrice/setGoodsPrice. A mapper that works on field names will use
     * `balance` as the name, not `goodsPrice`.
     */
    private int balance;
    private int drawPosition;
    /**
     * The expiry is kept as text, while `createTime` is a long.
     */
    private String goodsExpireTime;
    private String pic;
    private int goodsId;
    private long createTime;
    private int num;

    public long getCreateTime() {
        return createTime;
    }

    public int getDrawPosition() {
        return drawPosition;
    }

    public String getGoodsExpireTime() {
        return goodsExpireTime;
    }

    public int getGoodsId() {
        return goodsId;
    }

    /**
     * Returns `balance`; no separate price field exists.
     */
    public int getGoodsPrice() {
        return balance;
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

    public void setDrawPosition(int drawPosition) {
        this.drawPosition = drawPosition;
    }

    public void setGoodsExpireTime(String goodsExpireTime) {
        this.goodsExpireTime = goodsExpireTime;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * The parameter is named `balance` but sets the value returned by getGoodsPrice.
     */
    public void setGoodsPrice(int balance) {
        this.balance = balance;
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
}
