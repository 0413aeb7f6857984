/*
 * Stand-in for the game SDK's SudMGP entry point (tech.sud.mgp.core): set up with the app's
 * id and key, then load a game by id with a login code. The game engine is not built here: a
 * loaded "game" is a plain empty view that keeps the states sent to it and runs no game. It asks
 * the app for its view layout once, as a game does when it loads, and reports nothing else.
 */
package tech.sud.mgp.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class SudMGP {

    private static String appId;
    private static String appKey;
    private static boolean testEnv;

    private SudMGP() {
    }

    /** Keeps the app's id and key for the games loaded later; false when either is missing. */
    public static boolean initSDK(Context context, String id, String key, boolean isTestEnv) {
        if (id == null || id.isEmpty() || key == null || key.isEmpty()) {
            return false;
        }
        appId = id;
        appKey = key;
        testEnv = isTestEnv;
        return true;
    }

    /** Null when the SDK was not set up or no login code was given. */
    public static ISudFSTAPP loadMG(Activity activity, String userId, String roomId, String code, long mgId,
                                    String language, ISudFSMMG listener) {
        if (appId == null || appKey == null || code == null || code.isEmpty()) {
            return null;
        }
        PlainGame game = new PlainGame(activity, mgId);
        if (listener != null) {
            listener.onGetGameViewInfo(game.viewInfoHandle, "{}");
        }
        return game;
    }

    /** A loaded game with no engine behind it. */
    public static final class PlainGame implements ISudFSTAPP {
        public final long mgId;
        public final List<String> states = new ArrayList<>();
        public String viewInfoJson;
        public boolean paused;
        public boolean destroyed;
        private final FrameLayout view;

        final ISudFSMStateHandle viewInfoHandle = new ISudFSMStateHandle() {
            @Override
            public void success(String dataJson) {
                viewInfoJson = dataJson;
            }
        };

        PlainGame(Context context, long mgId) {
            this.mgId = mgId;
            this.view = new FrameLayout(context);
        }

        @Override
        public View getGameView() {
            return view;
        }

        @Override
        public boolean notifyStateChange(String state, String dataJson) {
            if (destroyed) {
                return false;
            }
            states.add(state + " " + dataJson);
            return true;
        }

        @Override
        public void pauseMG() {
            paused = true;
        }

        @Override
        public void playMG() {
            paused = false;
        }

        @Override
        public boolean destroyMG() {
            if (destroyed) {
                return false;
            }
            destroyed = true;
            return true;
        }
    }
}
