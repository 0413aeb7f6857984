/*
 * Horizontal linear layout manager that makes each item one screen width minus itemMargin wide and
 * spaces the items a full screen width apart. onLayoutChildren lets LinearLayoutManager run its
 * own pass, then fetches, measures and positions every adapter item itself; scrolling is left to
 * the base class.
 */
package com.brarito.guigui.common.decoration;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.base.application.App;

public class CustomLayoutManager extends LinearLayoutManager {

    /**
     * Set only by the two-argument constructor; the other constructors leave context null and
     * itemMargin at 0.
     */
    public Context context;

    public int itemMargin; // item的外边距

    public CustomLayoutManager(Context context, int itemMargin) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
        this.context = context;
        this.itemMargin = itemMargin;
    }

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    // item外边距
    public final int getItemMargin() {
        return itemMargin;
    }

    // item宽度：屏幕宽度减去外边距
    public final int getItemWidth() {
        // Reads the display width through the application instance on each call, not the
        // RecyclerView's own width.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) App.instance.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels; // 屏幕宽度

        return (screenWidth - getItemMargin());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Worked case: on a 1080 px screen with itemMargin 40 and a 1080 px view without padding,
        // item width is 1040 and aveWidth is 1080, so startX is 0 and items start at 0, 1080,
        // 2160.
        int aveWidth = getItemWidth() + getItemMargin();
        int count = width / aveWidth; // 计算每一页的显示数量

        float startX = width % aveWidth / 2f; // 计算总宽度的开始位置

        // 循环摆放每个item
        for (int i = 0; i < getItemCount(); i++) {
            // Fetches a view for every adapter position, not only the visible ones.
            View child = recycler.getViewForPosition(i);

            addView(child);
            // 测量
            measureChildWithMargins(child, 0, 0);

            // startX grows by aveWidth each pass, so item i lands at
            // i*aveWidth plus the starting offset.
            int l = (int) startX;
            int t = getPaddingTop();
            int r = l + getItemWidth();
            int b = t + child.getMeasuredHeight();

            // 摆放
            layoutDecoratedWithMargins(child, l, t, r, b); // 算上item的margin
            startX += aveWidth;
        }
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        return scrolled;
    }
}
