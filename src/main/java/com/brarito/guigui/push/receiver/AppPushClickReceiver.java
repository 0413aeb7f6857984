/*
 * Handles a push-click broadcast with the action "RECEIVER_APP_PUSH_CLICK" and chooses which
 * screen to open. When teen mode is on, or when the app is neither running nor visible, the
 * original intent goes to SplashActivity. Otherwise the target class comes from the "ROUTER_PAGE"
 * extra, with HomeActivity as the default. The target is started from the top activity when one
 * exists, or from the application context if not. Any other action, or a null intent, is ignored.
 */
package com.brarito.guigui.push.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.login.activity.SplashActivity;
import com.brarito.guigui.main.activity.HomeActivity;

import app.util.LogUtils2;

import activity.ActivityStack;

import teenmode.TeenModeManager;

@Deprecated
public class AppPushClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        LogUtils2.info("SampleRongYun", "Push的点击回调触发");
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals("RECEIVER_APP_PUSH_CLICK")) {
                if (TeenModeManager.INSTANCE.isEnabled()){//青少年模式下交给闪屏页处理
                    intent.setClass(App.appContext, SplashActivity.class);
                    // The intent is started from the application context, which is not an
                    // Activity, so Android needs FLAG_ACTIVITY_NEW_TASK here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.appContext.startActivity(intent);
                    return;
                }
                if (ActivityStack
                        .getInstance()
                        .isAppRunning() || ActivityStack.getInstance().isAppVisible()) {
                    Class<? extends Activity> pageClass = (Class<? extends Activity>) intent.getSerializableExtra("ROUTER_PAGE");
                    if (pageClass == null) {
                        pageClass = HomeActivity.class;
                    }
                    try {
                        Activity top = ActivityStack.getInstance().getTopActivity();
                        if(top != null) {
                            // On this path a fresh intent carries only three extras from the push.
                            // TAB_POSITION and DATA_ROOM_ID default to 0 when absent, and every
                            // other extra of the push intent is dropped.
                            Intent data = new Intent(top, pageClass);
                            data.putExtra("DATA_USER_ID", intent.getStringExtra("DATA_USER_ID"));
                            data.putExtra("TAB_POSITION", intent.getIntExtra("TAB_POSITION", 0));
                            data.putExtra("DATA_ROOM_ID", intent.getIntExtra("DATA_ROOM_ID", 0));
                            top.startActivity(data);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This fallback reuses the whole push intent, so all of its extras reach the
                    // page. It is reached when there is no top activity or when the attempt above
                    // threw.
                    intent.setClass(App.appContext, pageClass);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.appContext.startActivity(intent);
                } else {
                    // The splash screen receives the original intent with all its extras.
                    intent.setClass(App.appContext, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.appContext.startActivity(intent);
                }
            }
        }

    }

}
