/*
 * Plays top-of-screen banners one at a time from a first-in, first-out queue of BannerMessage
 * items. Event handlers filter incoming messages and call enqueue; playNext takes the head and
 * dispatch picks a level, global notice or achievement path, each building a BaseTopBannerView and
 * handing it to onViewReady, which attaches it through addBannerView. When the banner's play time
 * ends, dismissHandler dismisses it and posts BannerDismissedEvent, whose handler calls playNext,
 * so the queue drains one item per banner. Paths that show nothing also post BannerDismissedEvent
 * so the next item still plays. queue, showing, showStartTime, currentView and windowManager are
 * state shared by all these steps.
 */
package notification;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.brarito.guigui.bussinessModel.api.message.chat.ChatLevelMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemAchievementComplete;
import com.brarito.guigui.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemLevelMessage;
import com.brarito.guigui.push.banner.view.BaseTopBannerView;

import androidx.lifecycle.LifecycleObserver;

import app.banner.BannerMessage;
import app.banner.BannerNotifyView;
import app.banner.NoticeBannerView;
import app.banner.NotificationBannerView;

import app.noble.anim.NobleBannerView;

import app.profileres.LevelResource;

import level.LevelCache;

import event.BannerDismissedEvent;

import chat.message.LevelChangeMessage;

import app.thread.SafeHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ui.model.ShowState;

import app.session.UserSession;

import app.util.EventBusUtils;
import app.util.LogUtils2;
import app.util.PathUtils;

import account.AccountManager;
import activity.ActivityStack;
import teenmode.TeenModeManager;

public class TopBannerManager implements LifecycleObserver {
    public static final String logTag = "TopBannerManager_";
    public static final TopBannerManager instance = new TopBannerManager();
    /**
     * Pending messages in arrival order; playNext removes from index 0.
     */
    public List<BannerMessage> queue = new ArrayList<>();
    /**
     * True from the moment playNext takes an item until playNext finds the queue empty.
     */
    public boolean showing;
    /**
     * Time in milliseconds when playNext started the current item, read by the 20-second check in
     * enqueue.
     */
    public long showStartTime;
    public BaseTopBannerView currentView;
    public WindowManager windowManager;
    public Handler dismissHandler = new SafeHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // After dismissing, posting BannerDismissedEvent is what moves the queue on to its
            // next item.
            super.handleMessage(msg);
            dismiss(false);
            EventBus.getDefault().post(new BannerDismissedEvent());
        }
    };


    public static TopBannerManager getInstance() {
        return instance;
    }

    private WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params =
                new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                        0, 0,
                        PixelFormat.TRANSPARENT);

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        params.gravity = Gravity.TOP;
        // Order matters: addBannerView sets currentView before calling this, so the flags match
        // the view being added. NoticeBannerView omits FLAG_NOT_TOUCHABLE and can receive touches;
        // every other view lets touches through to the activity.
        if (currentView instanceof NoticeBannerView) {
            params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        return params;
    }

    private void playNext() {
        if (queue.size() == 0) {
            LogUtils2.d(logTag, "横幅队列已没有数据，将队列置为空闲状态");
            // Marking the queue idle lets the next enqueue start playback at once.
            showing = false;
            return;
        }
        showStartTime = System.currentTimeMillis();
        // showing and showStartTime are set before dispatch, because dispatch may post the dismiss
        // event that leads back into playNext.
        showing = true;
        BannerMessage msg = queue.remove(0);
        LogUtils2.d(logTag, "开始播放横幅动画：" + msg.toString());
        dispatch(msg);
    }

    public void enqueue(BannerMessage item) {
        LogUtils2.d(logTag, "新增一条横幅消息：" + item.toString());
        queue.add(item);
        // The new item always joins the tail; playback starts now only when idle or when the
        // current banner began at least 20 seconds ago. With a start at t=0, an item arriving at 5
        // s waits (5000 - 20000 < 0), while one arriving at 25 s calls playNext, which takes the
        // queue head, not necessarily this item, and replaces whatever is on screen.
        if (showing && (System.currentTimeMillis() - 20 * 1000 < showStartTime)) {
            LogUtils2.d(logTag, "当前正在播放中 && 播放时长 < 20s，本条横幅已经入队");
            return;
        }
        playNext();
    }

    /**
     * 清空消息队列
     */
    public void clearQueue() {
        // Drops pending items only; the banner on screen and the showing flag stay as they are.
        queue.clear();
    }

    public final void dispatch(BannerMessage item) {
        // Both level message types are cast to LevelChangeMessage. A type matching no branch posts
        // no dismiss event, so showing stays true until an enqueue arrives 20 seconds after that
        // item started.
        if (item instanceof SystemLevelMessage || item instanceof ChatLevelMessage) {
            showLevelNotice((LevelChangeMessage) item);
        } else if (item instanceof SystemGlobalNotificationMessage) {
            showGlobalNotice((SystemGlobalNotificationMessage) item);
        } else if (item instanceof SystemAchievementComplete) {
            showAchievement((SystemAchievementComplete) item);
        }
    }

    /**
     * 隐藏当前弹窗
     *
     * @param removeNow 是否立即隐藏
     */
    public void dismiss(boolean removeNow) {
        if (currentView != null) {
            // currentView is cleared only when set, while windowManager is always cleared, marking
            // that no banner is attached.
            currentView.setPlaying(removeNow);
            currentView = null;
        }
        windowManager = null;
    }

    public void register() {
        EventBusUtils.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BannerDismissedEvent event) {
        LogUtils2.d(logTag, "上个动画已经播放完成，触发下条消息");
        playNext();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemLevelMessage event) {
        // Only message type 2 is queued.
        if (event.messageType != 2) return;
        enqueue(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatLevelMessage event) {
        // Chat level messages need level type 1 or 3 and message type 2; type 1 items are later
        // skipped by showLevelNotice, which shows only type 3.
        if (event.levelType != 1 && event.levelType != 3) return;
        if (event.messageType != 2) return;
        enqueue(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemGlobalNotificationMessage event) {
        // Global notices need a token in the session and a noticeType of 2 or more; VIP users also
        // get a ShowState(true) event.
        if (!UserSession.getInstance().isTokenPresent()) return;

        if (event.noticeType < 2) return;

        if (AccountManager.getInstance().getUserInfo().isVipUser()) {
            EventBus.getDefault().post(new ShowState(true));
        }
        enqueue(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemAchievementComplete event) {
        if (!event.isRoomMsg) {
            enqueue(event);
        }
    }


    public final void onViewReady(AppCompatActivity currentActivity, BaseTopBannerView garriRaView, boolean isSuccess) {
        // A view that failed to bind its message is never attached; the dismiss event moves the
        // queue on instead.
        if (!isSuccess) {
            EventBus.getDefault().post(new BannerDismissedEvent());
            return;
        }
        addBannerView(currentActivity, garriRaView);
    }

    public final void addBannerView(AppCompatActivity activity, BaseTopBannerView notifyView) {
        if (activity == null || activity.isFinishing()) return;
        // A non-null windowManager means a banner is still attached; it is removed with errors
        // ignored, and a BannerDismissedEvent for it is posted to the main looper, so it runs
        // after this method returns.
        if (windowManager != null) {
            try {
                windowManager.removeViewImmediate(currentView);
            } catch (Exception e) {
            } finally {
                new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new BannerDismissedEvent()));
                currentView = null;
            }
        }
        currentView = notifyView;
        windowManager = activity.getWindowManager();
        activity.getLifecycle().addObserver(this);
        try {
            windowManager.addView(notifyView, createLayoutParams());
        } catch (Exception exception) {
            // Clearing currentView on failure skips the timer, so the dismiss event is posted here
            // to advance the queue for this item.
            currentView = null;
            windowManager = null;
            new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new BannerDismissedEvent()));
        }
        // Cancelling pending message 0 keeps the replaced banner's timer from ending this one
        // early; the new timer uses this view's own play time.
        dismissHandler.removeMessages(0);
        if (currentView != null) {
            dismissHandler.sendEmptyMessageDelayed(0, currentView.getPlayTime());
        }
    }

    public final void showAchievement(SystemAchievementComplete item) {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        // Without a usable AppCompatActivity the item is skipped by posting the dismiss event.
        if (!(activity instanceof AppCompatActivity) || activity.isFinishing()) {
            EventBus.getDefault().post(new BannerDismissedEvent());
            return;
        }

        NotificationBannerView notifyView = new NotificationBannerView(activity);
        onViewReady((AppCompatActivity) activity, notifyView, notifyView.showBanner(item));
    }

    public void showGlobalNotice(SystemGlobalNotificationMessage message) {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity == null) {
            EventBus.getDefault().post(new BannerDismissedEvent());
            return;
        }

        // Returning here and on teen mode posts the dismiss event, so the queue moves on to the
        // next banner.
        if (activity.isFinishing() || activity.isDestroyed()) {
            EventBus.getDefault().post(new BannerDismissedEvent());
            return;
        }

        // Of the paths shown here, only global notices check teen mode.
        if (TeenModeManager.INSTANCE.isTeenMode()) {
            LogUtils2.d("YoungHomeActivity_", "青少年模式开启,不展示公告");
            EventBus.getDefault().post(new BannerDismissedEvent());
            return;
        }

        if (!(activity instanceof AppCompatActivity) || activity.isFinishing()) {
            EventBus.getDefault().post(new BannerDismissedEvent());
            return;
        }

        BaseTopBannerView bannerView;
        // The event handler admits only noticeType 2 and up, so types 2 and 5 get BannerNotifyView
        // and others, such as 3 or 4, get NoticeBannerView, the one touchable type in
        // createLayoutParams.
        switch (message.noticeType) {
            case 2:
            case 5:
                bannerView = new BannerNotifyView(activity);
                break;
            default:
                bannerView = new NoticeBannerView(activity);
                break;
        }

        onViewReady((AppCompatActivity) activity, bannerView, bannerView.showBanner(message));
    }

    public void showLevelNotice(LevelChangeMessage message) {
        switch (message.levelType) {
            case 3:
                LevelResource resource = LevelCache.getInstance().getNobleItem(message.level);
                File file = new File(PathUtils.levelDir(), resource.getUpgradeBannerAnim());
                File staticFile = new File(PathUtils.levelDir(), resource.getUpgradeBannerPng());
                // This is the opposite of ChatTipManager: the banner shows only when an upgrade
                // asset exists. If neither exists, or levelType is not 3, the dismiss event is
                // posted instead.
                if (file.isFile() || staticFile.exists()) {
                    showLevelBanner(message);
                } else {
                    EventBus.getDefault().post(new BannerDismissedEvent());
                }
                break;
            default:
                EventBus.getDefault().post(new BannerDismissedEvent());
                break;
        }
    }

    public final void showLevelBanner(LevelChangeMessage message) {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (!(activity instanceof AppCompatActivity) || activity.isFinishing()) {
            EventBus.getDefault().post(new BannerDismissedEvent());
            return;
        }

        // NobleBannerView is built for the message's level type; the result of showMessage decides
        // in onViewReady whether it is attached.
        NobleBannerView levelView = new NobleBannerView(activity, message.levelType);
        boolean success = levelView.showMessage(message);
        onViewReady((AppCompatActivity) activity, levelView, success);
    }

    /**
     * Implemented by the banner views: a tap, a touch change, and whether the banner may be
     * dismissed.
     */
    public interface BannerListener {

        void onClick(android.view.View view);

        void onTouch(android.view.View view, Boolean isTouch);

        boolean isDismissible();
    }
}
