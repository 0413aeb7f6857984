/*
 * Controls a hint with two stored flags. refreshVisibility shows the hint only while the
 * first-level flag is false. markFirstLevelShown sets that flag and posts an event that makes
 * instances recheck and hide. dismissSecondLevel hides the view and stores the second-level flag,
 * which updateVisibility later checks. resetOnVersionChange clears both flags so the hint can show
 * again after a version change.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brarito.guigui.common.views.BaseReadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppCommonUtils;
import app.util.AppPreferences;

/**
 * 扭蛋机提示
 */
public class EggmachineView extends BaseReadView {
    public static String firstLevelKey = "com.brarito.guigui.lantaren.view.EggmachineView";
    public static String secondLevelKey = EggmachineView.class.getName() + "secondLevel";

    public EggmachineView(Context context) {
        super(context);
    }

    public EggmachineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public static void resetOnVersionChange(String oldVersion, String newVersion) {
        if (AppCommonUtils.isVersionChanged(oldVersion, newVersion)) {
            //如果上一个版本和当前的版本不一样，保存的几个数据都要重置。
            AppPreferences.getInstance().putBoolean(secondLevelKey, false);
            AppPreferences.getInstance().putBoolean(firstLevelKey, false);
        }
    }

    public static void markFirstLevelShown() {
        AppPreferences.getInstance().putBoolean(firstLevelKey, true);
        EventBus.getDefault().post(new EggmachineShowEvent());
    }

    @Override
    public void initView() {
        refreshVisibility();
    }

    private void refreshVisibility() {
        // An unset flag counts as true here, so the hint stays hidden until the flag has been
        // written as false, for example by resetOnVersionChange.
        boolean isFirstShown = AppPreferences.getInstance().getBooleanOrDefault(firstLevelKey, true);
        if (isFirstShown) {
            hide();
        } else {
            show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EggmachineShowEvent event) {
        refreshVisibility();
    }

    public void updateVisibility() {
        // Here an unset flag counts as false, unlike in refreshVisibility. This method can only
        // hide the view, never show it.
        boolean isFirstShown = AppPreferences.getInstance().getBooleanOrDefault(firstLevelKey, false);
        boolean isSecondShown = AppPreferences.getInstance().getBooleanOrDefault(secondLevelKey, false);
        if (isFirstShown || isSecondShown) {
            setVisibility(GONE);
        }
    }

    public void dismissSecondLevel() {
        setVisibility(GONE);
        // Stored so that updateVisibility keeps the view gone on later checks.
        AppPreferences.getInstance().putBoolean(secondLevelKey, true);
    }

    public static class EggmachineShowEvent {
    }
}
