/*
 * The medal show-more row in the user detail list; it carries no data of its own.
 */
package com.brarito.guigui.userCenter.bean;

public class UserDetailMedalShowMore implements UserDetailItem {
    @Override
    public Short getItemType() {
        return ITEM_TYPE_MEDAL_MORE;
    }

    @Override
    public Short getDataType() {
        return DATA_TYPE_DATA;
    }
}
