package transition;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

/**
 * Starts an Animation on the target view; the caller still sets the resource itself.
 */
public class AnimationTransition<R> implements ResourceTransition<R> {
    public final AnimationFactory animationFactory;

    public AnimationTransition(AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public boolean transition(R data, TransitionCallback adapter) {
        View view = adapter.getView();
        if (view != null) {
            view.clearAnimation();
            Animation animation = animationFactory.getAnimation(view.getContext());
            view.startAnimation(animation);
        }
        return false;
    }

    /**
     * Gives the Animation to start on a view of the given context.
     */
    public interface AnimationFactory {
        Animation getAnimation(Context context);
    }
}
