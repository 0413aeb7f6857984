/*
 * setAdapter builds or reuses up to MAX_COUNT child views through the adapter. It wires each one's
 * click to the listener with its index, records the ImageView ones in imageViews and picks the
 * column count. onMeasure then gives every child the same cell size, worked out from the available
 * width, and onLayout places them row by row with the gap between them. A lone picture uses the
 * size from setImageSize, capped at the width with its aspect ratio kept.
 */
package com.brarito.guigui.moment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.DensityUtils;

/**
 * Up to nine pictures of a moment in a grid: three columns (two for four pictures), square cells
 * with 4dp gaps; a single picture takes the size given by setImageSize (dp). The adapter makes
 * the cell views; a tap on one reports its index.
 */
public class NineGridViewNew extends ViewGroup {

    public static final int MAX_COUNT = 9;

    public interface ImageAdapter<T> {
        View getView(int position, View convertView);

        T getItem(int position);

        int getCount();
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    public ImageAdapter<?> adapter;
    public OnImageClickListener onImageClickListener;
    /**
     * Maps index to child for the children that are ImageViews; cleared and refilled on each
     * setAdapter.
     */
    public final SparseArray<ImageView> imageViews = new SparseArray<>();
    public int gap;
    public int singleWidth;
    public int singleHeight;
    /**
     * setAdapter sets this to 0 only when it leaves no children, so onLayout's i / columns does
     * not run with 0 after setAdapter.
     */
    public int columns;

    public NineGridViewNew(Context context) {
        this(context, null);
    }

    public NineGridViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = DensityUtils.dp2px(context, 4);
    }

    public void setImageSize(int widthDp, int heightDp) {
        singleWidth = DensityUtils.dp2px(getContext(), widthDp);
        singleHeight = DensityUtils.dp2px(getContext(), heightDp);
        requestLayout();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    public SparseArray<ImageView> getImageViews() {
        return imageViews;
    }

    public void setAdapter(ImageAdapter<?> adapter) {
        this.adapter = adapter;
        // A null adapter counts as zero items, and items past nine are left out.
        int count = Math.min(adapter == null ? 0 : adapter.getCount(), MAX_COUNT);
        // Trims extra children from the end first, so the children left line up with indices 0 to
        // count - 1 for reuse.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        imageViews.clear();
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View view = adapter.getView(i, old);
            // The existing child at this index is offered as convertView; if the adapter returns a
            // different view, it replaces the old one at the same index.
            if (view != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(view, i);
            }
            final int position = i;
            // The listener is set again on every pass, so a reused view reports its current index.
            view.setOnClickListener(v -> {
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(position, v);
                }
            });
            if (view instanceof ImageView) {
                imageViews.put(i, (ImageView) view);
            }
        }
        // Four pictures use two columns for a 2x2 block; otherwise up to three, e.g. 2 pictures
        // give 2 columns and 7 give 3.
        columns = count == 4 ? 2 : Math.min(count, 3);
        requestLayout();
    }

    public int cellWidth(int width) {
        // A single picture uses its set width, capped at the available width; with no single size
        // set it falls back to the grid cell.
        if (getChildCount() == 1 && singleWidth > 0) {
            return Math.min(singleWidth, width);
        }
        // Grid cells are a third of the width after two gaps, even with two columns, e.g. 330 px
        // and an 8 px gap give (330 - 16) / 3 = 104 px.
        return (width - gap * 2) / 3;
    }

    public int cellHeight(int cellWidth) {
        if (getChildCount() == 1 && singleWidth > 0 && singleHeight > 0) {
            // Keeps the set aspect ratio at the capped width, e.g. a 200x300 single size in a 150
            // px width gives 150 * 300 / 200 = 225 px.
            return cellWidth * singleHeight / singleWidth;
        }
        return cellWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        // With no children only the padding is measured, which also keeps a columns value of 0 out
        // of the row division below.
        if (count == 0 || columns == 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getPaddingTop() + getPaddingBottom());
            return;
        }
        int cw = cellWidth(width);
        int ch = cellHeight(cw);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY));
        }
        // Rounds up, e.g. 5 pictures in 3 columns give 2 rows.
        int rows = (count + columns - 1) / columns;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * ch + (rows - 1) * gap + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = i / columns;
            int column = i % columns;
            // All children share one measured size, so each offset is the column or row times cell
            // plus gap.
            int left = getPaddingLeft() + column * (child.getMeasuredWidth() + gap);
            int top = getPaddingTop() + row * (child.getMeasuredHeight() + gap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
