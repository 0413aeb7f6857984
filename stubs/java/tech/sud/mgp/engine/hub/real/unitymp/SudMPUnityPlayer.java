/*
 * Stand-in for the game SDK's SudMPUnityPlayer (tech.sud.mgp.engine.hub.real.unitymp): the
 * Unity player that runs in the game service's process. A plain stand-in on the stand-in
 * UnityPlayer.
 */
package tech.sud.mgp.engine.hub.real.unitymp;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

public class SudMPUnityPlayer extends UnityPlayer {

    public static final String TAG = "SudMGP SudMPUnityPlayer";

    public SudMPUnityPlayer(Context context) {
        super(context);
    }

    public void release() {
        destroy();
    }
}
