/*
 * Chooses and shows recharge-rule popups for the current user. The constructor reads the user's
 * recharge total, gets matching rules, and picks the first one that passes today's checks. That
 * rule is delayed by its delayTime in seconds on a single-thread scheduler, then posted to the
 * main thread to show a dialog, and the date it was shown is recorded under the user id joined
 * with the rule url. The dialog's listener releases the scheduler and dialog and then runs the
 * check again. Because the shown rule now fails the shown-today test, one rule shows per dismissal
 * until none are left.
 */
package manager;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.brarito.guigui.common.bean.PopupRulerItemBean.RulersBean;
import com.brarito.guigui.login.bean.User;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.manager2.GiftBagManager;
import app.manager2.PopupRulerManager;

import app.dialog3.RechargeRulerDialog;

import app.util.LogUtils2;
import app.util.MmkvCache;
import app.util.UrlParamUtils;

import app.session.UserSession;

import app.thread.MainHandler;

public class PopupManager {

    private static final String TAG = "RoomActivityDialogManager";
    public ScheduledThreadPoolExecutor scheduler;
    public RechargeRulerDialog dialog;

    public final User user;
    public final Context context;

    public List<RulersBean> rulers;

    /**
     * loadRulers, and with it the first popup check, runs only when a user exists and has a
     * non-empty recharge total; otherwise rulers stays unset.
     */
    public PopupManager(Context context) {
        this.context = context;
        this.user = UserSession.getInstance().getUser();
        if (user != null && !TextUtils.isEmpty(user.userRechargeStatistics)) {
            loadRulers();
        } else {
            LogUtils2.i(TAG, "获取用户信息失败");
        }
    }

    public static void releaseResourcesOf(PopupManager manager) {
        manager.releaseResources();
    }

    public static void checkNextPopup(PopupManager manager) {
        manager.checkAndShowPopups();
    }

    public final void loadRulers() {
        // The recharge total is stored as text, and a value that is not a number makes parseDouble
        // throw NumberFormatException out of the constructor.
        double totalRecharge = Double.parseDouble(user.userRechargeStatistics);
        rulers = PopupRulerManager.getInstance().findRulersByRecharge(totalRecharge);
        if (rulers != null && !rulers.isEmpty()) {
            LogUtils2.i(TAG, "开始检查并展示符合条件的弹窗");
            checkAndShowPopups();
        } else {
            LogUtils2.i(TAG, "弹窗数据列表为空");
        }
    }

    /**
     * today is an eight-digit year-month-day string, the same form recordShownTime writes. The
     * loop schedules only the first rule that passes shouldShowToday and then stops, so each call
     * schedules at most one popup.
     */
    public final void checkAndShowPopups() {
        String today = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        for (RulersBean item : rulers) {
            if (!shouldShowToday(item, today)) continue;
            scheduleDelayedPopup(item);
            break;
        }
    }

    /**
     * The checks run in this order: already shown today under key userId+url, a negative delay,
     * and then a type-specific test. popType 1 is skipped when isFirstRechargeDone returns true,
     * popType 2 is shown only when isGiftBagBought returns true, and any other popType passes.
     */
    public final boolean shouldShowToday(RulersBean item, String today) {
        String lastShownDate = MmkvCache.INSTANCE.getString(user.userId + item.url);
        if (today.equals(lastShownDate)) {
            LogUtils2.i(TAG, "今日已弹出过此弹窗: " + item.url);
            return false;
        }
        if (item.delayTime < 0) {
            LogUtils2.i(TAG, "此弹窗不符合时间间隔条件: delayTime=" + item.delayTime);
            return false;
        }
        if (item.popType == 1 && isFirstRechargeDone(item)) {
            return false;
        }
        return item.popType != 2 || isGiftBagBought(item);
    }

    public final boolean isFirstRechargeDone(RulersBean item) {
        // The result comes straight from the session's isRechargeTaskAvailable for the mapped task
        // id, and a true result makes shouldShowToday skip the popup.
        String taskId = rechargeTaskId(item.url);
        boolean canShow = UserSession.getInstance().isRechargeTaskAvailable(taskId);
        if (canShow) {
            LogUtils2.i(TAG, "此首充任务已完成: taskId=" + taskId);
        }
        return canShow;
    }

    public final String rechargeTaskId(String url) {
        if (url.equals("recharge://1")) return "recharge_100";
        if (url.equals("recharge://2")) return "recharge_600";
        return "recharge_3000";
    }

    public final boolean isGiftBagBought(RulersBean item) {
        Map<?, ?> params = UrlParamUtils.parseParams(item.url.replace("giftBag://", ""));
        String bagId = (String) params.get("bagId");
        boolean owned = GiftBagManager.getInstance().isGiftBagOwned(bagId);
        if (!owned) {
            LogUtils2.i(TAG, "礼包已购买: giftBagId=" + bagId);
        }
        return owned;
    }

    public final void scheduleDelayedPopup(RulersBean item) {
        LogUtils2.i("RoomActivityDiaLogUtilsManager", "弹窗将延迟 " + item.delayTime + " 秒后展示");
        // The executor is created lazily and set back to null on release, so a new one-thread
        // executor is built after every dismissal.
        if (scheduler == null) {
            scheduler = new ScheduledThreadPoolExecutor(1);
        }
        scheduler.schedule(() -> dispatchPopup(item), item.delayTime, TimeUnit.SECONDS);
    }

    public final void dispatchPopup(RulersBean item) {
        postToMainThread(item);
    }

    public final void postToMainThread(RulersBean item) {
        // Android views must be created and shown on the main thread, so the scheduler thread only
        // posts the work here.
        MainHandler.INSTANCE.post(() -> showDialog(item));
    }

    public final void showDialog(RulersBean ruler) {
        dialog = new RechargeRulerDialog(context);
        dialog.bindRuler(ruler);
        dialog.show();
        // The date is written as soon as the dialog is shown, so later checks that day skip this
        // rule even if the app restarts. The listener is attached after show.
        recordShownTime(ruler);
        dialog.setClickListener(new PopupDismissListener(this));
    }

    /**
     * The executor is shut down and set to null so that scheduleDelayedPopup builds a fresh one,
     * because a shut-down executor cannot accept new tasks.
     */
    public final void releaseResources() {
        if (scheduler != null) {
            scheduler.shutdown();
            scheduler = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public final void recordShownTime(RulersBean item) {
        String now = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        MmkvCache.INSTANCE.putValue(user.userId + item.url, now);
        LogUtils2.i(TAG, "弹窗展示时间记录成功");
    }
}
