/*
 * Record of one gift sending, used as an entry in a history list. It holds the sender and receiver
 * users, the goods id, name, picture, type, unit worth and count, plus room id, backpack id,
 * notice type, scene, an all-mic flag and an extend string. The class only stores values through
 * getters and setters; it computes nothing from them.
 */
package com.brarito.guigui.lantaren.bean;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * 历史 list的 bean 数据 类
 */
public class GifHistoryBean {

    /** 送礼物时间 单位毫秒
     *
     */
    private long createTime = System.currentTimeMillis();
    /**
     *  礼物数量
     */
    private int num ;
    /**
     * 礼物名
     */
    private String goodsName ;
    /**
     * 礼物Pic
     */
    private String goodsPic ;
    /**
     * 赠送的人
     */
    private UserInfo user;
    /**
     * 接收人
     */
    private UserInfo toUser ;

    /**
     * 房间ID
     */
    private int roomId ;

    /**
     * Extra free-form string. Nothing in this class reads or parses it.
     */
    private String extend;
    /**
     * 礼物id
     */
    private int goodsId;
    /**
     * 礼物类型
     */
    private int goodsType;
    /**
     * 礼物单价
     */
    private int goodsWorth;
    /**
     * 礼物背包 id
     */
    private int bagId ;

    /**
     * 礼物通知类型
     */
    private int goodsNoticeType;

    /**
     * 送礼场景
     */
    private int sceneType ;
    /**
     * 是否全麦
     */
    private boolean allMic;

    public int getBagId() {
        return bagId;
    }

    /**
     * createTime is initialised to System.currentTimeMillis() when the object is built. A bean
     * whose setCreateTime is never called carries its construction time in milliseconds; calling
     * the setter replaces it.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getExtend() {
        return extend;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNoticeType() {
        return goodsNoticeType;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public int getGoodsType() {
        return goodsType;
    }

    /**
     * goodsWorth is the unit price and num the count. The class does not multiply them; for
     * example, 3 gifts worth 10 each means a caller must compute 30 itself.
     */
    public int getGoodsWorth() {
        return goodsWorth;
    }

    public int getNum() {
        return num;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getSceneType() {
        return sceneType;
    }

    public UserInfo getToUser() {
        return toUser;
    }

    public UserInfo getUser() {
        return user;
    }

    public boolean isAllMic() {
        return allMic;
    }

    public void setAllMic(boolean allMic) {
        this.allMic = allMic;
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

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNoticeType(int goodsNoticeType) {
        this.goodsNoticeType = goodsNoticeType;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setToUser(UserInfo toUser) {
        this.toUser = toUser;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
