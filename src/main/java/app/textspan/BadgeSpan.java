/*
 * Draws a short string as a rounded, filled badge inside a line of text. Builder turns dp and sp
 * values into pixels and copies them into each span it builds. getSize measures the badge and also
 * creates the paints, so the framework's measure pass must run before draw, which fills the
 * background first and then the centred text. The span draws its own text field, not the
 * characters it covers; SpanTextBuilder makes those characters the same string so the measured
 * width matches.
 */
package app.textspan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BadgeSpan extends ReplacementSpan {
    /**
     * Character offset where SpanTextBuilder places the badge; 0 means it goes in a prefix before
     * the text.
     */
    private int position;
    private String text;
    /**
     * In pixels; 0 makes getSize take the surrounding paint's size on first measure.
     */
    private float textSize;
    private float radius;
    private int backgroundColor;
    private int textColor;
    private Typeface typeface;
    /**
     * Pixels outside the box: left and right widen the reserved width, while top and bottom pull
     * the box edges in vertically.
     */
    private float marginLeft;
    private float marginRight;
    private float marginTop;
    private float marginBottom;
    /**
     * Pixels inside the box on the horizontal sides, between its edge and the text.
     */
    private float paddingLeft;
    private float paddingRight;
    private float paddingTop;
    private float paddingBottom;

    /**
     * Created by initPaints from getSize; null until the span has been measured once.
     */
    private Paint backgroundPaint;
    private TextPaint textPaint;
    private int cachedWidth;

    /**
     * Built only through Builder.
     */
    private BadgeSpan() {
    }


    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The background goes first so the text paints over it.
        drawBackground(canvas, text, start, end, x, top, y, bottom, paint);
        drawText(canvas, text, start, end, x, top, y, bottom, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Done only once, so later measures keep the inherited size even if the surrounding paint
        // changes.
        if (textSize == 0) {
            textSize = paint.getTextSize();
        }
        initPaints();
        // Example: text measured at 40px, padding 4+4 and margins 2+2 gives a width of 52. fm is
        // left untouched, so the line height still comes from the surrounding text.
        cachedWidth = (int) (textPaint.measureText(text, start, end) + paddingLeft + paddingRight + marginLeft + marginRight);
        return cachedWidth;
    }


    /**
     * Uses tight glyph bounds from a plain Paint that has only the text size set, plus horizontal
     * padding; this sets the box's width.
     */
    private float getBoxWidth() {
        Rect textRect = new Rect();
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.getTextBounds(text, 0, text.length(), textRect);
        return textRect.width() + paddingLeft + paddingRight;
    }

    /**
     * The same glyph-bounds width without padding, used to find the horizontal middle of the text.
     */
    private float getTextWidth() {
        Rect textRect = new Rect();
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.getTextBounds(text, 0, text.length(), textRect);
        return textRect.width();
    }

    private void drawBackground(Canvas canvas, CharSequence text, int start, int end,
                                float x, int top, int y, int bottom, Paint paint) {
        float textHeight = textPaint.descent();
        float fontAscent = paint.ascent();
        float textSize = textPaint.getTextSize();
        // The vertical extent follows the surrounding paint. Example: baseline y=100, ascent -30,
        // descent 8 and margins 2 top and bottom give a box from 72 to 106.
        RectF rectF = new RectF(x + marginLeft, y + paint.ascent() + marginTop,
                x + marginLeft + getBoxWidth(), y + paint.descent() - marginBottom);
        canvas.drawRoundRect(rectF, radius, radius, backgroundPaint);
    }

    private void drawText(Canvas canvas, CharSequence text, int start, int end,
                          float x, int top, int y, int bottom, Paint paint) {
        // Centres the badge's line box inside the surrounding line. Example: line ascent -30 and
        // descent 8 (total 38) with badge size 20 give offY 18 and newY 79. With badge top -21 and
        // bottom 5 (height 26), offTextY is -6, so newY is 76 and the baseline is 97. The
        // resulting box runs from 76 to 102, centred at 89, which is the line's centre.
        Paint.FontMetrics fmPaint = paint.getFontMetrics();
        float fontTotalHeight = fmPaint.descent - fmPaint.ascent;
        float offY = fontTotalHeight - textPaint.getTextSize();
        float newY = offY / 2 + y + fmPaint.ascent;
        Paint.FontMetrics fmTextPaint = textPaint.getFontMetrics();
        float textHeight = fmTextPaint.bottom - fmTextPaint.top;
        float offTextY = textPaint.getTextSize() - textHeight; //计算我们需要往下偏移的一个值
        newY += offTextY / 2;
        // textPaint is centre-aligned, so this is the middle of the text: x plus marginLeft plus
        // paddingLeft plus half the glyph width.
        float textX = x + marginLeft + paddingLeft + getTextWidth() / 2;
        canvas.drawText(this.text, textX, newY - fmTextPaint.top, textPaint);
    }


    private void initPaints() {
        // Recreated on every getSize from the current field values.
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
        textPaint.setAntiAlias(true);
        // Centre alignment makes drawText's x the middle of the string; drawText relies on this.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setDither(true);
    }


    public int getPosition() {
        return position;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns "" for null text, so SpanTextBuilder can take lengths without a null check.
        return text != null ? text : "";
    }

    /**
     * Setters convert to pixels when called, using this context's display metrics, and build
     * copies the values, so one builder can produce many spans with the same look.
     */
    @SuppressWarnings("unused,MethodCount")
    public static class Builder implements Cloneable {
        private float textSize;
        private float margin;
        private float marginLeft;
        private float marginRight;
        private float marginTop;
        private float marginBottom;
        private float padding;
        private float paddingLeft;
        private float paddingRight;
        private float paddingTop;
        private float paddingBottom;
        private float radius;
        private int backgroundColor;
        private Typeface typeface;
        private int textColor;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Like build, but also sets the position SpanTextBuilder uses to place the span.
         */
        public BadgeSpan buildAt(int position, String text) {
            BadgeSpan badgeSpan = build(text);
            badgeSpan.position = position;
            return badgeSpan;
        }

        public BadgeSpan build(String text) {
            BadgeSpan badgeSpan = new BadgeSpan();
            badgeSpan.text = text;
            badgeSpan.textSize = this.textSize;
            badgeSpan.radius = this.radius;
            badgeSpan.backgroundColor = this.backgroundColor;
            badgeSpan.textColor = this.textColor;
            badgeSpan.typeface = this.typeface;
            badgeSpan.marginTop = this.marginTop;
            badgeSpan.marginLeft = this.marginLeft;
            badgeSpan.marginRight = this.marginRight;
            badgeSpan.marginBottom = this.marginBottom;
            // A uniform margin above 0 overrides all four single margins. For example,
            // setMarginLeft(4) followed by setMargin(2) gives 2dp, in pixels, on every side; an
            // unset margin (0) keeps the single values.
            if (margin > 0) {
                badgeSpan.marginTop = this.margin;
                badgeSpan.marginLeft = this.margin;
                badgeSpan.marginRight = this.margin;
                badgeSpan.marginBottom = this.margin;
            }
            badgeSpan.paddingLeft = this.paddingLeft;
            badgeSpan.paddingRight = this.paddingRight;
            badgeSpan.paddingTop = this.paddingTop;
            badgeSpan.paddingBottom = this.paddingBottom;
            // Padding follows the same rule: a positive uniform value overrides each side.
            if (padding > 0) {
                badgeSpan.paddingLeft = this.padding;
                badgeSpan.paddingRight = this.padding;
                badgeSpan.paddingTop = this.padding;
                badgeSpan.paddingBottom = this.padding;
            }
            return badgeSpan;
        }

        /**
         * A shallow field copy; the context reference is shared with the copy.
         */
        @NonNull
        @Override
        public Builder clone() throws CloneNotSupportedException {
            return (Builder) super.clone();
        }

        /**
         * Builder implements Cloneable, so clone does not throw here and the copy is returned; the
         * catch only logs.
         */
        public Builder copy() {
            Builder cloneBuilder = null;
            try {
                cloneBuilder = clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return cloneBuilder;
        }


        /**
         * dp to px; for example, 4 at density 2 gives 8px.
         */
        public Builder setRadius(float mRadius) {
            this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mRadius, context.getResources().getDisplayMetrics());
            return this;
        }

        /**
         * Resolved once against the application context's resources.
         */
        public Builder setBackgroundColorRes(int mBgColorResId) {
            backgroundColor = context.getApplicationContext().getResources().getColor(mBgColorResId);
            return this;
        }

        public Builder setBackgroundColorValue(String mBgColor) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            backgroundColor = Color.parseColor(mBgColor);
            return this;
        }


        public Builder setTextColorRes(int mTextColorResId) {
            textColor = context.getApplicationContext().getResources().getColor(mTextColorResId);
            return this;
        }

        public Builder setTextColorValue(String mTextColor) {
            textColor = Color.parseColor(mTextColor);
            return this;
        }

        public Builder setTextSize(float mTextSize) {

            // sp to px, so the size follows the user's font scale as well as density.
            this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mTextSize, context.getResources().getDisplayMetrics());
            return this;
        }

        /**
         * 根据原来的大小 乘以比例
         */
        public Builder setTextSizeRatio(TextView textView, float mTextRatio) {
            // getTextSize already returns pixels, so no unit conversion follows; 42px with ratio
            // 0.5 gives 21px.
            this.textSize = textView.getTextSize() * mTextRatio;
            return this;
        }

        public Builder setTypeface(Typeface mTypeFace) {
            this.typeface = mTypeFace;
            return this;
        }


        public Builder setMargin(float mMargin) {
            // Kept apart from the single margins and applied in build only when above 0.
            this.margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mMargin, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setMarginLeft(float mLeftMargin) {
            this.marginLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mLeftMargin, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setMarginRight(float mRightMargin) {
            this.marginRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mRightMargin, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setMarginTop(float mTopMargin) {
            this.marginTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mTopMargin, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setMarginBottom(float mBottomMargin) {
            this.marginBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mBottomMargin, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setPadding(float mPadding) {
            // Kept apart from the single paddings and applied in build only when above 0.
            this.padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mPadding,
                    context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setPaddingLeft(float mLeftPadding) {
            this.paddingLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mLeftPadding, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setPaddingRight(float mRightPadding) {
            this.paddingRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mRightPadding, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setPaddingTop(float mTopPadding) {
            this.paddingTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mTopPadding, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setPaddingBottom(float mBottomPadding) {
            this.paddingBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mBottomPadding, context.getResources().getDisplayMetrics());
            return this;
        }
    }
}
