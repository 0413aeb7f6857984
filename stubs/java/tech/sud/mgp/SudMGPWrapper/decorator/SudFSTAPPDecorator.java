/*
 * Stand-in for the game SDK wrapper's SudFSTAPPDecorator (tech.sud.mgp.SudMGPWrapper.decorator):
 * turns the app's notices into state messages for the loaded game (ISudFSTAPP). Before a game is
 * loaded the notices go nowhere.
 */
package tech.sud.mgp.SudMGPWrapper.decorator;

import org.json.JSONException;
import org.json.JSONObject;

import tech.sud.mgp.core.ISudFSTAPP;

public class SudFSTAPPDecorator {

    public static final String APP_COMMON_SELF_IN = "app_common_self_in";

    private ISudFSTAPP iSudFSTAPP;

    public void setISudFSTAPP(ISudFSTAPP app) {
        this.iSudFSTAPP = app;
    }

    /** Tells the game this user joins (isIn) or leaves it, with the seat and team asked for. */
    public void notifyAPPCommonSelfIn(boolean isIn, int seatIndex, boolean isSeatRandom, int teamId) {
        ISudFSTAPP app = this.iSudFSTAPP;
        if (app == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("isIn", isIn);
            json.put("seatIndex", seatIndex);
            json.put("isSeatRandom", isSeatRandom);
            json.put("teamId", teamId);
        } catch (JSONException e) {
            return;
        }
        app.notifyStateChange(APP_COMMON_SELF_IN, json.toString());
    }
}
