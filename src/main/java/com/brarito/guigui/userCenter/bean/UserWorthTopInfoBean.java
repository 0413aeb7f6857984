/*
 * Pairs a ranking worth value with the cached simple info of the user who holds it.
 */
package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;

/**
 * 排行榜信息单元
 */
public class UserWorthTopInfoBean {
	public int worth;                             // 价值
	public CacheUserSimpleInfo user;           // 个人信息
}
