/*
 * Shows or hides itself based on a boolean preference stored under this class name plus the
 * current app version code, so each new version code starts with no stored flag. markRead and
 * markUnread write the flag and post a ReadStateEvent on the default EventBus. Every instance
 * registered there then re-reads the flag on the main thread through refresh and initView.
 */
package com.brarito.guigui.main.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.views.BaseReadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppCommonUtils;
import app.util.AppPreferences;

public class WonderfulActivitiesReadView extends BaseReadView {
    public static final String className = "com.brarito.guigui.main.view.WonderfulActivitiesReadView";

    private static String getKey() {
        return className + AppCommonUtils.getVersionCode(App.appContext);
    }

    public static void resetIfVersionChanged(String lastVersion, String currentVersion) {
        if (AppCommonUtils.isVersionChanged(lastVersion, currentVersion)) {
            // Writes true under the current version's key, which initView treats as show.
            markRead();
        }
    }

    public static void markUnread() {
        AppPreferences.getInstance().putBoolean(getKey(), false);
        EventBus.getDefault().post(new ReadStateEvent());
    }

    public static void markRead() {
        AppPreferences.getInstance().putBoolean(getKey(), true);
        EventBus.getDefault().post(new ReadStateEvent());
    }

    public static class ReadStateEvent {
    }

    public WonderfulActivitiesReadView(Context context) {
        this(context, null);
    }

    public WonderfulActivitiesReadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WonderfulActivitiesReadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        // A missing key defaults to true, so the view is shown until markUnread stores false.
        if (AppPreferences.getInstance().getBooleanOrDefault(getKey(), true)) {
            show();
        } else {
            hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadStateEvent event) {
        refresh();
    }

    public final void refresh() {
        initView();
    }
}
