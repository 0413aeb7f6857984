/*
 * Broadcast receiver that refreshes the shared network flag in CommonUtils for any action. For
 * connectivity broadcasts it posts a ConnectionStatus event on EventBus, but only when the
 * connected state flips.
 */
package com.brarito.guigui.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.event2.ConnectionStatus;

import org.greenrobot.eventbus.EventBus;

import app.util.CommonUtils;
import app.util.LogUtils2;

/**
 * 广播接收器 检测网络状态
 */

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Starts true, so the first connectivity broadcast posts an event only if the network is down.
     */
    public boolean connected = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        LogUtils2.logDebug("PaoJiaoRongYun", "接受到网络状态改变广播：" + intent.getAction());
        LogUtils2.logDebug("PaoJiaoRongYun", "网络是否连接：" + (CommonUtils.isNetworkConnected() ? "TRUE" : "FALSE"));

        CommonUtils.networkConnected = CommonUtils.checkNetworkConnected();
        switch (intent.getAction()) {
            case ConnectivityManager.CONNECTIVITY_ACTION:
                boolean nowConnected = CommonUtils.isNetworkConnected();
                if (connected != nowConnected) {
                    // The assignment stores the new state and passes that same value to the event
                    // in one step.
                    EventBus.getDefault().post(new ConnectionStatus(connected = nowConnected));
                }
                break;
        }
    }

}
