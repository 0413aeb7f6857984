/*
 * Holds the fields of one record as private members, each with one getter and one setter, and has
 * no logic beyond storing and returning values. Five fields are typed Object, so they hold
 * whatever was assigned and callers must check and cast them before use. Unset ints read 0,
 * globalNotice reads false, and Object and String fields read null.
 */
package com.brarito.guigui.userCenter.bean;

public class RelationCodeError {

    /**
     * consumeGoods, goodsNumInfoBean, sendGoods, sendTargetGoodsListMap and
     * userRevenueGoodsNumBeanMap are all Object, so no type is enforced when they are set. A cast
     * to the wrong type fails at the caller with ClassCastException.
     */
    private Object consumeGoods;
    private String drawKey;
    private String extendStr;
    private String foreignKey;
    /**
     * foreignType and goodsDelivery are int codes whose values this class does not interpret.
     */
    private int foreignType;
    /**
     * The boolean uses the is-prefixed getter isGlobalNotice, while every other field uses a
     * get-prefixed getter.
     */
    private boolean globalNotice;
    private int goodsDelivery;
    private Object goodsNumInfoBean;
    /**
     * index, remainTime, state and userConsumeWorth are plain ints stored without range checks, so
     * negative or zero values pass through unchanged.
     */
    private int index;
    private String messageExtend;
    private int remainTime;
    private Object sendGoods;
    private Object sendTargetGoodsListMap;
    private int state;
    private int userConsumeWorth;
    private int userId;
    private Object userRevenueGoodsNumBeanMap;

    public Object getConsumeGoods() {
        return consumeGoods;
    }

    public String getDrawKey() {
        return drawKey;
    }

    public String getExtendStr() {
        return extendStr;
    }

    public String getForeignKey() {
        return foreignKey;
    }

    public int getForeignType() {
        return foreignType;
    }

    public int getGoodsDelivery() {
        return goodsDelivery;
    }

    public Object getGoodsNumInfoBean() {
        return goodsNumInfoBean;
    }

    public int getIndex() {
        return index;
    }

    public String getMessageExtend() {
        return messageExtend;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public Object getSendGoods() {
        return sendGoods;
    }

    public Object getSendTargetGoodsListMap() {
        return sendTargetGoodsListMap;
    }

    public int getState() {
        return state;
    }

    public int getUserConsumeWorth() {
        return userConsumeWorth;
    }

    public int getUserId() {
        return userId;
    }

    public Object getUserRevenueGoodsNumBeanMap() {
        return userRevenueGoodsNumBeanMap;
    }

    public boolean isGlobalNotice() {
        return globalNotice;
    }

    public void setConsumeGoods(Object consumeGoods) {
        this.consumeGoods = consumeGoods;
    }

    public void setDrawKey(String drawKey) {
        this.drawKey = drawKey;
    }

    public void setExtendStr(String extendStr) {
        this.extendStr = extendStr;
    }

    public void setForeignKey(String foreignKey) {
        this.foreignKey = foreignKey;
    }

    public void setForeignType(int foreignType) {
        this.foreignType = foreignType;
    }

    /**
     * setGlobalNotice pairs with isGlobalNotice. The field stays false until this setter is called
     * with true.
     */
    public void setGlobalNotice(boolean globalNotice) {
        this.globalNotice = globalNotice;
    }

    public void setGoodsDelivery(int goodsDelivery) {
        this.goodsDelivery = goodsDelivery;
    }

    public void setGoodsNumInfoBean(Object goodsNumInfoBean) {
        this.goodsNumInfoBean = goodsNumInfoBean;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMessageExtend(String messageExtend) {
        this.messageExtend = messageExtend;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public void setSendGoods(Object sendGoods) {
        this.sendGoods = sendGoods;
    }

    public void setSendTargetGoodsListMap(Object sendTargetGoodsListMap) {
        this.sendTargetGoodsListMap = sendTargetGoodsListMap;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserConsumeWorth(int userConsumeWorth) {
        this.userConsumeWorth = userConsumeWorth;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserRevenueGoodsNumBeanMap(Object userRevenueGoodsNumBeanMap) {
        this.userRevenueGoodsNumBeanMap = userRevenueGoodsNumBeanMap;
    }
}
