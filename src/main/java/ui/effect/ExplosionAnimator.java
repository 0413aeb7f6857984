/*
 * Animates a view breaking into colored dots. The constructor samples a 15 by 15 grid of bitmap
 * pixels and turns each into a Particle with a random size, path and fade window. It then sets the
 * animator to run from 0 to MAX_SCALE. Each drawFrame call moves every particle to the current
 * animated value, draws the visible ones as circles and invalidates targetView.
 */
package ui.effect;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.Random;

public class ExplosionAnimator extends ValueAnimator {

    public static final float MAX_SCALE = 1.4f;
    /**
     * This value is not final and is read in the constructor, so changing it affects only
     * animators built afterwards.
     */
    public static long duration = 1024;
    public static final Interpolator INTERPOLATOR = new AccelerateInterpolator(0.6F);
    public static final float MAX_RADIUS = BitmapUtils.dpToPx(5);
    public static final float SPREAD_DISTANCE = BitmapUtils.dpToPx(20);
    public static final float MIN_RADIUS = BitmapUtils.dpToPx(2);
    public static final float TINY_RADIUS = BitmapUtils.dpToPx(1);
    public View targetView;
    public Rect bounds;
    public Paint paint;
    public Particle[] particles;


    public ExplosionAnimator(View v, Bitmap bitmap, Rect rect) {
        paint = new Paint();
        // A copy is kept, so later changes to the caller's Rect do not move the effect.
        bounds = new Rect(rect);
        // 在位图上按 15x15 的网格取色生成粒子
        particles = new Particle[15 * 15];
        Random random = new Random(System.currentTimeMillis());
        // Dividing by 17 while sampling at (col + 1) steps keeps every sample inside the bitmap.
        // For example, a width of 170 gives a step of 10 and samples x = 10 to 150. Below 17
        // pixels the step is 0, so every sample reads pixel 0.
        int w = bitmap.getWidth() / 17;
        int h = bitmap.getHeight() / 17;
        for (int row = 0; row < 15; row++) {
            for (int col = 0; col < 15; col++) {
                particles[row * 15 + col] = createParticle(bitmap.getPixel((col + 1) * w, (row + 1) * h), random);
            }
        }
        targetView = v;
        setFloatValues(0, MAX_SCALE);
        setInterpolator(INTERPOLATOR);
        setDuration(duration);
    }

    public static float getMinRadius() {
        return MIN_RADIUS;
    }

    public boolean drawFrame(Canvas canvas) {
        // Returns false before start(), so nothing is drawn yet.
        if (!isStarted()) {
            return false;
        }
        for (Particle par : particles) {
            par.update((Float) getAnimatedValue());
            if (par.alpha > 0) {
                paint.setColor(par.color);
                // Alpha is applied after setColor, because setColor replaces the paint's alpha
                // with the color's own.
                paint.setAlpha((int) (Color.alpha(par.color) * par.alpha));
                canvas.drawCircle(par.x, par.y, par.radius, paint);
            }
        }
        targetView.invalidate();
        return true;
    }

    public class Particle {

        public int color;
        public float baseX;
        public float baseY;
        public float alpha;
        public float radius;
        public float baseRadius;
        public float top;
        public float mx;
        public float dy;
        public float cp;
        public float x;
        public float y;
        public float fadeInEndProgress;
        public float fadeOutStartProgress;

        /**
         * f is the animated value, from 0 to 1.4; dividing by MAX_SCALE gives progress from 0 to
         * 1.
         */
        public void update(float f) {
            float progress = f / MAX_SCALE;
            if (progress < fadeInEndProgress || progress > 1 - fadeOutStartProgress) {
                alpha = 0;
            } else {
                // The visible window is stretched back to 0 to 1. For example, with a fade-in end
                // of 0.1 and a fade-out of 0.2, raw progress 0.5 becomes 0.4 / 0.7, about 0.571,
                // so f is about 0.8.
                progress = (progress - fadeInEndProgress) / (1 - fadeInEndProgress - fadeOutStartProgress);
                f = MAX_SCALE * progress;
                // Alpha stays 1 until progress 0.7, then drops linearly to 0 at 1.
                this.alpha = 1 - (progress < 0.7f ? 0 : (progress - 0.7f) / 0.3f);
                progress = mx * f;
                this.x = this.baseX + progress;
                // Given how cp and dy are built, this reduces to baseY + 4 * top * (f * f - f).
                // The particle rises to top above baseY at f = 0.5, is back at baseY at f = 1 and
                // ends 2.24 * top below it at f = 1.4.
                this.y = (float) (this.baseY - this.dy * Math.pow(progress, 2.0d)) - (this.cp * progress);
                // The radius grows from MIN_RADIUS at f = 0 to 1.4 times the gap to baseRadius at
                // the end.
                this.radius = getMinRadius() + (this.baseRadius - getMinRadius()) * f;
            }
        }
    }

    public final Particle createParticle(int pcolor, Random random) {
        float centerX;
        float spreadDistance;
        ExplosionAnimator.Particle particle = new ExplosionAnimator.Particle();
        particle.color = pcolor;
        particle.radius = getMinRadius();
        // About one particle in five gets a base radius between 2 and 5 dp; the rest get one
        // between 1 and 2 dp.
        if (random.nextFloat() < 0.2f) {
            particle.baseRadius = particle.radius + ((MAX_RADIUS - particle.radius) * random.nextFloat());
        } else {
            particle.baseRadius = TINY_RADIUS + ((particle.radius - TINY_RADIUS) * random.nextFloat());
        }
        float nextFloat = random.nextFloat();
        // The rise height is 20 to 38 percent of the bounds height; the 80 percent of particles
        // with nextFloat of at least 0.2 add up to another 20 percent.
        float top = ((bounds.height() * (random.nextFloat() * 0.18f + 0.2f)) - 0.0f);
        particle.top = top;
        if (nextFloat >= 0.2f) {
            top = (top + (0.2f * top * random.nextFloat()));
        }
        particle.top = top;
        // The horizontal travel is up to 0.9 of the bounds height either way. It is scaled by 0.6
        // when nextFloat is in [0.2, 0.8), by 0.3 when it is 0.8 or more, and left unscaled below
        // 0.2.
        top = ((bounds.height() * (random.nextFloat() - 0.5f)) * 1.8f);
        if (nextFloat >= 0.2f) {
            top = nextFloat < 0.8f ? ((float) ((top * 0.6f))) : (top * 0.3f);
        }
        particle.mx = top;
        // cp and dy are chosen so that the vertical path peaks exactly at top, halfway through the
        // horizontal travel.
        particle.cp = (particle.top * 4.0f) / particle.mx;
        particle.dy = (-particle.cp) / particle.mx;
        centerX = bounds.centerX();
        spreadDistance = SPREAD_DISTANCE;
        // Start points are scattered up to 10 dp either side of the bounds center on each axis.
        particle.baseX = centerX + (spreadDistance * (random.nextFloat() - 0.5f));
        particle.baseY = bounds.centerY() + (SPREAD_DISTANCE * (random.nextFloat() - 0.5f));
        particle.x = particle.baseX;
        particle.y = particle.baseY;
        // Visibility starts at up to 0.14 of the progress and ends up to 0.4 before its end.
        particle.fadeInEndProgress = random.nextFloat() * 0.14f;
        particle.fadeOutStartProgress = random.nextFloat() * 0.4f;
        particle.alpha = 1.0f;
        return particle;
    }

    @Override
    public void start() {
        super.start();
        // Only the effect's rectangle is invalidated to produce the first frame.
        targetView.invalidate(bounds);
    }
}
