/*
 * Handler that always runs on the main Looper and can route messages through an optional Callback;
 * the no-argument constructor passes null for it.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmOverloads;

public class SafeHandler extends Handler {

    @JvmOverloads
    public SafeHandler(@Nullable Callback callback) {
        super(Looper.getMainLooper(), callback);
    }

    @JvmOverloads
    public SafeHandler() {
        this(null);
    }

}
