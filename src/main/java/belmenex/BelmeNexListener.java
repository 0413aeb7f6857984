/*
 * Extends ISudFSTAPP with callbacks for game events, and for game info and status with JSON
 * payloads.
 */
package belmenex;

import tech.sud.mgp.core.GameInfo;
import tech.sud.mgp.core.ISudFSTAPP;

public interface BelmeNexListener extends ISudFSTAPP {

    void onGameEvent(GameEvent evt);

    void onGameInfo(GameInfo gameInfo, String jsonData);

    void onGameStatus(GameInfo gameInfo, String jsonData);

}
