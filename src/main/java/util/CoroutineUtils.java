package util;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * 从 Java 代码启动协程。
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /** 在 scope 中启动协程执行 block。 */
    public static Job launch(CoroutineScope scope, Runnable block) {
        // EmptyCoroutineContext adds nothing, so the block runs on the scope's own dispatcher; the
        // Runnable cannot suspend, so once started it runs to the end even if the Job is
        // cancelled.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> {
            block.run();
            return Unit.INSTANCE;
        });
    }
}
