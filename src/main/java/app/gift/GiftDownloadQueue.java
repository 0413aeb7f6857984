/*
 * Queues gift tasks, makes sure each gift's animation resource is on disk before the task is
 * released, and queues gifts ready for display. pollTask scans the pending tasks, starts downloads
 * for missing resources and releases the first task whose file already exists, while startDownload
 * hands a task to the LordeTra listener once its download succeeds. downloadInfos, keyed by
 * resource URL, tracks each download from putDownloadInfo through onStart to the success or
 * failure report. The taskIdle and giftIdle flags record whether the last poll of each queue came
 * back empty.
 */
package app.gift;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.manager2.GiftPanelManager;
import app.network2.UrlManager;
import app.tracking.GiftDownloadReporter;
import app.util.DownloadUtil;
import app.util.FileUtils;
import app.util.LogUtils2;
import app.util.PathUtils;
import app.util.ZipUtils;

import com.brarito.guigui.bussinessModel.bean.DownInfoBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.ContractInfo;
import com.brarito.guigui.login.bean.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class GiftDownloadQueue {
    /**
     * Set by pollGift: true when the ready queue was empty, false when a gift was handed out;
     * starts true.
     */
    public boolean giftIdle;
    @Nullable
    public LordeTra listener;
    /**
     * Set by pollTask to whether it returned null; starts true.
     */
    public boolean taskIdle;
    @NotNull

    public ArrayList<GiftTask> pendingTasks = new ArrayList<>();
    @NotNull

    public final ArrayList<GoodsItemBean> readyGifts = new ArrayList<>();
    /**
     * Maps a resource URL to its DownInfoBean; an entry lives from downloadGiftResource until the
     * download succeeds or fails, and a second download of the same URL replaces the earlier
     * entry.
     */
    @NotNull

    public final HashMap<String, DownInfoBean> downloadInfos = new HashMap<>();

    public GiftDownloadQueue() {
        this.taskIdle = true;
        this.giftIdle = true;
    }

    public final void putDownloadInfo(@Nullable String path, @Nullable Integer goodsId) {
        try {
            // A null path is stored under "" and a null goodsId as 0, so the map never receives a
            // null key.
            if (path == null) {
                path = "";
            }
            this.downloadInfos.put(path, new DownInfoBean(goodsId != null ? goodsId.intValue() : 0));
        } catch (Exception e) {
            LogUtils2.logException(e);
        }
    }

    public final void clearQueues() {
        this.pendingTasks.clear();
        this.readyGifts.clear();
    }

    /**
     * Also drops the listener, so downloads still in flight finish without delivering onLoaded.
     */
    public final void reset() {
        clearQueues();
        this.listener = null;
    }

    public final void addTask(@NotNull GiftTask bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        this.pendingTasks.add(bean);
    }

    public final boolean isTaskIdle() {
        return this.taskIdle;
    }

    public final void setTaskIdle(boolean taskIdle) {
        this.taskIdle = taskIdle;
    }

    public final void addReadyGift(@NotNull GoodsItemBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        this.readyGifts.add(bean);
    }

    public final boolean isGiftIdle() {
        return this.giftIdle;
    }

    public final void setGiftIdle(boolean giftIdle) {
        this.giftIdle = giftIdle;
    }

    @Nullable
    public final GiftTask pollTask() {
        // Marks the queue idle only when nothing is pending or when takeNextTask finds no task
        // whose resource is already present.
        if (this.pendingTasks.size() == 0) {
            this.taskIdle = true;
            return null;
        }
        GiftTask result = takeNextTask();
        this.taskIdle = result == null;
        return result;
    }

    @Nullable
    public final GoodsItemBean pollGift() {
        // Removes from index 0, so gifts come out in the order addReadyGift queued them.
        if (this.readyGifts.size() == 0) {
            this.giftIdle = true;
            return null;
        }
        this.giftIdle = false;
        return this.readyGifts.remove(0);
    }

    @NotNull
    public final GiftTask createGiftTask(@NotNull UserInfo sender, @Nullable UserInfo receiver, @NotNull GoodsItemBean gift, int count, long duration, int sendType) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(gift, "gift");
        GiftTask bean = new GiftTask();
        bean.setGift(gift);
        bean.setReceiver(receiver);
        bean.setSender(sender);
        bean.setCount(count);
        bean.setDuration(duration);
        bean.setSendType(sendType);
        return bean;
    }

    public final void setCallback(@NotNull LordeTra callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.listener = callback;
    }

    public final void downloadGiftResource(@Nullable Integer goodsId, @NotNull String realHeadPath, @NotNull Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(realHeadPath, "realHeadPath");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The entry is made before the request so onStart can stamp its start time and the success
        // or error branch can report it.
        putDownloadInfo(realHeadPath, goodsId);
        DownloadUtil.getInstance().downloadResource(realHeadPath, new DownloadUtil.DownloadCallback() {
            @Override
            public void onSuccess(File file, String directoryName) {
                if (file != null) {
                    String absolutePath = file.getAbsolutePath();
                    if (absolutePath != null && StringsKt.endsWith(absolutePath, ".zip", false)) {
                        try {
                            // unpack next to the archive into a folder named after it without extension
                            StringBuilder pathBuilder = new StringBuilder();
                            pathBuilder.append(file.getParent());
                            String separator = File.separator;
                            pathBuilder.append(separator);
                            String nameFromPath = FileUtils.getNameFromPath(realHeadPath);
                            Intrinsics.checkNotNullExpressionValue(nameFromPath, "getName(...)");
                            String nameFromPath2 = FileUtils.getNameFromPath(realHeadPath);
                            Intrinsics.checkNotNullExpressionValue(nameFromPath2, "getName(...)");
                            // Cuts the URL's file name at its first dot: for an archive saved as
                            // /goods/fire.zip from a URL ending in fire.zip, targetDir is
                            // /goods/fire. With no dot in the name, indexOf returns -1 and
                            // substring throws, which lands in the catch below.
                            int dotIndex = StringsKt.indexOf(nameFromPath2, ".", 0, false);
                            String substring = nameFromPath.substring(0, dotIndex);
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            pathBuilder.append(substring);
                            String targetDir = pathBuilder.toString();
                            ZipUtils.unzipFile(file.getAbsolutePath(), targetDir);
                            LogUtils2.logInfo("down", "资源解压成功：" + targetDir);
                        } catch (Exception e) {
                            LogUtils2.logInfo("down", "资源解压失败：" + e.getLocalizedMessage());
                            // deleteOnExit only schedules removal of the archive for when the JVM
                            // exits; the callback below still runs.
                            file.deleteOnExit();
                        }
                    }
                }
                // Invoked after any unzip attempt, whether it succeeded or not and even when file
                // is null, so the listener can receive a task whose unpacked folder is absent.
                callback.invoke();
                try {
                    DownInfoBean downInfoBean = GiftDownloadQueue.this.downloadInfos.get(realHeadPath);
                    if (downInfoBean != null) {
                        // Reports the download cost and removes the entry; with no entry for this
                        // URL, nothing is reported.
                        GiftDownloadReporter.instance.reportDownloadCost(downInfoBean.getDownDuration(), downInfoBean.getGoodId());
                        GiftDownloadQueue.this.downloadInfos.remove(realHeadPath);
                    }
                } catch (Exception e) {
                    LogUtils2.logException(e);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                String message;
                LogUtils2.logInfo("down", "onError：" + throwable);
                try {
                    DownInfoBean downInfoBean = GiftDownloadQueue.this.downloadInfos.get(realHeadPath);
                    // The callback is not invoked on error, so the task's listener gets no
                    // onLoaded; the failure report uses 0 for a null goodsId and "" when there is
                    // no throwable.
                    if (downInfoBean != null) {
                        GiftDownloadReporter.instance.reportResourceGetFailed(goodsId != null ? goodsId.intValue() : 0, (throwable == null || (message = throwable.toString()) == null) ? "" : message);
                        GiftDownloadQueue.this.downloadInfos.remove(realHeadPath);
                    }
                } catch (Exception e) {
                    LogUtils2.logException(e);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // Stamps the start time on the entry made by putDownloadInfo.
                GiftDownloadQueue.this.updateDownloadTime(realHeadPath);
            }
        });
    }

    public final void startDownload(@Nullable GiftTask giftTask) {
        if (giftTask == null || giftTask.getGift() == null) {
            return;
        }
        GoodsItemBean gift2 = giftTask.getGift();
        String fullImageUrl = UrlManager.getImageUrl(gift2 != null ? gift2.goodsResourceAnimation : null);
        // Reports with false here, while takeNextTask reports true for a resource it finds on
        // disk.
        GiftDownloadReporter.instance.reportDownloadGiftExit(false, giftTask);
        Integer goodsId = gift2 != null ? Integer.valueOf(gift2.goodsId) : null;
        // Kotlin's checkNotNull throws NullPointerException if UrlManager returns null, before any
        // download starts.
        Intrinsics.checkNotNull(fullImageUrl);
        // once the resource is ready, hand the task to the listener
        downloadGiftResource(goodsId, fullImageUrl, () -> {
            LordeTra callback = listener;
            if (callback != null) {
                callback.onLoaded(giftTask);
            }
            return Unit.INSTANCE;
        });
    }

    public final GiftTask takeNextTask() {
        // Every pending task with a gift is checked on each call, not just the head, and each one
        // reports start of play.
        if (this.pendingTasks.size() == 0) {
            return null;
        }
        GiftTask pendingTarget = null;
        Iterator<GiftTask> iterator = this.pendingTasks.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            GiftTask task = iterator.next();
            Intrinsics.checkNotNullExpressionValue(task, "next(...)");
            GiftTask taskItem = task;
            if (taskItem.getGift() != null) {
                GiftDownloadReporter.instance.reportDownloadGiftStartPlay(taskItem);
                File file = null;
                GoodsItemBean goodsItem = taskItem.getGift();
                // Gifts of goodsType 112 take their file name from the ContractInfo built by
                // GiftPanelManager; all others use the file name of the animation resource URL
                // under goodsDir.
                if (goodsItem != null && goodsItem.goodsType == 112) {
                    ContractInfo contractInfo = (ContractInfo) GiftPanelManager.getInstance().createGiftInfo(taskItem.getGift(), 0, 0, "");
                    Intrinsics.checkNotNull(contractInfo);
                    file = new File(PathUtils.goodsDir(), contractInfo.getApplyResource());
                } else {
                    GoodsItemBean gift = taskItem.getGift();
                    Intrinsics.checkNotNull(gift);
                    file = new File(PathUtils.goodsDir() + "/" + FileUtils.getNameFromPath(gift.goodsResourceAnimation));
                }
                // Only the first task with a file present is chosen; later ones with files present
                // stay pending for later polls.
                if (file.exists()) {
                    LogUtils2.logInfo("GifShowView__", "礼物资源已存在：" + taskItem.getGift().goodsName);
                    GiftDownloadReporter.instance.reportDownloadGiftExit(true, taskItem);
                    if (pendingTarget == null) {
                        pendingTarget = taskItem;
                    }
                } else {
                    LogUtils2.logInfo("GifShowView__", "礼物资源缺失，开始下载：" + taskItem.getGift().goodsName);
                    // A missing resource starts a download on every scan that sees it, and the
                    // task stays pending; the listener receives it through onLoaded once a
                    // download succeeds.
                    startDownload(taskItem);
                }
            }
        }
        if (pendingTarget != null) {
            // Only the chosen task leaves the queue; tasks whose resources are still downloading
            // remain and are scanned again on the next poll.
            this.pendingTasks.remove(pendingTarget);
        }
        return pendingTarget;
    }

    public final void updateDownloadTime(@Nullable String path) {
        try {
            DownInfoBean downInfoBean = this.downloadInfos.get(path);
            if (downInfoBean != null) {
                downInfoBean.setDownTime(System.currentTimeMillis());
            }
        } catch (Exception e) {
            LogUtils2.logException(e);
        }
    }
}
