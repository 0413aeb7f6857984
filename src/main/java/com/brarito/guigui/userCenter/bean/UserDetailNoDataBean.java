/*
 * Placeholder row for a section with no content: the caller picks which section's item type it
 * stands for, and its data type is always NO_DATA.
 */
package com.brarito.guigui.userCenter.bean;

public class UserDetailNoDataBean implements UserDetailItem {

    public short itemType;
    public String noContentData;

    public UserDetailNoDataBean(short itemType, String noContentData ) {
        this.itemType = itemType;
        this.noContentData = noContentData;
    }

    @Override
    public Short getItemType() {
        return itemType;
    }

    @Override
    public Short getDataType() {
        return DATA_TYPE_NO_DATA;
    }


}
