/*
 * Builds fixed-size pools whose ThreadFactory names every thread it creates after the pool; the
 * shared instance holds no state.
 */
package concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes fixed-size executors whose threads are named after the pool ("name-1", "name-2", ...).
 */
public final class ExecutorFactory {

    public static final ExecutorFactory instance = new ExecutorFactory();

    public ExecutorService newExecutor(final String name, int threads) {
        // Each call gets its own counter, so pool "io" with two threads names its first threads
        // "io-1" and "io-2".
        final AtomicInteger count = new AtomicInteger();
        return Executors.newFixedThreadPool(threads, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, name + "-" + count.incrementAndGet());
            }
        });
    }
}
