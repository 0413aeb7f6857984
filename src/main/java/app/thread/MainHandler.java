/*
 * Handler tied to the main Looper; INSTANCE is a shared one for posting work onto the UI thread.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

public final class MainHandler extends Handler {

    @NotNull public static final MainHandler INSTANCE = new MainHandler();

    public MainHandler() {
        super(Looper.getMainLooper());
    }

}
