/*
 * Maps animation progress to a damped sine that settles at 1, with factor setting the period of
 * the wobble.
 */
package ui.anim;

import android.view.animation.Interpolator;

/**
 * 弹性动画插值器
 */
public class ElasticInterpolator implements Interpolator {
    public float factor;

    public ElasticInterpolator(float factor) {
        this.factor = factor;
    }


    @Override
    public float getInterpolation(float input) {
        // At input 0 this is 2^0·sin(-π/2)+1 = 0. At input 1 the 2^-10 term shrinks the swing
        // below 0.001, so the output is close to 1.
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * 2 * Math.PI / factor) + 1);
    }
}
