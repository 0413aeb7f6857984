/*
 * Holds three nullable Integer values, titleStr, titleDesc and icon, each behind a plain getter
 * and setter; nothing is validated or defaulted, so every getter returns null until its setter has
 * been called.
 */
package com.brarito.guigui.userCenter.bean;

import org.jetbrains.annotations.Nullable;

public final class VipEquityBean {
	@Nullable
	private Integer titleStr;
	@Nullable
	private Integer titleDesc;
	@Nullable
	private Integer icon;

	@Nullable
	public final Integer getTitleStr() {
		return this.titleStr;
	}

	public final void setTitleStr(@Nullable Integer titleStr) {
		this.titleStr = titleStr;
	}

	@Nullable
	public final Integer getTitleDesc() {
		return this.titleDesc;
	}

	public final void setTitleDesc(@Nullable Integer titleDesc) {
		this.titleDesc = titleDesc;
	}

	@Nullable
	public final Integer getIcon() {
		return this.icon;
	}

	public final void setIcon(@Nullable Integer icon) {
		this.icon = icon;
	}
}
