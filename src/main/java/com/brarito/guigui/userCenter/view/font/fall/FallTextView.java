/*
 * Shows text through a falling effect. The constructors chain to the three-argument form, which
 * creates the effect, sets the game font and initialises the effect with this view. The animation
 * calls, drawing, the listener and progress are all forwarded to that single effect.
 */
package com.brarito.guigui.userCenter.view.font.fall;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.brarito.guigui.userCenter.view.font.base.HTextView;

import falleffect.FallEffect;

import font.FontHelper;
import font.FontType;

import textanim.AnimationListener;

public class FallTextView extends HTextView {

    public FallTextView(Context context) {
        this(context, null);
    }

    public FallTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FallTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEffect(attrs, defStyleAttr);
    }

    public FallEffect effect;

    private void initEffect(AttributeSet attrs, int defStyleAttr) {
        effect = new FallEffect();
        // The font is set first, and the effect is initialised with this view afterwards.
        FontHelper.setTextFont(this, FontType.GameFont);
        effect.init(this, attrs, defStyleAttr);
    }

    @Override
    public void animateText(CharSequence text) {
        effect.setText(text);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The superclass onDraw is skipped, so the canvas holds only what the effect draws.
        effect.draw(canvas);
    }

    @Override
    public void setAnimationListener(AnimationListener listener) {
        effect.setListener(listener);
    }

    @Override
    public void setProgress(float progress) {
        effect.setProgress(progress);
    }
}
