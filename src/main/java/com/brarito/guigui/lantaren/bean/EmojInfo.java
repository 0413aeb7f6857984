/*
 * Plain data holder for one emoji entry, with a getter and setter for each field and no other
 * logic. It carries the id, name and thumbnail, a type with constants for its values, an online
 * flag, an animation file name and image folder, a results array with its display time, a VIP lock
 * value and a mic-specific flag.
 */
package com.brarito.guigui.lantaren.bean;

/**
 * 表情数据
 */
public class EmojInfo {

    /**
     * These values match the ones documented on emojType (0 svga, 1 gif, 2 pag). Compare
     * getEmojType against the constants rather than bare numbers.
     */
    public static final int EMOJ_TYPE_GIF = 1;
    public static final int EMOJ_TYPE_PAG = 2;
    public static final int EMOJ_TYPE_SVGA = 0;
    /**
     * 表情id
     */
    private int emojId ;
    /**
     * 表情name
     */
    private String emojName;
    /**
     * 表情缩略图pic
     */
    private String emojPic;
    /**
     * 表情类型 0 svga 1 gif 2 pag
     */
    private int emojType;
    /**
     * 是否上线
     */
    private boolean online;
    /**
     * 底图 文件名
     */
    private String anim;
    /**
     * 图片文件夹
     */
    private String animImagesFolder;
    /**
     * 结果列表
     */
    private String [] results;
    /**
     * 结果显示时间
     */
    private int resultShowTime ;
    /**
     * VIP标志位
     */
    private int vipLock;
    /** 是否特殊处理上麦表情
     */
    private boolean specialForMic;

    public String getAnim() {
        return anim;
    }

    public String getAnimImagesFolder() {
        return animImagesFolder;
    }

    public int getEmojId() {
        return emojId;
    }

    public String getEmojName() {
        return emojName;
    }

    public String getEmojPic() {
        return emojPic;
    }

    public int getEmojType() {
        return emojType;
    }

    public int getResultShowTime() {
        return resultShowTime;
    }

    /**
     * Returns the stored array reference itself, and setResults stores the caller's array as
     * given. Changes to the array on either side show up in this object.
     */
    public String[] getResults() {
        return results;
    }

    public int getVipLock() {
        return vipLock;
    }

    /**
     * Backed by a boolean that defaults to false, so an entry counts as offline until
     * setOnline(true) is called.
     */
    public boolean isOnline() {
        return online;
    }

    public boolean isSpecialForMic() {
        return specialForMic;
    }

    public void setAnim(String anim) {
        this.anim = anim;
    }

    public void setAnimImagesFolder(String animImagesFolder) {
        this.animImagesFolder = animImagesFolder;
    }

    public void setEmojId(int emojId) {
        this.emojId = emojId;
    }

    public void setEmojName(String emojName) {
        this.emojName = emojName;
    }

    public void setEmojPic(String emojPic) {
        this.emojPic = emojPic;
    }

    public void setEmojType(int emojType) {
        this.emojType = emojType;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setResultShowTime(int resultShowTime) {
        this.resultShowTime = resultShowTime;
    }

    public void setResults(String[] results) {
        this.results = results;
    }

    public void setSpecialForMic(boolean specialForMic) {
        this.specialForMic = specialForMic;
    }

    public void setVipLock(int vipLock) {
        this.vipLock = vipLock;
    }
}
