/*
 * Wraps one MedalItem as a medal data row in the user detail list; the medal stays null until
 * setMedalItem is called.
 */
package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.bussinessModel.bean.MedalItem;

public class UserDetailMedalBean implements UserDetailItem {
    private MedalItem medalItem;

    @Override
    public Short getItemType() {
        return ITEM_TYPE_MEDAL;
    }

    @Override
    public Short getDataType() {
        return DATA_TYPE_DATA;
    }

    public MedalItem getMedalItem() {
        return medalItem;
    }

    public void setMedalItem(MedalItem medalItem) {
        this.medalItem = medalItem;
    }
}
