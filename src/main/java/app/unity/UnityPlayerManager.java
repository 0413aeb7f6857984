/*
 * Process-wide manager for one player view and its context, created eagerly and registered with
 * the app lifecycle tracker from its constructor. It forwards window focus, resume and messages to
 * the player when one is set. unbindPlayer tears a binding down in a fixed order. A pending launch
 * task is rerun on the UI thread each time the app returns to the foreground.
 */
package app.unity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import lifecycle.AppLifecycleTracker;

import logging.LogMessageBuilder;

import tech.sud.logger.LogUtils;
import tech.sud.mgp.engine.hub.real.unity.activity.SudUnityPlayerActivity;
import tech.sud.mgp.logger.SudLogger;

import utils.TagUtils;

public class UnityPlayerManager implements IUnityPlayerLifecycleEvents, ViewTreeObserver.OnWindowFocusChangeListener, AppLifecycleTracker.Listener {
    public static final String logTag = TagUtils.build(UnityPlayerManager.class, LogMessageBuilder.of("SudMGP "));

    public SudUnityPlayer unityPlayer = null;
    public Context context = null;

    public final static UnityPlayerManager instance = new UnityPlayerManager();

    public LaunchTask launchTask;

    public UnityPlayerManager() {
        AppLifecycleTracker.getInstance().addListener(this);
    }

    /**
     * The order matters. The launch task is cleared first so a later resume does not relaunch. The
     * stored context is written back into the player before the field is cleared. Then focus is
     * dropped, the player is paused and it is removed from its parent.
     */
    public void unbindPlayer() {
        launchTask = null;

        if (unityPlayer != null) {
            unityPlayer.setContextByReflect(context);
            context = null;
        }

        setWindowFocus(false);
        if (unityPlayer != null) {
            unityPlayer.pause();
        }

        detachPlayer();
    }

    public void sendMessage(String gameObject, String methodName, String value) {
        if (unityPlayer != null) {
            LogUtils.file("SudUnityPlayerMgr", "unitySendMessage data:" + value);
            // This is a static call; the null check only skips sending when no player is bound.
            UnityPlayer.UnitySendMessage(gameObject, methodName, value);
        }
    }

    public final void setWindowFocus(boolean value) {
        if (unityPlayer != null) {
            unityPlayer.windowFocusChanged(value);
        }
    }

    public final void resumePlayer() {
        if (unityPlayer != null) {
            unityPlayer.resume();
        }
    }

    public final void detachPlayer() {
        if (unityPlayer != null && unityPlayer.getParent() != null) {
            ViewGroup parent = (ViewGroup)unityPlayer.getParent();
            if (parent != null) {
                parent.removeView(unityPlayer);
            }
        }
    }

    @Override
    public void onStateChanged(AppLifecycleTracker.State state) {
        if (launchTask == null) {
            return;
        }

        if (state == AppLifecycleTracker.State.RESUME) {
            LogUtils.file("SudUnityPlayerMgr", "回到前台时，重新尝试启动Activity来去创建UnityPlayer");
            // Runs on the launching activity's UI thread. The task is not cleared here, so it runs
            // again on every resume until unbindPlayer clears it.
            launchTask.activity.runOnUiThread(launchTask);
        }
    }

    @Override // com.unity3d.player.IUnityPlayerLifecycleEvents
    public void onUnityPlayerQuitted() {
        SudLogger.d(logTag,"onUnityPlayerQuitted");
        LogUtils.file("SudUnityPlayerMgr", "onUnityPlayerQuitted");
    }

    @Override // com.unity3d.player.IUnityPlayerLifecycleEvents
    public void onUnityPlayerUnloaded() {
        SudLogger.d(logTag,"onUnityPlayerUnloaded");
        LogUtils.file("SudUnityPlayerMgr", "onUnityPlayerUnloaded");
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public void onWindowFocusChanged(boolean value) {
        if (unityPlayer != null) {
            unityPlayer.windowFocusChanged(value);
        }
    }

    /**
     * Inner class, so each task also references the manager. run starts the player activity and
     * passes the library path as an intent extra.
     */
    public class LaunchTask implements Runnable {
        public Activity activity;
        public String libraryPath;

        public LaunchTask(Activity activity, String libraryPath) {
            this.activity = activity;
            this.libraryPath = libraryPath;
        }

        @Override
        public void run() {
            Intent intent = new Intent(activity, SudUnityPlayerActivity.class);
            intent.putExtra("SudUnityPlayer-LIBRARYPATH", libraryPath);
            activity.startActivity(intent);
        }
    }

    /**
     * Marker interface with no methods.
     */
    public interface PlayerListener {}
}
