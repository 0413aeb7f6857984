/*
 * Holds account, registration and login fields plus a mobile number, and reports ban details
 * through the BanInfo interface, built from overTime and reason.
 */
package com.brarito.guigui.login.bean;

import android.text.TextUtils;

import com.brarito.guigui.base.bean.BaseBean;

import login.agreement.BanInfo;

public class BindPhoneBean extends BaseBean<Long> implements BanInfo {
    public String channel;
    public Long createTime;
    public String email;
    public String lastLoginSystem;
    public String lastLoginSystemVersion;
    public Long lastLoginTime;
    public Integer loginId;
    public String loginKey;
    /**
     * mobile, overTime and reason are private and reached through accessors; the other fields are
     * public.
     */
    private String mobile;
    private Long overTime;
    private String reason;
    public Integer registerAppId;
    public String registerImei;
    public String registerIp;
    public Integer registerType;
    public String registerVersion;

    /**
     * Unboxes overTime, so it throws NullPointerException if overTime was never set.
     */
    @Override // login.agreement.BanInfo
    public long getBanExpireTime() {
        return this.overTime.longValue();
    }

    /**
     * Always 0; no ban start time is stored here.
     */
    @Override // login.agreement.BanInfo
    public long getBanTime() {
        return 0;
    }

    /**
     * Maps a null or empty reason to "", so callers never receive null.
     */
    @Override // login.agreement.BanInfo
    public String getBanReason() {
        return TextUtils.isEmpty(this.reason) ? "" : this.reason;
    }

    public String getMobile() {
        return this.mobile;
    }

    public Long getOverTime() {
        return this.overTime;
    }

    public String getReason() {
        return this.reason;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOverTime(Long overTime) {
        this.overTime = overTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
