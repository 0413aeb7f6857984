/*
 * Shows gift effects in a live room over four channels: a queue of high-grade GiftTasks played one
 * at a time in animHigh, a queue of mid-grade gifts played in animMiddle, a FIFO of combo "rain"
 * effects for large normal gifts, and two slide-in banner tracks for normal gifts. enqueueGift
 * routes each gift by grade, type, duration and the effects setting. Each channel pulls its next
 * item from its own completion hook: the animHigh and animMiddle finish listeners, the rain finish
 * callback, and onLoaded from the download queue. Busy state lives in canDequeue, lastDequeueTime,
 * the queue's idle flags and trackOneItem/trackTwoItem.
 */
package com.brarito.guigui.gift.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.gift.view.fall.EmojiRainLayout;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;

import analytics.event.GiftSoundPlayer;

import app.binding.GiftShowBinding;

import app.goods.GoodsType;

import app.thread.SafeHandler;

import java.util.ArrayList;
import java.util.List;

import app.manager2.ModeState;

import app.network2.UrlManager;

import app.gift.LordeTra;
import app.gift.GiftDownloadQueue;
import app.gift.GiftTask;

import app.tracking.GiftDownloadReporter;

import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;

import org.greenrobot.eventbus.EventBus;

public class GiftShowView extends FrameLayout implements LordeTra {
    public static final String TAG = "GifShowView_" + "_";

    /**
     * How long a banner stays after its entry animation, or after its latest combo bump, before
     * hideRunnable removes it.
     */
    public static final int ITEM_HOLD_DELAY_MS = 2_000;
    /**
     * playNextHighGift treats a non-idle high queue as busy only for this long after the last
     * poll, so a lost onFinish cannot stall high gifts forever.
     */
    public static final long QUEUE_BUSY_TIMEOUT_MS = 60000L;
    /**
     * queueNormalGift ignores counts below this, so a rain effect needs at least 10 of one gift.
     */
    public static final int MIN_COMBO_NUM = 10;

    /**
     * Holds high tasks, mid gifts and their idle flags; it calls back into onLoaded because
     * initViews registers this view.
     */
    public GiftDownloadQueue giftQueue;

    /**
     * Set only for types 14 and 15 in showHighGift, so animHigh's onFinish can post their
     * GoodsType event after playback and then clear it.
     */
    public GoodsItemBean currentHighGift;

    /**
     * Wall-clock ms of the last successful high-queue poll, compared against
     * QUEUE_BUSY_TIMEOUT_MS.
     */
    public long lastDequeueTime;

    /**
     * swapTracks swaps these two references together with the items, so track1Layout always holds
     * trackOneItem, whatever view id it was inflated from.
     */
    public FrameLayout track1Layout, track2Layout;
    public GiftShowBinding binding;
    /**
     * Banners currently on each track; null means the track is free, and an item's onHide callback
     * nulls its field.
     */
    public GiftItemView trackOneItem;
    public GiftItemView trackTwoItem;
    public Animation contractShowAnim, contractDismissAnim;
    public Animation leftEnterAnim, rightEnterAnim;
    public Animation leftExitAnim, rightExitAnim;
    /**
     * Created lazily by the first playComboBump and then shared by every banner.
     */
    public ScaleAnimation comboScaleAnim;

    public static final short TRACK_FLAG_ONE = 1;
    public static final short TRACK_FLAG_TWO = 2;

    /**
     * Fallback for trackMode when the styled attribute is missing.
     */
    public static final short TRACK_MODE_DEFAULT = TRACK_FLAG_ONE;

    /**
     * One queued rain effect: the goods id and how many were sent.
     */
    public static class PendingGift {
        public int goodsId;
        public int giftNum;
    }

    /**
     * FIFO consumed by playNextNormal, one entry at a time.
     */
    public List<PendingGift> pendingGifts = new ArrayList<>();
    /**
     * False while a rain effect runs; reopened by the rain finish callback, by playNormalGift when
     * a rain fails to start, or when the list is empty.
     */
    public boolean canDequeue = true;
    public int trackMode;
    /**
     * Toggled by pauseGifts/resumeGifts; enqueueGift drops new gifts while it is false.
     */
    public boolean acceptGifts = true;

    @SuppressLint("HandlerLeak")
    public Handler handler = new SafeHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (binding == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // 显示
                    binding.flHighDesc.setVisibility(View.VISIBLE);
                    binding.rlHighDescLeft.setVisibility(View.VISIBLE);
                    binding.rlHighDescRight.setVisibility(View.VISIBLE);
                    binding.rlHighDescLeft.startAnimation(leftEnterAnim);
                    binding.rlHighDescRight.startAnimation(rightEnterAnim);
                    break;
                case 2:
                    // 退出
                    binding.rlHighDescLeft.startAnimation(leftExitAnim);
                    binding.rlHighDescRight.startAnimation(rightExitAnim);
                    // GONE waits 500 ms so the exit animations stay visible; hiding at once would
                    // cut them off.
                    binding.flHighDesc.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (binding == null) {
                                return;
                            }
                            binding.flHighDesc.setVisibility(View.GONE);
                        }
                    }, 500);
                    break;
            }
        }
    };

    public GiftShowView(@NonNull Context context) {
        this(context, null);
    }

    public GiftShowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        readAttributes(attrs);
    }

    public GiftShowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);

        // Inflated without a parent and then added as the only child, filling this view.
        binding = GiftShowBinding.inflate(LayoutInflater.from(context), null, false);
        binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Kept as fields because swapTracks repositions and swaps them later.
        track1Layout = (FrameLayout) binding.getRoot().findViewById(R.id.fl_gift_track_1);
        track2Layout = (FrameLayout) binding.getRoot().findViewById(R.id.fl_gift_track_2);

        addView(binding.getRoot());

        // Must follow the inflation, since initViews attaches listeners to views inside binding.
        initViews();
    }

    /**
     * Creates the download queue and registers this view as its callback, preloads the description
     * and contract animations, and wires the three finish listeners that drive the pull loops of
     * the high, mid and rain channels.
     */
    public final void initViews() {
        giftQueue = new GiftDownloadQueue();
        giftQueue.setCallback(this);

        rightEnterAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_high_gift_show_right);
        leftEnterAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_high_gift_show_left);
        leftExitAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_high_gift_dismiss_left);
        rightExitAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_high_gift_dismiss_right);

        contractShowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_contract_show);
        contractDismissAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_contract_dismiss);

        binding.animHigh.setAnimPlayListener(new AppAnimView.AnimPlayListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                // 此刻代表动画播放完整了
                if (currentHighGift != null) {
                    EventBus.getDefault().post(new GoodsType(currentHighGift.goodsType));
                    currentHighGift = null;
                }

                if (giftQueue != null) {
                    // The task is marked idle before pulling the next one; otherwise
                    // playNextHighGift would see the queue as busy until the 60 s timeout.
                    giftQueue.setTaskIdle(true);
                }

                playNextHighGift();
            }
        });

        binding.animMiddle.setAnimPlayListener(new AppAnimView.AnimPlayListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                if (giftQueue != null) {
                    // playNextMidGift returns at once unless this flag is set, so it must come
                    // first.
                    giftQueue.setGiftIdle(true);
                }

                playNextMidGift();
            }
        });

        binding.giftRainView.setFinishCallback(new EmojiRainLayout.FinishCallback() {
            @Override
            public void onFinish() {
                // Reopens the gate so playNextNormal can start the next pending rain.
                canDequeue = true;
                playNextNormal();
            }
        });
    }

    /**
     * 依次展示列表中的礼物
     */
    public void showGiftList(UserInfo sender, UserInfo receiver, List<GoodsItemBean> giftList) {
        // Each gift goes through enqueueGift as count 1, duration 0 and sendType 0, so each is
        // routed on its own grade.
        for (GoodsItemBean gift : giftList) {
            enqueueGift(sender, receiver, gift, 1, 0, 0);
        }
    }

    /**
     * 展示宝箱礼物动画，无发送者和接收者
     */
    public void showTreasure(GoodsItemBean giftItemBean) {
        // With no users, a grade-3 gift reaches showHighGift, which plays it only for types 14 and
        // 15; a normal banner just leaves the name and avatar views as inflated.
        enqueueGift(null, null, giftItemBean, 1, 0, 0);
    }


    /**
     * Starts at most one rain at a time; an empty list resets the gate so the next queued entry
     * can start immediately.
     */
    public final void playNextNormal() {
        if (pendingGifts.isEmpty()) {
            canDequeue = true;
            return;
        }

        if (canDequeue) {
            canDequeue = false;
            // Removing index 0 keeps the list first in, first out.
            PendingGift task = pendingGifts.remove(0);
            playNormalGift(task.goodsId, task.giftNum);
        }
    }

    /**
     * Polls the high queue only when it is idle or the busy window has expired; an empty queue
     * hides animHigh.
     */
    public final void playNextHighGift() {
        if (giftQueue == null) {
            return;
        }

        // Example: a task polled 10 s ago and still not idle means now − 60000 < last, so this
        // returns; at 61 s the condition fails and the next task is polled anyway.
        if (!giftQueue.isTaskIdle() && (System.currentTimeMillis() - QUEUE_BUSY_TIMEOUT_MS < lastDequeueTime)) {
            // 队列忙碌且距上次取出未超时
            LogUtils2.log(TAG, "高级队列正在忙碌");
            return;
        }

        GiftTask gift = giftQueue.pollTask();
        if (gift == null) {
            GiftDownloadReporter.instance.reportHighGiftQueueEmpty();
            LogUtils2.log(TAG, "高级队列没有数据了");
            binding.animHigh.hide();
            return;
        }

        LogUtils2.log(TAG, "取出高级队列中的第一条数据");

        GiftDownloadReporter.instance.reportHighGiftPlayStart(gift);

        // Stamped before playback so the busy window counts from this poll.
        lastDequeueTime = System.currentTimeMillis();
        showHighGift(gift);
    }

    /**
     * Unlike the high channel, the only gate here is the idle flag and no timestamp is kept.
     */
    public final void playNextMidGift() {
        if (giftQueue == null) {
            return;
        }

        if (!giftQueue.isGiftIdle()) {
            return;
        }

        GoodsItemBean gift = giftQueue.pollGift();
        if (gift == null) {
            binding.animMiddle.hide();
            return;
        }

        GiftDownloadReporter.instance.reportResourceGetSuccess(gift.goodsId);

        binding.animMiddle.playGoodsById(gift.goodsId, 2, 1);
    }


    /**
     * Resets the queue and clears the high and mid animation views; pendingGifts, the banner
     * tracks and queued handler messages are left untouched.
     */
    public void stopAll() {
        if (giftQueue != null) {
            giftQueue.reset();
        }
        binding.animHigh.clearViews();
        binding.animMiddle.clearViews();
    }

    /**
     * Only affects later enqueueGift calls; effects already queued keep playing.
     */
    public void pauseGifts() {
        acceptGifts = false;
    }

    public void resumeGifts() {
        acceptGifts = true;
    }

    /**
     * Plays one high task in animHigh and fills the overlay that belongs with it: nothing extra
     * for types 14/15, the contract panel for type 112, otherwise the sender/receiver description.
     */
    public final void showHighGift(GiftTask gift) {
        // These types play without sender or receiver; the GoodsType event is posted from
        // animHigh's onFinish.
        if (gift.getGift() != null &&
                (gift.getGift().goodsType == 14 || gift.getGift().goodsType == 15)) {
            // 记录下来，播放结束后发送事件
            currentHighGift = gift.getGift();
            binding.animHigh.playGoods(gift.getGift(), 1);
            return;
        }

        // An incomplete task is skipped by marking the queue idle and recursing into the next
        // poll, so one bad entry does not block the queue.
        if (gift.getGift() == null || gift.getSender() == null || gift.getReceiver() == null) {
            LogUtils2.log(TAG, "本条高级动画数据异常，直接播放下一条");
            giftQueue.setTaskIdle(true);
            playNextHighGift();
            return;
        }
        LogUtils2.log(TAG, "开始播放高级动画：" + gift.getGift().goodsName);
        binding.animHigh.playGoods(gift.getGift(), 1);

        // Contract timeline: panel shown at 500 ms, dismiss animation at 8500 ms, GONE 1500 ms
        // after that, i.e. 10 s after playback starts.
        if (gift.getGift().goodsType == 112) {
            // 签约
            ImageUtil.loadUrl(binding.ivContractSenderPic, UrlManager.buildImageUrl(gift.getSender().getHeadPic(), 200), R.mipmap.ic_default_main_oval);
            ImageUtil.loadUrl(binding.idIvContractReceiverPic, UrlManager.buildImageUrl(gift.getReceiver().getHeadPic(), 200), R.mipmap.ic_default_main_oval);
            AppCommonUtils.setNameColor(binding.tvContractSenderName, gift.getSender().isUseRedName(), R.color.c_000000);
            AppCommonUtils.setNameColor(binding.idTvContractReceiverName, gift.getReceiver().isUseRedName(), R.color.c_000000);
            binding.tvContractSenderName.setText(gift.getSender().getNickName());
            binding.idTvContractReceiverName.setText(gift.getReceiver().getNickName());

            // The inner format wraps the gift name in a colored font tag padded with &nbsp;, the
            // outer one puts that into the notice string's %s, and Html.fromHtml renders the
            // markup.
            binding.tvContractName.setText(Html.fromHtml(String.format(AppCommonUtils.getString2(R.string.text_contract_apply_global_notice), String.format("&nbsp;<font color=\"#e92577\">%s</font>&nbsp;", gift.getGift().getGoodsName()))));

            binding.rlContractDesc.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding == null) {
                        return;
                    }
                    binding.rlContractDesc.setVisibility(View.VISIBLE);
                    binding.rlContractDesc.startAnimation(contractShowAnim);
                }
            }, 500);

            binding.rlContractDesc.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding == null) {
                        return;
                    }
                    binding.rlContractDesc.startAnimation(contractDismissAnim);

                    binding.rlContractDesc.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (binding == null) {
                                return;
                            }
                            requestLayout();
                            binding.rlContractDesc.setVisibility(View.GONE);
                        }
                    }, 1500);
                }
            }, 8500);
        } else {
            // Name backgrounds pick one gradient when getSex() is 1 and the other for any other
            // value.
            binding.tvSenderName.setText(gift.getSender().getNickName());
            ImageUtil.loadUrl(binding.ivSenderPic, UrlManager.buildImageUrl(gift.getSender().getHeadPic(), 200), R.mipmap.ic_default_main_oval);
            if (gift.getSender().getSex() == 1) {
                binding.tvSenderName.setBackgroundResource(R.drawable.gradient_start_tran_32c5ff_tran);
            } else {
                binding.tvSenderName.setBackgroundResource(R.drawable.gradient_start_tran_ff5cb2_tran);
            }
            binding.tvReceiverName.setText(gift.getReceiver().getNickName());
            ImageUtil.loadUrl(binding.ivReceiverPic, UrlManager.buildImageUrl(gift.getReceiver().getHeadPic(), 200), R.mipmap.ic_default_main_oval);
            if (gift.getReceiver().getSex() == 1) {
                binding.tvReceiverName.setBackgroundResource(R.drawable.gradient_start_tran_32c5ff_tran);
            } else {
                binding.tvReceiverName.setBackgroundResource(R.drawable.gradient_start_tran_ff5cb2_tran);
            }

            // Dropping pending messages keeps a previous gift's exit from hiding this one early;
            // the panel then shows at 500 ms, slides out at 3500 ms and is GONE at 4000 ms.
            handler.removeMessages(1);
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(1, 500);
            handler.sendEmptyMessageDelayed(2, 3500);
        }
    }

    /**
     * Contract and mid/high gifts get one enqueue per receiver. Other gifts get a single banner:
     * sendType 1 when going to mic, the lone receiver with sendType 0, or sendType 2 for several
     * receivers (an empty array also gives sendType 2). Example: grade 3, num 5, three receivers
     * gives 15 high tasks.
     */
    public void sendGifts(UserInfo sender, UserInfo[] receivers, GoodsItemBean gift, int num, long duration, boolean isGotoMic) {
        if (gift.goodsType == 112) {
            for (UserInfo receiver : receivers) {
                sendContractGift(sender, receiver, gift);
            }
        } else if (gift.goodsGrade == 3 || gift.goodsGrade == 2) {
            // 高级和中级需要按接收者逐个处理
            for (UserInfo receiver : receivers) {
                enqueueGift(sender, receiver, gift, num, duration, 0);
            }
        } else {
            if (isGotoMic) {
                enqueueGift(sender, null, gift, num, duration, 1);
            } else if (receivers.length == 1) {
                enqueueGift(sender, receivers[0], gift, num, duration, 0);
            } else {
                enqueueGift(sender, null, gift, num, duration, 2);
            }
        }
    }

    /**
     * Always enqueued as count 1, duration 0 and sendType 0 straight into the high queue, without
     * the effects-setting branch of enqueueGift.
     */
    public void sendContractGift(UserInfo sender, UserInfo receiver, GoodsItemBean giftResp) {
        if (giftQueue == null) {
            return;
        }

        GiftTask gift = giftQueue.createGiftTask(sender, receiver, giftResp, 1, 0L, 0);
        giftQueue.addTask(gift);

        playNextHighGift();
    }

    /**
     * Central router: checks acceptGifts and the effects setting, then sends grade 3 to the high
     * queue and grade 2 to the mid queue; other grades may queue a rain. Most paths end in a
     * banner via showNormalGift, while types 14/15 post a GoodsType event and return before any
     * banner.
     */
    public void enqueueGift(UserInfo sender, UserInfo receiver, GoodsItemBean gift,
                            int num, long duration, int sendType) {
        LogUtils2.logValue("goodsGrade ===", gift.goodsGrade);

        if (giftQueue == null) {
            return;
        }

        // GiftSoundPlayer is told about the blocked gift and nothing is queued or shown.
        if (!acceptGifts) {
            GiftSoundPlayer.instance.onGiftBlocked();
            // 不接收礼物和动画
            return;
        }


        // Built before branching so the high queue and the banner path share the same task.
        GiftTask giftTask = giftQueue.createGiftTask(sender, receiver, gift, num, duration, sendType);

        // With effects off, no high, mid or rain effect runs: types 14/15 only post their event,
        // and other gifts play a sound and show a banner.
        if (!AppCommonUtils.isGiftEffectsEnabled()) {
            if (gift.goodsType == 14 || gift.goodsType == 15) {
                EventBus.getDefault().post(new GoodsType(gift.goodsType));
                return;
            }

            GiftSoundPlayer.instance.play(ModeState.INSTANCE.getMode(), AppCommonUtils.isGiftEffectsEnabled(), ModeState.INSTANCE.isConnected());

            showNormalGift(giftTask, num, duration);
            return;
        }

        // The same task object is added num times, so num = 3 plays the animation three times in a
        // row.
        if (gift.goodsGrade == 3) {
            for (int i = 0; i < num; i++) {
                LogUtils2.log(TAG, "高级特效队列添加");
                giftQueue.addTask(giftTask);
            }
            playNextHighGift();
        } else {
            if (gift.goodsGrade == 2) {
                LogUtils2.log(TAG, "中级特效队列添加");
                giftQueue.addReadyGift(gift);
                playNextMidGift();
            } else if (duration == 0) {
                if (gift.goodsType == 14 || gift.goodsType == 15) {
                    EventBus.getDefault().post(new GoodsType(gift.goodsType));
                    return;
                }

                // Example: grade 1, duration 0, num 12 queues a rain and then shows an x12 banner;
                // with num 9, only the banner.
                queueNormalGift(gift.goodsId, num, gift.goodsGrade);
            }
            if (gift.goodsType == 14 || gift.goodsType == 15) {
                EventBus.getDefault().post(new GoodsType(gift.goodsType));
                return;
            }

            showNormalGift(giftTask, num, duration);
        }
    }

    /**
     * Counts below 10 and grades 2 or 3 are ignored; otherwise the rain is appended and the FIFO
     * is pumped.
     */
    public void queueNormalGift(int goodsId, int num, int goodsGrade) {
        if (num < MIN_COMBO_NUM) {
            return;
        }

        if (goodsGrade == 2 || goodsGrade == 3) {
            return;
        }

        PendingGift task = new PendingGift();
        task.goodsId = goodsId;
        task.giftNum = num;

        pendingGifts.add(task);
        playNextNormal();
    }

    /**
     * When showGiftRain reports it did not start, the gate is reopened and the next entry tried at
     * once; when it started, the rain's finish callback reopens it.
     */
    public void playNormalGift(int goodsId, int num) {
        if (!binding.giftRainView.showGiftRain(goodsId, num)) {
            canDequeue = true;
            playNextNormal();
        }
    }

    /**
     * Handed to graffitiPlayView's own queue, separate from the gift channels.
     */
    public void showGraffiti(List<GraffitiBean> graffitiList) {
        binding.graffitiPlayView.enqueue(graffitiList);
    }

    /**
     * Clears reporter state and the queues but leaves every view as it is.
     */
    public void release() {
        GiftDownloadReporter.instance.clearAllHighGift();

        if (giftQueue != null) {
            giftQueue.clearQueues();
        }

    }

    /**
     * A nonzero duration acts as a combo key: a banner with the same duration is updated instead
     * of adding a new one, and its count only grows. Example: a banner has duration 700 and count
     * 5; num 8 raises it to x8 with a bump, while num 3 is ignored.
     */
    public final void showNormalGift(GiftTask giftTask, int num, long duration) {
        if (trackOneItem != null && trackOneItem.getGiftData().getDuration() == duration && duration != 0) {
            if (trackOneItem.getGiftData().getCount() < num) {
                trackOneItem.updateComboCount(num);
            }
            return;
        }

        if (trackTwoItem != null && trackTwoItem.getGiftData().getDuration() == duration && duration != 0) {
            if (trackTwoItem.getGiftData().getCount() < num) {
                trackTwoItem.updateComboCount(num);
            }
            return;
        }

        // Uses a free track first; if both are busy, the banner with the older createTime is
        // finished and its track reused.
        int freeTrackFlag = 0;

        if (trackOneItem == null) {
            freeTrackFlag = TRACK_FLAG_ONE;
        } else if (trackTwoItem == null) {
            freeTrackFlag = TRACK_FLAG_TWO;
        } else if (trackOneItem.getGiftData().getCreateTime() < trackTwoItem.getGiftData().getCreateTime()) {
            trackOneItem.finishItem();
            freeTrackFlag = TRACK_FLAG_ONE;
        } else {
            trackTwoItem.finishItem();
            freeTrackFlag = TRACK_FLAG_TWO;
        }

        // If track one was chosen while track two holds a banner, the tracks swap: the existing
        // banner moves to track one and the new banner goes to track two. An empty track one moves
        // without animation.
        if (freeTrackFlag == TRACK_FLAG_ONE && trackTwoItem != null) {
            swapTracks(trackOneItem != null, true);
            freeTrackFlag = TRACK_FLAG_TWO;
        }

        FrameLayout downloadTrack = freeTrackFlag == TRACK_FLAG_ONE ? track1Layout : track2Layout;
        GiftItemView giftItem = new GiftItemView(giftTask, downloadTrack);
        // onHide clears whichever field still holds this item; finishItem drops the callback, so a
        // replaced item cannot null its successor.
        giftItem.setCallback(new GiftItemCallback() {
            @Override
            public void onHide() {
                if (giftItem.equals(trackOneItem)) {
                    trackOneItem = null;
                } else {
                    trackTwoItem = null;
                }
            }

            @Override
            public void onComboBump() {
                // When both banners are combos and track one's count is lower, swapping keeps the
                // higher count in track one.
                if (trackOneItem != null && trackTwoItem != null && trackOneItem.getGiftData().getDuration() > 0 && trackTwoItem.getGiftData().getDuration() > 0 && trackOneItem.getGiftData().getCount() < trackTwoItem.getGiftData().getCount()) {
                    swapTracks(true, true);
                }
            }
        });

        if (freeTrackFlag == TRACK_FLAG_ONE) {
            trackOneItem = giftItem;
        } else {
            trackTwoItem = giftItem;
        }

        giftItem.playEnterAnimation();
    }

    /**
     * Exchanges the two track containers on screen and swaps the layout and item fields. distance
     * is read before the margins change, and each container's slide starts offset by it so it
     * appears at its old y and slides to its new margin. Example: track1 at 302dp and track2 at
     * 350dp give −48dp; track1 moves to 350dp starting at 302dp, and track2 to 302dp starting at
     * 350dp. After the field swap, track1Layout again names the container at 302dp.
     */
    public final void swapTracks(boolean animIn, boolean animToStart) {
        float distance = track1Layout.getY() - track2Layout.getY();

        // Cancels any slide still running so offsets do not stack.
        track1Layout.clearAnimation();
        track2Layout.clearAnimation();

        // The cast requires both containers to sit in a RelativeLayout.
        RelativeLayout.LayoutParams track1LayoutParam = (RelativeLayout.LayoutParams) track1Layout.getLayoutParams();
        track1LayoutParam.topMargin = DensityUtils.dpToPx(350);
        track1Layout.setLayoutParams(track1LayoutParam);

        RelativeLayout.LayoutParams track2LayoutParam = (RelativeLayout.LayoutParams) track2Layout.getLayoutParams();
        track2LayoutParam.topMargin = DensityUtils.dpToPx(302);
        track2Layout.setLayoutParams(track2LayoutParam);

        if (animIn) {
            Animation enterAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, distance,
                    Animation.ABSOLUTE, 0);
            enterAnim.setDuration(200);

            track1Layout.startAnimation(enterAnim);
        }

        if (animToStart) {
            Animation outAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, -distance,
                    Animation.ABSOLUTE, 0);
            outAnim.setDuration(200);

            track2Layout.startAnimation(outAnim);
        }


        FrameLayout tempTrackLayout = track1Layout;
        track1Layout = track2Layout;
        track2Layout = tempTrackLayout;

        GiftItemView tempTrackItem = trackOneItem;
        trackOneItem = trackTwoItem;
        trackTwoItem = tempTrackItem;
    }

    /**
     * The queue's callback for a task whose resources are ready: records it as downloaded and
     * tries to play, which does nothing while another high task is busy.
     */
    @Override
    public void onLoaded(@NonNull GiftTask giftShow) {
        GiftDownloadReporter.instance.reportHighGiftDownloadSuccess(giftShow);

        playNextHighGift();
    }

    public interface GiftItemCallback {
        void onHide();

        void onComboBump();
    }

    /**
     * One banner on a track. state moves from 0 (entering) to 1 (shown, hide scheduled) to 2
     * (hiding or finished). It is an inner class so it can use getContext() and the shared
     * comboScaleAnim.
     */
    public class GiftItemView {
        public FrameLayout track;
        public View rootView;
        public ImageView senderAvatar, giftImage;
        public TextView senderName, receiverName, giftNumText;
        public GiftTask giftData;
        public int state = 0;

        public GiftItemCallback callback;

        public GiftItemView(GiftTask giftShow, FrameLayout track) {
            this.giftData = giftShow;
            this.track = track;
            // Attached to the track immediately, so it sits in the layout before
            // playEnterAnimation slides it in.
            rootView = View.inflate(getContext(), R.layout.item_gift_show, null);
            track.addView(rootView);

            senderAvatar = (ImageView) rootView.findViewById(R.id.id_iv_sender);
            giftImage = (ImageView) rootView.findViewById(R.id.id_iv_gift);
            senderName = (TextView) rootView.findViewById(R.id.id_tv_sender);
            receiverName = (TextView) rootView.findViewById(R.id.id_tv_receiver);
            giftNumText = (TextView) rootView.findViewById(R.id.tv_gift_num);

            // Without a sender, the name and avatar keep their inflated defaults.
            if (giftShow.getSender() != null) {
                AppCommonUtils.setNameColor(senderName, giftShow.getSender().isUseRedName(), R.color.c_ffffff);
                senderName.setText(giftShow.getSender().getNickName());
                ImageUtil.loadUrl(senderAvatar, UrlManager.buildImageUrl(giftShow.getSender().getHeadPic(), 200), R.mipmap.ic_default_main_oval);
            }

            // sendType 1 and 2 show a fixed label, so no receiver is needed. sendType 0 reads the
            // receiver when there is one.
            if (giftShow.getSendType() == 1) {
                receiverName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                receiverName.setText(R.string.text_all_mic);
            } else if (giftShow.getSendType() == 2) {
                receiverName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                receiverName.setText(R.string.text_many_people);
            } else if (giftShow.getReceiver() != null) {
                AppCommonUtils.setNameColor(receiverName, giftShow.getReceiver().isUseRedName(), R.color.c_ffffff);
                receiverName.setText(giftShow.getReceiver().getNickName());
            }

            giftNumText.setText("x" + giftShow.getCount());

            // GIF resources load from the full image URL without a placeholder; others load as a
            // 200-size URL.
            if (giftShow.getGift().getGoodsResource().endsWith(".gif")) {
                ImageUtil.loadObjectNoDefault(giftImage, UrlManager.getImageUrl(giftShow.getGift().getGoodsResource()));
            } else {
                ImageUtil.loadObject(giftImage, UrlManager.buildImageUrl(giftShow.getGift().getGoodsResource(), 200));
            }
        }

        /**
         * Drops the callback first so onHide cannot clear the host field now given to a new
         * banner. In state 0, marking 2 makes the entry runnable hide at once; in state 1 the
         * delayed hide is replaced by an immediate one; in state 2 nothing happens.
         */
        public void finishItem() {
            callback = null;
            if (state == 0) {
                state = 2;
            } else if (state == 1) {
                rootView.removeCallbacks(hideRunnable);
                rootView.post(hideRunnable);
            }
        }

        /**
         * Notifies the host, fades the banner out while sliding it up by its own height over 200
         * ms, then removes it from the track once that 200 ms has passed.
         */
        public Runnable hideRunnable = new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onHide();
                }

                state = 2;

                AnimationSet hideAnimSet = new AnimationSet(false);
                Animation animOut = new AlphaAnimation(1, 0);
                animOut.setDuration(200);

                Animation slideAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                        0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1.0f);
                slideAnim.setDuration(200);

                hideAnimSet.addAnimation(animOut);
                hideAnimSet.addAnimation(slideAnim);
                rootView.startAnimation(hideAnimSet);
                rootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        track.removeView(rootView);
                    }
                }, 200);
            }
        };

        public GiftTask getGiftData() {
            return giftData;
        }

        /**
         * Shows the count (hidden during entry) and scales it from 2.5× to 1× around its center
         * over 150 ms with overshoot; clearAnimation restarts a bump already running. The host is
         * then told so it can reorder tracks.
         */
        public final void playComboBump() {
            giftNumText.setVisibility(View.VISIBLE);
            giftNumText.clearAnimation();

            if (comboScaleAnim == null) {
                comboScaleAnim = new ScaleAnimation(2.5f, 1.0f, 2.5f, 1.f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                comboScaleAnim.setDuration(150);
                comboScaleAnim.setInterpolator(new OvershootInterpolator());
            }
            giftNumText.startAnimation(comboScaleAnim);

            if (callback != null) {
                callback.onComboBump();
            }
        }

        public void setCallback(GiftItemCallback callback) {
            this.callback = callback;
        }

        /**
         * Slides in from the left by its own width over 300 ms. After that it bumps the count,
         * then hides at once if finishItem ran meanwhile, otherwise holds for 2000 ms; a banner
         * with no combos is gone about 2.5 s after entry.
         */
        public void playEnterAnimation() {
            giftNumText.setVisibility(View.INVISIBLE);

            Animation showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            showAnimation.setDuration(300);

            rootView.startAnimation(showAnimation);
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playComboBump();

                    if (state == 2) {
                        rootView.post(hideRunnable);
                    } else {
                        rootView.postDelayed(hideRunnable, ITEM_HOLD_DELAY_MS);
                        state = 1;
                    }
                }
            }, 300);
        }

        // 更新连击数
        public void updateComboCount(int giftNum) {
            // In state 1, each combo restarts the 2000 ms hold; before that, entry scheduling
            // starts the hold anyway. Example: a combo 1500 ms into the hold moves the hide to
            // 3500 ms.
            giftData.setCount(giftNum);
            giftNumText.setText("x" + giftData.getCount());
            giftNumText.clearAnimation();
            playComboBump();
            if (state == 1) {
                rootView.removeCallbacks(hideRunnable);
                rootView.postDelayed(hideRunnable, ITEM_HOLD_DELAY_MS);
            }
        }
    }

    /**
     * Reads index 0 of the GiftShowView styleable, defaulting to 1, and recycles the TypedArray as
     * required. With null attrs, trackMode keeps its field default of 0.
     */
    public final void readAttributes(AttributeSet atts) {
        if (atts != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(atts, R.styleable.GiftShowView);
            trackMode = typedArray.getInt(0, TRACK_MODE_DEFAULT);
            typedArray.recycle();
        }
    }
}
