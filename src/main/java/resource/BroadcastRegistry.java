package resource;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Registers broadcast receivers on the application context of the given context, so a receiver
 * outlives the screen that asked for it.
 */
public final class BroadcastRegistry {

    private final Context context;

    private BroadcastRegistry(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static BroadcastRegistry of(Context context) {
        return new BroadcastRegistry(context);
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter);
    }
}
