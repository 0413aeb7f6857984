/*
 * Stand-in for the game SDK's ISudFSMMG (tech.sud.mgp.core): the listener through which a
 * loaded game reports to the app (start, end, view layout and state changes). Each call carries a
 * handle for the app's answer.
 */
package tech.sud.mgp.core;

public interface ISudFSMMG {
    void onGameStarted();

    void onGameDestroyed();

    void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson);

    void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson);

    void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson);
}
