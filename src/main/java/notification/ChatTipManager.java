/*
 * Shows a single notification banner as a window over the top of the current activity, in response
 * to global notices, level messages and achievement events delivered on the main thread. Each
 * event handler filters its message, then show builds a NotificationBannerView and showTipView
 * attaches it through the activity's WindowManager. tipView and windowManager track the one banner
 * on screen, and a new banner replaces it rather than waiting. dismissHandler's message 0 fires
 * after the banner's play time and calls dismiss. register must be called before any event
 * arrives.
 */
package notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.brarito.guigui.bussinessModel.api.message.system.SystemAchievementComplete;
import com.brarito.guigui.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemLevelMessage;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import androidx.lifecycle.LifecycleObserver;

import app.banner.BannerMessage;
import app.banner.NotificationBannerView;

import app.profileres.LevelResource;

import level.LevelCache;

import app.thread.SafeHandler;

import java.io.File;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ui.model.ShowState;

import app.util.EventBusUtils;
import app.util.PathUtils;

import account.AccountManager;
import activity.ActivityStack;
import teenmode.TeenModeManager;

public class ChatTipManager implements LifecycleObserver {
    /**
     * Eagerly created shared instance; getInstance returns this same object.
     */
    public static ChatTipManager instance = new ChatTipManager();
    public NotificationBannerView tipView;
    public WindowManager windowManager;
    @SuppressLint("HandlerLeak")
    public Handler dismissHandler = new SafeHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            dismiss(false);
        }
    };

    public static ChatTipManager getInstance() {
        return instance;
    }

    private WindowManager.LayoutParams createLayoutParams() {
        // The window is full width, only as tall as the banner, and pinned to the top;
        // FLAG_NOT_TOUCHABLE and FLAG_NOT_FOCUSABLE let taps and key input reach the activity
        // underneath.
        WindowManager.LayoutParams winParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, 0, PixelFormat.TRANSPARENT);
        winParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        winParams.gravity = Gravity.TOP;
        winParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // A sub-panel type ties the banner window to the activity's own window.
        winParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;

        return winParams;
    }

    public void dismiss(boolean removeNow) {
        if (tipView != null) {
            // dismiss does not remove the view from the window itself; it passes removeNow to the
            // view through setPlaying.
            tipView.setPlaying(removeNow);
        }
        // Clearing both fields tells showTipView there is no earlier banner to remove.
        tipView = null;
        windowManager = null;
    }

    public void register() {
        EventBusUtils.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemGlobalNotificationMessage event) {
        // Only notice types 1 and 4 are shown here; every other type returns.
        if (event.noticeType != 1 && event.noticeType != 4) {
            return;
        }

        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity instanceof RoomActivity) {
            return;
        }

        // For VIP users a ShowState(true) event is posted before the banner is shown.
        if (AccountManager.getInstance().getUserInfo().isVipUser()) {
            EventBus.getDefault().post(new ShowState(true));
        }

        show(event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemLevelMessage event) {
        // Level type 3 shows this banner only on HomeActivity, and only when neither the upgrade
        // animation file nor the PNG is on disk; level type 6 always shows.
        if (event.levelType == 3) {
            Activity activity = ActivityStack.getInstance().getCurrentActivity();
            if (activity instanceof HomeActivity) {
                LevelResource resource = LevelCache.getInstance().getNobleItem(event.level);
                File file = new File(PathUtils.levelDir(), resource.getUpgradeBannerAnim());
                File staticFile = new File(PathUtils.levelDir(), resource.getUpgradeBannerPng());
                if (!file.isFile() && !staticFile.exists()) {
                    show(event);
                }
            }
        } else if (event.levelType == 6) {
            show(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemAchievementComplete event) {
        if (!event.isRoomMsg) {
            show(event);
        }
    }

    public void show(BannerMessage message) {
        // In teen mode nothing is shown; the activity must also be an AppCompatActivity that is
        // not finishing, otherwise the message is dropped.
        if (TeenModeManager.INSTANCE.isTeenMode()) return;
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity instanceof AppCompatActivity && !activity.isFinishing()) {
            NotificationBannerView tipView = new NotificationBannerView(activity);
            tipView.showBanner(message);
            showTipView((AppCompatActivity) activity, tipView);
        }
    }

    public void showTipView(AppCompatActivity activity, NotificationBannerView chatTipView) {
        if (activity != null && chatTipView != null && !activity.isFinishing()) {
            // A non-null windowManager means an earlier banner is still attached; it is removed at
            // once, and any failure is ignored so the new banner can still be added.
            if (windowManager != null) {
                try {
                    windowManager.removeViewImmediate(tipView);
                } catch (Exception exception) {
                }
            }
            tipView = chatTipView;
            windowManager = activity.getWindowManager();
            activity.getLifecycle().addObserver(this);
            try {
                windowManager.addView(chatTipView, createLayoutParams());
            } catch (Exception exception) {
                // If addView throws, tipView is cleared so that no dismiss timer is scheduled
                // below.
                tipView = null;
            }
            // Cancelling pending message 0 stops the earlier banner's timer from dismissing the
            // new one early.
            dismissHandler.removeMessages(0);
            if (tipView != null) {
                dismissHandler.sendEmptyMessageDelayed(0, tipView.getPlayTime());
            }
        }
    }
}
