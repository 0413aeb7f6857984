package com.brarito.guigui.main.bean;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;

/**
 * One partner slot on a game card. cacheUserSimpleInfo is the user in the slot, null when empty;
 * status 1 means free to fill, any other value locked (unlocking costs unLockPositionWorth).
 */
public class UserGamePartnerPositionsBean {
    private Integer positionId;
    private Integer status;
    private Integer unLockPositionWorth;
    private CacheUserSimpleInfo cacheUserSimpleInfo;

    public Integer getPositionId() {
        return positionId;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getUnLockPositionWorth() {
        return unLockPositionWorth;
    }

    public CacheUserSimpleInfo getCacheUserSimpleInfo() {
        return cacheUserSimpleInfo;
    }
}
