/*
 * Carries one visitor record: who visited (id, nickname, picture, sex, birthday, height, weight,
 * labels), how and when (visitType, visitTime, totalTimes), and display flags such as online,
 * hidden, VIP, red name and name colour. Fields are package-private with plain accessors and no
 * defaults beyond Java's zero, false and null. Only getContractItemType derives a value, taking
 * the first comma-separated entry of contractType.
 */
package com.brarito.guigui.userCenter.bean;

public class VisitorBean {

    long birthday;
    String height;
    long userId;
    int visitType;
    long visitTime;
    /**
     * 性别
     */
    int sex;
    boolean useRedName;
    String headPic;
    String labels;
    String nickName;
    int totalTimes;
    int vipType;
    int colorfulNameId;

    //    在线隐身
    boolean onlineHidden;

    //    是否在线
    boolean online;

    //    是否VIP
    boolean vip;

    //    合约类型
    String contractType;

    String weight;      //体重

    String visitContent;        //访客页面文本

    /**
     * online and onlineHidden are separate flags; nothing here keeps them consistent with each
     * other.
     */
    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isOnlineHidden() {
        return onlineHidden;
    }

    public void setOnlineHidden(boolean onlineHidden) {
        this.onlineHidden = onlineHidden;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getVisitType() {
        return visitType;
    }

    public void setVisitType(int visitType) {
        this.visitType = visitType;
    }

    public long getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isUseRedName() {
        return useRedName;
    }

    public void setUseRedName(boolean useRedName) {
        this.useRedName = useRedName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    /**
     * Splits contractType on commas and returns the first part: "2,5" gives "2" and "3" gives "3".
     * A bare "," splits to an empty array, so the length check returns ""; ",7" gives ""; a null
     * contractType makes split throw NullPointerException.
     */
    public String getContractItemType() {
        String[] contractItems = contractType.split(",");
        if (contractItems.length > 0)
            return contractItems[0];
        return "";
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getColorfulNameId() {
        return colorfulNameId;
    }

    public void setColorfulNameId(int colorfulNameId) {
        this.colorfulNameId = colorfulNameId;
    }

    public String getVisitContent() {
        return visitContent;
    }

    public void setVisitContent(String visitContent) {
        this.visitContent = visitContent;
    }
}
