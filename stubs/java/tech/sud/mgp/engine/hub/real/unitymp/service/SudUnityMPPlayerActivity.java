/*
 * Stand-in for the game SDK's SudUnityMPPlayerActivity
 * (tech.sud.mgp.engine.hub.real.unitymp.service): hosts the service's Unity player. On create
 * it makes the player, shows it and tells the listener; on destroy it tells the listener too.
 */
package tech.sud.mgp.engine.hub.real.unitymp.service;

import android.app.Activity;
import android.os.Bundle;

import tech.sud.mgp.engine.hub.real.unitymp.SudMPUnityPlayer;

public class SudUnityMPPlayerActivity extends Activity {

    public interface UnityViewCreatedListener {
        void onUnityViewCreated(SudMPUnityPlayer unityPlayer);

        void onActivityDestroy();
    }

    public static volatile boolean isCreated;
    private static UnityViewCreatedListener listener;
    private static SudMPUnityPlayer player;

    public static void setOnUnityMPPlayerActivityListener(UnityViewCreatedListener l) {
        listener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
        if (player == null) {
            player = new SudMPUnityPlayer(this);
        } else if (player.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) player.getParent()).removeView(player);
        }
        setContentView(player);
        UnityViewCreatedListener l = listener;
        if (l != null) {
            l.onUnityViewCreated(player);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isCreated = false;
        UnityViewCreatedListener l = listener;
        if (l != null) {
            l.onActivityDestroy();
        }
    }
}
