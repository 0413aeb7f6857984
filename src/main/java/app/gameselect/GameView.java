/*
 * The constructor picks test mode, reads the app id and key from resources, builds the session,
 * inflates the layout and wires its buttons. joinGame then loads the game and mirrors the
 * session's viewHolder LiveData into the layout's gameView container through updateContent. When
 * the session calls sendEvent, requestGameCode fetches a code over the network and returns it
 * through onSuccess, or reports onCancelled. Visibility changes pause or resume the session, the
 * exit dialog hands release to RoomActivity, and detaching from the window sends the exit notice
 * and destroys the session.
 */
package app.gameselect;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.binding.GameViewBinding;
import app.manager2.ModeState;
import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import app.session.UserSession;
import app.game.GameHost;
import app.game.GameLifecycleListener;
import app.game.GamePlayerStateListener;
import app.game.GameSession;
import app.util.AppCommonUtils;
import app.util.LogUtils2;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.hjq.toast.Toaster;

import dialog.TipDialog2;

import java.util.Locale;

import kotlin.text.StringsKt;

import rx.scheduler.AsyncMainTransformer;

import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * View hosting a game session; it acts as the login, player and state callback for the
 * GameSession it owns.
 */
public final class GameView extends FrameLayout implements GameHost, GamePlayerStateListener, GameLifecycleListener {

    @NotNull
    public final GameSession gameController;
   
    @Nullable
    public GameViewBinding binding;
    @Nullable
    public RoomActivity roomActivity;

    public GameView(@NotNull Context context) {
        super((Context) context);
        // DEV and TEST product builds run the game in test mode
        Locale locale = Locale.getDefault();
        // With the literal as written, the uppercase form is SAMPLE_PRODUCT, which contains
        // neither DEV nor TEST, so testMode ends false.
        String productName = "sample_product".toUpperCase(locale);
        boolean testMode;
        if (!StringsKt.contains(productName, "DEV", false)) {
            Locale locale2 = Locale.getDefault();
            String productName2 = "sample_product".toUpperCase(locale2);
            testMode = StringsKt.contains(productName2, "TEST", false);
        } else {
            testMode = true;
        }
        final String appId = AppCommonUtils.getString2(R.string.sud_app_id);
        final String appKey = AppCommonUtils.getString2(R.string.sud_app_key);
        // This view is passed for all three callback roles, so session events arrive at sendEvent,
        // the player callbacks and onGameStarted/onGameDestroyed below.
        this.gameController = new GameSession(this, this, this, testMode, appId, appKey);
        // Inflated with attachToRoot false, then added by hand with -1, -1 (MATCH_PARENT) so the
        // layout fills this FrameLayout.
        GameViewBinding inflater = GameViewBinding.inflate(LayoutInflater.from(context), (ViewGroup)this, false);
        this.binding = inflater;
        if (inflater != null) {
            ConstraintLayout constraintLayout = inflater.getRoot();
            if (constraintLayout != null) {
                this.addView((View) constraintLayout, new FrameLayout.LayoutParams(-1, -1));
            }
        }
        GameViewBinding gameViewBinding = this.binding;
        if (gameViewBinding != null) {
            View btnExit = gameViewBinding.btnExit;
            if (btnExit != null) {
                btnExit.setOnClickListener(view -> {
                    onOpenClick(GameView.this, view);
                });
            }
        }
        GameViewBinding additional = this.binding;
        if (additional != null) {
            View btnHide = additional.btnHide;
            if (btnHide != null) {
                btnHide.setOnClickListener(view -> {
                    onHideClick(GameView.this, view);
                });
            }
        }
        GameViewBinding extraBinding = this.binding;
        if (extraBinding != null) {
            View rootView = extraBinding.getRoot();
            if (rootView != null) {
                // An empty listener still makes the root clickable, so taps on its blank areas are
                // consumed instead of reaching views beneath the game.
                rootView.setOnClickListener(view -> {
                    onEmptyClick(view);
                });
            }
        }
    }

    /**
     * Handler for btnExit; it opens the exit confirmation dialog rather than leaving at once.
     */
    public static final void onOpenClick(GameView gameView, View view) {
        gameView.showExitDialog();
    }

    public static final void onHideClick(GameView gameView, View view) {
        // The overridden setVisibility also pauses the game, so hiding pauses play.
        gameView.setVisibility(View.GONE);
        ModeState.INSTANCE.setMode(2);
        Toaster.showLong(R.string.voice_game_hide_toast);
    }

    public static final void onEmptyClick(View view) {
    }

    /**
     * Static accessor the anonymous subscriber in requestGameCode uses to reach the session.
     */
    public static final GameSession access$getGameController(GameView gameView) {
        return gameView.gameController;
    }

    public static final RoomActivity access$getRoomActivity(GameView gameView) {
        return gameView.roomActivity;
    }

    /**
     * Observer body for viewHolder. A null view removes every child of this view, including the
     * inflated layout root, and empties the gameView container. A non-null view is added to that
     * container at full size. Returns Unit so it fits Function1<View, Unit>.
     */
    public static final Unit updateContent(GameView gameView, View content) {
        if (content == null) {
            gameView.removeAllViews();
            GameViewBinding gameViewBinding = gameView.binding;
            if (gameViewBinding != null) {
                ViewGroup viewGroup2 = gameViewBinding.gameView;
                if (viewGroup2 != null) {
                    viewGroup2.removeAllViews();
                }
            }
        } else {
            GameViewBinding gameViewBinding2 = gameView.binding;
            if (gameViewBinding2 != null) {
                ViewGroup viewGroup = gameViewBinding2.gameView;
                if (viewGroup != null) {
                    viewGroup.addView(content, new FrameLayout.LayoutParams(-1, -1));
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public void sendEvent(@Nullable String code, @Nullable String uid) {
        // The session's request for a code is forwarded to requestGameCode.
        this.requestGameCode(code, uid);
    }

    @Override
    public void onPlayerReady(@NotNull String userId, @NotNull SudMGPMGState.MGCommonPlayerReady model) {
    }

    @Override
    public void onPlayerPlaying(@NotNull String userId, @NotNull SudMGPMGState.MGCommonPlayerPlaying model) {
    }

    @Override
    public void onPlayerIn(@NotNull String userId, @NotNull SudMGPMGState.MGCommonPlayerIn model) {
    }

    @Override
    @NotNull
    public String getUserId() {
        // Reads the current user from UserSession on each call, so a user must be set whenever the
        // session asks. The numeric id becomes its decimal string.
        return String.valueOf(UserSession.getInstance().getUser().userId);
    }

    public final void showExitDialog() {
        Context context = this.getContext();
        Object tag = this.getTag();
        String tip;
        // The dialog text comes from the view's tag; a null tag, or a toString that returns null,
        // gives an empty string.
        if (tag == null || (tip = tag.toString()) == null) {
            tip = "";
        }
        TipDialog2 dialog = TipDialog2.createExitGameTip(context, tip);
        dialog.setListener(new TipDialog2.TipListener() {

            @Override
            public void onConfirm() {
                // Releasing the view is left to RoomActivity.
                RoomActivity roomActivity = GameView.this.roomActivity;
                if (roomActivity != null) {
                    roomActivity.releaseGameView();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    public final void notifySelfExit() {
        (GameView.this.gameController).notifyGameServerSelfExit(null);
        LogUtils2.log("ActivityLifecycleCallback_", "game notifyGameServerSelfExit");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils2.log("ActivityLifecycleCallback_", "game onDetachedFromWindow");
        // The exit notice goes out before the session is destroyed; reversing the two would ask a
        // destroyed session to send it. Within this class, this is the only place onGameDestroyed
        // is called on the session.
        this.notifySelfExit();
        this.gameController.onGameDestroyed();
    }

    @Override
    public void onGameDestroyed() {
    }

    @Override
    public void onGameStarted() {
    }

    /**
     * Explicit pause and resume for outside callers; unlike setVisibility, they leave what is
     * shown unchanged.
     */
    public final void pauseGame() {
        this.gameController.onPause();
        LogUtils2.log("ActivityLifecycleCallback_", "game onPause");
    }

    public final void resumeGame() {
        this.gameController.onResume();
        LogUtils2.log("ActivityLifecycleCallback_", "game onResume");
    }

    public final void requestGameCode(String roomId, String uid) {
        // Looks up the endpoint for the sud_login key and unwraps the response body to a String
        // code. It applies AsyncMainTransformer's transformer, then reports back to the session:
        // onSuccess with the code, or onCancelled on an ApiException.
        String url = UrlManager.getNavUrl("sud_login");
        ApiManager.INSTANCE.getAccountApi().sudLogin(url)
                .map(new ApiManager.ResponseUnwrapper<String>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String code) {
                        Log.d("requestGameCode", "code  = " + code);
                        GameView.access$getGameController(GameView.this).onSuccess(code);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        GameView.access$getGameController(GameView.this).onCancelled();
                    }
                });
    }

    public final void joinGame(long userId, @NotNull String roomId, @NotNull AppCompatActivity act) {
        // loadGame runs first. The observer is then bound to act's lifecycle, so updates are
        // delivered only while the activity is active and stop once it is destroyed. Each emitted
        // View, or null, goes through updateContent.
        this.gameController.loadGame(act, roomId, userId);
        LiveData liveData = this.gameController.viewHolder;
        Function1<View, Unit> lambda = view -> updateContent(GameView.this, view);
        liveData.observe(act, new FunctionObserver(lambda));
    }

    public final void setRoomActivity(@NotNull RoomActivity act) {
        this.roomActivity = act;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // super applies the change first. Only GONE (8) pauses and only VISIBLE (0) resumes;
        // INVISIBLE (4) falls to default and leaves the game running.
        switch (visibility) {
            default:
                break;
            case 8:
                this.gameController.onPause();
                break;
            case 0:
                this.gameController.onResume();
                break;
        }
    }
}
