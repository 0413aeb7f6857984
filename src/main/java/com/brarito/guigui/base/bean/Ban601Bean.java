/*
 * Ban response whose payload is a Long: the expiry comes from the inherited timestamp, the ban
 * time is always 0, and a null or empty reason becomes "".
 */
package com.brarito.guigui.base.bean;

import android.text.TextUtils;

import login.agreement.BanInfo;

public class Ban601Bean extends BaseBean<Long> implements BanInfo {
    String reason;

    @Override
    public long getBanTime() {
        return 0;
    }

    @Override
    public long getBanExpireTime() {
        return timestamp;
    }

    @Override
    public String getBanReason() {
        return TextUtils.isEmpty(reason) ? "" : reason;
    }
}
