/*
 * A read-state badge whose flag is stored in AppPreferences under TAG. initView shows the badge
 * while the flag is unset and hides it otherwise. markAsRead sets the flag and posts
 * ReadStateEvent, and any instance registered with EventBus hides itself on the main thread.
 * resetReadStateOnUpdate clears the flag after a version change, so the badge returns.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brarito.guigui.common.views.BaseReadView;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.AppCommonUtils;
import app.util.AppPreferences;

public class IntegralReadView extends BaseReadView {
    /**
     * Also used as the preference key, so renaming the class changes the key and resets the read
     * state.
     */
    public static String TAG = IntegralReadView.class.getSimpleName();

    public IntegralReadView(Context context) {
        super(context);
    }

    public IntegralReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IntegralReadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 重置ui显示状态
     *
     * @param beforeVersionName 之前版本号
     * @param rightVersionName  当前版本好
     */
    public static void resetReadStateOnUpdate(String beforeVersionName, String rightVersionName) {
        // The flag is left alone unless AppCommonUtils reports a version change between the two
        // names.
        boolean versionChanged = AppCommonUtils.isVersionChanged(beforeVersionName, rightVersionName);
        if (!versionChanged) {
            return;
        }

        //版本号发生变化则清除之前缓存
        AppPreferences.getInstance().putBoolean(TAG, false);
    }

    /**
     * 标记为已读
     */
    public static void markAsRead() {
        AppPreferences.getInstance().putBoolean(TAG, true);
        EventBus.getDefault().post(new ReadStateEvent());
    }

    @Override
    public void initView() {
        boolean unread = isUnread();
        if (unread) {
            show();
        } else {
            hide();
        }
    }

    public final boolean isUnread() {
        // The default is false, so on a fresh install the badge counts as unread until markAsRead
        // runs.
        return !AppPreferences.getInstance().getBooleanOrDefault(TAG, false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadStateEvent event) {
        // The event carries no data; every receiving instance simply hides.
        hide();
    }


    public static class ReadStateEvent {
    }
}
