/*
 * Keeps the app's static configuration resources current and downloads the media files they point
 * to. refreshAllResources and refreshResource pass type names to a StaticResourcePresenter built
 * with this singleton as its view. The onResourceLoaded and onResourceUpdated callbacks then do
 * one of two things: queue the type for a delayed re-request, or start per-type follow-up work
 * such as EventBus posts, preference flags or file downloads. Downloads go through DownloadUtil
 * with this object as the okdownload listener, so taskEnd renames each finished file into place,
 * unzips archives and sends failures into pendingTasks for a delayed re-enqueue. The query and
 * fetch methods read cached rows from the Room database, either directly or through
 * RxUtils.subscribeAsync.
 */
package resource;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementItemBean;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.common.bean.BackgroundItemBean;
import com.brarito.guigui.common.bean.BannerRoomItemBean;
import com.brarito.guigui.common.bean.CarItemBean;
import com.brarito.guigui.common.bean.CollectionGoodsItemBean;
import com.brarito.guigui.common.bean.ContractGoodsItemBean;
import com.brarito.guigui.common.bean.ContractRingTokenGoodsInfoItemBean;
import com.brarito.guigui.common.bean.ContractUpgradeItemBean;
import com.brarito.guigui.common.bean.CustomGoodsItemBean;
import com.brarito.guigui.common.bean.EmojitemBean;
import com.brarito.guigui.common.bean.FacetemBean;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.FuncSwitchItemBean;
import com.brarito.guigui.common.bean.GameCardItemBean;
import com.brarito.guigui.common.bean.GameConfigItem;
import com.brarito.guigui.common.bean.GiftBiographyItem;
import com.brarito.guigui.common.bean.GiftCastItemBean;
import com.brarito.guigui.common.bean.GiftItemBean;
import com.brarito.guigui.common.bean.GlobalItemBean;
import com.brarito.guigui.common.bean.GoldShopItem;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.GoodsShowItemBean;
import com.brarito.guigui.common.bean.HomeBannerItemBean;
import com.brarito.guigui.common.bean.HomeVoiceItem;
import com.brarito.guigui.common.bean.IntegralBannerItemBean;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.common.bean.LevelItemBean;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.brarito.guigui.common.bean.LuckScreenItemBean;
import com.brarito.guigui.common.bean.LuckyPageItemBean;
import com.brarito.guigui.common.bean.ZalviZaItemBean;
import com.brarito.guigui.common.bean.PolicyItemBean;
import com.brarito.guigui.common.bean.PopupRulerItemBean;
import com.brarito.guigui.common.bean.RandomDoorItemBean;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.common.bean.RechargePlatformBeanItem;
import com.brarito.guigui.common.bean.RoomClassificationItemBean;
import com.brarito.guigui.common.bean.RoomIndexItemBean;
import com.brarito.guigui.common.bean.RoomRollUpdateItem;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;
import com.brarito.guigui.common.bean.ShopBannerItemBean;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.brarito.guigui.common.bean.TopicItemBean;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.brarito.guigui.common.bean.VerifyConfigItemBean;
import com.brarito.guigui.common.bean.VipConifgItemBean;
import com.brarito.guigui.permission.bean.ChannelConfigBean;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import app.event.ChangeEvent;
import app.event.VipChangeEvent;

import app.thread.SafeHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import androidx.annotation.Nullable;

import app.manager.ContractUpgradeManager;

import app.idverify.VerifyPermission;

import app.presenter4.StaticResourcePresenter;

import io.reactivex.ObservableEmitter;

import app.manager2.GoodsManager;
import app.manager2.PopupRulerManager;
import app.manager2.RoomTypeTagManager;
import app.manager2.GoodsStatsManager;
import app.manager2.GiftPanelManager;

import app.lantaren.event.RoomGiftEvent;

import app.net.ApiSubscriber;

import app.session.UserSession;

import app.tracking.GiftDownloadReporter;

import app.manager.ContractGoodsManager;
import app.manager.CollectionCardManager;
import app.manager.ContractUtils;

import manager.LuckyManager;

import app.network2.UrlManager;

import shop.ShopNewTipEvent;

import app.util.PathUtils;
import app.util.FileUtils;
import app.util.LogUtils2;
import app.util.ZipUtils;
import app.util.MmkvCache;
import app.util.RxUtils;
import app.util.AppPreferences;
import app.util.DownloadUtil;

import ui.contract.ResourceContracts;

/**
 * 静态资源管理类
 * 1. 负责核心资源包的下载
 * 2. 存储核心资源包的地址
 * 3. 提供核心资源的获取方法
 * 4. 后期核心资源更新
 */
public class StaticResourceManager extends DownloadListener2 implements ResourceContracts.ResourceView {

    /**
     * Log tag for every log call in this class except the per-goods trace line in
     * downloadGoodsResource.
     */
    public static final String TAG = "StaticResourceManager__";
    /**
     * Prefix added to the URL's file name when startDownload hands a download to DownloadUtil, so
     * the name used while downloading differs from the plain name that the exists() checks look
     * for. renameDownloadedFile later renames task.getFilename() to the plain name.
     */
    public static final String DOWNLOAD_TAG_PREFIX = "download_ing_";
    /**
     * Base delay in milliseconds. A failed download is re-enqueued 10 000 ms after the latest
     * failure. A type is re-requested after retryRound times this value, for example 10 000 ms in
     * round 1 and at most 100 000 ms once retryRound reaches 10.
     */
    public static final int RETRY_DELAY_MS = 10 * 1000;
    /**
     * Handler message that re-requests every type held in resourceTypes.
     */
    public static final int MSG_RELOAD = 101;
    /**
     * Handler message that re-enqueues every task held in pendingTasks.
     */
    public static final int MSG_RETRY = 102;

    /**
     * Eagerly created singleton that getInstance returns. Its handler, presenter, lists and
     * counters are created with it, so they are shared by every caller.
     */
    public static final StaticResourceManager INSTANCE = new StaticResourceManager();
    /**
     * Multiplier for the type re-request delay. It starts at 1, reloadPendingResources raises it
     * by one per round up to 10, and no code in this class lowers it.
     */
    public int retryRound = 1;
    /**
     * Types waiting for a re-request. onResourceLoaded adds each type at most once, and
     * onResourceUpdated removes it again.
     */
    public List<String> resourceTypes = new ArrayList<>();
    /**
     * Failed download tasks waiting to be enqueued again, kept unique by URL through
     * queueDownloadRetry. A task leaves the list when its file is renamed (and unzipped)
     * successfully, or when okdownload reports an identical task already busy.
     */
    public List<DownloadTask> pendingTasks = new ArrayList<>();

    public interface Refreshable {
        void refresh();
    }

    /**
     * Routes the two delayed messages. Both senders call removeMessages before sending, so at most
     * one MSG_RELOAD and one MSG_RETRY wait in the queue at a time, and each new failure restarts
     * that message's timer.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new SafeHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RELOAD:
                    reloadPendingResources();
                    break;
                case MSG_RETRY:
                    enqueuePendingTasks();
                    break;
            }
        }
    };

    /**
     * Presenter built with this manager as its view. refreshResource forwards each type request to
     * its onDownloaded.
     */
    public ResourceContracts.ResourceCallback downloader = new StaticResourcePresenter(this);

    /**
     * Returns the single eager instance; no lazy creation or locking is involved.
     */
    public static StaticResourceManager getInstance() {
        return INSTANCE;
    }

    /**
     * ResourceView callback for one type. For recharge_android it first posts ChangeEvent(false).
     * Every type is then kept for retry, and the re-request is debounced: three calls within a few
     * seconds during round 2 leave one MSG_RELOAD, fired 20 000 ms after the last call.
     */
    @Override
    public void onResourceLoaded(String resourceType) {
        if ("recharge_android".equals(resourceType)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeEvent(false));
        }
        //记录失败的类型，延时按轮次重新请求
        if (!resourceTypes.contains(resourceType)) {
            // The contains check keeps duplicates out, so a type that reports repeatedly is still
            // requested only once per reload round.
            resourceTypes.add(resourceType);
        }
        // Removing first replaces any reload already scheduled instead of stacking a second one.
        handler.removeMessages(MSG_RELOAD);
        handler.sendEmptyMessageDelayed(MSG_RELOAD, retryRound * RETRY_DELAY_MS);
    }

    /**
     * Handles a type whose data arrived: it drops the type from the retry list, then starts that
     * type's follow-up work. Types without a case, and cases guarded by hasUpdate when it is
     * false, get only the removal.
     */
    @Override
    public void onResourceUpdated(String resourceType, boolean hasUpdate) {
        // Removed before the switch, so later reload rounds skip this type unless onResourceLoaded
        // adds it back.
        resourceTypes.remove(resourceType);
        switch (resourceType) {
            case "recharge_android"://充值
                // Unlike onResourceLoaded, which always posts false for this type, the event here
                // carries the real hasUpdate value.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeEvent(hasUpdate));
                break;
            case "level"://等级
                reloadLevelResources();
                break;
            case "goods":   //商品倒叙下载策略
                downloadGoodsResources();
                // The two goods managers are refreshed right after the file downloads are started;
                // they do not wait for taskEnd to report the files.
                GoodsStatsManager.INSTANCE.refresh();
                GoodsManager.getInstance().clearAndRefresh();
                break;
            case "achievement"://成就
                downloadAchievements();
                break;
            case "gift"://礼物
                if (hasUpdate) {
                    // The gift list is reloaded only when the presenter reports an update; an
                    // unchanged gift type does nothing beyond the removal.
                    GiftPanelManager.getInstance().loadGifts();
                }
                break;
            case "valid_scene_config"://实名认证
                VerifyPermission.INSTANCE.loadVerifyConfigs();
                break;
            case "goods_shop"://商店
                if (hasUpdate) {
                    // Shares its effect with egg_machine below: both set SHOP_NEW_TIP to true and
                    // post ShopNewTipEvent.
                    AppPreferences.getInstance().putBoolean("SHOP_NEW_TIP", true);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ShopNewTipEvent());
                }
                break;
            case "shop_version"://商店的备用字段
                if (hasUpdate) {
                    // Only sets the preference flag; no event is posted for this type.
                    AppPreferences.getInstance().putBoolean("SHOP_VERSION", true);
                }
                break;
            case "background"://背景
                reloadBackgroundResources();
                break;
            case "voice_type"://房间类型
                RoomTypeTagManager.getInstance().loadTagList();
                break;
            case "luck_screen"://抽奖
                LuckyManager.INSTANCE.loadPage();
                break;
            case "luck_page"://抽奖
                // Fetches only the turntable picture. loadScreen is called right away, without
                // waiting for that download to finish.
                downloadLuckPage();
                LuckyManager.INSTANCE.loadScreen();
                break;

            case "turntable_room_context":
                if (hasUpdate) {
                    // On an update the ROOM_ROLL_UPDATE flag is set to false before RoomGiftEvent
                    // is posted.
                    AppPreferences.getInstance().putBoolean("ROOM_ROLL_UPDATE", false);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RoomGiftEvent());
                }
                break;

            case "contract_goods"://认主商品
                ContractGoodsManager.getInstance().loadContractGoods();
                break;
            case "contract_upgrade"://认主升级

                ContractUpgradeManager.getInstance().loadContractUpgrades();
                break;
            case "popup_ruler":
                PopupRulerManager.getInstance().loadRulers();
                break;
            case "collect_card":
                CollectionCardManager.instance.loadGoodsList();
                break;
            case "contract_ring_token_goods_info"://戒指礼物升级数据
                ContractUtils.INSTANCE.loadContractGoods();
                break;
            case "goods_show"://特效资源
                ContractUtils.INSTANCE.loadGoodsShows();
                break;
            case "egg_machine"://砸蛋资源
                if (hasUpdate) {
                    AppPreferences.getInstance().putBoolean("SHOP_NEW_TIP", true);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ShopNewTipEvent());
                }
                break;
            case "calendar_activity"://日历相关
                if (hasUpdate) {
                    // This flag is written to MmkvCache, not to AppPreferences like the shop
                    // flags.
                    MmkvCache.INSTANCE.putValue("CALENDER_ACTIVITY", Boolean.TRUE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the level download set. It resets both counters, checks synchronously that a cached
     * level row exists, then reads the row again through fetchLevels and starts downloads for the
     * wealth, charm and vip lists.
     */
    public final void reloadLevelResources() {
        // Both counters are reset together under the same lock that downloadLevelResources and
        // renameDownloadedFile take when they change them.
        synchronized (this) {
            finishedLevelTasks = 0;
            totalLevelTasks = 0;
        }
        //没有数据不需要下载
        LevelItemBean data = queryLevel();
        // With no cached level row nothing is fetched and both counters stay at zero.
        if (data == null) return;
        fetchLevels(new ApiSubscriber<LevelItemBean>() {
            @Override
            public void onSuccess(LevelItemBean data) {
                // The asynchronous read can still deliver null even though the synchronous check
                // above found a row, so this guard is kept.
                if (data == null)
                    return;
                //开始检查文件是否存在，不存在就开始下载
                if (data.wealthList != null && !data.wealthList.isEmpty())
                    downloadLevelResources(data.wealthList);
                // All three lists add to the same totalLevelTasks counter, so the completion check
                // in renameDownloadedFile compares against the combined count.
                if (data.charmList != null && !data.charmList.isEmpty())
                    downloadLevelResources(data.charmList);
                if (data.vipLevelList != null && !data.vipLevelList.isEmpty())
                    downloadLevelResources(data.vipLevelList);
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * Number of level files started since the last reset in reloadLevelResources.
     */
    public int totalLevelTasks = 0;
    /**
     * Number of level downloads reported complete since the last reset. renameDownloadedFile posts
     * VipChangeEvent when this equals totalLevelTasks.
     */
    public int finishedLevelTasks = 0;

    /**
     * Skips entries without a resource URL and files already present in levelDir, and starts and
     * counts a download for each remaining entry. For example, five entries where two have empty
     * URLs and one file exists raise totalLevelTasks by 2.
     */
    public final void downloadLevelResources(List<LevelItemBean.LevelContentBean> levelList) {
        for (LevelItemBean.LevelContentBean levelContentBean : levelList) {
            if (TextUtils.isEmpty(levelContentBean.levelResource))
                continue;
            File checkFile = new File(PathUtils.levelDir() + "/" + FileUtils.getNameFromPath(levelContentBean.levelResource));
            if (checkFile.exists()) {
                LogUtils2.e(TAG, "\u7b49\u7ea7\u8d44\u6e90\u5df2\u7ecf\u5b58\u5728:" + levelContentBean.levelName);
                continue;
            }
            //收集所有的等级任务
            synchronized (this) {
                totalLevelTasks++;
            }
            // The counter is raised before the download starts, so the finishing side compares
            // against a total that already includes this task.
            startDownload(levelContentBean.levelResource, PathUtils.levelDir(), "level");
        }
    }

    /**
     * Resolves the full address through UrlManager.getImageUrl and passes the folder, the prefixed
     * name, the type string and this listener to DownloadUtil. renameDownloadedFile compares
     * task.getTag() with the same type strings used by the callers here.
     */
    public void startDownload(String url, String destDir, String type) {
        DownloadUtil.getInstance()
                .downloadToPath(UrlManager.getImageUrl(url), destDir, DOWNLOAD_TAG_PREFIX + FileUtils.getNameFromPath(url), type, this);
    }

    /**
     * 自定义下载通知
     */
    @Override
    public void taskStart(@androidx.annotation.NonNull DownloadTask task) {
        // Only logs the URL; progress and state live entirely in taskEnd.
        LogUtils2.e(TAG, "\u8d44\u6e90\u5f00\u59cb\u8bf7\u6c42\u4e0b\u8f7d-----url:" + task.getUrl());
    }

    /**
     * okdownload end callback. COMPLETED moves on to renaming, and SAME_TASK_BUSY only drops the
     * task from pendingTasks. Every other cause, such as ERROR, CANCELED or FILE_BUSY, schedules a
     * retry.
     */
    @Override
    public void taskEnd(@androidx.annotation.NonNull DownloadTask task,
                        @androidx.annotation.NonNull EndCause cause,
                        @Nullable Exception realCause) {
        LogUtils2.e(TAG, "\u8d44\u6e90\u4e0b\u8f7d\u7ed3\u675f-----url:" + task.getUrl() + "------\u7ed3\u679c:" + cause.toString());
        if (cause == EndCause.COMPLETED) {
            //成功下载本地存储
            handleDownloadResult(task);
        } else if (cause == EndCause.SAME_TASK_BUSY) {
            // Another identical task is already running and will report its own end, so this copy
            // is not retried.
            pendingTasks.remove(task);
        } else {
            queueDownloadRetry(task);
        }
    }

    /**
     * 资源下载完成，处理文件重命名和解压
     */
    public final void handleDownloadResult(DownloadTask task) {
        // Runs renameDownloadedFile through RxUtils.subscribeAsync. True removes the task from the
        // retry list and false queues it for another download. An exception from the rename lands
        // in the empty onFailure and leaves pendingTasks as it was.
        RxUtils.subscribeAsync(new ApiSubscriber<Boolean>() {
                                   @Override
                                   public void onSuccess(Boolean success) {
                                       if (success) {
                                           pendingTasks.remove(task);
                                       } else {
                                           queueDownloadRetry(task);
                                       }
                                   }

                                   @Override
                                   public void onFailure(ApiException e) {

                                   }
                               },
                emitter -> renameDownloadedFile(task, emitter)
        );
    }

    /**
     * 资源文件重命名
     */
    public final void renameDownloadedFile(DownloadTask task, ObservableEmitter<Boolean> emitter) throws Exception {
        // The tag chooses the folder. The temporary file and the target always sit in the same
        // folder, so renameTo only changes the name.
        String tag = (String) task.getTag();
        File tempFile;
        File targetRenameFile;
        if ("level".equals(tag)) {
            tempFile = new File(PathUtils.levelDir(), task.getFilename());
            targetRenameFile = new File(PathUtils.levelDir(), FileUtils.getNameFromPath(task.getUrl()));
            boolean allDone;
            synchronized (this) {
                // Level completions are counted here, before the rename result is known, so a task
                // whose rename fails still counts toward finishedLevelTasks.
                finishedLevelTasks++;
                // Example: with totalLevelTasks at 3, the third completion sets allDone, and
                // VipChangeEvent is posted once for that batch.
                allDone = finishedLevelTasks == totalLevelTasks;
            }
            LogUtils2.e(TAG, "\u7b49\u7ea7\u8d44\u6e90\u89e3\u538b\u4e0b\u8f7d\u5b8c\u6210\uff0c\u76ee\u524d\u8fdb\u5ea6\uff1a" + finishedLevelTasks + "/" + totalLevelTasks);
            //所有等级资源更新完毕，发送通知刷新用户信息
            if (allDone) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new VipChangeEvent());
                LogUtils2.e(TAG, "\u7b49\u7ea7\u8d44\u6e90\u5168\u90e8\u4e0b\u8f7d\u5b8c\u6210\uff0c\u53d1\u9001\u5237\u65b0\u7528\u6237\u4fe1\u606fEvent");
            }
        } else if ("achievement".equals(tag)) {
            tempFile = new File(PathUtils.actionIconDir(), task.getFilename());
            targetRenameFile = new File(PathUtils.actionIconDir(), FileUtils.getNameFromPath(task.getUrl()));
        } else if ("luck_page".equals(tag)) {
            tempFile = new File(PathUtils.turntablePicDir(), task.getFilename());
            targetRenameFile = new File(PathUtils.turntablePicDir(), FileUtils.getNameFromPath(task.getUrl()));
        } else {
            // Goods, background and any other tag fall here into goodsDir, which is where those
            // callers start their downloads.
            tempFile = new File(PathUtils.goodsDir(), task.getFilename());
            targetRenameFile = new File(PathUtils.goodsDir(), FileUtils.getNameFromPath(task.getUrl()));
        }

        LogUtils2.e(TAG, "\u8d44\u6e90\u66f4\u6539\u6587\u4ef6\u540d,\u4e4b\u524d:" + task.getFilename() + "------\u4fee\u6539\u4e4b\u540e:" + FileUtils.getNameFromPath(task.getUrl()));
        // renameTo reports failure by returning false rather than throwing. Only the success
        // branch goes on to unzip and emit true.
        if (tempFile.renameTo(targetRenameFile)) {
            LogUtils2.e(TAG, "\u8d44\u6e90\u66f4\u6539\u6587\u4ef6\u540d\u6210\u529f");
            if (targetRenameFile.getAbsolutePath().endsWith(".zip")) {
                try {
                    // The unzip folder sits beside the archive and is named by the file name up to
                    // its first dot. "abc.zip" in goodsDir unzips into goodsDir/abc, and
                    // "abc.v2.zip" also unzips into goodsDir/abc.
                    String unzipPath = targetRenameFile.getParent()
                            + File.separator
                            + FileUtils.getNameFromPath(task.getUrl())
                    .substring(0, FileUtils.getNameFromPath(task.getUrl())
                    .indexOf("."));
                    ZipUtils.unzipFile(targetRenameFile.getAbsolutePath(), unzipPath);
                    LogUtils2.e(TAG, "\u8d44\u6e90\u89e3\u538b\u6210\u529f\uff1a" + unzipPath);
                } catch (Exception e) {
                    // On an unzip failure the archive is reported and deleted, so later exists()
                    // checks do not treat it as done, and false is emitted so the task is
                    // downloaded again.
                    GiftDownloadReporter.instance.reportZipFailed(targetRenameFile.getName(), e.toString());
                    LogUtils2.e(TAG, "\u8d44\u6e90\u89e3\u538b\u5931\u8d25\uff1a" + e.getLocalizedMessage());
                    targetRenameFile.delete();
                    emitter.onNext(false);
                    return;
                }
            }
            // Non-zip files are finished once the rename succeeds.
            emitter.onNext(true);
        } else {
            LogUtils2.e(TAG, "\u8d44\u6e90\u66f4\u6539\u6587\u4ef6\u540d\u5931\u8d25");
            // deleteOnExit only schedules deletion for when the VM exits; both files stay on disk
            // until then, while false sends the task to the retry list.
            targetRenameFile.deleteOnExit();
            tempFile.deleteOnExit();
            emitter.onNext(false);
        }
    }

    /**
     * Adds the task unless one with the same URL is already pending, then restarts the retry
     * timer. Duplicates are judged by URL, so the stored object may differ from the task that just
     * failed.
     */
    public final void queueDownloadRetry(DownloadTask task) {
        //本地列表中没有任务才去记录到失败列表中
        if (pendingTasks.size() != 0) {
            boolean exists = false;
            for (DownloadTask downloadTask : pendingTasks) {
                if (downloadTask.getUrl().equals(task.getUrl())) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                pendingTasks.add(task);
            }
        } else {
            pendingTasks.add(task);
        }
        // Each failure pushes the single MSG_RETRY back, so a burst of failures leads to one
        // enqueuePendingTasks call 10 000 ms after the last failure.
        handler.removeMessages(MSG_RETRY);
        handler.sendEmptyMessageDelayed(MSG_RETRY, RETRY_DELAY_MS);
    }

    /**
     * Returns the stored show flag and, when it was true, writes the row back with false. Repeated
     * calls therefore return true at most once for each stored true value.
     */
    public boolean consumePolicyShow() {
        PolicyItemBean policyItemBean = queryPolicy();
        boolean show = policyItemBean.show;
        if (show) {
            policyItemBean.show = false;
            NewDbManager.INSTANCE.getDb().policy().updatePolicy(policyItemBean);
        }
        return show;
    }


    /**
     * Reads the cached background row and does nothing when the row or its room background list is
     * missing or empty.
     */
    public final void reloadBackgroundResources() {
        BackgroundItemBean backgroundList = queryBackground();
        if (backgroundList == null) {
            return;
        }
        List<BackgroundItemBean.BackgroundContentBean> contentList = backgroundList.roomBgList;
        if (contentList != null && contentList.size() > 0) {
            downloadBackgroundResources(backgroundList.roomBgList);
        }
    }

    /**
     * Inactive entries are skipped. Each active entry's file is looked up in goodsDir and, if
     * absent, downloaded with the "background" tag, which the fallback branch of
     * renameDownloadedFile also places in goodsDir.
     */
    public final void downloadBackgroundResources(List<BackgroundItemBean.BackgroundContentBean> backgroundContentList) {
        //判断资源是否存在，存在就不再下载
        for (BackgroundItemBean.BackgroundContentBean backgroundContentBean : backgroundContentList) {
            if (!backgroundContentBean.isActive()) {
                continue;
            }
            String fileUrl = backgroundContentBean.backgroundSvga;

            File checkFile = new File(PathUtils.goodsDir() + "/" + FileUtils.getNameFromPath(fileUrl));
            if (checkFile.exists()) {
                LogUtils2.e(TAG, "\u80cc\u666f\u8d44\u6e90\u5df2\u7ecf\u5b58\u5728:" + fileUrl);
                continue;
            }
            startDownload(fileUrl, PathUtils.goodsDir(), "background");
        }
    }

    /**
     * Goods follow-up run when goods data updates. Items are sorted by goodsId descending, e.g.
     * 30, 12, 7. An item with a zip wap or zip animation URL goes to downloadGoodsResource; any
     * other item goes there only when its type is not animated.
     */
    public final void downloadGoodsResources() {
        List<GoodsItemBean> items = NewDbManager.INSTANCE.getDb().goods().queryAll();
        if (items == null || items.size() == 0) {
            return;
        }
        //按goodsId倒序
        Collections.sort(items, new Comparator<GoodsItemBean>() {
            public int compare(GoodsItemBean o1, GoodsItemBean o2) {
                // Subtracting o1 from o2 gives a descending order by goodsId.
                return o2.goodsId - o1.goodsId;
            }
        });
        for (GoodsItemBean goodsItem : items) {
            // The wap URL is tested first, and continue keeps an item with two zip URLs from being
            // passed twice.
            if (!TextUtils.isEmpty(goodsItem.goodsResourceWap)) {
                if (goodsItem.goodsResourceWap.endsWith(".zip")) {
                    downloadGoodsResource(goodsItem);
                    continue;
                }
            }

            if (!TextUtils.isEmpty(goodsItem.goodsResourceAnimation)) {
                if (goodsItem.goodsResourceAnimation.endsWith(".zip")) {
                    downloadGoodsResource(goodsItem);
                    continue;
                }
            }

            //其他正常走
            if (!isAnimatedGoodsType(goodsItem)) {
                // Example: a type 2 item with an svga animation and a webp wap, neither zipped, is
                // skipped here, while downloadAllGoodsResources would still fetch it.
                downloadGoodsResource(goodsItem);
            }
        }
    }


    /**
     * True for goods types 2, 3 and 16; null or any other type gives false.
     */
    public final boolean isAnimatedGoodsType(GoodsItemBean itemBean) {
        if (itemBean == null) {
            return false;
        }
        if (itemBean.getGoodsType() == 2 || itemBean.getGoodsType() == 3 || itemBean.getGoodsType() == 16) {
            return true;
        }
        return false;
    }

    /**
     * Same descending order as downloadGoodsResources but without its filter: every goods item is
     * passed to downloadGoodsResource.
     */
    public void downloadAllGoodsResources() {
        List<GoodsItemBean> items = NewDbManager.INSTANCE.getDb().goods().queryAll();
        if (items == null || items.size() == 0) {
            return;
        }
        //按goodsId倒序
        Collections.sort(items, new Comparator<GoodsItemBean>() {
            public int compare(GoodsItemBean o1, GoodsItemBean o2) {
                return o2.goodsId - o1.goodsId;
            }
        });
        for (GoodsItemBean goodsItem : items) {
            downloadGoodsResource(goodsItem);
        }
    }

    /**
     * Checks the animation URL and then the wap URL, downloading each into goodsDir under "goods"
     * only when its file is missing. A non-empty animation URL that isDownloadableResource rejects
     * returns before the wap URL is looked at, so animation "a.gif" with wap "a.webp" downloads
     * nothing.
     */
    public final void downloadGoodsResource(GoodsItemBean goodsItemBean) {
        if (goodsItemBean == null) {
            return;
        }
        LogUtils2.e("goods_trace", "Goods-\u5012\u53d9:" + goodsItemBean.goodsName + ",goodsId:" + goodsItemBean.goodsId);
        if (!TextUtils.isEmpty(goodsItemBean.goodsResourceAnimation)) {
            if (!isDownloadableResource(goodsItemBean.goodsResourceAnimation)) {
                return;
            }
            File checkFile = new File(PathUtils.goodsDir() + "/" + FileUtils.getNameFromPath(goodsItemBean.goodsResourceAnimation));
            if (checkFile.exists()) {
                LogUtils2.e(TAG, "Goods-Animation\u8d44\u6e90\u5df2\u7ecf\u5b58\u5728:" + goodsItemBean.goodsName + ",goodsId:" + goodsItemBean.goodsId);
            } else {
                startDownload(goodsItemBean.goodsResourceAnimation, PathUtils.goodsDir(), "goods");
            }
        }
        if (!TextUtils.isEmpty(goodsItemBean.goodsResourceWap)) {
            File checkFile = new File(PathUtils.goodsDir() + "/" + FileUtils.getNameFromPath(goodsItemBean.goodsResourceWap));
            if (checkFile.exists()) {
                LogUtils2.e(TAG, "Goods-Webp\u8d44\u6e90\u5df2\u7ecf\u5b58\u5728:" + goodsItemBean.goodsName + ",goodsId:" + goodsItemBean.goodsId);
            } else {
                startDownload(goodsItemBean.goodsResourceWap, PathUtils.goodsDir(), "goods");
            }
        }
    }

    /**
     * The suffix test is case-sensitive: "x.svga" passes and "x.SVGA" does not.
     */
    public final boolean isDownloadableResource(String url) {
        if (TextUtils.isEmpty(url)) return false;
        return url.endsWith(".svga") ||
                url.endsWith(".zip") ||
                url.endsWith(".pag") ||
                url.endsWith(".mp4") ||
                url.endsWith(".json");
    }

    /**
     * Reads the cached achievement data through fetchAchievements and downloads each missing .zip
     * icon into actionIconDir. It covers top-level entries, their sub-entries and the level
     * entries.
     */
    public final void downloadAchievements() {
        fetchAchievements(new ApiSubscriber<AchievementItemBean>() {
            @Override
            public void onSuccess(AchievementItemBean data) {
                if (data == null) {
                    return;
                }
                if (data.getAchievementInfoBeanList() != null && !data.getAchievementInfoBeanList().isEmpty()) {
                    List<AchievementInfoBeanList> dataList = data.getAchievementInfoBeanList();
                    for (AchievementInfoBeanList achievementInfoBeanList : dataList) {
                        if (!TextUtils.isEmpty(achievementInfoBeanList.getActionIcon()) && !"".equals(achievementInfoBeanList.getActionIcon())) {
                            // A top-level entry with a non-zip icon is skipped together with its
                            // sub-achievements, because the sub-list loop sits inside this branch.
                            if (!achievementInfoBeanList.getActionIcon().endsWith(".zip")) {
                                continue;
                            }
                            File checkFile = new File(PathUtils.actionIconDir() + "/" + FileUtils.getNameFromPath(achievementInfoBeanList.getActionIcon()));
                            if (checkFile.exists()) {
                                LogUtils2.e(TAG, "\u5927\u6210\u5c31\u8d44\u6e90\u5df2\u7ecf\u5b58\u5728:" + achievementInfoBeanList.getName() + achievementInfoBeanList.getAchiId());
                            } else {
                                downloadAchievement(achievementInfoBeanList.getActionIcon());
                            }


                            // Sub-entries are checked whether or not the parent's own file was
                            // already present.
                            if (achievementInfoBeanList.getSubAchievementInfoList() != null && !achievementInfoBeanList.getSubAchievementInfoList().isEmpty()) {
                                for (SubAchievementInfoList subAchievementInfoList : achievementInfoBeanList.getSubAchievementInfoList()) {
                                    if (!TextUtils.isEmpty(subAchievementInfoList.getActionIcon()) && !"".equals(subAchievementInfoList.getActionIcon())) {
                                        if (!subAchievementInfoList.getActionIcon().endsWith(".zip")) {
                                            continue;
                                        }
                                        File subFile = new File(PathUtils.actionIconDir() + "/" + FileUtils.getNameFromPath(subAchievementInfoList.getActionIcon()));
                                        if (subFile.exists()) {
                                            LogUtils2.e(TAG, "\u5c0f\u6210\u5c31\u8d44\u6e90\u5df2\u7ecf\u5b58\u5728:" + subAchievementInfoList.getName() + subAchievementInfoList.getAchiId());
                                        } else {
                                            downloadAchievement(subAchievementInfoList.getActionIcon());
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

                // Level entries follow the same zip and exists rules, without a sub-list.
                if (data.getAchievementLevelInfoBeanList() != null && !data.getAchievementLevelInfoBeanList().isEmpty()) {
                    List<AchievementLevelInfoBeanList> dataList = data.getAchievementLevelInfoBeanList();
                    for (AchievementLevelInfoBeanList achievementLevelInfoBeanList : dataList) {
                        if (!TextUtils.isEmpty(achievementLevelInfoBeanList.getActionIcon()) && !"".equals(achievementLevelInfoBeanList.getActionIcon())) {
                            if (!achievementLevelInfoBeanList.getActionIcon().endsWith(".zip")) {
                                continue;
                            }
                            File checkFile = new File(PathUtils.actionIconDir() + "/" + FileUtils.getNameFromPath(achievementLevelInfoBeanList.getActionIcon()));
                            if (checkFile.exists()) {
                                LogUtils2.e(TAG, "\u603b\u6210\u5c31\u8d44\u6e90\u5df2\u7ecf\u5b58\u5728:" + achievementLevelInfoBeanList.getName() + achievementLevelInfoBeanList.getAchiLevelId());
                            } else {
                                downloadAchievement(achievementLevelInfoBeanList.getActionIcon());
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * Uses the "achievement" tag, so renameDownloadedFile renames the finished file inside
     * actionIconDir.
     */
    public final void downloadAchievement(String url) {
        startDownload(url, PathUtils.actionIconDir(), "achievement");
    }

    /**
     * Reads the cached lucky page row and downloads its turntable picture into turntablePicDir
     * under "luck_page". This happens only when the picture is a png, jpg or jpeg and is not yet
     * present.
     */
    public void downloadLuckPage() {
        fetchLuckyPages(new ApiSubscriber<LuckyPageItemBean>() {
            @Override
            public void onSuccess(LuckyPageItemBean data) {
                if (data == null)
                    return;
                //开始检查文件是否存在，不存在就开始下载
                if (TextUtils.isEmpty(data.getTurntablePic())) {
                    return;
                }
                // The suffix test is case-sensitive, so ".PNG" or ".webp" pictures are not
                // downloaded.
                if (!data.getTurntablePic().endsWith(".png") &&
                        !data.getTurntablePic().endsWith(".jpg") &&
                        !data.getTurntablePic().endsWith(".jpeg")
                ) {
                    return;
                }

                File checkFile = new File(PathUtils.turntablePicDir() + "/" + FileUtils.getNameFromPath(data.getTurntablePic()));
                if (checkFile.exists()) {
                    LogUtils2.e(TAG, "\u8f6c\u76d8\u8d44\u6e90\u5df2\u7ecf\u5b58\u5728:" + data.getTurntablePic());
                    return;
                }
                startDownload(data.getTurntablePic(), PathUtils.turntablePicDir(), "luck_page");
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * Enqueues each pending task again with this object as listener. Tasks stay in the list; they
     * leave only through a successful result in handleDownloadResult or SAME_TASK_BUSY in taskEnd.
     */
    public final void enqueuePendingTasks() {
        if (!pendingTasks.isEmpty()) {
            // The size is read once into len, so tasks added during the loop are not enqueued in
            // this pass.
            for (int i = 0, len = pendingTasks.size(); i < len; i++) {
                DownloadTask task = pendingTasks.get(i);
                task.enqueue(this);
            }
        }
    }

    /**
     * 重新请求失败的资源类型，轮次最多增加到10，轮次越大下次延时越长。
     */
    public final void reloadPendingResources() {
        // The round is raised before requesting, so a type that fails again waits longer. Round 1
        // waits 10 000 ms, the next failure after this call waits 20 000 ms, and the cap of 10
        // gives 100 000 ms.
        if (retryRound < 10)
            retryRound++;
        // The list is not cleared here; an entry leaves only when onResourceUpdated removes it
        // after its data arrives.
        for (int i = 0; i < resourceTypes.size(); i++) {
            try {
                String type = resourceTypes.get(i);
                if (type != null) {
                    refreshResource(type);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
    }

    /**
     * 请求全部静态资源类型
     */
    public void refreshAllResources() {
        // Requests every known type in this fixed order. Each result comes back separately through
        // onResourceLoaded or onResourceUpdated.
        refreshResource("room_index");
        refreshResource("room_classification");
        refreshResource("valid_scene_config");
        refreshResource("banner_room");
        refreshResource("goods");
        refreshResource("gift");
        refreshResource("room_style");
        refreshResource("luck_screen");
        refreshResource("luck_page");
        refreshResource("level");
        refreshResource("voice_hot_level_config");
        refreshResource("level_reward");
        refreshResource("achievement");
        refreshResource("app_android");
        refreshResource("voice_random");
        refreshResource("voice_type");
        refreshResource("banner");
        refreshResource("banner_integral");
        refreshResource("recharge_android");
        refreshResource("global");
        refreshResource("yt_policy");
        refreshResource("goods_shop");
        refreshResource("goods_lock");
        refreshResource("egg_machine");
        refreshResource("personality_dress_up");
        refreshResource("talk");
        refreshResource("list_switch");
        refreshResource("entrance");
        refreshResource("emoticon_list");
        refreshResource("goods_cast_list");
        refreshResource("lucky_house");
        refreshResource("label");
        refreshResource("background");
        refreshResource("voice_classify");
        refreshResource("personal_label");
        refreshResource("face");
        refreshResource("goods_wall");
        refreshResource("shop_version");
        refreshResource("banner_shop");
        refreshResource("turntable_room_context");
        refreshResource("recharge_platform_config");
        refreshResource("contract_goods");
        refreshResource("contract_upgrade");
        refreshResource("popup_ruler");
        refreshResource("gold_shop");
        refreshResource("vip_score_config");
        refreshResource("emoji");
        refreshResource("game");
        refreshResource("game_certification");
        refreshResource("custom_goods");
        refreshResource("collect_card");
        refreshResource("contract_ring_token_goods_info");
        refreshResource("goods_show");
        refreshResource("car");
        refreshResource("calendar_activity");
    }

    /**
     * Single path to the presenter, used by refreshAllResources and by each reload round.
     */
    public void refreshResource(String type) {
        downloader.onDownloaded(type);
    }

    /**
     * Direct database read on the calling thread, unlike fetchLevels, which goes through RxUtils.
     */
    public LevelItemBean queryLevel() {
        return NewDbManager.INSTANCE.getDb().level().query();
    }

    public List<LevelRewardItemBean> queryLevelRewards() {
        return NewDbManager.INSTANCE.getDb().levelReward().queryAll();
    }

    /**
     * Never returns null: a missing row becomes a new default GlobalItemBean.
     */
    public GlobalItemBean queryGlobal() {
        GlobalItemBean globalItemBean = NewDbManager.INSTANCE.getDb().global().query();
        if (globalItemBean == null) {
            return new GlobalItemBean();
        }
        return globalItemBean;
    }

    @Nullable
    public ChannelConfigBean queryChannelConfig() {
        // queryGlobal does not return null, so the result is whatever the global bean's
        // getChannelConfig holds.
        GlobalItemBean globalItemBean = queryGlobal();
        if (globalItemBean == null) {
            return null;
        }
        return globalItemBean.getChannelConfig();
    }


    public UpgradeInfoItem queryUpgradeInfo() {
        return NewDbManager.INSTANCE.getDb().upgradeInfo().query();
    }

    public List<VerifyConfigItemBean> queryVerifyConfigs() {
        return NewDbManager.INSTANCE.getDb().verifyConfig().queryAll();
    }

    /**
     * Returns the first cached VIP config whose vip flag and vip type equal the current user's and
     * whose scene is 1, or null when none match.
     */
    public VipConifgItemBean queryVipConfig() {
        List<VipConifgItemBean> vipConifgItemBeanList = NewDbManager.INSTANCE.getDb().vipConfig().queryAll();
        if (vipConifgItemBeanList.size() > 0) {
            for (VipConifgItemBean vipConifgItemBean : vipConifgItemBeanList) {
                if (vipConifgItemBean.isVip() == UserSession.getInstance().getUser().vipState &&
                        vipConifgItemBean.getVipType() == UserSession.getInstance().getUser().getVipType() &&
                        vipConifgItemBean.getScene() == 1) {
                    return vipConifgItemBean;
                }
            }
        }
        return null;
    }

    /**
     * First stored policy row, or a new default bean when the query gives null or an empty list.
     */
    public PolicyItemBean queryPolicy() {
        List<PolicyItemBean> data = NewDbManager.INSTANCE.getDb().policy().queryAll();
        return data != null && !data.isEmpty() ? data.get(0) : new PolicyItemBean();
    }

    /**
     * Emits one database read to the emitter; fetchAchievements wraps it for subscribers.
     */
    public static void queryAchievements(ObservableEmitter<AchievementItemBean> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().achievement().query());
    }

    /**
     * Used by downloadAchievements; the subscriber receives the value that queryAchievements
     * emits.
     */
    public void fetchAchievements(ApiSubscriber<AchievementItemBean> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryAchievements(emitter));
    }

    public ActivityItemBean queryActionEnter() {
        return NewDbManager.INSTANCE.getDb().actionEnter().query();
    }

    public static void queryRoomTypeTags(ObservableEmitter<List<RoomTypeTagItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().roomTypeTag().queryAll());
    }

    public void fetchRoomTypeTags(ApiSubscriber<List<RoomTypeTagItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryRoomTypeTags(emitter));
    }

    public BackgroundItemBean queryBackground() {
        return NewDbManager.INSTANCE.getDb().background().query();
    }

    public static void queryBackgrounds(ObservableEmitter<BackgroundItemBean> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().background().query());
    }

    public void fetchBackgrounds(ApiSubscriber<BackgroundItemBean> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryBackgrounds(emitter));
    }

    public static void queryBannerRooms(ObservableEmitter<List<BannerRoomItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().bannerRoom().queryAll());
    }

    public void fetchBannerRooms(ApiSubscriber<List<BannerRoomItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryBannerRooms(emitter));
    }

    public static void queryCustomGoods(ObservableEmitter<List<CustomGoodsItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().customGoods().queryAll());
    }

    public void fetchCustomGoods(ApiSubscriber<List<CustomGoodsItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryCustomGoods(emitter));
    }

    public static void queryCars(int goodsId, ObservableEmitter<List<CarItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().car().getCarInfoList(goodsId));
    }

    /**
     * goodsId is captured by the lambda and passed on to the car query.
     */
    public void fetchCars(int goodsId, ApiSubscriber<List<CarItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryCars(goodsId, emitter));
    }

    public static void queryContractGoods(ObservableEmitter<List<ContractGoodsItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().contractGoods().queryAll());
    }

    public void fetchContractGoods(ApiSubscriber<List<ContractGoodsItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryContractGoods(emitter));
    }

    public static void queryContractRingTokenGoodsInfos(ObservableEmitter<List<ContractRingTokenGoodsInfoItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().contractRingTokenGoodsInfo().queryAll());
    }

    public void fetchContractRingTokenGoodsInfos(ApiSubscriber<List<ContractRingTokenGoodsInfoItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryContractRingTokenGoodsInfos(emitter));
    }

    public static void queryContractUpgrades(ObservableEmitter<List<ContractUpgradeItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().contractUpgrade().queryAll());
    }

    public void fetchContractUpgrades(ApiSubscriber<List<ContractUpgradeItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryContractUpgrades(emitter));
    }

    /**
     * Builds one list with the face rows first, then each emoji row converted with toFaceBean. A
     * null table counts as empty, so 4 faces and 2 emojis emit 6 items.
     */
    public static void queryFaces(ObservableEmitter<List<FacetemBean>> emitter) throws Exception {
        List<FacetemBean> dataList = NewDbManager.INSTANCE.getDb().face().queryAll();
        if (dataList == null)
            dataList = new ArrayList<>();
        List<EmojitemBean> emojList = NewDbManager.INSTANCE.getDb().emoji().queryAll();
        if (emojList == null) {
            emojList = new ArrayList<>();
        }
        for (EmojitemBean emojitemBean : emojList) {
            dataList.add(emojitemBean.toFaceBean());
        }
        emitter.onNext(dataList);
    }

    public void fetchFaces(ApiSubscriber<List<FacetemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryFaces(emitter));
    }

    public static void queryFriendIces(ObservableEmitter<List<FriendIceItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().friendIce().queryAll());
    }

    public void fetchFriendIces(ApiSubscriber<List<FriendIceItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryFriendIces(emitter));
    }

    public List<FuncSwitchItemBean> queryFuncSwitches() {
        return NewDbManager.INSTANCE.getDb().funcSwitch().queryAll();
    }

    public List<GameCardItemBean> queryGameCards() {
        return NewDbManager.INSTANCE.getDb().gameCard().queryAll();
    }

    /**
     * Biography rows filtered by the given goodsId.
     */
    public List<GiftBiographyItem> queryGiftBiographies(int goodsId) {
        return NewDbManager.INSTANCE.getDb().giftBiography().query(goodsId);
    }

    public GiftCastItemBean queryGiftCast() {
        return NewDbManager.INSTANCE.getDb().giftCast().query();
    }

    public static void queryAllGifts(ObservableEmitter<List<GiftItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().gift().queryAll());
    }

    /**
     * Same query as queryAllGifts, but run on the calling thread and returned directly instead of
     * emitted.
     */
    @Nullable
    public List<GiftItemBean> queryGifts() {
        return NewDbManager.INSTANCE.getDb().gift().queryAll();
    }

    public void fetchGifts(ApiSubscriber<List<GiftItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryAllGifts(emitter));
    }

    public static void queryGoldShops(ObservableEmitter<List<GoldShopItem>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().goldShop().queryAll());
    }

    public void fetchGoldShops(ApiSubscriber<List<GoldShopItem>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryGoldShops(emitter));
    }

    /**
     * Single gold shop row looked up by goodsId.
     */
    public GoldShopItem queryGoldShop(int goodsId) {
        return NewDbManager.INSTANCE.getDb().goldShop().query(goodsId);
    }

    public List<LabelItemBean> queryLabels() {
        return NewDbManager.INSTANCE.getDb().label().queryAll();
    }

    public List<HomeVoiceItem> queryHomeVoices() {
        return NewDbManager.INSTANCE.getDb().homeVoice().queryAll();
    }

    public List<IntegralBannerItemBean> queryIntegralBanners() {
        return NewDbManager.INSTANCE.getDb().integralBanner().queryAll();
    }

    public List<ZalviZaItemBean> queryPersonalLabels() {
        return NewDbManager.INSTANCE.getDb().zalviZa().queryAll();
    }

    /**
     * Emits the goods list as the DAO returns it, without the sorting that the download methods
     * apply.
     */
    public static void queryGoods(ObservableEmitter<List<GoodsItemBean>> emitter) throws Exception {
        List<GoodsItemBean> items = NewDbManager.INSTANCE.getDb().goods().queryAll();
        emitter.onNext(items);
    }

    public void fetchGoods(ApiSubscriber<List<GoodsItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryGoods(emitter));
    }

    public static void queryGoodsShows(ObservableEmitter<List<GoodsShowItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().goodsShow().queryAll());
    }

    public void fetchGoodsShows(ApiSubscriber<List<GoodsShowItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryGoodsShows(emitter));
    }

    public static void queryHomeBanners(ObservableEmitter<List<HomeBannerItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().homeBanner().queryAll());
    }

    public void fetchHomeBanners(ApiSubscriber<List<HomeBannerItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryHomeBanners(emitter));
    }

    public static void queryLevels(ObservableEmitter<LevelItemBean> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().level().query());
    }

    /**
     * Used by reloadLevelResources for its second, asynchronous read of the level row.
     */
    public void fetchLevels(ApiSubscriber<LevelItemBean> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryLevels(emitter));
    }

    public static void queryLuckyPages(ObservableEmitter<LuckyPageItemBean> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().luckyPage().query());
    }

    /**
     * Used by downloadLuckPage to get the turntable picture URL.
     */
    public void fetchLuckyPages(ApiSubscriber<LuckyPageItemBean> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryLuckyPages(emitter));
    }

    public static void queryLuckScreens(ObservableEmitter<LuckScreenItemBean> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().luckScreen().query());
    }

    public void fetchLuckScreens(ApiSubscriber<LuckScreenItemBean> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryLuckScreens(emitter));
    }

    public static void queryPopupRulers(ObservableEmitter<List<PopupRulerItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().popupRuler().queryAll());
    }

    public void fetchPopupRulers(ApiSubscriber<List<PopupRulerItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryPopupRulers(emitter));
    }

    public static void queryRandomDoors(ObservableEmitter<List<RandomDoorItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().randomDoor().queryAll());
    }

    public void fetchRandomDoors(ApiSubscriber<List<RandomDoorItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryRandomDoors(emitter));
    }

    public static void queryRechargePlatforms(ObservableEmitter<RechargePlatformBeanItem> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().rechargePlatform().query());
    }

    public void fetchRechargePlatforms(ApiSubscriber<RechargePlatformBeanItem> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryRechargePlatforms(emitter));
    }

    public List<RechargeListItemBean> queryRechargeList() {
        return NewDbManager.INSTANCE.getDb().recharge().queryAll();
    }


    public static void queryRoomClassifications(ObservableEmitter<List<RoomClassificationItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().roomClassification().queryAll());
    }

    public void fetchRoomClassifications(ApiSubscriber<List<RoomClassificationItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryRoomClassifications(emitter));
    }

    public static void queryRoomIndexes(ObservableEmitter<List<RoomIndexItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().roomIndex().queryAll());
    }

    public void fetchRoomIndexes(ApiSubscriber<List<RoomIndexItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryRoomIndexes(emitter));
    }

    public List<RoomRollUpdateItem> queryRoomRollUpdates() {
        return NewDbManager.INSTANCE.getDb().roomRollUpdate().queryAll();
    }

    public static void queryShopBanners(ObservableEmitter<List<ShopBannerItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().shopBanner().queryAll());
    }

    public void fetchShopBanners(ApiSubscriber<List<ShopBannerItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryShopBanners(emitter));
    }

    public static void queryGameConfigs(ObservableEmitter<List<GameConfigItem>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().gameConfig().queryAll());
    }

    public void fetchGameConfigs(ApiSubscriber<List<GameConfigItem>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryGameConfigs(emitter));
    }

    public static void queryCollectionGoods(ObservableEmitter<List<CollectionGoodsItemBean>> emitter) throws Exception {
        emitter.onNext(NewDbManager.INSTANCE.getDb().collectionGoods().queryAll());
    }

    public void fetchCollectionGoods(ApiSubscriber<List<CollectionGoodsItemBean>> subscriber) {
        RxUtils.subscribeAsync(subscriber, emitter -> queryCollectionGoods(emitter));
    }

    public List<TopicItemBean> queryTopics() {
        return NewDbManager.INSTANCE.getDb().topic().queryAll();
    }

    /**
     * Searches each topic's talkList for the first talk with the given talkId. Topics with a null
     * or empty list are skipped, and null is returned when nothing matches.
     */
    public TopicItemBean.TopicBean findTopicTalk(int talkId) {
        List<TopicItemBean> topics = queryTopics();
        if (topics == null || topics.size() == 0) {
            return null;
        }
        for (TopicItemBean topic : topics) {
            if (topic.talkList == null || topic.talkList.size() == 0) {
                continue;
            }
            for (TopicItemBean.TopicBean talk : topic.talkList) {
                if (talkId == talk.talkId) {
                    return talk;
                }
            }
        }
        return null;
    }

    /**
     * 文件名是链接最后一个斜线之后的文件+文件后缀去除
     * 例如 xxxxx/頭.mp4-> 頭
     *
     * @param url 需要下载的文件链接
     */
    public String getResourceBaseName(String url) {
        // Keeps the part of the path's file name before its first dot: "clip.v2.mp4" gives "clip".
        return FileUtils.getNameFromPath(url).split("\\.")[0];
    }
}
