/*
 * Recycles resources, deferring to the main-thread Handler when a recycle is already in progress
 * or the caller asks for it. The isRecycling flag catches a resource whose recycle releases
 * another resource through this recycler. That nested release is posted as a message instead of
 * recursing, and the posted message recycles it later on the main looper.
 */
package app.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ResourceRecycler {
    public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());
    public boolean isRecycling;

    // Recycles directly unless a recycle is already running or the caller forces a posted recycle.
    public synchronized void release(Resource<?> resource, boolean quick) {
        // Because the method is synchronized, isRecycling can only be true here on the thread
        // already inside resource.recycle.
        if (isRecycling || quick) {
            handler
                    .obtainMessage(RecycleCallback.MESSAGE_RECYCLE, resource)
                    .sendToTarget();
        } else {
            isRecycling = true;
            resource.recycle();
            isRecycling = false;
        }
    }

    public static final class RecycleCallback implements Handler.Callback {
        public static final int MESSAGE_RECYCLE = 1;

        @Override
        public boolean handleMessage(Message msg) {
            // Messages with any other what are reported as unhandled by returning false.
            if (msg.what == MESSAGE_RECYCLE) {
                Resource<?> resource = (Resource<?>) msg.obj;
                resource.recycle();
                return true;
            }
            return false;
        }
    }
}
