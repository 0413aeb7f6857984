/*
 * Plays queued groups of gift icons as a frame-by-frame overlay that ends in an explosion. enqueue
 * adds a group and calls playNextGroup, which takes the oldest group, looks up each gift's icon
 * through the goods or panel managers and loads it with Glide; once every entry has loaded or
 * failed, playRunnable starts. playRunnable raises playCount every 50 ms and invalidates, so
 * onDraw reveals one more point per frame; after the total is passed, explodeRunnable and then
 * clearRunnable run, and clearRunnable starts the next group. The three runnables share one
 * handler and the counters, so each new group first removes any pending callbacks.
 */
package com.brarito.guigui.lantaren.view.graffiti;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;

import analytics.event.GiftSoundPlayer;

import app.imageloader.GlideHelper;
import app.manager2.GiftPanelManager;
import app.manager2.GoodsManager;
import app.manager2.ModeState;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.LogUtils2;

import com.bumptech.glide.request.target.SimpleTarget;

import display.DisplayUtils;

import com.bumptech.glide.request.transition.Transition;

import app.thread.SafeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tyrantgit.explosionfield.ExplosionField;

/**
 * 手绘礼物展示View
 */
public class GraffitiPlayView extends View {


    //礼物播放结束延迟时间
    public static final long END_DELAY_MS=3000;
    //礼物开始播放延迟时间
    public static final long START_DELAY_MS = 500;

    //动效帧间隔
    public static final long FRAME_DELAY_MS = 50;

    //正在播放时，距上次开始播放在此时间范围内则等待当前组结束
    public static final long REPEAT_WINDOW_MS = 20 * 1000;

    //当前播放的图标集合
    private List<GraffitiBean> currentPlayList;

    //播放队列
    private List<List<GraffitiBean>> pendingQueue;

    //正在播放
    private boolean playing;

    //本次播放计数
    private int playCount;

    //本次播放上限
    private int totalCount;
    /**
     * Number of entries in the current group whose icon lookup has finished, counting successes,
     * failed loads and entries with no goods info; playback starts when it equals the group size.
     */
    private int loadedCount;

    /**
     * Schedules playRunnable, explodeRunnable and clearRunnable; they are removed from it before a
     * new group starts and when drawing stops.
     */
    private Handler handler = null;

    /**
     * Attached to the hosting activity's window in init and used to blow up this view at the end
     * of each group.
     */
    private ExplosionField explosionField;

    /**
     * Time the current group started; playNextGroup compares it with REPEAT_WINDOW_MS to decide
     * whether to wait or to replace the running group.
     */
    private long lastPlayTime;


    public interface PlayStateListener {

        void onStart();

        void onFinish();
    }


    public GraffitiPlayView(Context context) {
        super(context);
        init();
    }

    public GraffitiPlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GraffitiPlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Draws the first playCount points of the group, walking entries in list order and each
     * entry's xyArr in order, so every frame adds one icon; with playCount 3 and entries holding 2
     * and 4 points, both points of the first entry and the first point of the second are drawn.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (!playing) return;

        //当前播放组
        if (currentPlayList != null && currentPlayList.size() > 0) {
            int drawCount = 0;
            for (GraffitiBean currentPlay : currentPlayList) {
                //绘制图标
                for (GraffitiBean.Point2 xy : currentPlay.xyArr) {
                    // An entry without a bitmap ends the frame, so its points and those of every
                    // later entry stay hidden this frame.
                    if (currentPlay.bitmap == null) {
                        LogUtils2.logWithTag("GraffitiView_", "---------------------本次绘制停止，bitmap == null---------------------");
                        return;
                    }
                    drawCount++;
                    if (drawCount > playCount) {
                        LogUtils2.logWithTag("GraffitiView_", "---------------------本次绘制停止，已达本次上限---------------------");
                        return;
                    }
                    //图标
                    LogUtils2.logWithTag("GraffitiView_", "绘制该图案---x：" + xy.x + "----y：" + xy.y);
                    canvas.drawBitmap(currentPlay.bitmap, DisplayUtils.toScreenX(xy.x), DisplayUtils.toScreenY(xy.y), null);
                }
            }
        } else {
            LogUtils2.logWithTag("GraffitiView_", "数据异常，currentPlayList无数据");
            // An empty or cleared group stops playback, drops pending callbacks and moves on to
            // the next queued group.
            stopAndClear(canvas);
        }
    }

    /**
     * 加入播放队列
     *
     * @param list 礼物组
     */
    public void enqueue(List<GraffitiBean> list) {

        //判断礼物特效开关
        if (!AppCommonUtils.isGiftEffectAllowed()) {
            LogUtils2.logWithTag("GraffitiView_", "礼物特效关闭，不展示手绘礼物");
            // When gift effects are off the group is not queued; only the gift sound is played,
            // using the current mode and connection state.
            GiftSoundPlayer.INSTANCE.play(ModeState.INSTANCE.getMode(), AppCommonUtils.isGiftEffectsEnabled(), ModeState.INSTANCE.isConnected());
            return;
        }

        // Groups play first in, first out; if a recent group is still running playNextGroup
        // returns at once, and this one is picked up when that group clears.
        pendingQueue.add(list);
        LogUtils2.logWithTag("GraffitiView_", "播放队列添加数据，当前长度：" + pendingQueue.size());
        playNextGroup();
    }

    /**
     * Stops the current group, removes all pending runnables and asks playNextGroup for the next
     * group; onDraw calls it when there is nothing to draw.
     */
    private void stopAndClear(Canvas canvas) {
        playing = false;

        //移除：爆炸渲染、礼物绘制
        handler.removeCallbacks(explodeRunnable);
        handler.removeCallbacks(playRunnable);
        handler.removeCallbacks(clearRunnable);

        //清空画布
        canvas.drawColor(Color.TRANSPARENT);

        //继续播放下一组
        playNextGroup();
    }

    private void init() {
        pendingQueue = new ArrayList<>();
        // The context must be an Activity because the explosion overlay is attached to its window;
        // any other context makes this cast throw.
        explosionField = ExplosionField.attach2Window((Activity) getContext());
        explosionField.expandExplosionBound(DensityUtils.dpToPx(10.0F), DensityUtils.dpToPx(10.0F));
        handler = new SafeHandler();
    }


    //播放状态监听
    private PlayStateListener playStateListener;

    public void setGraffitiPlayStateListener(PlayStateListener playStateListener) {
        this.playStateListener = playStateListener;
    }

    /**
     * 播放下一组数据：以组为单位播放
     */
    private void playNextGroup() {
        // With nothing queued the view hides itself and stays idle until the next enqueue.
        if (pendingQueue.size() == 0) {
            //播放队列已无数据时，变为隐藏状态
            setVisibility(View.GONE);
            LogUtils2.logWithTag("GraffitiView_", "播放队列已无数据，现为闲置状态");
            return;
        }

        //正在播放且距上次开始播放未超时，则等待
        if (playing && (System.currentTimeMillis() - REPEAT_WINDOW_MS) < lastPlayTime) {
            // The queued group is picked up later, when clearRunnable or stopAndClear call
            // playNextGroup again.
            LogUtils2.logWithTag("GraffitiView_", "播放队列繁忙，等待中。。。");

            return;
        }
        // Reached when idle or when the running group started at least REPEAT_WINDOW_MS ago; with
        // a group started at t=0, an enqueue at t=5 s waits, while one at t=25 s replaces that
        // group and restarts the counters.
        lastPlayTime = System.currentTimeMillis();

        //移除上一组残留的：爆炸渲染、礼物绘制、清空
        handler.removeCallbacks(explodeRunnable);
        // Callbacks left from a replaced group would otherwise advance or clear the new one.
        handler.removeCallbacks(playRunnable);
        handler.removeCallbacks(clearRunnable);

        setVisibility(VISIBLE);

        playCount = 0;
        totalCount = 0;
        loadedCount = 0;
        playing = true;

        currentPlayList = pendingQueue.remove(0);


        // Goods info for every gift id is fetched in one call; the resulting map is only read for
        // backpack entries.
        List<Integer> goodsIds = new ArrayList<>();
        for (GraffitiBean graffitiBean : currentPlayList) {
            goodsIds.add(graffitiBean.giftId);

        }
        HashMap<Integer, GoodsItemBean> map = GoodsManager.getInstance().getGoodsMap(goodsIds);

        for (GraffitiBean graffiti : currentPlayList) {
            // totalCount is the sum of giftNum over the group and sets how many frames
            // playRunnable advances before the explosion.
            totalCount += graffiti.giftNum;

            GoodsItemBean goodsInfo;
            if (graffiti.isPackage()) {
                //背包礼物
                goodsInfo = map.get(graffiti.giftId);
            } else {
                //面板礼物
                BaseGiftPanelBean result = GiftPanelManager.getInstance().findPanelGift(graffiti.giftId);
                goodsInfo = result == null ? null : result.getGoodsInfo();
            }
            // Entries without goods info count as loaded at once so they cannot block the start;
            // their bitmap stays null.
            if (goodsInfo == null) {
                loadedCount++;
                startIfAllLoaded();
                continue;
            }

            //加载礼物图标
            GlideHelper.withContext(App.appContext).load(UrlManager.buildImageUrl(goodsInfo.getGoodsIoc(), 200)).apply(DisplayUtils.IMAGE_OPTIONS)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> resourceTransition) {
                            // The group was cleared before the icon arrived, so the icon is
                            // ignored and only a clear pass is posted.
                            if (currentPlayList == null) {
                                handler.postDelayed(clearRunnable, 0);
                                return;
                            }

                            //加载bitmap
                            graffiti.bitmap = ((BitmapDrawable) drawable).getBitmap();
                            // Each completion re-checks the count; only the completion that makes
                            // it equal the group size starts playback.
                            loadedCount++;

                            LogUtils2.logWithTag("GraffitiView_", "礼物ICON加载进度:" + loadedCount + "/" + currentPlayList.size());

                            //加载完毕之后开始播放动效。
                            startIfAllLoaded();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed load still counts, so the group starts without that icon.
                            if (currentPlayList == null) return;
                            loadedCount++;
                            startIfAllLoaded();
                        }

                    });
        }

    }

    /**
     * Posts playRunnable after START_DELAY_MS once loadedCount reaches the group size; with 3
     * entries it fires on the third completion.
     */
    private void startIfAllLoaded() {
        if (loadedCount == currentPlayList.size()) {
            handler.postDelayed(playRunnable, START_DELAY_MS);
        }
    }


    //礼物渲染
    private Runnable playRunnable = new Runnable() {
        // Each run is one frame: with totalCount 3, the runs with playCount 1 to 3 redraw and
        // repost themselves after 50 ms, and the fourth run schedules the explosion END_DELAY_MS
        // later instead.
        @Override
        public void run() {
            //实时变更本次播放数据
            playCount += 1;

            LogUtils2.logWithTag("GraffitiView_", "playRunnable：当前播放次数" + playCount + "/" + totalCount);
            if (playCount > totalCount) {
                LogUtils2.logWithTag("GraffitiView_", "playRunnable：播放结束" + totalCount);
                //礼物播放完毕，触发爆炸效果
                handler.postDelayed(explodeRunnable, END_DELAY_MS);
            } else {
                //礼物播放中
                handler.postDelayed(playRunnable, FRAME_DELAY_MS);
                invalidate();
            }
        }
    };


    //爆炸渲染
    private Runnable explodeRunnable = new Runnable() {
        @Override
        public void run() {
            // Explodes this view, then schedules the clear pass 500 ms later.
            explosionField.explode(GraffitiPlayView.this);

            handler.postDelayed(clearRunnable, 500);

        }
    };

    //爆炸完成，清空画笔
    private Runnable clearRunnable = new Runnable() {
        // Resets the group state, redraws empty and animates scale and alpha back to 1 over 150 ms
        // after a 150 ms delay.
        @Override
        public void run() {
            playCount = 0;
            totalCount = 0;
            currentPlayList = null;

            LogUtils2.logWithTag("GraffitiView_", "finishRunnable：清空面板" + pendingQueue.size());

            invalidate();
            animate().setDuration(150).setStartDelay(150).scaleX(1).scaleY(1)
                    .alpha(1)
                    .start();

            // playing must be false before playNextGroup, or the repeat-window check would make
            // the next group wait.
            playing = false;

            //播放下一组数据
            playNextGroup();
        }
    };



}
