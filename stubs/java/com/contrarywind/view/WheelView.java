// Stand-in for com.contrarywind.view.WheelView (contrarywind WheelView), which no registry serves:
// a vertical wheel of items that is dragged or flung and settles on one item, which it draws in
// the centre colour between two divider lines and reports to its OnItemSelectedListener.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private DividerType dividerType = DividerType.FILL;
    private String label;
    private boolean centerLabel = true;
    private boolean cyclic = true;
    private int itemsVisible = 11;
    private float lineSpacingMultiplier = 1.6f;
    private float textSize;
    private int initPosition;
    /** Scroll offset in pixels from item 0 at the centre. */
    private float offset;
    private int selectedItem;
    private ValueAnimator settleAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textSize = 15 * getResources().getDisplayMetrics().scaledDensity;
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(Math.max(1f, density));
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextSize(textSize);
        paintCenter.setTextSize(textSize);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scrollBy(velocityY);
                return true;
            }
        });
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(initPosition);
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public final void setTextSize(float size) {
        if (size > 0) {
            textSize = size * getResources().getDisplayMetrics().scaledDensity;
            paintOuter.setTextSize(textSize);
            paintCenter.setTextSize(textSize);
            requestLayout();
        }
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier != 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
    }

    public final void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        selectedItem = clampIndex(currentItem);
        offset = selectedItem * itemHeight();
        cancelSettle();
        invalidate();
    }

    public final int getCurrentItem() {
        int count = itemsCount();
        if (count == 0) {
            return 0;
        }
        return cyclic ? ((selectedItem % count) + count) % count : Math.max(0, Math.min(count - 1, selectedItem));
    }

    /** Lets the wheel run on with this vertical fling velocity (px/s), then settle on an item. */
    public final void scrollBy(float velocityY) {
        float distance = -velocityY * 0.25f;
        animateTo(offset + distance, 600);
    }

    private int itemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    private int clampIndex(int index) {
        int count = itemsCount();
        if (count == 0) {
            return 0;
        }
        return cyclic ? index : Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private String textAt(int index) {
        int count = itemsCount();
        if (count == 0) {
            return "";
        }
        if (cyclic) {
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return null;
        }
        // Items are shown with toString here; the library's wheel shows getPickerViewText() for
        // items that implement IPickerViewData and pads Integer items 0 to 9 with a leading zero.
        Object item = adapter.getItem(index);
        return item != null ? item.toString() : "";
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * (itemsVisible - 2));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemsCount() == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        if (dividerType == DividerType.CIRCLE) {
            paintDivider.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(cx, centerY, itemHeight / 2f, paintDivider);
        } else {
            float inset = dividerType == DividerType.WRAP ? getWidth() * 0.2f : 0f;
            canvas.drawLine(inset, top, getWidth() - inset, top, paintDivider);
            canvas.drawLine(inset, bottom, getWidth() - inset, bottom, paintDivider);
        }
        // Items are drawn flat at even spacing; the library's wheel projects them onto a cylinder,
        // so they shrink and curve away toward the top and bottom.
        int first = (int) Math.floor(offset / itemHeight) - itemsVisible / 2;
        int last = first + itemsVisible + 1;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = first; i <= last; i++) {
            String text = textAt(i);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            boolean center = Math.abs(y - centerY) < itemHeight / 2f;
            if (center && label != null && !centerLabel) {
                text = text + label;
            }
            canvas.drawText(text, cx, y + baselineShift, center ? paintCenter : paintOuter);
        }
        if (label != null && centerLabel) {
            Paint.Align old = paintCenter.getTextAlign();
            paintCenter.setTextAlign(Paint.Align.LEFT);
            String current = textAt(Math.round(offset / itemHeight));
            float textWidth = current != null ? paintCenter.measureText(current) : 0;
            canvas.drawText(label, cx + textWidth / 2f + 6, centerY + baselineShift, paintCenter);
            paintCenter.setTextAlign(old);
        }
    }

    private float lastY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemsCount() == 0) {
            return false;
        }
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelSettle();
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                offset = clampOffset(offset + dy);
                invalidate();
                break;
            default:
                if (!fling) {
                    if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getY() - getHeight() / 2f) > itemHeight() / 2f
                            && event.getEventTime() - event.getDownTime() < 200) {
                        // a tap above or below the centre moves that item to the centre
                        int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                        animateTo(offset + steps * itemHeight(), 250);
                    } else {
                        animateTo(offset, 200);
                    }
                }
                break;
        }
        return true;
    }

    private float clampOffset(float value) {
        if (cyclic) {
            return value;
        }
        float max = (itemsCount() - 1) * itemHeight();
        return Math.max(-itemHeight() / 2f, Math.min(max + itemHeight() / 2f, value));
    }

    private void animateTo(float target, long duration) {
        cancelSettle();
        float itemHeight = itemHeight();
        int index = clampIndex(Math.round(clampOffset(target) / itemHeight));
        float end = index * itemHeight;
        ValueAnimator animator = ValueAnimator.ofFloat(offset, end);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (canceled) {
                    return;
                }
                selectedItem = index;
                offset = end;
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        });
        settleAnimator = animator;
        animator.start();
    }

    private void cancelSettle() {
        if (settleAnimator != null) {
            ValueAnimator a = settleAnimator;
            settleAnimator = null;
            a.cancel();
        }
    }
}
