/*
 * Abstract FrameLayout base for a banner shown at the top of the screen. Its four constructors
 * only forward to FrameLayout. Each subclass decides how a BannerMessage is shown, how the playing
 * flag is applied and what play time is reported.
 */
package com.brarito.guigui.push.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.banner.BannerMessage;

public abstract class BaseTopBannerView extends FrameLayout {
    public BaseTopBannerView(@NonNull Context context) {
        super(context);
    }

    public BaseTopBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTopBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseTopBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns a boolean for each message. Each subclass decides what true or false means.
     */
    public abstract boolean showBanner(BannerMessage bean);

    public abstract void setPlaying(boolean isPlaying);
    public abstract long getPlayTime();
}
