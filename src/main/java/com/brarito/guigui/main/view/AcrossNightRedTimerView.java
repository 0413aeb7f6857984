package com.brarito.guigui.main.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brarito.guigui.bussinessModel.api.message.system.BaseSystemMessage;
import com.brarito.guigui.common.views.BaseReadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ActivityApi;

/**
 * Red dot of the across-night timer task in the room menu. The server decides it: the task
 * check (ActivityApi.checkTaskRedDot) shows or hides it, and a task system message asks for a
 * new check.
 */
public class AcrossNightRedTimerView extends BaseReadView {

    public static boolean redDotShown;

    public static class RedDotEvent {
    }

    public static void showRedDot() {
        redDotShown = true;
        EventBus.getDefault().post(new RedDotEvent());
    }

    public static void hideRedDot() {
        redDotShown = false;
        EventBus.getDefault().post(new RedDotEvent());
    }

    public static void onSystemMessage(BaseSystemMessage message) {
        ActivityApi.checkTaskRedDot();
    }

    public AcrossNightRedTimerView(Context context) {
        this(context, null);
    }

    public AcrossNightRedTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AcrossNightRedTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        if (redDotShown) {
            show();
        } else {
            hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedDotEvent event) {
        initView();
    }
}
