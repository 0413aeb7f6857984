/*
 * Draws a horizontal, centred row of star images. Its size, gap and the two drawables come from
 * styled attributes. Callers set the counts with setStarCounts and then call refreshStars, which
 * rebuilds every star; setting counts alone changes nothing on screen.
 */
package com.brarito.guigui.userCenter.view.giftDetail;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarito.guigui.R;

public class BiographyStartView extends LinearLayout {

    public int starSize;           //星星尺寸
    public int starMargin;         //星星间隔
    public Drawable unselectedDrawable;
    public Drawable selectedDrawable;
    public int totalCount;         //总共几星
    public int selectedCount;      //选中的星星数

    public BiographyStartView(Context context) {
        this(context, null);
    }

    public BiographyStartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BiographyStartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute set is read by index: 0 is the unselected drawable, 1 the size, 2 the gap
        // and 3 the selected drawable. Missing dimensions default to 0.
        initAttributes(context.obtainStyledAttributes(attrs, R.styleable.B));
    }

    public final void initAttributes(TypedArray ta) {
        starSize = ta.getDimensionPixelSize(1, 0);
        starMargin = ta.getDimensionPixelSize(2, 0);
        unselectedDrawable = ta.getDrawable(0);
        selectedDrawable = ta.getDrawable(3);
        // Recycled only after all four values are read, because the TypedArray cannot be used once
        // it is recycled.
        ta.recycle();
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void refreshStars() {
        // All old stars are removed first, so calling this repeatedly never adds duplicates. For
        // example, total 5 and selected 2 give two selected stars followed by three unselected
        // ones.
        removeAllViews();
        for (int i = 0; i < totalCount; i++) {
            if (i < selectedCount) {
                addView(createStarView(i, selectedDrawable));
            } else {
                addView(createStarView(i, unselectedDrawable));
            }
        }
    }

    public ImageView createStarView(int position, Drawable starImg) {
        // 定义一个布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(starSize, starSize);
        ImageView star = new ImageView(getContext());
        params.setMargins(0, 0, 0, 0);

        // 如果不是第一颗星，那么就有左边距
        if (position > 0)
            params.setMargins(starMargin, 0, 0, 0);

        star.setLayoutParams(params);// 添加布局参数
        star.setImageDrawable(starImg);//添加图片
        return star;
    }

    public void setStarCounts(int total, int selectedNumber) {
        this.totalCount = total;
        this.selectedCount = selectedNumber;
    }

}
