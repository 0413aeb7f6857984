/*
 * Stand-in for the game SDK's ISudFSTAPP (tech.sud.mgp.core): the app's handle on a loaded
 * game: its view, state notices to it, pause and play, and its end.
 */
package tech.sud.mgp.core;

import android.view.View;

public interface ISudFSTAPP {
    View getGameView();

    boolean notifyStateChange(String state, String dataJson);

    void pauseMG();

    void playMG();

    boolean destroyMG();
}
