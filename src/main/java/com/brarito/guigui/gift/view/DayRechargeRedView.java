/*
 * Shows or hides a red-dot view from a boolean preference whose key is today's prefix plus
 * pageTag, so the dot is shown until that day's flag is set. markRedShown sets the flag and posts
 * a RefreshEvent, and every instance that receives it re-reads the flag.
 */
package com.brarito.guigui.gift.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brarito.guigui.common.views.BaseReadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppPreferences;
import app.util.TimeUtils;

public class DayRechargeRedView extends BaseReadView {

    public static String pageTag = "com.brarito.guigui.gift.view.DayRechargeRedView";

    public DayRechargeRedView(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public void initView() {
        updateRedDot();
    }

    /**
     * With the default of false, the dot shows again once the day prefix changes, because the key
     * changes with it.
     */
    private void updateRedDot() {
        if (AppPreferences.getInstance().getBooleanOrDefault(TimeUtils.getTodayPrefix() + pageTag, false))
            hide();
        else
            show();
    }


    public static void markRedShown() {
        AppPreferences.getInstance().putBoolean(TimeUtils.getTodayPrefix() + pageTag, true);
        // Posted after the write, so views that refresh on this event read the flag as already
        // set.
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        updateRedDot();
    }

    public static class RefreshEvent {
    }

}
