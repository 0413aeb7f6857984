/*
 * Uses a number-only EditText to receive and store the input, but hides its own text, cursor and
 * background and paints the boxes and digits itself. The length filter keeps the text no longer
 * than the box count, so each character maps to one box. The TextWatcher redraws after every edit
 * and forwards it to the TextChangedListener. clearText empties the text through that same
 * watcher, so it reports onTextCleared.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.brarito.guigui.R;

import app.util.DensityUtils;

/**
 * Code input drawn as a row of stroked boxes, one digit in each (app:stroke_box_count boxes,
 * 4 unless the layout says otherwise). The listener hears every change, an emptied field and a
 * filled last box.
 */
public class StrokeEditText extends AppCompatEditText {

    public interface TextChangedListener {
        default void onTextChanged(CharSequence changeText) {
        }

        default void onTextCleared(CharSequence changeText) {
        }

        default void onInputComplete(CharSequence text) {
        }
    }

    public int boxCount;
    public float boxSpacing;
    public float boxCorner;
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF box = new RectF();
    public TextChangedListener textChangedListener;

    public StrokeEditText(Context context) {
        this(context, null);
    }

    public StrokeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public StrokeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boxCount = 4;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeEditText);
            // Read before the length filter is built below, so the filter uses the layout's box
            // count.
            boxCount = a.getInt(R.styleable.StrokeEditText_stroke_box_count, 4);
            a.recycle();
        }
        boxSpacing = DensityUtils.dp2px(context, 10);
        boxCorner = DensityUtils.dp2px(context, 6);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ContextCompat.getColor(context, R.color.c_text_main_color));
        textPaint.setTextSize(DensityUtils.sp2px(context, 20));
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxCount)});
        setCursorVisible(false);
        setLongClickable(false);
        // Transparent text keeps the real characters from showing under the painted boxes, while
        // the field still accepts and stores input.
        setTextColor(Color.TRANSPARENT);
        setHint(null);
        setBackground(null);
        // A minimum height set by the layout or style is kept; only a zero one gets the 48dp
        // default.
        if (getMinimumHeight() == 0) {
            setMinHeight(DensityUtils.dp2px(context, 48));
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws even when no listener is set, because the box highlight and digits
                // follow the text length.
                invalidate();
                if (textChangedListener == null) {
                    return;
                }
                // Cleared and changed are exclusive. A full field gets onTextChanged and then
                // onInputComplete as well, so with 4 boxes, typing the fourth digit fires both.
                if (s.length() == 0) {
                    textChangedListener.onTextCleared(s);
                } else {
                    textChangedListener.onTextChanged(s);
                }
                if (s.length() == boxCount) {
                    textChangedListener.onInputComplete(s);
                }
            }
        });
    }

    public void setTextChangedListener(TextChangedListener listener) {
        this.textChangedListener = listener;
    }

    public void clearText() {
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        // Each box is square, sized by the smaller of the view height and the width share left
        // after the gaps. At 300px wide, 48px high, 4 boxes and a 30px gap, (300 - 90) / 4 = 52.5,
        // so the boxes are 48px. The row is then 4*48 + 90 = 282px and starts at (300 - 282) / 2 =
        // 9px to center it.
        float boxSize = Math.min(getHeight(), (getWidth() - boxSpacing * (boxCount - 1)) / boxCount);
        float left = (getWidth() - boxSize * boxCount - boxSpacing * (boxCount - 1)) / 2f;
        float top = (getHeight() - boxSize) / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < boxCount; i++) {
            box.set(left, top, left + boxSize, top + boxSize);
            // Only the box at index length, the next one to fill, takes the primary color. When
            // the field is full no index matches, so every box is grey.
            strokePaint.setColor(ContextCompat.getColor(getContext(), i == length ? R.color.colorPrimary : R.color.c_cccccc));
            canvas.drawRoundRect(box, boxCorner, boxCorner, strokePaint);
            if (i < length) {
                // Subtracting half of ascent plus descent puts the vertical middle of the glyph on
                // the box center.
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), box.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
            }
            left += boxSize + boxSpacing;
        }
    }
}
