/*
 * Lays cards along a path through the base PathLayoutManager, then after every layout pass sets
 * each card's alpha from how many item offsets its place lies from the path's midpoint. The path
 * length is measured whenever a path is given. The attached RecyclerView is kept from attach to
 * detach so scrollToCurrent can animate. Each setter changes one field and requests a layout so
 * the alpha is worked out again.
 */
package com.brarito.guigui.main.view;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wuyr.pathlayoutmanager.PathLayoutManager;

/**
 * PathLayoutManager that fades the cards by their distance from the selected spot in the middle
 * of the path: each item of distance fades by the alpha factor, and cards more than visibleCount
 * items away are not shown.
 */
public class AlphaPathLayoutManager extends PathLayoutManager {

    public int visibleCount = Integer.MAX_VALUE;
    public boolean alphaEnabled;
    public float alphaFactor;
    /**
     * Length of the current path in pixels, 0 for a null path; half of it is the selected spot
     * that distances are measured from.
     */
    public float pathLength;
    public RecyclerView attachedView;

    public AlphaPathLayoutManager(Context context, Path path, int itemOffset, int orientation) {
        super(path, itemOffset, orientation);
        measure(path);
    }

    public void measure(Path path) {
        pathLength = path == null ? 0f : new PathMeasure(path, false).getLength();
    }

    public void setPath(Path path) {
        // Measures before updatePath so the next layout's center uses the new path's length.
        measure(path);
        updatePath(path);
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        requestLayout();
    }

    public void setAlphaEnabled(boolean alphaEnabled) {
        this.alphaEnabled = alphaEnabled;
        requestLayout();
    }

    public void setAlphaFactor(float alphaFactor) {
        this.alphaFactor = alphaFactor;
        requestLayout();
    }

    /**
     * Scrolls smoothly until the card at position sits in the selected spot.
     */
    public void scrollToCurrent(int position) {
        // With no attached RecyclerView there is nothing to animate, so it jumps to the position
        // instead.
        if (attachedView != null) {
            smoothScrollToPosition(attachedView, null, position);
        } else {
            scrollToPosition(position);
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        attachedView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        attachedView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        float center = pathLength * 0.5f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Distance in items from the middle, e.g. a card at 700 px on a 1000 px path with
            // itemOffset 100 is |700 - 500| / 100 = 2 items away.
            float items = Math.abs(distanceOf(getPosition(child)) - center) / getItemOffset();
            if (items > visibleCount) {
                child.setAlpha(0f);
            } else if (alphaEnabled) {
                // With alphaFactor 0.3 that card gets 1 - 0.3 * 2 = 0.4; the max keeps far cards
                // at 0 instead of going negative.
                child.setAlpha(Math.max(0f, 1f - alphaFactor * items));
            } else {
                child.setAlpha(1f);
            }
        }
    }
}
