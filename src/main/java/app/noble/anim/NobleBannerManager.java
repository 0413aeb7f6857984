/*
 * Shows level-change announcements one at a time as a full-screen overlay on the top activity's
 * window. EventBus delivers ChatLevelMessage events on the main thread to onEvent, which filters
 * them by type and state. It hands banners to addToList, which either starts a NobleAnimView
 * through showView or queues the message in levelList. A DismissEvent frees the slot and shows the
 * next queued message. register() must be called for either handler to run, and all state lives in
 * the single INSTANCE.
 */
package app.noble.anim;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.brarito.guigui.bussinessModel.api.message.chat.ChatLevelMessage;
import com.brarito.guigui.login.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.DismissEvent;
import level.LevelCache;
import app.profileres.LevelResource;
import activity.ActivityStack;
import noble.NobleRewardDialog;
import teenmode.TeenModeManager;
import app.util.EventBusUtils;
import app.util.LogUtils2;

public class NobleBannerManager {

    public static final NobleBannerManager INSTANCE = new NobleBannerManager();
    /**
     * FIFO queue of messages that arrive while a banner is showing; the DismissEvent handler
     * drains one per dismissal from index 0.
     */
    public List<ChatLevelMessage> levelList = new ArrayList<>();

    /**
     * Start time in milliseconds of the current banner. Together with isShowing it forms the busy
     * flag, which addToList treats as expired 10 seconds after this time.
     */
    public long lastShowTime;
    public boolean isShowing;

    public static NobleBannerManager getInstance() {
        return INSTANCE;
    }

    public void register() {
        EventBusUtils.register(this);
    }

    public final void addToList(ChatLevelMessage chatMessage) {
        // The busy flag lapses after 10 s even if no DismissEvent arrives. If a banner was shown
        // at time T, a message at T+4000 is queued, and a message at T+10001 is shown at once.
        if (System.currentTimeMillis() - lastShowTime > 10000L) {
            isShowing = false;
        }
        if (isShowing) {
            levelList.add(chatMessage);
        } else {
            // With no usable top activity the message is dropped rather than queued, and the slot
            // stays free.
            Activity top = ActivityStack.getInstance().getTopActivity();
            if (top == null || top instanceof SplashActivity) {
                return;
            }
            // The slot is marked busy before showView runs. If the view then fails to attach, the
            // slot stays busy until a DismissEvent arrives or the 10 s expiry passes.
            lastShowTime = System.currentTimeMillis();
            isShowing = true;
            NobleAnimView animView = new NobleAnimView(top);
            showView(animView);
            animView.show(chatMessage);
        }
    }


    /**
     * Adds the view to the top activity's own window manager. An absent or finishing activity is
     * logged and skipped.
     */
    public final void showView(NobleAnimView levelUpgradeAnimView) {
        Activity top = ActivityStack.getInstance().getTopActivity();
        if (top == null || top.isFinishing()) {
            LogUtils2.log("SelfNobleAnimView_", "顶部Activity异常");
            return;
        }
        LogUtils2.log("SelfNobleAnimView_", "顶部Activity名称:" + top.getLocalClassName());
        ViewManager windowManager = top.getWindowManager();

        try {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    0, 0, PixelFormat.TRANSPARENT);
            layoutParams.gravity = Gravity.TOP;
            // The type and flags passed to the constructor (both 0) are replaced here. The flags
            // lay the view out over the full screen, and the sub-panel type places it above the
            // activity's window.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;

            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
            windowManager.addView(levelUpgradeAnimView, layoutParams);

        } catch (Exception ex) {
            LogUtils2.log("SelfNobleAnimView_", "加载View发生异常:" + ex.getLocalizedMessage());
        }
    }

    /**
     * 升级消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatLevelMessage levelMessage) {
        // Such messages are dropped rather than queued, so none of them appear after teen mode
        // ends.
        if (TeenModeManager.INSTANCE.isTeenMode()) { // 青少年模式下不显示
            return;
        }
        // For type 3, state 1 queues a banner and state 2 opens a reward dialog. Types 1, 2 and 9
        // produce a banner only on state 1. Any other type or state is ignored.
        switch (levelMessage.levelType) {
            case 3:
                if (levelMessage.state == 1) {
                    addToList(levelMessage);
                } else if (levelMessage.state == 2) {
                    // The reward dialog bypasses the queue and the busy flag, so it can appear
                    // while a banner is showing.
                    Activity top = ActivityStack.getInstance().getTopActivity();
                    if (top == null || top instanceof SplashActivity) {
                        return;
                    }
                    LevelResource nobleItem = LevelCache.getInstance().getNobleItem(levelMessage.level);
                    if (!TextUtils.isEmpty(nobleItem.getNobleName())) {
                        NobleRewardDialog nobleRewardDialog = new NobleRewardDialog(top);
                        nobleRewardDialog.showRewards(nobleItem.getNobleName(), levelMessage.userLevelRewardInfoList);
                    }
                }
                break;
            case 1:
            case 2:
            case 9:
                if (levelMessage.state == 1) {
                    addToList(levelMessage);
                }
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DismissEvent event) {
        // The slot is freed before the next message is pulled, so addToList shows it instead of
        // queueing it again.
        isShowing = false;
        if (levelList != null && !levelList.isEmpty()) {
            if (TeenModeManager.INSTANCE.isTeenMode()) { // 青少年模式下不显示
                levelList.clear();
            } else {
                // If the top activity is absent or the splash screen at this moment, the removed
                // message is lost.
                addToList(levelList.remove(0));
            }
        }
    }

}
