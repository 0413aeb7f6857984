/*
 * A read-marker view driven by one boolean preference under VIEW_KEY. The value true, or the key
 * being absent, means read and hides the view, while false shows it. checkVersion writes false
 * when the version number goes up. resetReadState writes true and posts a ReadEvent. Instances
 * that receive that event on the main thread refresh themselves.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.brarito.guigui.common.views.BaseReadView;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.AppPreferences;

/**
 * @Description: 个性装扮已读View
 */
public class PersonalityReadView extends BaseReadView {

    public static class ReadEvent {
    }

    public static String VIEW_KEY = "com.brarito.guigui.lantaren.view.PersonalityReadView";

    public PersonalityReadView(Context context) {
        super(context);
    }

    public PersonalityReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        refreshReadState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadEvent event) {
        refreshReadState();
    }

    // 新版本号更大时把已读标记重置为未读
    public static void checkVersion(String oldVersion, String newVersion) {
        // An empty or null version counts as 0, and a non-numeric string throws
        // NumberFormatException. For example, old "3" and new "4" store false so the marker shows.
        // Equal or lower versions leave the preference unchanged.
        long oldVersionLong = Long.parseLong(TextUtils.isEmpty(oldVersion) ? "0" : oldVersion);
        long newVersionLong = Long.parseLong(TextUtils.isEmpty(newVersion) ? "0" : newVersion);
        if (newVersionLong > oldVersionLong) {
            AppPreferences.getInstance().putBoolean(VIEW_KEY, false);
        }
    }

    /**
     * Marks the item as read (true). It then broadcasts ReadEvent so every instance receiving it
     * hides at once.
     */
    public static void resetReadState() {
        AppPreferences.getInstance().putBoolean(VIEW_KEY, true);
        EventBus.getDefault().post(new PersonalityReadView.ReadEvent());
    }

    private void refreshReadState() {
        // Defaults to true, so a key that was never written keeps the view hidden.
        if (AppPreferences.getInstance().getBooleanOrDefault(VIEW_KEY, true)) {
            hide();
        } else {
            show();
        }
    }
}
