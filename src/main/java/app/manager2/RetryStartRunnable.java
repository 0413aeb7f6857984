/*
 * Runnable posted by TaskStartCallback that sends the start request for the same task again
 * through the callback's manager.
 */
package app.manager2;

public class RetryStartRunnable implements Runnable {
    public final TaskStartCallback callback;

    public RetryStartRunnable(TaskStartCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.manager.requestStartTask(callback.task);
    }
}
