/*
 * Turns the process-wide lifecycle into a small State enum and fans each change out to registered
 * listeners. The single instance is built when the class loads and registers itself with
 * ProcessLifecycleOwner. It does this directly on the main thread, or by posting there from any
 * other thread, in which case events start only after that post runs. Listeners can be added or
 * removed from any thread.
 */
package lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the lifecycle of the whole app (ProcessLifecycleOwner) and tells its listeners each
 * state it enters: RESUME when the app comes to the foreground, PAUSE and STOP when it leaves.
 */
public final class AppLifecycleTracker implements LifecycleEventObserver {

    private static final AppLifecycleTracker INSTANCE = new AppLifecycleTracker();

    /**
     * Copy-on-write, so listeners may add or remove themselves while a change is being dispatched;
     * each dispatch walks a snapshot.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private AppLifecycleTracker() {
        // The process lifecycle only takes observers on the main thread.
        Runnable register = () -> ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            register.run();
        } else {
            new Handler(Looper.getMainLooper()).post(register);
        }
    }

    public static AppLifecycleTracker getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        // A listener already present (by equals) is not added twice, so it is told of each change
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        State state;
        switch (event) {
            case ON_CREATE:
                state = State.CREATE;
                break;
            case ON_START:
                state = State.START;
                break;
            case ON_RESUME:
                state = State.RESUME;
                break;
            case ON_PAUSE:
                state = State.PAUSE;
                break;
            case ON_STOP:
                state = State.STOP;
                break;
            case ON_DESTROY:
                state = State.DESTROY;
                break;
            // Any other event, such as ON_ANY, is not forwarded.
            default:
                return;
        }
        for (Listener listener : listeners) {
            listener.onStateChanged(state);
        }
    }

    public enum State {
        CREATE, START, RESUME, PAUSE, STOP, DESTROY
    }

    public interface Listener {
        void onStateChanged(State state);
    }
}
