/*
 * A ViewPager that does not steal touches inside one fixed rectangle. Presses there reach its
 * child views, and touches anywhere else follow normal paging interception. The rectangle is given
 * in dp and converted to pixels once, when the class is loaded.
 */
package com.brarito.guigui.userCenter.view.giftDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.util.DensityUtils;
import app.util.LogUtils2;

public class ParentViewPager extends ViewPager {

    public static final String TAG = "ParentViewPager__";
    /**
     * The rectangle runs from 42dp to 279dp horizontally and from 193dp to 401dp vertically, in
     * this view's own coordinates.
     */
    public static final int top = DensityUtils.dpToPx(193);
    public final static int left = DensityUtils.dpToPx(42);
    public final static int right = DensityUtils.dpToPx(279);
    public final static int bottom = DensityUtils.dpToPx(401);


    public ParentViewPager(Context context) {
        super(context);
    }

    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        LogUtils2.log(TAG, "(LEFT,TOP):(" + left + "," + top + ")" );
        LogUtils2.log(TAG, "(RIGHT,BOTTOM):(" + right + "," + bottom + ")" );

    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtils2.log(TAG, "(x,y):(" + ev.getX() + "," + ev.getY() + ")" );

        // 该区域内的触摸事件不拦截，交给子控件处理
        if ((ev.getX() > left) && (ev.getX() < right) && (ev.getY() > top) && (ev.getY() < bottom)) {
            return false;
        }
        // Outside the rectangle, the usual ViewPager logic decides whether a drag becomes a page
        // swipe.
        return super.onInterceptTouchEvent(ev);
    }
}
