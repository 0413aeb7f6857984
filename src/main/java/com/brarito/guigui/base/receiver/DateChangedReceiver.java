/*
 * Handles the date-change broadcast by posting work to the main handler five seconds later, which
 * refreshes the session's first-charge tasks and a red-dot view, posts a cross-day event, reports
 * adverts for users whose account was created today, and clears stored room ids.
 */
package com.brarito.guigui.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brarito.guigui.main.view.GrandCeremonyRedView;

import app.session.UserSession;

import app.api.UserAccountApi;

import app.thread.MainHandler;

import app.keyboard.CrossDayEvent;

import manager.VoiceRandomManager;

import app.util.TimeUtils;

/**
 * 描述：跨日更新的广播接收器
 */
public class DateChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The work is delayed by 5000 ms and runs on the main thread, not inside onReceive.
        MainHandler.INSTANCE.postDelayed(new Runnable() {
            @Override
            public void run() {
                UserSession.getInstance().refreshFirstChargeTasks();
                GrandCeremonyRedView.refreshRedView();
                CrossDayEvent.post();
                if (TimeUtils.isToday(UserSession.getInstance().getUser().createTime)) {
                    UserAccountApi.reportAdverts();
                }
                VoiceRandomManager.INSTANCE.clearRoomIds();
            }
        }, 5000);
    }
}
