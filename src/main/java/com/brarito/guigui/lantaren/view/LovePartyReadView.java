/*
 * A per-user red dot for a promotion, stored in AppPreferences under KEY_PREFIX plus the current
 * user id. The dot is shown until that flag becomes false. clearRedDot sets the flag to false and
 * posts RedDotClearedEvent, and receiving instances then re-read the flag. showRankPage opens the
 * rank page and then clears the dot.
 */
package com.brarito.guigui.lantaren.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import app.dialog3.WeekStarDialog;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.BuglyReporter;
import app.util.LogUtils2;

import activity.ActivityStack;

import com.brarito.guigui.common.views.BaseReadView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.activity.HomeActivity;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 情人节活动阅读view
 */
public class LovePartyReadView extends BaseReadView {
    public static String TAG = LovePartyReadView.class.getSimpleName();
    /**
     * The current user id is appended, so each account keeps its own dot. For user id 42, the key
     * is this prefix followed by "42".
     */
    public static String KEY_PREFIX = "com.brarito.guigui.lantaren.view.LovePartyReadView";

    public LovePartyReadView(Context context) {
        super(context);
    }

    public LovePartyReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示排行榜页面
     */
    public static void showRankPage() {
        BuglyReporter.runSafely(new Runnable() {
            @Override
            public void run() {


                Activity activity = ActivityStack.getInstance().getTopActivity();
                // In HomeActivity the rank page opens as a web view; from any other top activity
                // it opens in a WeekStarDialog with an extra isHalf=1 parameter.
                if (activity instanceof HomeActivity) {
                    AppNavigator.openWebView(activity, "http://www.rank.example/200520rank.html");
                } else {
                    WeekStarDialog dialog = WeekStarDialog.create(activity);
                    dialog.setIntentUrl("http://www.rank.example/200520rank.html" + "?isHalf=1");
                    dialog.show();
                }
                LogUtils2.debug(TAG, "情人节活动显示");
                // Runs after the page is opened, so the dot disappears once the user has seen it.
                clearRedDot();
            }
        });

    }

    private static String getKEY() {
        return KEY_PREFIX + UserInfo.buildSelf().getUserId();
    }

    /**
     * 清除小红点
     */
    public static void clearRedDot() {
        LogUtils2.debug(TAG, "小红点隐藏");
        AppPreferences.getInstance().putBoolean(getKEY(), false);
        EventBus.getDefault().post(new RedDotClearedEvent());
    }

    /**
     * 是否可以显示
     */
    public static boolean isPromoActive() {
        // Always false as written.
        return false;
    }

    @Override
    public void initView() {
        updateRedDot();
    }

    private void updateRedDot() {
        // The default is true, so the dot is visible until clearRedDot has run for this user.
        if (AppPreferences.getInstance().getBooleanOrDefault(getKEY(), true)) {
            show();
        } else {
            hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedDotClearedEvent redDotClearedEvent) {
        // Re-reads the stored flag instead of hiding outright, so the view always matches what is
        // saved.
        updateRedDot();
    }

    public static class RedDotClearedEvent {
    }
}
