/*
 * Reports gift resource download and playback steps as analytics events. Resource, cost,
 * start-play, exit and high-gift events go to EventDispatcher, while zip failure, clear-all and
 * total-download events go to AppMonitor. The start-play and exit reports share the shown flag on
 * GiftTask: both skip a task whose flag is set, and only exit sets it. So a task's exit is
 * reported once, and a start-play for that task after its exit sends nothing.
 */
package app.tracking;

import app.device2.AppMonitor;
import app.gift.GiftTask;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.brarito.guigui.common.bean.GoodsItemBean;
import dispatch.EventDispatcher;
import analytics.AnalyticsEvent;

/**
 * description ：礼物下载上报
 */
public final class GiftDownloadReporter {


    @NotNull
    public static final GiftDownloadReporter instance = new GiftDownloadReporter();


    private GiftDownloadReporter() {
    }

    @NotNull
    public static final String resourceGetFailedB = "resource_getFailedB";

    @NotNull
    public static final String downloadCostTimeB = "downloadCostTimeB";

    @NotNull
    public static final String resourceGetSuccess = "resource_getSuccess";

    @NotNull
    public static final String downloadGiftStartPlay = "download_gift_start_play";

    @NotNull
    public static final String downloadGiftExit = "download_gift_exit";

    @NotNull
    public static final String clearAllHighGift = "clear_all_high_gift";

    @NotNull
    public static final String highGiftDownloadSuccess = "high_gift_download_success";

    @NotNull
    public static final String highGiftPlayStartText = "高级礼物开始播放";

    @NotNull
    public static final String highGiftQueueEmptyText = "高级礼物队列为空";

    /**
     * A null desc is replaced by "" so the event always carries three values: code, "true" and
     * description.
     */
    public void reportResourceGetFailed(int errorCode, @Nullable String desc) {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(resourceGetFailedB, false,
                String.valueOf(errorCode), "true", desc == null ? "" : desc));
    }

    /**
     * isAnim is an int passed through as text after the "true" marker, e.g. a cost of 820 with
     * isAnim 1 gives "820", "true", "1".
     */
    public void reportDownloadCost(long costTime, int isAnim) {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(downloadCostTimeB, false, String.valueOf(costTime), "true",
                String.valueOf(isAnim)));

    }

    public void reportResourceGetSuccess(int isAnim) {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(resourceGetSuccess, false, String.valueOf(isAnim), "true",
                "B"));

    }

    /**
     * Sends only when there is no task or its shown flag is still null. The flag is read but not
     * set here, so repeated calls before the exit report each send an event. The text is the
     * gift's goodsId, or "" when the task or its gift is null.
     */
    public void reportDownloadGiftStartPlay(@Nullable GiftTask task) {
        if (task == null || task.getShown() == null) {
            EventDispatcher dispatcher = EventDispatcher.INSTANCE;
            String text = "";
            if (task != null) {
                GoodsItemBean gift = task.getGift();
                if (gift != null) {
                    text = Integer.valueOf(gift.goodsId).toString();
                }
            }
            dispatcher.dispatch(new AnalyticsEvent(downloadGiftStartPlay, false, text, "true", "B"));
        }
    }

    public void reportDownloadGiftExit(boolean isAnim, @Nullable GiftTask task) {
        // Same guard as the start-play report; after sending, the task is marked shown, so any
        // later start-play or exit call with this task sends nothing. A null task is never marked
        // and so always reports.
        if (task == null || task.getShown() == null) {
            EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(downloadGiftExit, false, String.valueOf(isAnim), "true",
                    "B"));
            if (task != null) task.setShown(true);
        }
    }

    public void reportZipFailed(@NotNull String url, @NotNull String message) {
        AppMonitor.INSTANCE.send(new AnalyticsEvent("下载压缩失败", false, url, message));
    }

    public void clearAllHighGift() {
        AppMonitor.INSTANCE.send(new AnalyticsEvent(clearAllHighGift, false));
    }

    public void reportGoodsDownloadTotal(@Nullable Integer count, @Nullable Long totalTime) {
        // A null count or totalTime becomes the text "null" through String.valueOf(Object).
        AppMonitor.INSTANCE.send(new AnalyticsEvent("物品下载总时长", true, String.valueOf(count), String.valueOf(totalTime)));
    }

    /**
     * Always sends; as in the play-start report, the goodsId text falls back to "" when the task
     * or its gift is missing.
     */
    public void reportHighGiftDownloadSuccess(@Nullable GiftTask task) {
        EventDispatcher dispatcher = EventDispatcher.INSTANCE;
        String text = "";
        if (task != null) {
            GoodsItemBean gift = task.getGift();
            if (gift != null) {
                text = Integer.valueOf(gift.goodsId).toString();
            }
        }
        dispatcher.dispatch(new AnalyticsEvent(highGiftDownloadSuccess, false, text));
    }

    public void reportHighGiftQueueEmpty() {
        EventDispatcher.INSTANCE.dispatch(new AnalyticsEvent(highGiftQueueEmptyText,
                false));
    }

    public void reportHighGiftPlayStart(@Nullable GiftTask task) {
        EventDispatcher dispatcher = EventDispatcher.INSTANCE;
        String text = "";
        if (task != null) {
            GoodsItemBean gift = task.getGift();
            if (gift != null) {
                text = Integer.valueOf(gift.goodsId).toString();
            }
        }
        dispatcher.dispatch(new AnalyticsEvent(highGiftPlayStartText, false, text));
    }
}
