/*
 * Text view that, when given a String containing a configured match text, shows a configured
 * replacement text instead, optionally recolours it and attaches a configured drawable as a
 * compound drawable. Attributes are read once in the constructor. On every call, setText decides
 * whether the special style applies, then calls applyDrawableStyle to size the drawable and
 * placeDrawable to offset it and put it in one of four slots. A String without the match removes
 * that drawable and restores the default colour, and a touch released over a drawable-wide strip
 * at the right edge goes to the registered OnDrawableClickListener.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarito.guigui.R;

/**
 * TextViewDrawable.java
 * <p>
 * 特殊文本和图片混合显示。
 * <p> 自定义属性：
 * <p> 1、将要处理的字符串和显示的drawble。两个都需要设置。
 * <p> 2、替换文本字符串。
 * <p> 3、设置特殊字符串的颜色。特殊字符串颜色可能和默认字符串颜色不一样。
 * <p> 4、Drawable显示位置。默认右边。
 * <p> 5、Drawable左边偏移量
 * <p> 6、Drawable 上边偏移量
 * <p> 7、Drawable 宽度偏移量
 * <p> 8、Drawable 高度偏移量
 * <p>
 * <p> 提供drawble的点击事件
 */

public class TextViewDrawable extends AppCompatTextView {

    //默认字符串颜色
    public int              defaultTextColor;
    //匹配的字符串
    public String           matchText;
    //Drawable资源引用
    public Drawable         drawable;
    //替换的字符串
    public String           replacementText;
    //drawble 特殊字符的颜色。
    public int              drawableTextColor;
    //Drawable位置
    public int              drawableLocation;
    //原始字符串
    public String           displayText;
    //Drawble 上下偏移
    public int              offsetY;
    //Drawble 左右偏移
    public int              offsetX;
    //Drawble 宽度偏移
    public int              extraWidth;
    //Drawble 高度偏移
    public int              extraHeight;
    //bounds 的右边界
    public int              boundsRight;
    //bounds的下边界
    public int              boundsBottom;
    //Drawble的点击事件
    public OnDrawableClickListener clickListener;


    public interface OnDrawableClickListener {
        /**
         * 单击 Drawable 事件
         *
         * @param view TextViewDrawable
         */
        void onDrawableClick(TextViewDrawable view);

    }

    public TextViewDrawable(Context context) {
        this(context, null);
    }

    public TextViewDrawable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clears any compound drawables given in the layout XML, so none of them remain alongside
        // the configured one.
        setCompoundDrawables(null, null, null, null);
        readAttributes(context, attrs, defStyleAttr);
        // The overridden setText already ran while matchText was still null, so the XML text
        // passed through unchanged; once the attributes are read, setting the same text again
        // applies the match and replacement.
        String initialText = getText().toString();
        if (!TextUtils.isEmpty(matchText) && initialText.contains(matchText)) {
            setText(initialText);
        }
    }

    /**
     * 读出属性值
     */
    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Captured before any special colour is applied; setText restores it when the text no
        // longer matches.
        defaultTextColor = getCurrentTextColor();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable);
        matchText = array.getString(3);
        drawable = array.getDrawable(8);
        replacementText = array.getString(9);
        // A missing colour reads as 0, which applyDrawableStyle treats as leaving the text colour
        // unchanged; a missing location reads as 2, the right-hand slot in placeDrawable.
        drawableTextColor = array.getInt(10, 0);
        drawableLocation = array.getInt(1, 2);

        offsetY = array.getDimensionPixelSize(7, 0);
        offsetX = array.getDimensionPixelSize(5, 0);
        extraWidth = array.getDimensionPixelSize(6, 0);
        extraHeight = array.getDimensionPixelSize(4, 0);

        // These are absolute right and bottom edges with left and top at 0, so they act as width
        // and height; 0 means use the intrinsic size.
        boundsRight = array.getDimensionPixelSize(2, 0);
        boundsBottom = array.getDimensionPixelSize(0, 0);
        array.recycle();

    }

    /**
     * 原字符串包含 matchText 时，设置特殊颜色并放置 Drawable。
     */
    public final void applyDrawableStyle() {
        // setText calls this after storing the matching original in displayText. The colour is
        // applied only when non-zero, and the drawable only when one was configured.
        if (!TextUtils.isEmpty(matchText)) {
            if (displayText.contains(matchText)) {
                if (drawableTextColor != 0) {
                    setTextColor(drawableTextColor);
                }
                if (drawable != null) {
                    // 查找当前 Drawable 的位置，结果未使用
                    Drawable[] drawables = getCompoundDrawables();
                    int length = drawables.length;
                    for (int index = 0; index < length && drawables[index] != drawable; index++) {
                    }
                    //重置 Drawable 大小
                    drawable.setBounds(
                            0,
                            0,
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight()
                    );
                    // The bounds were just reset to the intrinsic size, so repeated setText calls
                    // start from the same box instead of piling offsets on top of each other.
                    // Example: a 24x24 drawable with boundsRight 30 and boundsBottom 20 ends at
                    // (0,0,30,20); boundsRight alone gives (0,0,30,24).
                    if (boundsRight > 0) {
                        drawable.setBounds(
                                drawable.getBounds().left,
                                drawable.getBounds().top,
                                boundsRight,
                                drawable.getIntrinsicHeight()
                        );
                    }
                    if (boundsBottom > 0) {
                        drawable.setBounds(
                                drawable.getBounds().left,
                                drawable.getBounds().top,
                                drawable.getBounds().right,
                                boundsBottom
                        );
                    }
                    //放置 Drawable
                    placeDrawable(drawable, drawableLocation);
                }
            }
        }
    }

    /**
     * 设置偏移量并放置 Drawable
     *
     * @param drawable
     */
    public final void placeDrawable(Drawable drawable, int location) {
        //偏移量设置
        if (offsetY > 0) {
            //y轴的偏移
            drawable.setBounds(
                    drawable.getBounds().left,
                    drawable.getBounds().top + offsetY,
                    drawable.getBounds().right,
                    drawable.getBounds().bottom + offsetY
            );
        }
        // Each positive adjustment, starting with the offsetY shift above, builds on the bounds
        // left by the previous one, and zero or negative values are ignored. Example: (0,0,30,20)
        // with offsetY 4, offsetX 2, extraWidth 6 and extraHeight 3 becomes (0,4,30,24), then
        // (2,4,32,24), then (2,4,38,24), then (2,4,38,27).
        if (offsetX > 0) {
            //x轴的偏移
            drawable.setBounds(
                    drawable.getBounds().left + offsetX,
                    drawable.getBounds().top,
                    drawable.getBounds().right + offsetX,
                    drawable.getBounds().bottom
            );
        }
        //宽度的偏移
        if (extraWidth > 0) {
            drawable.setBounds(
                    drawable.getBounds().left,
                    drawable.getBounds().top,
                    drawable.getBounds().right + extraWidth,
                    drawable.getBounds().bottom
            );
        }
        //高度的偏移
        if (extraHeight > 0) {
            drawable.setBounds(
                    drawable.getBounds().left,
                    drawable.getBounds().top,
                    drawable.getBounds().right,
                    drawable.getBounds().bottom + extraHeight
            );
        }
        // setCompoundDrawables uses the bounds as they are, which is why they are set first.
        // Location 0 is left, 1 top, 2 right, 3 bottom and any other value right; the other three
        // slots are cleared.
        switch (location) {
            case 0:
                setCompoundDrawables(drawable, null, null, null);
                break;
            case 1:
                setCompoundDrawables(null, drawable, null, null);
                break;
            case 2:
                setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                setCompoundDrawables(null, null, drawable, null);
                break;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fires on ACTION_UP only, whatever slot the drawable is in, and the event still goes to
        // the normal TextView handling afterwards.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (drawable != null && clickListener != null) {
                float x = event.getX();
                // Compares view-relative X with the view's width, so the hit area is the
                // drawable's width at the right edge of this view.
                if (x >= (getWidth() - drawable.getBounds().width())) {
                    clickListener.onDrawableClick(this);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置 Drawble 的点击事件
     *
     * @param clickListener ViewDrawable
     */
    public void setDrawableClick(OnDrawableClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Reset first so a non-matching call leaves no stale original behind.
        displayText = "";
        if (!TextUtils.isEmpty(matchText)) {
            // Only a plain String is matched; other CharSequence types, such as spanned text, go
            // straight to super.setText and keep any drawable and colour from an earlier match.
            if (text instanceof String) {
                if (((String) text).contains(matchText)) {
                    displayText = (String) text;
                    // The text shown is replacementText, not the given text, and the early return
                    // keeps the final super.setText from overwriting it.
                    super.setText(replacementText, type);
                    applyDrawableStyle();
                    return;
                } else {
                    // Without a match, the drawable is removed only if it is currently one of the
                    // compound drawables, and the colour returns to the one captured when the
                    // attributes were read.
                    if (drawable != null) {
                        Drawable[] drawables = getCompoundDrawables();
                        for (Drawable dr : drawables) {
                            if (dr == drawable) {
                                setCompoundDrawables(null, null, null, null);
                            }
                        }
                    }
                    if (getCurrentTextColor() != defaultTextColor) {
                        setTextColor(defaultTextColor);
                    }
                }
            }
        }
        super.setText(text, type);
    }

}
