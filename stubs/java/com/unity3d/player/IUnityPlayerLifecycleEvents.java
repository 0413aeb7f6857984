/*
 * Stand-in for Unity's IUnityPlayerLifecycleEvents (com.unity3d.player): the player has unloaded
 * or quit.
 */
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
