/*
 * Creates its four ImageViews once in the constructor and never removes them; setData fills the
 * first count of them and hides the rest. onMeasure makes the view square, using 80dp for an
 * unspecified width and capping an at-most width at 80dp. Measure and layout both take each
 * picture's rectangle from cell, so the two stay in step.
 */
package com.brarito.guigui.moment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import app.network2.UrlManager;
import app.util.DensityUtils;
import app.util.ImageUtil;

/**
 * Square thumbnail of a post's pictures, the first four merged into one tile: one fills it, two
 * split it left and right, three put one on the left and two stacked on the right, four make a
 * 2x2 grid.
 */
public class PostListPicMergeView extends ViewGroup {

    public static final int MAX_PICS = 4;

    public int gap;
    /**
     * Number of pictures shown, from 0 to MAX_PICS; it picks the split in cell and bounds the
     * measure and layout loops.
     */
    public int count;

    public PostListPicMergeView(Context context) {
        this(context, null);
    }

    public PostListPicMergeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostListPicMergeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = DensityUtils.dp2px(context, 2);
        for (int i = 0; i < MAX_PICS; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
        }
    }

    public void setData(List<String> urls) {
        // A null list shows nothing, and pictures past the fourth are ignored.
        count = urls == null ? 0 : Math.min(urls.size(), MAX_PICS);
        for (int i = 0; i < MAX_PICS; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            if (i < count) {
                imageView.setVisibility(VISIBLE);
                ImageUtil.loadOriginal(imageView, UrlManager.getImageUrl(urls.get(i)));
            } else {
                imageView.setVisibility(GONE);
                // Hidden cells drop their picture, so none from earlier data is kept in them.
                imageView.setImageDrawable(null);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width falls back to 80dp; an exact width is used as it is.
        int size = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? DensityUtils.dp2px(getContext(), 80) : MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            size = Math.min(size, DensityUtils.dp2px(getContext(), 80));
        }
        // The height follows the width, so the tile is square whatever height was asked for.
        setMeasuredDimension(size, size);
        for (int i = 0; i < count; i++) {
            int[] cell = cell(i, size);
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell[2] - cell[0], MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell[3] - cell[1], MeasureSpec.EXACTLY));
        }
    }

    /**
     * left, top, right, bottom of picture index in a tile of size.
     */
    public int[] cell(int index, int size) {
        // Two halves split by the gap, e.g. size 160 and gap 4 give a first half ending at 78 and
        // a second half from 82 to 160.
        int half = (size - gap) / 2;
        int second = half + gap;
        switch (count) {
            case 1:
                return new int[]{0, 0, size, size};
            case 2:
                return index == 0 ? new int[]{0, 0, half, size} : new int[]{second, 0, size, size};
            case 3:
                if (index == 0) {
                    return new int[]{0, 0, half, size};
                }
                return index == 1 ? new int[]{second, 0, size, half} : new int[]{second, second, size, size};
            // Four pictures fill the 2x2 grid, e.g. index 3 in a 160 tile gives 82, 82, 160, 160;
            // a count of 0 also lands here, but no loop calls cell then.
            default:
                int left = index % 2 == 0 ? 0 : second;
                int top = index < 2 ? 0 : second;
                return new int[]{left, top, left == 0 ? half : size, top == 0 ? half : size};
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the laid-out width, which onMeasure made equal to the height.
        int size = r - l;
        for (int i = 0; i < count; i++) {
            int[] cell = cell(i, size);
            View child = getChildAt(i);
            child.layout(cell[0], cell[1], cell[2], cell[3]);
        }
    }
}
