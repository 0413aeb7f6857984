// Stand-in for com.wuyr.pathlayoutmanager.PathLayoutManager (PathLayoutManager), which no registry
// serves: a RecyclerView layout manager that places items itemOffset apart along a Path and
// scrolls them along it; when scrolling stops the nearest item is moved to the selection point
// (the path's middle) and reported to the OnItemSelectedListener. Items keep their upright
// direction.
package com.wuyr.pathlayoutmanager;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PathLayoutManager extends RecyclerView.LayoutManager {

    public interface OnItemSelectedListener {
        void onSelected(int position);
    }

    private PathMeasure pathMeasure = new PathMeasure();
    private final float[] pos = new float[2];
    private float pathLength;
    private int itemOffset;
    private final int orientation;
    private float autoSelectFraction = 0.5f;
    private boolean autoSelect = true;
    private float offset;
    private OnItemSelectedListener onItemSelectedListener;
    private RecyclerView recyclerView;

    public PathLayoutManager(Path path, int itemOffset) {
        this(path, itemOffset, RecyclerView.VERTICAL);
    }

    public PathLayoutManager(Path path, int itemOffset, int orientation) {
        this.itemOffset = Math.max(1, itemOffset);
        this.orientation = orientation;
        updatePath(path);
    }

    public void updatePath(Path path) {
        if (path != null) {
            // A new measure for the path (Robolectric's PathMeasure measures only the path it was
            // made with).
            pathMeasure = new PathMeasure(path, false);
            pathLength = pathMeasure.getLength();
        } else {
            pathLength = 0;
        }
        requestLayout();
    }

    public int getItemOffset() {
        return itemOffset;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    private float maxOffset() {
        return Math.max(0, (getItemCount() - 1) * (float) itemOffset);
    }

    /** Distance along the path of the item at this adapter position. */
    protected float distanceOf(int position) {
        return pathLength * autoSelectFraction + position * (float) itemOffset - offset;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        offset = Math.max(0, Math.min(maxOffset(), offset));
        if (pathLength <= 0 || getItemCount() == 0) {
            return;
        }
        for (int i = 0; i < getItemCount(); i++) {
            float distance = distanceOf(i);
            if (distance < 0 || distance > pathLength) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            pathMeasure.getPosTan(distance, pos, null);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            int left = (int) (pos[0] - w / 2f);
            int top = (int) (pos[1] - h / 2f);
            layoutDecorated(child, left, top, left + w, top + h);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        float target = Math.max(0, Math.min(maxOffset(), offset + delta));
        int consumed = Math.round(target - offset);
        offset = target;
        onLayoutChildren(recycler, state);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (getItemCount() == 0) {
            return;
        }
        position = Math.max(0, Math.min(getItemCount() - 1, position));
        offset = position * (float) itemOffset;
        requestLayout();
        notifySelected(position);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        position = Math.max(0, Math.min(getItemCount() - 1, position));
        int delta = Math.round(position * (float) itemOffset - offset);
        if (delta == 0) {
            notifySelected(position);
        } else if (orientation == RecyclerView.VERTICAL) {
            recyclerView.smoothScrollBy(0, delta);
        } else {
            recyclerView.smoothScrollBy(delta, 0);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || getItemCount() == 0) {
            return;
        }
        int nearest = Math.round(offset / itemOffset);
        nearest = Math.max(0, Math.min(getItemCount() - 1, nearest));
        int delta = Math.round(nearest * (float) itemOffset - offset);
        if (delta != 0 && autoSelect && recyclerView != null) {
            if (orientation == RecyclerView.VERTICAL) {
                recyclerView.smoothScrollBy(0, delta);
            } else {
                recyclerView.smoothScrollBy(delta, 0);
            }
        } else {
            notifySelected(nearest);
        }
    }

    private void notifySelected(int position) {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onSelected(position);
        }
    }
}
