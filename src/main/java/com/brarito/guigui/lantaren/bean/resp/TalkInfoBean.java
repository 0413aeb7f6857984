/*
 * Describes one selectable topic: name, picture, color string, id, a selected flag with its
 * timestamp, and a talkExtern string. It keeps the same id, selectTime and talkExtern trio as
 * RoomSelectTopicBean, adds display fields and the select flag, and does no parsing of its own.
 */
package com.brarito.guigui.lantaren.bean.resp;

/**
 * 话题的信息bean
 */
public class TalkInfoBean {

    private boolean select;                 //talk当前是否被选中
    private String talkName;                //talk名称
    private String talkPic;
    private String color;
    private int talkId;                     //话题id
    private long selectTime;                //选中当前talk的时间戳
    private String talkExtern;              //用户信息

    public String getColor() {
        return color;
    }

    public long getSelectTime() {
        return selectTime;
    }

    public String getTalkExtern() {
        return talkExtern;
    }

    public int getTalkId() {
        return talkId;
    }

    public String getTalkName() {
        return talkName;
    }

    public String getTalkPic() {
        return talkPic;
    }

    public boolean isSelect() {
        return select;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSelectTime(long selectTime) {
        this.selectTime = selectTime;
    }

    /**
     * The parameter is named userExtern, but it is stored in talkExtern, the field the getter
     * returns.
     */
    public void setTalkExtern(String userExtern) {
        this.talkExtern = userExtern;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public void setTalkName(String talkName) {
        this.talkName = talkName;
    }

    public void setTalkPic(String talkPic) {
        this.talkPic = talkPic;
    }
}
