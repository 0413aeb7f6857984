package transition;

/**
 * A transition that does nothing, so the caller sets the resource itself.
 */
public class NoTransition<R> implements ResourceTransition<R> {
    public static final NoTransition<?> NO_ANIMATION = new NoTransition<>();

    @SuppressWarnings("unchecked")
    public static <R> ResourceTransition<R> get() {
        return (ResourceTransition<R>) NO_ANIMATION;
    }

    @Override
    public boolean transition(R data, TransitionCallback adapter) {
        return false;
    }
}
