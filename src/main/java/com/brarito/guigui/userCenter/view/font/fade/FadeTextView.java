/*
 * Shows text through a character fade effect. The constructors chain to the three-argument form,
 * which creates the effect, applies the game font and then initialises the effect against this
 * view. Text, drawing, the listener and progress then all go to that one effect object.
 */
package com.brarito.guigui.userCenter.view.font.fade;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.brarito.guigui.userCenter.view.font.base.HTextView;

import app.font.effect.CharFadeEffect;

import font.FontHelper;
import font.FontType;

import textanim.AnimationListener;

public class FadeTextView extends HTextView {

    public FadeTextView(Context context) {
        this(context, null);
    }

    public FadeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEffect(attrs, defStyleAttr);
    }

    public CharFadeEffect effect;

    private void initEffect(AttributeSet attrs, int defStyleAttr) {
        effect = new CharFadeEffect();
        // The font is applied before the effect is initialised against this view.
        FontHelper.setTextFont(this, FontType.GameFont);
        effect.init(this, attrs, defStyleAttr);
    }

    @Override
    public void animateText(CharSequence text) {
        effect.setText(text);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // All drawing goes to the effect, and the superclass onDraw is not called, so nothing is
        // drawn except what the effect paints.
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
