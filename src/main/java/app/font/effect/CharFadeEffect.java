/*
 * Animates text by fading each character from its own starting alpha to full opacity over duration
 * milliseconds, and draws the text with a shadow. prepareOldText rebuilds the starting alphas
 * through onLayoutReady, then restarts a linear 0-to-1 ValueAnimator whose updates store progress
 * and invalidate the view. onDrawText walks the layout line by line and draws one character at a
 * time, blending its alpha with progress and advancing x by textWidths. The alphas list is indexed
 * by character offset across all lines, so it needs one entry per drawn character.
 */
package app.font.effect;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.font.base.HTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import android.animation.AnimatorListenerAdapter;
import textanim.TextAnimator;
import app.util.AppCommonUtils;

public class CharFadeEffect extends TextAnimator {

    /**
     * Length of one fade, in milliseconds.
     */
    public int duration = 4000;

    public Random random;
    public List<Integer> alphas;

    private ValueAnimator valueAnimator;

    @Override
    public void init(HTextView textView, AttributeSet attrs, int defStyle) {
        super.init(textView, attrs, defStyle);
    }

    @Override
    public void prepareNewText(CharSequence newText) {
        // The shadow uses radius 15 and offset (5, 5), in the app's main button colour.
        paint.setShadowLayer(15, 5, 5, AppCommonUtils.getColorValue(R.color.c_bt_main_color));
    }

    @Override
    public void prepareOldText(CharSequence oldText) {
        // Starting alphas are rebuilt before the animator starts, so the first frame already has
        // one value per character.
        onLayoutReady();
        // Listeners are removed before cancel, because cancel also ends the animator and would
        // otherwise fire the old onAnimationEnd and report the previous run as finished.
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onTextViewAnimated(textView);
                }
            }
        });
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // progress runs from 0 to 1 and is read by onDrawText on the next draw.
                progress = (float) animation.getAnimatedValue();
                textView.invalidate();
            }
        });
        valueAnimator.start();
    }

    @Override
    public void onDrawText(Canvas canvas) {
        Layout layout = textView.getLayout();
        // offset counts characters across all lines, so it indexes both alphas and textWidths.
        int offset = 0;
        for (int lineIndex = 0; lineIndex < layout.getLineCount(); ++lineIndex) {
            int lineStart = layout.getLineStart(lineIndex);
            int lineEnd = layout.getLineEnd(lineIndex);
            float x = layout.getLineLeft(lineIndex);
            float lineBottom = layout.getLineBaseline(lineIndex);
            String line = text.subSequence(lineStart, lineEnd).toString();
            for (int charIndex = 0; charIndex < line.length(); ++charIndex) {
                int start = alphas.get(offset);
                // Linear blend from the start alpha to 255. At progress 0.5, a start of 55 gives
                // 55 + 200 × 0.5 = 155, and a start of 0 gives 127.
                paint.setAlpha((int) (start + (255 - start) * progress));
                canvas.drawText(String.valueOf(line.charAt(charIndex)), x, lineBottom, paint);
                // Each character is drawn on its own, so x advances by that character's width.
                x += textWidths.get(offset);
                offset++;
            }
        }
    }

    @Override
    public void onLayoutReady() {
        // A new Random is made on each call, so every new text gets a new pattern.
        random = new Random();
        if (alphas == null) {
            alphas = new ArrayList<>();
        }
        alphas.clear();
        for (int charIndex = 0; charIndex < textView.getText().length(); ++charIndex) {
            // Either 0 or 1. It shifts the divisors below so the pattern changes between runs.
            int random = this.random.nextInt(2);
            // Uses the 1-based position. With random 0, position 2 gives 2 % 2 == 0 and gets 55,
            // while position 1 falls through to the last branch and gets 0.
            if ((charIndex + 1) % (2 + random) == 0) {
                ++random;
                if ((charIndex + 1) % (3 + random) == 0) {
                    alphas.add(55);
                } else {
                    alphas.add(55);
                }
            } else if ((charIndex + 1) % (4 + random) == 0) {
                alphas.add(55);
            } else {
                alphas.add(0);
            }
        }
    }
}
