/*
 * Holds one process-wide coroutine scope on the IO dispatcher with a supervisor job, created once
 * at class load, so Java callers can launch coroutines into it.
 */
package coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * 供 Java 代码使用的协程作用域。
 */
public final class CoroutineScopes {

    private static final CoroutineScope IO =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private CoroutineScopes() {
    }

    /** 在 IO 线程池上运行的作用域；一个任务失败不影响其他任务。 */
    public static CoroutineScope io() {
        return IO;
    }
}
