package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brarito.guigui.common.views.BaseReadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Calendar;

import app.util.AppPreferences;

/**
 * Red dot of the week-star card in the room menu: shown each week until the card is opened
 * that week (markRead).
 */
public class WeekStartReadView extends BaseReadView {

    public static final String className = "com.brarito.guigui.lantaren.view.WeekStartReadView";

    public static class ReadStateEvent {
    }

    public static String getKey() {
        Calendar calendar = Calendar.getInstance();
        return className + calendar.get(Calendar.YEAR) + "_" + calendar.get(Calendar.WEEK_OF_YEAR);
    }

    public static void markRead() {
        AppPreferences.getInstance().putBoolean(getKey(), true);
        EventBus.getDefault().post(new ReadStateEvent());
    }

    public WeekStartReadView(Context context) {
        this(context, null);
    }

    public WeekStartReadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekStartReadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        if (AppPreferences.getInstance().getBooleanOrDefault(getKey(), false)) {
            hide();
        } else {
            show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadStateEvent event) {
        initView();
    }
}
