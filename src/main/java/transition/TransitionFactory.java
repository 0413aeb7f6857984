package transition;

import com.bumptech.glide.load.DataSource;

/**
 * Builds the transition to run when a resource loaded from the given source is shown.
 */
public interface TransitionFactory<R> {

    ResourceTransition<R> build(DataSource dataSource, boolean isFirstResource);
}
