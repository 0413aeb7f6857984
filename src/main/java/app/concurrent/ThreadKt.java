/*
 * Provides helpers for thread-local defaults and for building a Thread that runs a block. getOrSet
 * treats a null slot as empty, computes the default and stores it. thread creates the thread,
 * applies only the options that were supplied, and optionally starts it. thread$default fills in
 * defaults from a bit mask and then does the same work.
 */
package app.concurrent;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.internal.InlineOnly;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nThread.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Thread.kt\nkotlin/concurrent/ThreadsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,61:1\n1#2:62\n*E\n")
public final class ThreadKt {
    @InlineOnly
    public static final <T> T getOrSet(ThreadLocal<T> threadLocal, Function0<? extends T> defaultValue) {
        Intrinsics.checkNotNullParameter(threadLocal, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        T t = threadLocal.get();
        // A stored null counts as missing. If the default itself returns null, that null is stored
        // and the default is computed again on the next call.
        if (t == null) {
            T invoke = defaultValue.invoke();
            threadLocal.set(invoke);
            return invoke;
        }
        return t;
    }

    @NotNull
    public static final Thread thread(boolean start, boolean isDaemon, @Nullable ClassLoader contextClassLoader, @Nullable String name, int priority, @NotNull Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Thread thread = new Thread() {
            @Override
            public void run() {
                block.invoke();
            }
        };
        if (isDaemon) {
            thread.setDaemon(true);
        }
        // Only positive priorities are applied, so zero or below keeps the priority inherited from
        // the creating thread. Thread.setPriority throws IllegalArgumentException for values
        // outside its allowed range.
        if (priority > 0) {
            thread.setPriority(priority);
        }
        if (name != null) {
            thread.setName(name);
        }
        if (contextClassLoader != null) {
            thread.setContextClassLoader(contextClassLoader);
        }
        // With start false, the caller receives an unstarted thread and must call start itself.
        if (start) {
            thread.start();
        }
        return thread;
    }

    public static Thread thread$default(boolean start, boolean isDaemon, ClassLoader contextClassLoader, String name, int priority, Function0 block, int mask, Object marker) {
        boolean startThread;
        boolean daemonThread;
        String threadName;
        int threadPriority;
        // Each mask bit marks an omitted argument: 1 is start, 2 is daemon, 4 is the class loader,
        // 8 is the name and 16 is the priority. Example: mask 17 yields start true and priority
        // -1, which the positive-priority check below skips.
        if ((mask & 1) != 0) {
            startThread = true;
        } else {
            startThread = start;
        }
        if ((mask & 2) != 0) {
            daemonThread = false;
        } else {
            daemonThread = isDaemon;
        }
        if ((mask & 4) != 0) {
            contextClassLoader = null;
        }
        ClassLoader threadClassLoader = contextClassLoader;
        if ((mask & 8) != 0) {
            threadName = null;
        } else {
            threadName = name;
        }
        if ((mask & 16) != 0) {
            threadPriority = -1;
        } else {
            threadPriority = priority;
        }
        Intrinsics.checkNotNullParameter(block, "block");
        Thread thread = new Thread() {
            @Override
            public void run() {
                block.invoke();
            }
        };
        if (daemonThread) {
            thread.setDaemon(true);
        }
        if (threadPriority > 0) {
            thread.setPriority(threadPriority);
        }
        if (threadName != null) {
            thread.setName(threadName);
        }
        if (threadClassLoader != null) {
            thread.setContextClassLoader(threadClassLoader);
        }
        if (startThread) {
            thread.start();
        }
        return thread;
    }
}
