/*
 * Drops copies of one image from above the top edge down the screen in timed waves.
 * prepareViewPool fills a Pools pool with ImageViews that are also added to this layout. startRain
 * then emits a wave every dropFrequency ms, takes per views from the pool for each wave and
 * animates them on the main thread, and each view goes back to the pool when its fall ends.
 * showGiftRain picks the wave size and length from a gift count, loads the gift icon with Glide
 * and starts the rain once the image is ready. An image must be set before startRain, and the
 * finish callback runs duration + dropDuration ms after the start.
 */
package com.brarito.guigui.gift.view.fall;

import androidx.core.util.Pools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.GoodsItemBean;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import app.imageloader.GlideHelper;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import androidx.annotation.DrawableRes;

import io.reactivex.Observable;

import app.manager2.GoodsManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.network2.UrlManager;

import app.util.DensityUtils;
import app.util.LogUtils2;

import util.random.RandomUtil;

public class EmojiRainLayout extends FrameLayout {

    /**
     * Width and height of every falling view: 30 dp converted to pixels once, when the class
     * loads.
     */
    public static int ICON_SIZE = DensityUtils.dp(30.0F);

    public final static float DEFAULT_SCALE = 0.25f;

    public Pools.Pool<ImageView> viewPool;
    public Disposable subscription;
    public Drawable emojiDrawable;
    public FinishCallback finishCallback;
    /**
     * Number of views taken from the pool in each wave. It starts at 0, which makes
     * Observable.range empty, so nothing falls until setPer or showGiftRain sets it.
     */
    public int per;
    /**
     * Base fall time in ms. Each view's animation is scaled by a random factor around it, and the
     * same value also sizes the pool and delays the finish callback.
     */
    public int dropDuration = 2400;
    public int dropFrequency = 500;
    /**
     * Total emitting time in ms. It starts at 0, which gives zero waves in startRain.
     */
    public int duration;

    /**
     * Both sizes are read from DensityUtils in the constructor, except in the layout editor, where
     * they stay 0.
     */
    public int screenHeight;
    public int screenWidth;

    public EmojiRainLayout(Context context) {
        this(context, null);
    }

    public EmojiRainLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiRainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (!isInEditMode()) {
            readScreenSize(context, attrs);
        }
    }

    public void setEmojiResource(@DrawableRes int res) {
        this.emojiDrawable = ContextCompat.getDrawable(getContext(), res);
    }

    public void setEmojiBitmap(Bitmap bitmap) {
        this.emojiDrawable = new BitmapDrawable(getResources(), bitmap);
    }

    public void setEmojiDrawable(Drawable drawable) {
        this.emojiDrawable = drawable;
    }

    /**
     * Acquires from the pool until it returns null and removes each view it gets from the layout.
     * Views that are still falling are not in the pool at that moment, so they stay attached.
     * Afterwards the old pool is empty.
     */
    public final void clearViews() {
        if (viewPool != null) {
            while (true) {
                ImageView view = viewPool.acquire();
                if (view == null) {
                    break;
                } else {
                    removeView(view);
                }
            }
        }
    }

    public final ImageView createEmojiView(Drawable drawable) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawable);

        // A topMargin of -ICON_SIZE places the view just above the visible top, so it enters from
        // outside. The leftMargin from nextInt(screenWidth) - ICON_SIZE lies between -ICON_SIZE
        // and screenWidth - ICON_SIZE - 1, so a view may start partly off the left edge. nextInt
        // needs screenWidth above 0.
        LayoutParams layoutParams = new LayoutParams(ICON_SIZE, ICON_SIZE);
        layoutParams.topMargin = -ICON_SIZE;

        Random random = new Random();
        layoutParams.leftMargin = random.nextInt(screenWidth) - ICON_SIZE;

        imageView.setLayoutParams(layoutParams);
        imageView.setElevation(100);
        return imageView;
    }

    public final void readScreenSize(Context context, AttributeSet attrs) {
        this.screenHeight = DensityUtils.getScreenHeight();
        this.screenWidth = DensityUtils.getScreenWidth();
    }

    public final void prepareViewPool() {
        if (emojiDrawable == null) {
            throw new IllegalStateException("There are no emojis");
        }
        clearViews();

        // The size allows for all the views that can be falling at once, plus 25% headroom for
        // longer random durations. Example: per 40, dropDuration 2400 and dropFrequency 500 give
        // 40 * 1.25 * 2400 / 500 = 240 views.
        int size = (int) (this.per * 1.25f * dropDuration / dropFrequency);
        viewPool = new Pools.SimplePool<>(size);
        for (int i = 0; i < size; i++) {
            ImageView imageView = createEmojiView(emojiDrawable);
            // Index 0 puts each new view behind the existing children. Every view is released
            // straight away, so the pool starts full.
            addView(imageView, 0);
            viewPool.release(imageView);
        }
    }

    /**
     * 根据礼物id，和礼物数量显示
     */
    public boolean showGiftRain(int goodsId, int goodsNum) {
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(2, goodsId);
        if (goodsItemBean == null) {
            return false;
        }

        // The tiers are checked from the largest count down, and the first match wins. Below 10,
        // per and duration keep whatever values they had before.
        if (goodsNum >= 1314) {
            setPer(40);
            setDuration(6000);
        } else if (goodsNum >= 520) {
            setPer(30);
            setDuration(4000);
        } else if (goodsNum >= 188) {
            setPer(20);
            setDuration(3000);
        } else if (goodsNum >= 66) {
            setPer(10);
            setDuration(3000);
        } else if (goodsNum >= 30) {
            setPer(5);
            setDuration(2000);
        } else if (goodsNum >= 10) {
            setPer(3);
            setDuration(2000);
        }

        // Glide calls onResourceReady on the main thread once the icon has loaded. startRain runs
        // only then, so showGiftRain returns true before any view starts to fall.
        SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable data, Transition<? super Drawable> glideAnimation) {
                setEmojiDrawable(data);

                // 播放礼物动画
                startRain();
            }
        };

        GlideHelper.withContext(App.appContext)
                .load(UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200))
                .into(target);
        return true;
    }

    public final void fallEmoji(final ImageView view) {
        // The horizontal move ends at randomNear(0, 5) times the view's own width. The vertical
        // move goes down by screenHeight pixels from the layout position, so the view leaves past
        // the bottom. Without fillAfter, the view returns above the top when the animation ends,
        // ready for reuse.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.f,
                TranslateAnimation.RELATIVE_TO_SELF, RandomUtil.randomNear(0, 5),
                TranslateAnimation.RELATIVE_TO_PARENT, 0.f,
                TranslateAnimation.ABSOLUTE, screenHeight);
        translateAnimation.setDuration((int) (dropDuration * RandomUtil.randomNear(1, 0.25f)));

        translateAnimation.setAnimationListener(new TranslateAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Releasing the view lets a later wave acquire it again. When the pool is empty, a
                // wave's surplus requests return null and the filter in startRain drops them.
                viewPool.release(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(translateAnimation);
    }


    public void startRain() {
        // Any running rain is disposed before the pool is rebuilt.
        if (subscription != null) {
            stopRain();
        }

        prepareViewPool();
        // Reseeding with a fixed value makes RandomUtil produce the same sequence on every start.
        RandomUtil.setSeed(7L);
        // Example: duration 6000 and dropFrequency 500 give take(12), that is twelve waves, the
        // first one 500 ms after the start, each mapping to per pool requests. Pool acquisition
        // happens before observeOn, so it runs on the interval's scheduler; only fallEmoji runs on
        // the main thread.
        subscription = Observable
                .interval(dropFrequency, TimeUnit.MILLISECONDS)
                .take(duration / dropFrequency)
                .flatMap(aLong -> Observable.range(0, per))
                .map(aLong -> {
                    if (viewPool != null) {
                        return viewPool.acquire();
                    }
                    return null;
                })
                .filter(view -> view != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageView -> fallEmoji(imageView),
                        throwable -> LogUtils2.error("播放礼物雨异常"));

        // Fires after the emitting time plus one base fall time, for example 6000 + 2400 = 8400
        // ms. stopRain does not remove this runnable.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (finishCallback != null) {
                    finishCallback.onFinish();
                }
            }
        }, duration + dropDuration);
    }

    public void stopRain() {
        // Disposing stops further waves. Views that are already falling finish their animation and
        // return to the pool.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    /**
     * 下落从开始下落动画到消失的持续时间
     */
    public void setDropDuration(int dropDuration) {
        this.dropDuration = dropDuration;
    }

    /**
     * 下落间隔时间
     */
    public void setDropFrequency(int dropFrequency) {
        this.dropFrequency = dropFrequency;
    }

    /**
     * 总持续时间
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFinishCallback(FinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }

    /**
     * 每一次下落间隔产生的礼物数量
     */
    public void setPer(int per) {
        this.per = per;
    }

    public interface FinishCallback {
        void onFinish();
    }

}
