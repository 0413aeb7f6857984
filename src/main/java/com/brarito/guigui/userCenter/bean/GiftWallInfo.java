/*
 * A gift wall entry used as a user detail item. It reports a fixed data type of 2 and picks a view
 * item type from its notice level. getInfo builds an entry from catalogue data, and CompareBySort
 * orders entries by show order, highest first. Sender, state and count fields are public and are
 * not filled by getInfo.
 */
package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.common.bean.GiftBiographyItem;
import com.brarito.guigui.common.bean.GiftWallItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.Comparator;
import java.util.List;

public class GiftWallInfo implements UserDetailItem {
    public int goodsId;
    public String goodsPic;
    public int goodsPrice;
    public String goodsName;
    public String goodsDesc;
    public int goodsType;
    public int customizableStatus;
    public int goodsNoticeType;
    public int goodsShowSort;
    public int goodsCurrentType;
    public int goodsLockLevel;
    public byte firstSendState;
    public List<GiftBiographyItem> biographyList;
    public int status;
    public int needActiveStatus;
    public UserInfo maxSendUserInfo;
    public int maxSendNum;
    public byte maxSendShowType;
    public byte maxSendState;
    public UserInfo firstSendUser;
    public byte firstSendShowType;
    public long createTime;
    public int getNum;

    /**
     * Notice levels read from `goodsNoticeType`: 0 default, 1 notify, 2 high notify.
     */
    public static final int GOOD_LEVEL_DEFAULT = 0;
    public static final int GOOD_LEVEL_NOTIFY = 1;
    public static final int GOOD_LEVEL_HIGH_NOTIFY = 2;

    @Override
    public Short getDataType() {
        // The int literal is boxed to a Short because the method returns Short.
        return 2;
    }

    @Override
    public Short getItemType() {
        // Maps notice levels to item types: 2 gives 1004, 1 gives 1005, 0 gives 1006. Any other
        // value, for example 7, also gives 1006, the same as the default.
        switch (goodsNoticeType) {
            case GOOD_LEVEL_DEFAULT:
                return 1006;
            case GOOD_LEVEL_NOTIFY:
                return 1005;
            case GOOD_LEVEL_HIGH_NOTIFY:
                return 1004;
            default:
                return 1006;
        }
    }


    /**
     * Copies the id, show order and status flags from `data`, and the type, icon, worth, name,
     * description and notice level from `data.goodsData`. A null goodsData throws
     * NullPointerException at the first read. Sender, state and count fields keep their Java
     * defaults.
     */
    public static GiftWallInfo getInfo(GiftWallItemBean.GiftWallItemData data) {

        GiftWallInfo info = new GiftWallInfo();

        info.goodsId = data.goodsId;

        GoodsItemBean goodsItemBean = data.goodsData;
        info.goodsType = goodsItemBean.goodsType;
        info.goodsPic = goodsItemBean.goodsIoc;
        info.goodsPrice = goodsItemBean.goodsWorth;
        info.goodsName = goodsItemBean.goodsName;
        info.goodsDesc = goodsItemBean.goodsDesc;
        info.goodsNoticeType = goodsItemBean.goodsNoticeType;
        info.goodsShowSort = data.order;
        info.goodsCurrentType = goodsItemBean.goodsCurrentType;
        info.needActiveStatus = data.needActiveStatus;
        info.customizableStatus = data.customizableStatus;

        return info;
    }

    /**
     * Sorts descending: o2 is compared first, so an entry with show order 5 comes before one with
     * 3. Integer.compare also avoids the overflow that subtracting the two values could cause.
     */
    public static class CompareBySort implements Comparator<GiftWallInfo> {
        @Override
        public int compare(GiftWallInfo o1, GiftWallInfo o2) {
            return Integer.compare(o2.goodsShowSort, o1.goodsShowSort);
        }
    }

}
