/*
 * Runs doWork from run and sends any Exception it throws to handleError, which prints the stack
 * trace unless overridden.
 */
package app.device2;

import org.jetbrains.annotations.NotNull;

public abstract class ErrorHandlingRunnable implements Runnable {



    @Override public void run() {
        try {
            doWork();
        }catch (Exception e){
            handleError(e);
        }
    }

    public void handleError(@NotNull Exception e) {
        e.printStackTrace();
    }

    public abstract void doWork() throws InterruptedException;
}
