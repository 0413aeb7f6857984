/*
 * A FrameLayout holding the inner WheelView, which paints the sectors from the shared Builder
 * config and highlightIndex, with a centered start image above it. Spinning works by animating the
 * WheelView's rotation. startRotate runs a looping one-turn animator. rotateTo replaces it with a
 * decelerating one that ends with the chosen sector's middle at the top, then sets the highlight
 * and calls showPrize. Each new animation first goes through cancelAnimations, so only one
 * animator drives the rotation, and the callback receives each animator through updateAnimation.
 */
package com.brarito.guigui.common.views.lucyturntable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.network2.UrlManager;
import app.util.DensityUtils;
import app.util.ImageUtil;
import wheel.view.LuckyWheelCallback;

/**
 * Lucky-draw turntable: sectors with each prize's icon, name and price, and a start button in
 * the middle whose tap goes to the LuckyWheelCallback. startRotate spins the wheel without end
 * until rotateTo brings the given sector under the pointer at the top, lights it up and reports
 * it (showPrize).
 */
public class WheelSurfView extends FrameLayout {

    public static final int ICON_SIZE = 120;
    public static final long SPIN_TURN_DURATION = 600L;
    public static final long STOP_DURATION = 3000L;
    public static final int STOP_TURNS = 3;

    /**
     * What the wheel shows; the setters chain and build hands the same object back.
     */
    public static class Builder {
        /**
         * The lists default to empty, and the setters store the lists they are given as they are,
         * without copying.
         */
        public List<String> texts = new ArrayList<>();
        public List<Bitmap> icons = new ArrayList<>();
        /**
         * When this is 0 or less, sectorCount() falls back to the number of texts.
         */
        public int sectorCount;
        public List<String> prices = new ArrayList<>();
        public List<Map.Entry<Integer, Integer>> drawPositionMapping = new ArrayList<>();
        public int color = Color.WHITE;

        public Builder setTexts(List<String> texts) {
            this.texts = texts;
            return this;
        }

        public Builder setIcons(List<Bitmap> icons) {
            this.icons = icons;
            return this;
        }

        public Builder setSectorCount(int sectorCount) {
            this.sectorCount = sectorCount;
            return this;
        }

        public Builder setPrices(List<String> prices) {
            this.prices = prices;
            return this;
        }

        public Builder setDrawPositionMapping(List<Map.Entry<Integer, Integer>> mapping) {
            this.drawPositionMapping = mapping;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    /**
     * Scales each prize icon to ICON_SIZE on its longer side, the size the sectors draw it at.
     */
    public static List<Bitmap> processBitmaps(List<Bitmap> bitmaps) {
        List<Bitmap> result = new ArrayList<>();
        if (bitmaps == null) {
            return result;
        }
        for (Bitmap bitmap : bitmaps) {
            // Null or zero-size bitmaps keep their slot unscaled, so the icons stay index-aligned
            // with the texts and prices.
            if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                result.add(bitmap);
                continue;
            }
            // The longer side becomes ICON_SIZE: a 240x120 bitmap scales by 0.5 to 120x60.
            // Math.max(1, ...) keeps a very thin side from rounding down to 0 pixels.
            float scale = (float) ICON_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
            result.add(Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true));
        }
        return result;
    }

    public Builder config = new Builder();
    public LuckyWheelCallback rotateListener;
    public final WheelView wheelView;
    public final ImageView startImage;
    public ValueAnimator spinAnimator;
    public ValueAnimator stopAnimator;
    /**
     * -1 means no sector is lit; WheelView compares each sector index against this value.
     */
    public int highlightIndex = -1;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelSurfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wheelView = new WheelView(context);
        // The wheel is added first, so the start image added next is drawn on top of it and stays
        // still while only the WheelView rotates.
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startImage = new ImageView(context);
        int size = DensityUtils.dp2px(context, 72);
        addView(startImage, new LayoutParams(size, size, Gravity.CENTER));
        startImage.setOnClickListener(v -> {
            if (rotateListener != null) {
                // A tap is handed to the callback with the button and this view; the click itself
                // starts no animation.
                rotateListener.bindWheelView(startImage, this);
            }
        });
    }

    public void setRotateListener(LuckyWheelCallback listener) {
        this.rotateListener = listener;
    }

    public void setStartImg(int resId) {
        startImage.setImageResource(resId);
    }

    public void setStartUrlImg(String url) {
        ImageUtil.loadOriginal(startImage, UrlManager.getImageUrl(url));
    }

    public void setConfig(Builder config) {
        this.config = config;
        wheelView.invalidate();
    }

    public List<Map.Entry<Integer, Integer>> getDrawPositionmapping() {
        return config.drawPositionMapping;
    }

    public int sectorCount() {
        return config.sectorCount > 0 ? config.sectorCount : config.texts.size();
    }

    /**
     * Spins the wheel without end until rotateTo.
     */
    public void startRotate() {
        cancelAnimations();
        highlightIndex = -1;
        // Starting from the current angle mod 360 keeps the same visual angle and avoids a jump,
        // even after a stop that ended several full turns past 0.
        float from = wheelView.getRotation() % 360f;
        spinAnimator = ValueAnimator.ofFloat(from, from + 360f);
        spinAnimator.setDuration(SPIN_TURN_DURATION);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.addUpdateListener(a -> wheelView.setRotation((float) a.getAnimatedValue()));
        spinAnimator.start();
        if (rotateListener != null) {
            rotateListener.updateAnimation(spinAnimator);
        }
    }

    /**
     * Slows the wheel down onto sector index (under the pointer at the top), lights it up if
     * highlight is set and reports it.
     */
    public void rotateTo(final int index, final boolean highlight) {
        cancelAnimations();
        int count = sectorCount();
        float sweep = count > 0 ? 360f / count : 360f;
        float current = wheelView.getRotation() % 360f;
        // Sector i spans from -90 + i*sweep, so rotating by -(i + 0.5)*sweep brings its middle
        // under the top pointer. 360 minus that amount, mod 360, is the same angle kept positive.
        // With 8 sectors and index 2: sweep is 45 and target is 360 - 112.5 = 247.5.
        float target = (360f - (index + 0.5f) * sweep) % 360f;
        if (target < 0) {
            target += 360f;
        }
        // A negative gap is moved forward by a full turn, so the wheel never reverses. Going from
        // 300 to 247.5 gives a delta of 307.5.
        float delta = target - current;
        if (delta < 0) {
            delta += 360f;
        }
        // Three extra turns plus delta: from 300 the wheel runs to 300 + 1080 + 307.5 = 1687.5,
        // which is 247.5 mod 360.
        stopAnimator = ValueAnimator.ofFloat(current, current + STOP_TURNS * 360f + delta);
        stopAnimator.setDuration(STOP_DURATION);
        stopAnimator.setInterpolator(new DecelerateInterpolator());
        stopAnimator.addUpdateListener(a -> wheelView.setRotation((float) a.getAnimatedValue()));
        stopAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (highlight) {
                    highlightIndex = index;
                    wheelView.invalidate();
                }
                if (rotateListener != null) {
                    // An index outside the texts reports an empty name instead of throwing.
                    String text = index >= 0 && index < config.texts.size() ? config.texts.get(index) : "";
                    rotateListener.showPrize(index, text);
                }
            }
        });
        stopAnimator.start();
        if (rotateListener != null) {
            rotateListener.updateAnimation(stopAnimator);
        }
    }

    public void clearHighlight() {
        highlightIndex = -1;
        wheelView.invalidate();
    }

    /**
     * Stops any spin and puts the wheel back at its start, unlit.
     */
    public void resetWheel() {
        cancelAnimations();
        wheelView.setRotation(0f);
        clearHighlight();
    }

    /**
     * Listeners are removed before cancel because ValueAnimator.cancel also calls onAnimationEnd.
     * Without this, a stop that was cut short would still light a sector and report a prize.
     */
    public void cancelAnimations() {
        if (spinAnimator != null) {
            spinAnimator.removeAllUpdateListeners();
            spinAnimator.cancel();
            spinAnimator = null;
        }
        if (stopAnimator != null) {
            stopAnimator.removeAllListeners();
            stopAnimator.removeAllUpdateListeners();
            stopAnimator.cancel();
            stopAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the infinite spin so it does not keep running for a view that is no longer
        // attached.
        cancelAnimations();
    }

    /**
     * The sectors: alternately the config color and white, each with its icon, name and price;
     * the lit sector is drawn brighter.
     */
    public class WheelView extends View {
        public final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF oval = new RectF();

        public WheelView(Context context) {
            super(context);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(0xFF333333);
            textPaint.setTextSize(DensityUtils.sp2px(context, 11));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Reads the outer view's config on every draw, so setConfig needs only an invalidate.
            // With no sectors, nothing is drawn.
            int count = sectorCount();
            if (count <= 0) {
                return;
            }
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // Canvas angles run clockwise from 3 o'clock, so starting at -90 puts sector 0 at 12
            // o'clock, and the later sectors follow clockwise.
            float sweep = 360f / count;
            for (int i = 0; i < count; i++) {
                float start = -90f + i * sweep;
                sectorPaint.setColor(i % 2 == 0 ? config.color : Color.WHITE);
                // The highlight color replaces the alternating color for the lit sector only.
                if (i == highlightIndex) {
                    sectorPaint.setColor(0xFFFFE082);
                }
                canvas.drawArc(oval, start, sweep, true, sectorPaint);
                int save = canvas.save();
                // Turns the canvas so this sector's middle line points straight up. The texts and
                // icon are then drawn along the vertical line through cx and end up centered in
                // the sector. save and restoreToCount keep the rotations from adding up across
                // sectors.
                canvas.rotate(start + sweep / 2f + 90f, cx, cy);
                // The name sits 0.78 of the radius above the center, the price 1.3 text sizes
                // below it and the icon top 1.8 text sizes below it, so they stack toward the
                // center.
                float y = cy - radius * 0.78f;
                if (i < config.texts.size() && config.texts.get(i) != null) {
                    canvas.drawText(config.texts.get(i), cx, y, textPaint);
                }
                if (i < config.prices.size() && config.prices.get(i) != null) {
                    canvas.drawText(config.prices.get(i), cx, y + textPaint.getTextSize() * 1.3f, textPaint);
                }
                if (i < config.icons.size() && config.icons.get(i) != null) {
                    Bitmap icon = config.icons.get(i);
                    float iconSize = radius * 0.3f;
                    float top = y + textPaint.getTextSize() * 1.8f;
                    // The icon is stretched into a square 0.3 of the radius wide, whatever its own
                    // aspect ratio.
                    RectF dst = new RectF(cx - iconSize / 2f, top, cx + iconSize / 2f, top + iconSize);
                    canvas.drawBitmap(icon, null, dst, null);
                }
                canvas.restoreToCount(save);
            }
        }
    }
}
