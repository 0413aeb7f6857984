/*
 * Stand-in for the game SDK wrapper's SudMGPMGState (tech.sud.mgp.SudMGPWrapper.state): the
 * names and data of the states a game reports. Plain data.
 */
package tech.sud.mgp.SudMGPWrapper.state;

public class SudMGPMGState {

    public static final String MG_COMMON_GAME_STATE = "mg_common_game_state";
    public static final String MG_COMMON_PLAYER_IN = "mg_common_player_in";
    public static final String MG_COMMON_PLAYER_READY = "mg_common_player_ready";
    public static final String MG_COMMON_PLAYER_PLAYING = "mg_common_player_playing";

    /** A game's state: 0 idle, 1 loading, 2 playing. */
    public static class MGCommonGameState {
        public static final int IDLE = 0;
        public static final int LOADING = 1;
        public static final int PLAYING = 2;
    }

    public static class MGCommonPlayerIn {
    }

    public static class MGCommonPlayerReady {
    }

    public static class MGCommonPlayerPlaying {
    }
}
