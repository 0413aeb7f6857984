/*
 * Groups five public fields, each null until assigned: a MedalItem list, a LockerCollect, a
 * LockerMount, a LockerHonor list and a LockerGiftWall list.
 */
package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.bussinessModel.bean.MedalItem;

import java.util.List;

public class UserCardLockerBean {

    public List<MedalItem> medalList;

    public LockerCollect collectInfo;

    public LockerMount carInfo;

    public List<LockerHonor> achievementList;

    public List<LockerGiftWall> giftWallList;
}
