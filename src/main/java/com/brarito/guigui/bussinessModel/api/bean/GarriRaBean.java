/*
 * Groups a sender (user), a receiver (toUser), a roomId, a createTime, a count and the goods
 * involved (id, name, picture, type, worth), plus a bagId, a noticeType, a contractType, global
 * type flags and an extend string. Sender and receiver are CacheUserSimpleInfo objects, so their
 * profiles can be turned into UserInfo through that class's converters.
 */
package com.brarito.guigui.bussinessModel.api.bean;

public class GarriRaBean
{
    private int bagId;

    private long createTime;
    private String extend;
    private int noticeType;
    private int num;
    private int roomId;
    /**
     * Both are object references that stay null until set, unlike the primitive fields that
     * default to 0.
     */
    private CacheUserSimpleInfo toUser;
    private CacheUserSimpleInfo user;

    private int goodsId;
    private String goodsName;
    private String goodsPic;
    private int goodsType;
    /**
     * Public and also wrapped by a getter and setter, so field access and the accessors read the
     * same value.
     */
    public int contractType;

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public int getBagId() {
        return bagId;
    }

    public long getCreateTime() {
        return createTime;
    }
    /**
     * Declared mid-class. globalType is private with accessors, while globalSendType beside it is
     * public with none and is reached only by field access.
     */
    private int globalType;
    public int globalSendType;

    public int getGlobalType() {
        return globalType;
    }

    public void setGlobalType(int globalType) {
        this.globalType = globalType;
    }

    public String getExtend() {
        return extend;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public int getNum() {
        return num;
    }

    public int getRoomId() {
        return roomId;
    }

    public CacheUserSimpleInfo getToUser() {
        return toUser;
    }

    public CacheUserSimpleInfo getUser() {
        return user;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setBagId(int bagId) {
        this.bagId = bagId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setToUser(CacheUserSimpleInfo toUser) {
        this.toUser = toUser;
    }

    public void setUser(CacheUserSimpleInfo user) {
        this.user = user;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getGoodsType() {
        return goodsType;
    }
    /**
     * Public with no accessors, so it is set and read only as a field.
     */
    public int goodsWorth;
}
