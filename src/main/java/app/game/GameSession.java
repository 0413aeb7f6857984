/*
 * Adapts a game session to app callbacks. It supplies the app id, key, language, user id,
 * auto-start flag and an optional view rectangle to the inherited session logic, and publishes the
 * game view through viewHolder. launchGame stores a callback and hands the text and code to the
 * host; onSuccess and onCancelled later forward to that stored callback. Player-state events run
 * the inherited handling first and then reach playerListener. Lifecycle events go straight to
 * lifecycleListener, and each forward is skipped when its target is null.
 */
package app.game;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import tech.sud.mgp.SudMGPWrapper.model.GameConfigModel;
import tech.sud.mgp.SudMGPWrapper.model.GameViewInfoModel;
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState;
import tech.sud.mgp.core.ISudFSMStateHandle;

public class GameSession extends GameSessionBase implements GameSessionBase.GameSessionCallback {
    public GameHost host;
    public GamePlayerStateListener playerListener;
    public GameLifecycleListener lifecycleListener;
    /**
     * Holds the current game view for observers. setView and clearView use setValue, which
     * LiveData requires on the main thread.
     */
    public final MutableLiveData<View> viewHolder = new MutableLiveData<>();
    public boolean autoStart;
    public String appId;
    public String appKey;
    /**
     * Null until setViewRect is called and again after clearViewRect; while null, applyViewRect
     * leaves the given info untouched.
     */
    public GameViewInfoModel.GameViewRectModel viewRect;
    /**
     * Returned by getLanguage; it stays at this default unless the field is reassigned.
     */
    public String language = "zh-CN";
    /**
     * Set only by launchGame, so onSuccess and onCancelled do nothing before a launch.
     */
    public GameSessionCallback sessionCallback;
    public GameSession(GameHost host, GamePlayerStateListener playerListener, GameLifecycleListener lifecycleListener, boolean autoStart, String appId, String appKey) {
        this.host = host;
        this.playerListener = playerListener;
        this.lifecycleListener = lifecycleListener;
        this.autoStart = autoStart;
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void clearView() {
        this.viewHolder.setValue(null);
    }

    public void clearViewRect() {
        this.viewRect = null;
    }

    public GameConfigModel getGameConfig() {
        return gameConfig;
    }

    public void setViewRect(int l, int t, int r, int b) {
        this.viewRect = new GameViewInfoModel.GameViewRectModel();
        this.viewRect.left = l;
        this.viewRect.top = t;
        this.viewRect.right = r;
        this.viewRect.bottom = b;
    }

    /**
     * Passes the flags straight to the inherited appDecorator; nothing is stored here.
     */
    public void notifySelfIn(boolean isIn, int gameId, boolean isFixedGame, int option) {
        appDecorator.notifyAPPCommonSelfIn(isIn, gameId, isFixedGame, option);
    }

    public void setPlayable(boolean able) {
        playable = able;
    }

    @Override
    public void onCancelled() {
        // Reads the field once so the null check and the call use the same reference.
        GameSessionCallback cb = this.sessionCallback;
        if (cb != null)
            cb.onCancelled();
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getAppKey() {
        return appKey;
    }

    @Override
    public void launchGame(Activity act, String code, String text, GameSessionCallback cb) {
        this.sessionCallback = cb;
        if (host != null)
            host.sendEvent(text, code);
    }

    @Override
    public void applyViewRect(GameViewInfoModel info) {
        // Replaces the rectangle in the given info only when one was set, so the existing value is
        // kept otherwise.
        if (viewRect != null) {
            info.view_game_rect = viewRect;
        }
    }

    @Override
    public void onGameDestroyed() {
        if (lifecycleListener != null)
            lifecycleListener.onGameDestroyed();
    }

    @Override
    public void onGameMGCommonGameState(ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameState variant) {
        super.onGameMGCommonGameState(handle, variant);
    }

    @Override
    public void onGameStarted() {
        if (lifecycleListener != null) {
            lifecycleListener.onGameStarted();
        }
    }

    @Override
    public void onPlayerMGCommonPlayerIn(ISudFSMStateHandle handle, String userId, SudMGPMGState.MGCommonPlayerIn state){
        // Inherited handling runs before the listener, so the listener sees the state after the
        // base class has processed it.
        super.onPlayerMGCommonPlayerIn(handle, userId, state);
        if (this.playerListener != null)
            this.playerListener.onPlayerIn(userId, state);
    }

    @Override
    public void onPlayerMGCommonPlayerPlaying(ISudFSMStateHandle handle, String userId, SudMGPMGState.MGCommonPlayerPlaying state) {
        super.onPlayerMGCommonPlayerPlaying(handle, userId, state);
        if (this.playerListener != null) {
            this.playerListener.onPlayerPlaying(userId, state);
        }
    }

    @Override
    public void onPlayerMGCommonPlayerReady(ISudFSMStateHandle handle, String userId, SudMGPMGState.MGCommonPlayerReady state) {
        super.onPlayerMGCommonPlayerReady(handle, userId, state);
        if (this.playerListener != null)
            this.playerListener.onPlayerReady(userId, state);
    }

    @Override
    public void onSuccess(String str) {
        GameSessionCallback cb = this.sessionCallback;
        if (cb != null)
            cb.onSuccess(str);
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public String resolveUserId() {
        // Without a host, each call returns a fresh id from RandomIdUtils, so repeated calls need
        // not match.
        if (host != null) {
            return host.getUserId();
        } else {
            return RandomIdUtils.generateId();
        }
    }

    @Override
    public boolean isAutoStart() {
        return this.autoStart;
    }

    @Override
    public void setView(View view) {
        viewHolder.setValue(view);
    }
}
