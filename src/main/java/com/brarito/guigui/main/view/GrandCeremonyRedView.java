/*
 * Keeps a per-day read flag in AppPreferences and shows or hides the red dot from it. markRead
 * stores the flag and posts ReadStateEvent; refreshRedView only posts the event. Each view that
 * receives the event re-reads the flag on the main thread through initView.
 */
package com.brarito.guigui.main.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brarito.guigui.common.views.BaseReadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.AppPreferences;

/**
 * Red dot of the grand-ceremony entry in the room menu: shown each day until the entry is
 * opened that day (markRead); a new day (refreshRedView) brings it back.
 */
public class GrandCeremonyRedView extends BaseReadView {

    public static final String className = "com.brarito.guigui.main.view.GrandCeremonyRedView";

    public static class ReadStateEvent {
    }

    public static String getKey() {
        // The key is the class name followed by the current day as yyyyMMdd, so a new day gives a
        // new key with no stored flag and the dot shows again.
        return className + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static void markRead() {
        AppPreferences.getInstance().putBoolean(getKey(), true);
        EventBus.getDefault().post(new ReadStateEvent());
    }

    public static void refreshRedView() {
        EventBus.getDefault().post(new ReadStateEvent());
    }

    public GrandCeremonyRedView(Context context) {
        this(context, null);
    }

    public GrandCeremonyRedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrandCeremonyRedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        // A missing key counts as unread, so the dot shows by default.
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
