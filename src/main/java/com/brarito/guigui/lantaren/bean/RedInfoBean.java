/*
 * Public-field holder pairing a red id and goods level with a cached simple user and a long time
 * value.
 */
package com.brarito.guigui.lantaren.bean;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;

public class RedInfoBean {
    public CacheUserSimpleInfo user;
    public long time;
    public String redId;
    public int redGoodsLevel;
}
