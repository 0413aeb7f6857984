package com.brarito.guigui.common.views.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarito.guigui.R;

import font.FontHelper;
import font.FontType;

/**
 * TextView drawn in one of the app's fonts (assets font/dinBold.ttf, font/ysbth.ttf), DIN bold
 * unless the layout (app:fontType) or the code (setFontType) picks another.
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontType type = FontType.DinBold;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
            type = FontType.allTypes()[a.getInt(R.styleable.FontTextView_fontType, FontType.DinBold.ordinal())];
            a.recycle();
        }
        setFontType(type);
    }

    public void setFontType(FontType type) {
        FontHelper.setTextFont(this, type);
    }
}
