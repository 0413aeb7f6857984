/*
 * Wraps one scrollable child inside a ViewPager2 and decides, gesture by gesture, whether the
 * pager or the child scrolls. onInterceptTouchEvent passes each event to handleTouch. handleTouch
 * finds the nearest ViewPager2 ancestor, checks whether the child can scroll, records the down
 * point, and keeps or releases the gesture through requestDisallowInterceptTouchEvent on the
 * direct parent. startX and startY carry the down point into later move events.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;

public final class NestedScrollableHost extends FrameLayout {
    public float startX;
    public float startY;
    public boolean nestedScrollEnabled=true;
    public int touchSlop;

    public NestedScrollableHost(@NotNull Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.U1);
        // Only the XML path reads this flag, and it falls back to false; a view built in code
        // keeps the field's default of true.
        nestedScrollEnabled=array.getBoolean(0, false);
        array.recycle();
    }

    private final View getChild() {return this.getChildCount() > 0 ? this.getChildAt(0) : null;}

    /**
     * Walks parent links upward until it meets a ViewPager2 and returns it, or returns null when
     * the chain reaches a non-View parent first.
     */
    private final ViewPager2 getParentViewPager() {
        ViewParent it = this.getParent();
        View view;
        if (it instanceof View) {
            view = (View) it;
        } else {
            view = null;
        }

        View v;
        for(v = view; v != null; v = view) {
            if (v instanceof ViewPager2) {
                break;
            }

            it = v.getParent();
            if (it instanceof View) {
                view = (View) it;
            } else {
                view = null;
            }
        }

        View pager = v;
        if (!(v instanceof ViewPager2)) {
            pager = null;
        }

        return (ViewPager2) pager;
    }

    public final boolean canScrollInDirection(int orientation, float direction) {
        // Negated because a positive finger delta drags content toward its start; for example,
        // direction 12.5 gives sign -1, which asks whether the child can scroll left or up.
        // Orientation 0 is horizontal and 1 is vertical, as in ViewPager2; any other value throws.
        int sign = -((int) Math.signum(direction));
        switch (orientation) {
            case 0:
                View child = this.getChild();
                return child != null && child.canScrollHorizontally(sign);
            case 1:
                child = this.getChild();
                return child != null && child.canScrollVertically(sign);
            default:
                throw new IllegalArgumentException();
        }
    }

    public final void handleTouch(MotionEvent ev) {
        ViewPager2 parentViewPager = this.getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // when disabled, the check runs against the axis across the pager
            int checkOrientation = orientation;
            if (!nestedScrollEnabled){
                checkOrientation=orientation ^ 1;
            }
            // If the child cannot scroll either way along the checked axis, every event is left to
            // the default handling.
            if (!this.canScrollInDirection(checkOrientation, -1.0F) && !this.canScrollInDirection(checkOrientation, 1.0F)) {
                return;
            }

            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                this.startX = ev.getX();
                this.startY = ev.getY();
                // Claims the gesture at its start so the pager cannot grab it before the movement
                // shows a direction.
                this.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = ev.getX() - this.startX;
                float dy = ev.getY() - this.startY;
                boolean isVpHorizontal = orientation == 0;
                // The axis across the pager counts double. With a horizontal pager, dx 30 and dy
                // 20 give 15 and 20, so the gesture counts as across the pager and the child keeps
                // it. dx 50 and dy 10 give 25 and 10, so it counts as along the pager.
                float scaledDx = Math.abs(dx) * (float) (isVpHorizontal ? 1 : 2) * 0.5F;
                float scaledDy = Math.abs(dy) * (float) (isVpHorizontal ? 2 : 1) * 0.5F;
                if (scaledDx > this.touchSlop || scaledDy > this.touchSlop) {
                    if (isVpHorizontal == scaledDx > scaledDy) {
                        ViewParent parent;
                        // Along the pager's axis, the child keeps the gesture only while it can
                        // still scroll that way; at its edge the pager may take over.
                        if (this.canScrollInDirection(orientation, isVpHorizontal ? dx : dy)) {
                            parent = this.getParent();
                            parent.requestDisallowInterceptTouchEvent(true);
                        } else {
                            parent = this.getParent();
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        ViewParent parent = this.getParent();
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent e) {
        this.handleTouch(e);
        return super.onInterceptTouchEvent(e);
    }
}
