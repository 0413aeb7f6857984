/*
 * Cross-fades from the target's current drawable to the new one with a TransitionDrawable, using
 * the configured duration and cross-fade flag.
 */
package transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition implements ResourceTransition<Drawable>{

    public final int duration;
    public final boolean crossFade;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable current, TransitionCallback adapter) {
        Drawable previous = adapter.getCurrentDrawable();
        // With no current drawable, a transparent layer stands in, so the new image fades in from
        // nothing.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable transitionDrawable =
                new TransitionDrawable(new Drawable[] { previous, current });
        // With crossFade false the first layer stays drawn under the one fading in; with true it
        // fades out as well.
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(duration);
        adapter.setDrawable(transitionDrawable);
        // Always true once the drawable has been installed on the target.
        return true;
    }
}
