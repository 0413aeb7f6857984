/*
 * Lays out images in a grid: one image as a single large tile, two to four in two columns, five or
 * more in three. setImageUrls rebuilds one centre-cropped ImageView per URL, loads each through
 * ImageUtil with Glide centre-crop options and a cross-fade, and sets the tile aspect ratio.
 * onMeasure then gives every tile the same size and picks the column count, and onLayout places
 * the tiles row by row with spacing between them. A tap reports the tapped tile's child index and
 * view to the preview listener.
 */
package com.brarito.guigui.moment.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.network2.UrlManager;
import app.util.ImageUtil;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

public class FriendsCircleImageLayout extends ViewGroup {
    public int columnCount;
    public int itemWidth;
    public float itemAspectRatio;
    public int itemHeight;
    public float spacing;
    public final float defaultSpacing = 2.5f;
    /**
     * Share of the available width given to a single image's longer side; for example, 1000 px of
     * width gives 771 px.
     */
    public final float singleImageRatio = 0.7714286f;
    public int loadedCount = 0;
    public RequestOptions imageOptions;
    public DrawableTransitionOptions imageLoader;
    public OnPreviewImageListener previewImageCallBack;
    /**
     * Maps each URL's index to its ImageView; replaced on every non-empty setImageUrls call.
     */
    public SparseArray<ImageView> imageViews;

    public FriendsCircleImageLayout(Context context) {
        super(context);
        init(context);
    }

    public FriendsCircleImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FriendsCircleImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Rows are the ceiling of children over columns. For example, 5 children in 3 columns gives
     * (5-1)/3+1 = 2 rows, so height is the padding plus 2 tiles plus one spacing gap. The float
     * sum is truncated back to int by the compound assignment.
     */
    public final int measureHeight(int mItemHeight) {
        int height = getPaddingTop() + getPaddingBottom();
        int childCount = getChildCount();
        if (childCount > 0) {
            int row = (childCount - 1) / columnCount + 1;
            height += row * mItemHeight + spacing * (row - 1);
        }

        return (int) height;
    }

    /**
     * Width covers only the occupied columns: 2 children in 3 columns need 2 tiles and 1 gap,
     * while 3 or more children use every column.
     */
    public final int measureWidth(int mItemWidth) {
        int width = getPaddingLeft() + getPaddingRight();
        int childCount = getChildCount();
        if (childCount > 0) {
            width += childCount < columnCount ? (mItemWidth * childCount + spacing * (childCount - 1)) : (mItemWidth * columnCount + spacing * (columnCount - 1));
        }
        return (int) width;
    }

    public final void init(Context context) {
        Resources r = context.getResources();
        // Converts 2.5 dp to pixels, for example 7.5 px at density 3.
        spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, r.getDisplayMetrics());
        imageOptions = new RequestOptions().centerCrop();
        imageLoader = DrawableTransitionOptions.withCrossFade();
    }

    public final void onImageClicked(ImageView view, View v) {
        if (previewImageCallBack != null) {
            previewImageCallBack.onPreviewImage(indexOfChild(view), view);
        }
    }

    public int getColumnCount() {
        return columnCount;
    }

    public SparseArray<ImageView> getImageViews() {
        return imageViews;
    }

    public float getItemAspectRatio() {
        return itemAspectRatio;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public float getSpacing() {
        return spacing;
    }

    @Override
    public void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        final LayoutParams lp = child.getLayoutParams();
        final int childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
        final int childHeightMeasureSpec = getChildMeasureSpec(parentHeightMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.height);
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Index i fills the grid row by row. With 3 columns, child 4 lands at column 1, row 1,
            // offset by one tile plus one spacing from the left and top padding.
            int col = i % columnCount;
            int row = i / columnCount;
            int left = (int) (getPaddingLeft() + col * (itemWidth + spacing));
            int top = (int) (getPaddingTop() + row * (itemHeight + spacing));
            view.layout(left, top, left + itemWidth, top + itemHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With the fixed 0.7267 ratio that setImageUrls uses for one image, a width of 1000 gives
        // itemHeight 771 and itemWidth 560, a portrait tile.
        if (childCount == 1) {
            columnCount = 1;
            itemWidth = (int) (width * singleImageRatio);
            if (itemAspectRatio < 1f) {
                itemHeight = itemWidth;
                itemWidth = (int) (itemWidth * itemAspectRatio);
            } else {
                itemHeight = (int) (itemWidth / itemAspectRatio);
            }
        } else {
            if (childCount <= 4) {
                columnCount = 2;
            } else {
                columnCount = 3;
            }
            // Splits the padded width into three tiles with two gaps in both the two- and
            // three-column cases. For example, 1080 px with no padding and 7.5 px spacing gives
            // (1080-15)/3 = 355, so a 2x2 grid uses the same tile size as three columns.
            itemWidth = (int) ((width - getPaddingLeft() - getPaddingRight() - 2 * spacing) / 3);
            itemHeight = (int) (itemWidth / itemAspectRatio);
        }
        // Every child is forced to the tile size by overwriting its LayoutParams before it is
        // measured.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams params = view.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
        }

        // judge the height of the parent container
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Mode 0 is UNSPECIFIED. For it and for AT_MOST the height becomes the exact grid height,
        // while an EXACTLY height from the parent is kept.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(measureHeight(itemHeight), MeasureSpec.EXACTLY);
        }

        // judge the width of the parent container
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Same rule for width, so with a loose width the view shrinks to the occupied columns.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(measureWidth(itemWidth), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        invalidate();
    }

    /**
     * A null list throws at isEmpty. An empty list clears the grid and the map and returns before
     * the aspect ratio changes. Each call drops all earlier views, so the new list fully replaces
     * what was shown.
     */
    public void setImageUrls(final List<String> imageUrls) {
        removeAllViews();
        if (imageUrls.isEmpty()) {
            if (imageViews != null) {
                imageViews.clear();
            }
            return;
        }

        imageViews = new SparseArray<>();
        // a single picture is shown with a fixed portrait ratio, several pictures as squares
        if (imageUrls.size() == 1) {
            // A single image gets a fixed portrait ratio, and several images are shown as squares.
            itemAspectRatio = 0.7267442f;
        } else {
            itemAspectRatio = 1f;
        }


        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtil.loadWithOptions(getContext(), imageView, UrlManager.getImageUrl(imageUrls.get(i)), imageOptions, imageLoader);
            imageViews.put(i, imageView);
            loadedCount++;
            // Each listener captures its own ImageView, and the reported position is looked up
            // with indexOfChild at tap time.
            imageView.setOnClickListener(v -> onImageClicked(imageView, v));
            addView(imageView);
        }
    }

    public void setItemAspectRatio(float itemAspectRatio) {
        this.itemAspectRatio = itemAspectRatio;
    }

    public void setPreviewImageCallBack(OnPreviewImageListener previewImageCallBack) {
        this.previewImageCallBack = previewImageCallBack;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        invalidate();
    }

    public interface OnPreviewImageListener {
        void onPreviewImage(int position, View view);
    }
}
