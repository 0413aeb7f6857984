package com.brarito.guigui.userCenter.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that tells its owner when the user starts to scroll it (to close a popup that
 * hangs off a row, for example).
 */
public class ScrollCallbackRecyclerView extends RecyclerView {

    public interface ScrollCallbackListener {
        void onScroll();
    }

    public ScrollCallbackListener scrollCallbackListener;

    public ScrollCallbackRecyclerView(Context context) {
        super(context);
    }

    public ScrollCallbackRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollCallbackRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollCallbackListener(ScrollCallbackListener listener) {
        this.scrollCallbackListener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING && scrollCallbackListener != null) {
            scrollCallbackListener.onScroll();
        }
    }
}
