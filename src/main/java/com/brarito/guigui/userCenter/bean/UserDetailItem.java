/*
 * Row types for the user detail list: getItemType picks the row kind from the ITEM_TYPE codes, and
 * getDataType marks a row as a title, a data row or an empty placeholder.
 */
package com.brarito.guigui.userCenter.bean;

public interface UserDetailItem {
    short ITEM_TYPE_USER_INFO = 1000;
    short ITEM_TYPE_CONTRACT = 1002;
    short ITEM_TYPE_PIC_LIST = 1003;
    short ITEM_TYPE_GIFT_HIGH_NOTIFY = 1004;
    short ITEM_TYPE_GIFT_NOTIFY = 1005;
    short ITEM_TYPE_GIFT_LOW = 1006;
    short ITEM_TYPE_MEDAL = 1007;
    short ITEM_TYPE_MEDAL_MORE = 1008;


    short DATA_TYPE_TITLE = 1;
    short DATA_TYPE_DATA = 2;
    short DATA_TYPE_NO_DATA = 3;

    short ITEM_TYPE_TITLE = 500;
    short ITEM_TYPE_NULL = 501;

    Short getItemType();

    Short getDataType();
}
