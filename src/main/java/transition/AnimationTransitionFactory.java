/*
 * Transition factory that animates an image only when it is the first resource and did not come
 * from the memory cache; every other case gets NoTransition. The animation comes from an
 * AnimationFactory, which either loads a resource id per request or returns one wrapped Animation.
 * The AnimationTransition built around that factory is created once and reused.
 */
package transition;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.load.DataSource;

public class AnimationTransitionFactory<R> implements TransitionFactory<R> {
    public final AnimationTransition.AnimationFactory animationFactory;

    /**
     * Created on the first qualifying build and returned for all later ones.
     */
    public ResourceTransition<R> cachedTransition;

    /**
     * Loads a new Animation from the resource id on each getAnimation call.
     */
    public static class ResourceAnimation implements AnimationTransition.AnimationFactory {
        public final int animationId;

        public ResourceAnimation(int animationId) {
            this.animationId = animationId;
        }

        @Override
        public Animation getAnimation(Context context) {
            return AnimationUtils.loadAnimation(context, animationId);
        }
    }

    /**
     * Hands out the same Animation instance every time, so every transition built from it shares
     * that one object.
     */
    public static class AnimationWrapper implements AnimationTransition.AnimationFactory {
        public final Animation animation;

        public AnimationWrapper(Animation animation) {
            this.animation = animation;
        }

        @Override
        public Animation getAnimation(Context context) {
            return animation;
        }
    }

    /**
     * Constructs a new {@link AnimationTransitionFactory} to wrap the given {@link Animation}.
     *
     * @param animation The animation to wrap.
     */
    public AnimationTransitionFactory(Animation animation) {
        this(new AnimationWrapper(animation));
    }

    /**
     * Constructs a new {@link AnimationTransitionFactory} to load the given animation.
     *
     * @param animationId The id of an animation to load.
     */
    public AnimationTransitionFactory(int animationId) {
        this(new ResourceAnimation(animationId));
    }

    public AnimationTransitionFactory(AnimationTransition.AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public ResourceTransition<R> build(DataSource dataSource, boolean isFirstResource) {
        // A memory-cache hit, or any resource that is not the first, returns NoTransition and
        // shows without animation.
        if (dataSource != DataSource.MEMORY_CACHE && isFirstResource) {
            if (cachedTransition == null) {
                cachedTransition = new AnimationTransition<R>(animationFactory);
            }
            return cachedTransition;
        } else {
            return NoTransition.get();
        }
    }
}
