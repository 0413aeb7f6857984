package falleffect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.text.Layout;
import android.view.animation.LinearInterpolator;

import textanim.TextAnimator;

/**
 * Text animation where the characters of the old text fall down and fade out one after another,
 * while the characters of the new text drop in from above and fade in, over duration milliseconds.
 */
public class FallEffect extends TextAnimator {

    public int duration = 1200;
    /**
     * Each character starts this share of the animation later than the one before it.
     */
    public float charDelay = 0.05f;

    @Override
    public void prepareNewText(CharSequence newText) {
    }

    @Override
    public void prepareOldText(CharSequence oldText) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onTextViewAnimated(textView);
                }
            }
        });
        valueAnimator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            textView.invalidate();
        });
        valueAnimator.start();
    }

    /**
     * The progress of the character at this index, 0 before it starts and 1 once it has landed.
     */
    private float charProgress(int index, int count) {
        float span = 1f - charDelay * Math.max(count - 1, 0);
        if (span <= 0f) {
            return progress;
        }
        float value = (progress - charDelay * index) / span;
        return Math.max(0f, Math.min(1f, value));
    }

    @Override
    public void onDrawText(Canvas canvas) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return;
        }
        float fallHeight = textSize;

        // The old text falls from its place and fades out.
        if (oldText != null && oldText.length() > 0 && progress < 1f) {
            float x = lineOffset;
            float baseline = layout.getLineBaseline(0);
            for (int i = 0; i < oldText.length(); i++) {
                float p = charProgress(i, oldText.length());
                oldPaint.setAlpha((int) (255 * (1f - p)));
                canvas.drawText(String.valueOf(oldText.charAt(i)), x, baseline + fallHeight * p, oldPaint);
                x += oldTextWidths.get(i);
            }
        }

        // The new text falls from above into its place and fades in.
        int offset = 0;
        for (int lineIndex = 0; lineIndex < layout.getLineCount(); ++lineIndex) {
            int lineStart = layout.getLineStart(lineIndex);
            int lineEnd = layout.getLineEnd(lineIndex);
            float x = layout.getLineLeft(lineIndex);
            float baseline = layout.getLineBaseline(lineIndex);
            for (int i = lineStart; i < lineEnd && offset < text.length(); i++) {
                float p = charProgress(offset, text.length());
                paint.setAlpha((int) (255 * p));
                canvas.drawText(String.valueOf(text.charAt(offset)), x, baseline - fallHeight * (1f - p), paint);
                x += textWidths.get(offset);
                offset++;
            }
        }
    }

    @Override
    public void onLayoutReady() {
    }
}
