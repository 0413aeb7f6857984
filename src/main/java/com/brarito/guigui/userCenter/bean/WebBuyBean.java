/*
 * Carries a purchase record: bag id, money amount and recharge number as strings, plus an int vip
 * value.
 */
package com.brarito.guigui.userCenter.bean;

public class WebBuyBean {
	String bagId;
	String money;
	String recharge_no;
	int vip;

	public String getBagId() {
		return bagId;
	}

	public void setBagId(String bagId) {
		this.bagId = bagId;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getRecharge_no() {
		return recharge_no;
	}

	public void setRecharge_no(String recharge_no) {
		this.recharge_no = recharge_no;
	}

	public int getVip() {
		return vip;
	}

	public void setVip(int vip) {
		this.vip = vip;
	}

	@Override
	public String toString() {
		return "WebBuyBean{" +
				"bagId='" + bagId + '\'' +
				", money='" + money + '\'' +
				", recharge_no='" + recharge_no + '\'' +
				", vip=" + vip +
				'}';
	}
}
