/*
 * Draws a countdown ring and drives the countdown from its own redraws. Each onDraw subtracts the
 * wall-clock time since the previous frame from restTime, turns what is left into a percentage of
 * totalTime, maps that through setProgress to a sweep angle and draws the arc from the top. While
 * time remains it calls invalidate, so drawing repeats until restTime reaches 0. setCountDown and
 * setRestTime restart the loop by clearing lastTickMillis and finished, and the timeout callback
 * fires at most once per run.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;

import lantaren.nav.RoomHistoryCache;

import app.util.LogUtils2;

public class CircleProgressView extends View {
    public Context context;
    public Paint paint;
    /**
     * 最大的进度，这是总共的进度， 设置进度条，如果进度超过最大进度，则显示100%
     */
    public static int maxProgress = 100;
    /**
     * 设置进度 arc 的颜色
     */
    public int arcColor;
    /**
     * 设置进度条的颜色
     */
    public int progressColor;
    /**
     * 设置 track 的颜色
     */
    public int trackColor;
    /**
     * 设置进度的宽度
     */
    public int strokeWidth;
    /**
     * 设置当前的进度
     */
    public int progress = 40;

    /**
     * 设置是否反方向走
     */
    public boolean reverse;
    /**
     * 设置当前的sweepAngle
     */
    public int sweepAngle = 144;
    //倒计时时间
    public int totalTime = 5000;
    //剩余时间
    public int restTime = 5000;

    //上次计算时间，用于计算剩余时间
    public long lastTickMillis = 0;
    //标记是否完成
    public boolean finished = false;

    /**
     * Both callbacks are optional; onDraw checks each one for null before calling it.
     */
    public TimeoutCallback timeoutCallback;
    public TickCallback tickCallback;

    public CircleProgressView(Context context) {
        this(context, null, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs);
    }

    /**
     * Turns a 0–100 percentage into progress and sweepAngle. With reverse set, the value is
     * mirrored first, so 40 becomes 60 and the arc grows as time runs out. Values above
     * maxProgress clamp to a full 360-degree ring. Example: 40 gives 40 * 360 / 100 = 144 degrees.
     */
    private void setProgress(int progress) {
        if (reverse) {
            progress = 100 - progress;
        }

        // 这里面主要判断设置进度，执行的逻辑
        if (progress > maxProgress) {
            this.progress = maxProgress;
            this.sweepAngle = 360;
        } else {
            this.progress = progress;
            sweepAngle = progress * 360 / maxProgress;
        }
    }

    /**
     * 初始化属性
     */
    public final void initAttrs(AttributeSet attrs) {
        paint = new Paint();

        // Attributes are read by position in the CircleProgressView styleable: 0 track colour, 1
        // stroke width (default 20 px), 2 progress colour, 3 arc colour, 4 reverse.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        progressColor = ta.getColor(2, getResources().getColor(R.color.colorPrimary));
        trackColor = ta.getColor(0, getResources().getColor(R.color.colorPrimaryDark));
        arcColor = ta.getColor(3, getResources().getColor(R.color.colorAccent));
        strokeWidth = ta.getDimensionPixelOffset(1, 20);
        reverse = ta.getBoolean(4, false);
        ta.recycle();
    }

    /**
     * Marks the run as done without invalidating, so the timeout callback is not fired and the arc
     * only updates on the next draw.
     */
    public void finish() {
        restTime = 0;
        lastTickMillis = 0;
        finished = true;
    }

    public int getProgress() {
        return this.progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 设置整个view的半径
        int mRadius = getWidth() / 2;
        RectF rect;

        // 使用画笔, 画出track
        paint.setColor(trackColor);
        canvas.drawCircle(mRadius, mRadius, mRadius - strokeWidth, paint);

        // 外层圆弧的半径
        int arcRadius = mRadius - strokeWidth + strokeWidth / 2;

        // 开始画 track
        // 设置画笔的宽度
        paint.setStrokeWidth(strokeWidth);

        // 先画出圆, 还是上面的画笔
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(progressColor);
        paint.setAntiAlias(true);
        canvas.drawCircle(mRadius, mRadius, arcRadius, paint);


        long curr = System.currentTimeMillis();
        // A zero lastTickMillis marks the first frame of a run, so no time is subtracted for the
        // gap before drawing started.
        if (lastTickMillis == 0) {
            lastTickMillis = curr;
        } else {
            restTime -= (curr - lastTickMillis);
            lastTickMillis = curr;
            if (restTime <= 0) {
                restTime = 0;
                // finished keeps the callback to a single call, even though draws can continue
                // after restTime hits 0.
                if (!finished) {
                    finished = true;
                    if (timeoutCallback != null) {
                        LogUtils2.log(RoomHistoryCache.INSTANCE.getTag(),"执行：timeOut()");
                        timeoutCallback.onTimeout();
                    } else {
                        LogUtils2.log(RoomHistoryCache.INSTANCE.getTag(),"callback == null");
                    }
                }
            }
        }
        // Example: totalTime 5000 and restTime 2000 give 40 percent, which setProgress turns into
        // a 144-degree arc.
        int percent = restTime * 100 / totalTime;
        setProgress(percent);

        // 画出圆弧
        paint.setColor(arcColor);
        rect = new RectF(mRadius - arcRadius, mRadius - arcRadius, mRadius + arcRadius, mRadius + arcRadius);
        // -90 starts the arc at twelve o'clock; a positive sweep runs clockwise.
        canvas.drawArc(rect, -90, sweepAngle, false, paint);
        //回调剩余时间
        if (tickCallback != null) {
            // Called on every frame with the remaining milliseconds, and the frame that reaches
            // the end passes 0.
            tickCallback.onTick3(restTime);
        }

        // Ends the redraw loop once time is up; without this check the view would keep redrawing
        // forever.
        if (restTime > 0) {
            invalidate();
        }
    }

    /**
     * 设置倒计时结束的回调
     */
    public void setCallback(TimeoutCallback callback) {
        this.timeoutCallback = callback;
    }

    public void setCountDown(int countDown) {
        this.totalTime = countDown;
        this.restTime = countDown;
        // Clearing lastTickMillis makes the next draw take a fresh baseline, and invalidate starts
        // the frame loop again.
        lastTickMillis = 0;
        finished = false;
        invalidate();
    }

    public void setOnTimerCall(TickCallback onTimerCall) {
        this.tickCallback = onTimerCall;
    }

    /**
     * Keeps totalTime, so the percentage is measured against the existing total. A restTime above
     * totalTime gives more than 100 percent, which setProgress clamps to a full ring when reverse
     * is off.
     */
    public void setRestTime(int restTime) {
        this.restTime = restTime;
        lastTickMillis = 0;
        finished = false;
        invalidate();
    }

    public interface TickCallback {
        void onTick3(long millisUntilFinished);
    }

    public interface TimeoutCallback {
        void onTimeout();
    }
}
