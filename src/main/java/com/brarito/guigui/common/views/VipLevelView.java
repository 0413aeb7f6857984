package com.brarito.guigui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppCommonUtils;

/**
 * Shows a user's VIP level badge (mipmap icon_vip_level_{level}); hidden while the VIP is not
 * active or the level is 0.
 */
public class VipLevelView extends AppCompatImageView {

    public VipLevelView(Context context) {
        this(context, null);
    }

    public VipLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVipInfo(int vipLevel, int vipType, boolean vipState) {
        if (!vipState || vipLevel <= 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        setImageResource(AppCommonUtils.getResourceId(getContext(), "icon_vip_level_" + vipLevel, "mipmap"));
    }
}
