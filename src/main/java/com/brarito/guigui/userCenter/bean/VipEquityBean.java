package com.brarito.guigui.userCenter.bean;

import b60.m_2;

/**
 * Each field is a nullable Integer, so readers have to check for null before using it.
 */
public final class VipEquityBean {
	@m_2
	private Integer titleStr;
	@m_2
	private Integer titleDesc;
	@m_2
	private Integer icon;

	@m_2
	public final Integer getTitleStr() {
		return this.titleStr;
	}

	public final void setTitleStr(@m_2 Integer titleStr) {
		this.titleStr = titleStr;
	}

	@m_2
	public final Integer getTitleDesc() {
		return this.titleDesc;
	}

	public final void setTitleDesc(@m_2 Integer titleDesc) {
		this.titleDesc = titleDesc;
	}

	@m_2
	public final Integer getIcon() {
		return this.icon;
	}

	public final void setIcon(@m_2 Integer icon) {
		this.icon = icon;
	}
}
