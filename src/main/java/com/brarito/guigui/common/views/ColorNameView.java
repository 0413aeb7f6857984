/*
 * FrameLayout that draws a nickname in a decorated colour name style, stacking a bottom image, an
 * XfermodeView that renders the text effect, and a top image, in that order. The constructor reads
 * the text size and colour, builds a bold, centred TextPaint and adds the three layers.
 * applyNameInfo then measures the nickname, resizes this view to fit the text, hands the paint and
 * bounds to the XfermodeView and loads whichever image files exist. setTextStyle changes the paint
 * for the next applyNameInfo call.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.bean.ColorNameInfo;

import java.io.File;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ColorNameBinding;

import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;

/**
 * @description: 彩名View
 */
public class ColorNameView extends FrameLayout {

    public XfermodeView xfermodeView;

    /**
     * FrameLayout draws later children on top, so topImage covers the text layer and bottomImage
     * sits beneath it.
     */
    public ImageView bottomImage, topImage;

    public ColorNameBinding nameRenderer;
    public int textSize;
    public int textColor;
    public int textWidth;
    public int textHeight;

    public static final float defaultRatio = 0.2f;
    public Rect textBounds = new Rect();
    public Paint paint;


    public ColorNameView(@NonNull Context context) {
        this(context, null);
    }

    public ColorNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorNameView);
            // When the attribute is absent the default is 14 raw pixels, while the no-attribute
            // path below converts 14 dp.
            textSize = a.getDimensionPixelSize(1, 14);
            textColor = a.getColor(0, AppCommonUtils.getColorValue(R.color.c_ffffff));
            a.recycle();
        } else {
            textSize = DensityUtils.dpToPx(context, 14.0f);
            textColor = AppCommonUtils.getColorValue(R.color.c_ffffff);
        }
        initPaint(context);
    }

    public final void initPaint(Context context) {
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);

        // Adding the layers from the constructor fixes their drawing order once: bottom, text,
        // top.
        initImageViews(context);

    }

    public final void initImageViews(Context context) {
        //add bottom image
        bottomImage = new ImageView(context);
        bottomImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bottomImage.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(bottomImage);

        //add xfermodeView
        xfermodeView = new XfermodeView(context);
        xfermodeView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(xfermodeView);

        //add top image
        topImage = new ImageView(context);
        topImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        topImage.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(topImage);
    }

    public boolean applyNameInfo(ColorNameInfo colorNameInfo, String nickname) {
        if (colorNameInfo == null) {
            return false;
        }
        try {
            File scrollFile = colorNameInfo.getScrollFile();
            File bottomFile = colorNameInfo.getWebpBottomFile();
            File topFile = colorNameInfo.getWebpTopFile();
            // Gives up only when none of the three files exists; any one of them is enough to
            // continue.
            if (!scrollFile.exists() && !bottomFile.exists() && !topFile.exists()) return false;

            Paint.FontMetrics fm = paint.getFontMetrics();
            // Advance width of the nickname, rounded up; an empty nickname measures 0 and gets a
            // minimum width of 6 px so the view does not collapse.
            textWidth = (int) Math.ceil(paint.measureText(nickname));
            if (textWidth <= 0) {
                textWidth = 6;
            }
            // The tight glyph box is then widened to the advance width and, further down,
            // stretched to the full font line height, so it matches the view size.
            paint.getTextBounds(nickname, 0, nickname.length(), textBounds);
            textBounds.right = textBounds.left + textWidth;
            // Full line height including descent, e.g. a top of -20 and a bottom of 5 give 25 px.
            textHeight = (int) (fm.bottom - fm.top);

            //setLayoutParams
            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            // Creates params when the view has none yet; otherwise it resizes the existing ones,
            // so their type is kept.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(textWidth, textHeight);
            } else {
                layoutParams.width = textWidth;
                layoutParams.height = textHeight;
            }
            this.setLayoutParams(layoutParams);

            textBounds.bottom = textBounds.top + textHeight;
            //使用XfermodeView绘制文字效果
            xfermodeView.draw(colorNameInfo, nickname, paint, textBounds, 0.0f, textColor);


            if (bottomFile.exists()) {
                bottomImage.setVisibility(VISIBLE);
                ImageUtil.loadCircle(bottomImage, bottomFile);
            } else {
                bottomImage.setVisibility(GONE);
            }
            if (topFile.exists()) {
                topImage.setVisibility(VISIBLE);
                ImageUtil.loadCircle(topImage, topFile);
            } else {
                topImage.setVisibility(GONE);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Only updates the paint; the size and the text layer are not recomputed until applyNameInfo
     * runs again.
     */
    public void setTextStyle(int textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }


}
