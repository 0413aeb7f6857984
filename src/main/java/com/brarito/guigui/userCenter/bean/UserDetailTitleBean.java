/*
 * Title row for a user detail section, carrying the section's item type, its text, several counts
 * and a switch state; its data type is always TITLE. getNoticeType maps the gift notify sections
 * to a notice code.
 */
package com.brarito.guigui.userCenter.bean;

public class UserDetailTitleBean implements UserDetailItem {
    public short itemType;
    public String titleContent;
    public int starNum;
    public int totalNum;
    public boolean switchIsCheck;
    public int starGiftNum;
    public int receiveGiftTotalNum;

    /**
     * The five-argument form leaves starGiftNum and receiveGiftTotalNum at 0.
     */
    public UserDetailTitleBean(short itemType, String titleContent, int starNum, int totalNum, boolean switchIsCheck) {
        this.itemType = itemType;
        this.titleContent = titleContent;
        this.starNum = starNum;
        this.totalNum = totalNum;
        this.switchIsCheck = switchIsCheck;
    }

    public UserDetailTitleBean(short itemType, String titleContent, int starNum, int totalNum, boolean switchIsCheck, int starGiftNum, int receiveGiftTotalNum) {
        this.itemType = itemType;
        this.titleContent = titleContent;
        this.starNum = starNum;
        this.totalNum = totalNum;
        this.switchIsCheck = switchIsCheck;
        this.starGiftNum = starGiftNum;
        this.receiveGiftTotalNum = receiveGiftTotalNum;
    }

    @Override
    public Short getItemType() {
        return itemType;
    }

    @Override
    public Short getDataType() {
        return DATA_TYPE_TITLE;
    }

    public int getNoticeType() {
        // ITEM_TYPE_GIFT_HIGH_NOTIFY gives 2, ITEM_TYPE_GIFT_NOTIFY gives 1, and any other item
        // type gives 0.
        switch (itemType) {
            case ITEM_TYPE_GIFT_HIGH_NOTIFY:
                return 2;
            case ITEM_TYPE_GIFT_NOTIFY:
                return 1;
        }
        return 0;
    }
}
