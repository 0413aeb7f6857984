/*
 * Hosts the teen-mode home, with two tab fragments added once to one container and switched by
 * showing and hiding them. A main-looper handler carries two delayed messages. One opens the night
 * tip screen. The other repeats a usage check every minute for as long as checkTeenMode returns
 * true. At startup the night tip is scheduled first, and then either a first-login verification
 * screen is opened or the usage loop starts. A ModeChangedEvent restarts the loop later on.
 * onDestroy removes both messages, and a double back press within two seconds shuts down the whole
 * app.
 */
package com.brarito.guigui.young.activity;

import static app.util.AppCommonUtils.getColorValue;
import static app.util.ClickUtils.clicksWithDelay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import account.AccountManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.hjq.toast.Toaster;

import app.binding.ActivityYoungHomeBinding;

import events.CloseEvent;
import events.ModeChangedEvent;
import events.ReloadEvent;

import app.young.home.YoungHomeFragment;
import app.young.home.YoungMineFragment;

import app.im.RongYunManager;

import app.network2.UrlManager;

import org.greenrobot.eventbus.ThreadMode;

import app.manager2.RoomManager;

import app.session.UserSession;

import activity.ActivityStack;

import teenmode.TeenModeManager;

import app.util.AppPreferences;
import app.util.ImageUtil;
import app.util.LogUtils2;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

public final class YoungHomeActivity extends BaseActivity<ActivityYoungHomeBinding> implements Consumer<View> {

    public static final String TAG = "YoungHomeActivity_";
    public static final int MSG_NIGHT_TIP = 100;


    public YoungHomeFragment fragmentHome;

    public YoungMineFragment fragmentMe;

    /**
     * Set by the first back press and cleared 2000 ms later. A second press while it is true exits
     * the app.
     */
    public boolean isReadyExit;


    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_NIGHT_TIP) {
                // 倒计时结束，直接弹出
                lifecycleHelper.startActivity(YoungNightTipActivity.class);
            } else if (msg.what == MSG_CHECK_USAGE) {
                // Re-arming only on true ends the repeating check as soon as checkTeenMode reports
                // false.
                if (TeenModeManager.INSTANCE.checkTeenMode(lifecycleHelper, true)) {
                    scheduleUsageCheck();
                }
            }
        }
    };

    /**
     * tab切换
     */
    private void switchTab(View view) {
        // Both tabs are cleared before the chosen one is selected, so at most one tab looks
        // active.
        binding.rlVoice.setSelected(false);
        binding.rlMe.setSelected(false);
        // The avatar border is used only for an enabled account. It is transparent on the home tab
        // and colored on the personal tab.
        if (AccountManager.getInstance().getCurrent().isEnabled()) {
            binding.ivMeIcon.setBorderColor(getColorValue(R.color.c_transparent));
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (view.getId() == R.id.rl_me) {
            binding.rlMe.setSelected(true);
            if (AccountManager.getInstance().getCurrent().isEnabled()) {
                binding.ivMeIcon.setBorderColor(getColorValue(R.color.c_73EEB2));
            }
            // Using show and hide instead of replace keeps both fragments and their state alive
            // across tab changes.
            fragmentTransaction.show(fragmentMe).hide(fragmentHome);
        } else if (view.getId() == R.id.rl_voice) {
            binding.rlVoice.setSelected(true);
            fragmentTransaction.show(fragmentHome).hide(fragmentMe);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 设置状态栏
        applyStatusBarStyle(105);

        // 创建tab fragment

        fragmentHome = new YoungHomeFragment();
        fragmentMe = new YoungMineFragment();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Both fragments share the container and start visible. The switchTab call below hides the
        // personal one.
        fragmentTransaction.add(R.id.id_fl_container, fragmentHome);
        fragmentTransaction.add(R.id.id_fl_container, fragmentMe);
        fragmentTransaction.commit();

        // 切换tab click
        clicksWithDelay(binding.rlVoice, this, 0);
        clicksWithDelay(binding.rlMe, this, 0);

        // 设置头像
        if (AccountManager.getInstance().getCurrent().isEnabled()) {
            if (binding != null) {
                ImageUtil.loadDefault(binding.ivMeIcon, UrlManager.buildImageUrl(UserSession.getInstance().getUser().getHeadPic(), 200), R.mipmap.ic_default_main_oval);
            }
        }
        // 默认切换到主页
        switchTab(binding.rlVoice);
        scheduleNightTip();
        // Starts nothing when checkTeenMode returns false. If the YOUNG_VERIFY_FIRST preference is
        // true, verification comes first and the usage loop waits for a ModeChangedEvent.
        if (TeenModeManager.INSTANCE.checkTeenMode(lifecycleHelper,false)) {
            if (AppPreferences.getInstance().getBooleanOrDefault("YOUNG_VERIFY_FIRST",false)){
                LogUtils2.logInfo(TAG,"首次登录，需要进行身份验证");
                Bundle bundle = new Bundle();
                // Uses the same key string and value as YoungCloseActivity's INTENT_PAGE_TYPE_KEY
                // and TYPE_LOGOUT.
                bundle.putInt("INTENT_PAGE_TYPE", 2);
                lifecycleHelper.startActivityWithBundle(YoungUseTipActivity.class,bundle);
            }else {
                scheduleUsageCheck();
            }
        }
    }

    public static final int MSG_CHECK_USAGE = 101;
    /**
     * 60 × 1000 = 60,000 ms, so the usage check runs once a minute.
     */
    public static final long CHECK_INTERVAL_MS = 60 * 1000;

    public void scheduleUsageCheck() {
        // Removing first keeps at most one pending check. For example, an event arriving 40 s into
        // a cycle restarts the full 60 s wait.
        handler.removeMessages(MSG_CHECK_USAGE);
        handler.sendEmptyMessageDelayed(MSG_CHECK_USAGE, CHECK_INTERVAL_MS);
    }

    @NotNull
    @Override
    public ActivityYoungHomeBinding createBinding() {
        return ActivityYoungHomeBinding.inflate(getLayoutInflater());
    }

    public void scheduleNightTip() {
        TeenModeManager mgr = TeenModeManager.INSTANCE;
        // The three branches below treat -1, 0 and any positive value as different cases. A
        // positive value is used directly as the message delay.
        long delay = mgr.getNightRemainingMillis();
        if (delay == -1) {
            // 夜深了今日已弹出
            LogUtils2.logInfo(TAG, "夜深了今日已弹出，无需弹出");
        } else if (delay == 0) {
            // 已在夜深了区间，立即弹出
            LogUtils2.logInfo(TAG, "目前正处于深夜阶段，直接弹出");
            lifecycleHelper.startActivity(YoungNightTipActivity.class);
        } else {
            // Integer division truncates. A delay of 5,459,999 ms logs as 90 minutes.
            LogUtils2.logInfo(TAG, "目前还未到深夜阶段，还差" + delay / 1000 / 60 + "分钟");
            // This message is removed in onDestroy, so it does not fire after the activity is gone.
            handler.sendEmptyMessageDelayed(MSG_NIGHT_TIP, delay);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Stops the repeating usage check and the night tip so they do not outlive the activity.
            handler.removeMessages(MSG_CHECK_USAGE);
            handler.removeMessages(MSG_NIGHT_TIP);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull ModeChangedEvent event) {
        // Restarts the minute-long usage loop through scheduleUsageCheck.
        LogUtils2.logInfo(TAG, "使用提醒验证通过，继续开始累加使用时长");
        scheduleUsageCheck();
    }

    /**
     * 监听手机按键
     */
    @Override
    public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true in both branches consumes back, so this screen is never simply
            // popped. It is either warned about or the whole app is shut down.
            if (isReadyExit) {
                if (RoomManager.getInstance().isInRoom()) {
                    RoomManager.getInstance().exitRoom();
                }
                RongYunManager.getInstance().disconnect2();
                ActivityStack.getInstance().finishAll();
            } else {
                Toaster.show(R.string.quit_app_agin_desc);
                isReadyExit = true;
                // The two presses must fall within 2000 ms. After that the flag resets and the
                // next press only warns again.
                new Handler().postDelayed(() -> isReadyExit = false, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void accept(@Nullable View view) {
        Integer id = view != null ? view.getId(): null;
        // 首页tab
        if (id != null && id == R.id.rl_voice) {
            switchTab(binding.rlVoice);
        }
        // 个人中心tab
        else if (id != null&&id == R.id.rl_me) {
            switchTab(binding.rlMe);
        }
    }

    /**
     * 关闭少年模式
     * @param event 事件
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull CloseEvent event) {
        // Only finishes when teen mode is already off, so a CloseEvent sent while the mode is
        // still on keeps the home screen.
        if (!TeenModeManager.INSTANCE.isTeenModeEnabled()) {
            finish();
        }
    }

    /**
     * 重新加载
     * @param event 事件
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull ReloadEvent event) {
        // Turns a reload into a close when the mode is off. Otherwise the home fragment reloads
        // its teen page.
        if (!TeenModeManager.INSTANCE.isTeenModeEnabled()) {
            finish();
            return;
        }
        fragmentHome.loadTeenUrl();
    }
}
