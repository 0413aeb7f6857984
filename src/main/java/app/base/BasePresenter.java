package app.base;

/**
 * Base of the MVP presenters: keeps the view that is attached to it and hands view actions to
 * that view only while one is attached, so a reply that arrives after the screen has gone is
 * dropped.
 */
public class BasePresenter<V> {

    private V view;

    public BasePresenter() {
    }

    public BasePresenter(V view) {
        this.view = view;
    }

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Detaches the given view; another view attached in the meantime stays.
     */
    public void detachView(V view) {
        if (this.view == view) {
            this.view = null;
        }
    }

    public void runOnView(ViewAction<V> action) {
        V current = view;
        if (current != null) {
            action.run(current);
        }
    }

    public void dispatch(ViewAction<V> action) {
        runOnView(action);
    }

    public void dispatchToView(ViewAction<V> action) {
        runOnView(action);
    }

    public void callView(ViewAction<V> action) {
        runOnView(action);
    }

    public void runAction(ViewAction<V> action) {
        runOnView(action);
    }

    public void dispatchViewAction(ViewAction<V> action) {
        runOnView(action);
    }

    public void applyToView(ViewAction<V> action) {
        runOnView(action);
    }

    public void applyAction(ViewAction<V> action) {
        runOnView(action);
    }

    public void postToView(ViewAction<V> action) {
        runOnView(action);
    }

    public void notifyView(ViewAction<V> action) {
        runOnView(action);
    }

    /**
     * Something to do with the attached view.
     */
    public interface ViewAction<V> {
        void run(V view);
    }
}
