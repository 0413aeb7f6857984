/*
 * Base for per-character text animations on an HTextView. init binds the view, starts progress at
 * 1, creates the paints and measures the text. It then waits for the first global layout to read
 * the view's size and the first line's start edge before calling onLayoutReady. setText moves the
 * current text into oldText, re-measures both, and then calls the subclass prepare hooks.
 * setProgress stores a value and invalidates, so the next draw reaches onDrawText with that
 * progress.
 */
package textanim;

import androidx.core.view.ViewCompat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;


import com.brarito.guigui.userCenter.view.font.base.HTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class TextAnimator implements TextAnimatable {
    public HTextView textView;
    public CharSequence oldText;
    public CharSequence text;
    public TextPaint paint;
    public TextPaint oldPaint;
    public float textSize;
    public float progress;
    /**
     * Width of each character, indexed like text; the list shape matches what
     * TextDiffUtils.interpolateOffset expects.
     */
    public List<Float> textWidths = new ArrayList<>();
    public List<Float> oldTextWidths = new ArrayList<>();
    // 保存第一行第一个字文本左边到0的距离
    public float lineOffset = 0;
    public int viewWidth;
    public int viewHeight;

    public AnimationListener listener;

    @Override
    public void setListener(AnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void draw(Canvas canvas) {
        onDrawText(canvas);
    }

    /**
     * Order matters: oldText must take the previous text before measureTexts so oldTextWidths
     * describe it, and both width lists are filled before the subclasses prepare.
     */
    @Override
    public void setText(CharSequence text) {
        textView.setText(text);
        oldText = this.text;
        this.text = text;
        measureTexts();
        prepareNewText(text);
        prepareOldText(text);
    }

    @Override
    public void init(HTextView textView, AttributeSet attrs, int defStyle) {
        this.textView = textView;
        oldText = "";
        text = textView.getText();
        progress = 1;
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Copies the first paint, so oldPaint starts with the same anti-alias flag.
        oldPaint = new TextPaint(paint);

        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so size and offset are read only once, after
                // the first layout.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                textSize = textView.getTextSize();
                viewWidth = textView.getWidth();
                viewHeight = textView.getHeight();
                lineOffset = 0;
                try {
                    // 0 表示从左到右的布局方向
                    if (ViewCompat.getLayoutDirection(textView) == 0) {
                        // Any exception here, such as a layout not yet built, is caught and leaves
                        // lineOffset at 0.
                        lineOffset = textView.getLayout().getLineLeft(0);
                    } else {
                        lineOffset = textView.getLayout().getLineRight(0);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                onLayoutReady();
            }
        });

        measureTexts();
    }

    /**
     * Syncs both paints with the view's current size, colour and typeface, then measures each
     * character on its own. Widths therefore leave out spacing between neighbours; "ab" yields two
     * separate entries.
     */
    public final void measureTexts() {
        textSize = textView.getTextSize();
        paint.setTextSize(textSize);
        paint.setColor(textView.getCurrentTextColor());
        paint.setTypeface(textView.getTypeface());
        textWidths.clear();
        for (int i = 0; i < text.length(); i++) {
            textWidths.add(paint.measureText(String.valueOf(text.charAt(i))));
        }

        oldPaint.setTextSize(textSize);
        oldPaint.setColor(textView.getCurrentTextColor());
        oldPaint.setTypeface(textView.getTypeface());
        oldTextWidths.clear();
        for (int i = 0; i < oldText.length(); i++) {
            oldTextWidths.add(oldPaint.measureText(String.valueOf(oldText.charAt(i))));
        }
    }

    /**
     * Invalidating makes the view redraw, so draw runs onDrawText with the new value.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        textView.invalidate();
    }

    public abstract void onDrawText(Canvas canvas);

    public abstract void onLayoutReady();

    public abstract void prepareNewText(CharSequence newText);

    public abstract void prepareOldText(CharSequence oldText);
}
