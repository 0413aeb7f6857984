/*
 * Receives start and destroy notices; GameSession forwards them when the listener is set.
 */
package app.game;

public interface GameLifecycleListener {
    void onGameStarted();
    void onGameDestroyed();
}
