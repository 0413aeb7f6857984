package app.game;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;

import tech.sud.mgp.SudMGPWrapper.decorator.SudFSTAPPDecorator;
import tech.sud.mgp.SudMGPWrapper.model.GameConfigModel;
import tech.sud.mgp.SudMGPWrapper.model.GameViewInfoModel;
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState;
import tech.sud.mgp.core.ISudFSMMG;
import tech.sud.mgp.core.ISudFSMStateHandle;
import tech.sud.mgp.core.ISudFSTAPP;
import tech.sud.mgp.core.SudMGP;

/**
 * Runs one game in a room through the game SDK: sets the SDK up with the app's id and key, gets a
 * login code from the app (launchGame), loads the game with it and hands its view to setView.
 * Reports from the game come back through ISudFSMMG; each is answered on its handle and passed to
 * the matching method, which subclasses extend.
 */
public abstract class GameSessionBase implements ISudFSMMG {

    /**
     * Answer from the app to a login code request.
     */
    public interface GameSessionCallback {
        void onCancelled();

        void onSuccess(String code);
    }

    private final Gson gson = new Gson();
    protected GameConfigModel gameConfig = new GameConfigModel();
    protected final SudFSTAPPDecorator appDecorator = new SudFSTAPPDecorator();
    protected boolean playable;
    protected ISudFSTAPP iSudFSTAPP;
    protected String gameRoomId;
    protected long playingGameId;

    public abstract String getAppId();

    public abstract String getAppKey();

    public abstract String getLanguage();

    public abstract String resolveUserId();

    /** True runs the SDK in its test environment. */
    public abstract boolean isAutoStart();

    /** Asks the app for a login code for userId in roomId; the answer goes to cb. */
    public abstract void launchGame(Activity act, String userId, String roomId, GameSessionCallback cb);

    /** Sets the part of the game view the game may draw in. */
    public abstract void applyViewRect(GameViewInfoModel info);

    public abstract void setView(View view);

    public abstract void clearView();

    /**
     * Loads game gameId in roomId: an earlier game is destroyed first and its view cleared.
     */
    public void loadGame(final Activity activity, final String roomId, final long gameId) {
        destroyGame();
        this.gameRoomId = roomId;
        this.playingGameId = gameId;
        if (!SudMGP.initSDK(activity, getAppId(), getAppKey(), isAutoStart())) {
            return;
        }
        final String userId = resolveUserId();
        launchGame(activity, userId, roomId, new GameSessionCallback() {
            @Override
            public void onCancelled() {
            }

            @Override
            public void onSuccess(String code) {
                // A newer loadGame or a destroy since the request leaves this code unused.
                if (activity.isDestroyed() || gameId != playingGameId || !TextUtils.equals(roomId, gameRoomId) || iSudFSTAPP != null) {
                    return;
                }
                ISudFSTAPP app = SudMGP.loadMG(activity, userId, roomId, code, gameId, getLanguage(), GameSessionBase.this);
                if (app == null) {
                    return;
                }
                iSudFSTAPP = app;
                appDecorator.setISudFSTAPP(app);
                setView(app.getGameView());
            }
        });
    }

    /** Ends the loaded game, if any, and clears its view. */
    public void destroyGame() {
        ISudFSTAPP app = this.iSudFSTAPP;
        this.playingGameId = 0;
        if (app == null) {
            return;
        }
        app.destroyMG();
        this.iSudFSTAPP = null;
        appDecorator.setISudFSTAPP(null);
        clearView();
    }

    public void onPause() {
        if (iSudFSTAPP != null) {
            iSudFSTAPP.pauseMG();
        }
    }

    public void onResume() {
        if (iSudFSTAPP != null) {
            iSudFSTAPP.playMG();
        }
    }

    /** Tells the game this user has left it; then runs onDone if given. */
    public void notifyGameServerSelfExit(Runnable onDone) {
        appDecorator.notifyAPPCommonSelfIn(false, -1, true, 1);
        if (onDone != null) {
            onDone.run();
        }
    }

    @Override
    public void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson) {
        GameViewInfoModel info = new GameViewInfoModel();
        View view = iSudFSTAPP != null ? iSudFSTAPP.getGameView() : null;
        if (view != null) {
            info.view_size.width = view.getWidth();
            info.view_size.height = view.getHeight();
        }
        applyViewRect(info);
        handle.success(gson.toJson(info));
    }

    @Override
    public void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson) {
        if (SudMGPMGState.MG_COMMON_GAME_STATE.equals(state)) {
            onGameMGCommonGameState(handle, gson.fromJson(dataJson, SudMGPMGState.MGCommonGameState.class));
        } else {
            handle.success("{}");
        }
    }

    @Override
    public void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson) {
        if (SudMGPMGState.MG_COMMON_PLAYER_IN.equals(state)) {
            onPlayerMGCommonPlayerIn(handle, userId, gson.fromJson(dataJson, SudMGPMGState.MGCommonPlayerIn.class));
        } else if (SudMGPMGState.MG_COMMON_PLAYER_READY.equals(state)) {
            onPlayerMGCommonPlayerReady(handle, userId, gson.fromJson(dataJson, SudMGPMGState.MGCommonPlayerReady.class));
        } else if (SudMGPMGState.MG_COMMON_PLAYER_PLAYING.equals(state)) {
            onPlayerMGCommonPlayerPlaying(handle, userId, gson.fromJson(dataJson, SudMGPMGState.MGCommonPlayerPlaying.class));
        } else {
            handle.success("{}");
        }
    }

    public void onGameMGCommonGameState(ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameState state) {
        handle.success("{}");
    }

    public void onPlayerMGCommonPlayerIn(ISudFSMStateHandle handle, String userId, SudMGPMGState.MGCommonPlayerIn state) {
        handle.success("{}");
    }

    public void onPlayerMGCommonPlayerReady(ISudFSMStateHandle handle, String userId, SudMGPMGState.MGCommonPlayerReady state) {
        handle.success("{}");
    }

    public void onPlayerMGCommonPlayerPlaying(ISudFSMStateHandle handle, String userId, SudMGPMGState.MGCommonPlayerPlaying state) {
        handle.success("{}");
    }
}
