/*
 * Stand-in for the game SDK's ISudFSTAPP (tech.renlefen.mgp.core): the app's handle on a loaded
 * game: its view, state notices to it, pause and play, and its end.
 */
package tech.renlefen.mgp.core;

import android.view.View;

public interface ISudFSTAPP {
    View getGameView();

    boolean notifyStateChange(String state, String dataJson);

    void pauseMG();

    void playMG();

    boolean destroyMG();
}
