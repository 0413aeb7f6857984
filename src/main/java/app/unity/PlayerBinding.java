/*
 * Groups a player manager, an activity and a listener in final fields; it implements the empty
 * PlayerListener interface and adds no behavior.
 */
package app.unity;

import android.app.Activity;

public class PlayerBinding implements UnityPlayerManager.PlayerListener {
    public final UnityPlayerManager manager;
    public final Activity activity;
    public final UnityPlayerManager.PlayerListener listener;

    public PlayerBinding(UnityPlayerManager manager, Activity activity, UnityPlayerManager.PlayerListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }
}
