/*
 * A Java-serializable record of one gift on a gift wall. It holds the goods identity and picture,
 * send counts and states for the first and largest sends, and two UserInfo references. Every
 * method is a plain getter or setter, plus a static accessor for the serial version.
 */
package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.login.bean.UserInfo;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, so both UserInfo fields must be
 * serializable too, or writing throws NotSerializableException.
 */
public class GiftWallBean implements Serializable {

    /**
     * Fixed value, so serialized data stays readable only while the field layout stays compatible
     * with it.
     */
    private static final long serialVersionUID = -4986168574912663446L;
    private long createTime;
    /**
     * Show types and states are kept as bytes, so any value outside -128..127 cannot be stored.
     */
    private byte firstSendShowType;
    private byte firstSendState;
    private int goodsId;
    private String goodsName;
    private int goodsNum;
    private String goodsPic;
    /**
     * Kept as a String here, while other gift types in this package hold goods type as an int.
     */
    private String goodsType;
    private int lockLevel;
    private int maxSendNum;
    private byte maxSendShowType;
    private byte maxSendState;
    /**
     * The user tied to the largest send, paired with `maxSendNum`; `user` below is a separate
     * reference.
     */
    private UserInfo maxSendUserInfo;
    private UserInfo user;

    public long getCreateTime() {
        return createTime;
    }

    public byte getFirstSendShowType() {
        return firstSendShowType;
    }

    public byte getFirstSendState() {
        return firstSendState;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public int getLockLevel() {
        return lockLevel;
    }

    public int getMaxSendNum() {
        return maxSendNum;
    }

    public byte getMaxSendShowType() {
        return maxSendShowType;
    }

    public byte getMaxSendState() {
        return maxSendState;
    }

    public UserInfo getMaxSendUserInfo() {
        return maxSendUserInfo;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFirstSendShowType(byte firstSendShowType) {
        this.firstSendShowType = firstSendShowType;
    }

    public void setFirstSendState(byte firstSendState) {
        this.firstSendState = firstSendState;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setLockLevel(int lockLevel) {
        this.lockLevel = lockLevel;
    }

    public void setMaxSendNum(int maxSendNum) {
        this.maxSendNum = maxSendNum;
    }

    public void setMaxSendShowType(byte maxSendShowType) {
        this.maxSendShowType = maxSendShowType;
    }

    public void setMaxSendState(byte maxSendState) {
        this.maxSendState = maxSendState;
    }

    public void setMaxSendUserInfo(UserInfo maxSendUserInfo) {
        this.maxSendUserInfo = maxSendUserInfo;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    /**
     * Static and returns the constant, so it can be read without an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
