/*
 * Receives each user's player-state updates for joining, playing and ready. GameSession forwards
 * each one after its own inherited handling, and only when a listener is set.
 */
package app.game;

import org.jetbrains.annotations.NotNull;

import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState;

public interface GamePlayerStateListener {
    void onPlayerIn(@NotNull String userId, @NotNull SudMGPMGState.MGCommonPlayerIn state);
    void onPlayerPlaying(@NotNull String userId, @NotNull SudMGPMGState.MGCommonPlayerPlaying state);
    void onPlayerReady(@NotNull String userId, @NotNull SudMGPMGState.MGCommonPlayerReady state);
}
