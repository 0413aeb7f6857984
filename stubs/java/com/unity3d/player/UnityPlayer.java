/*
 * Stand-in for Unity's UnityPlayer (com.unity3d.player), the game engine's view, which no
 * registry serves. A plain stand-in: a FrameLayout holding one SurfaceView (mGlView) where the
 * engine would draw, and the helper objects the app reaches by reflection (mContext,
 * m_NetworkConnectivity, m_HFPStatus, m_Camera2Wrapper, m_AudioVolumeHandler,
 * m_OrientationLockListener). No game runs: input is not consumed, messages to game objects are
 * logged and dropped, and pause/resume/focus only change the recorded state.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.InputEvent;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    private static final String TAG = "UnityPlayer";

    public static Activity currentActivity;

    private Context mContext;
    private final IUnityPlayerLifecycleEvents m_UnityPlayerLifecycleEvents;
    private NetworkConnectivity m_NetworkConnectivity;
    private HFPStatus m_HFPStatus;
    private Camera2Wrapper m_Camera2Wrapper;
    private SurfaceView mGlView;
    private AudioVolumeHandler m_AudioVolumeHandler;
    private OrientationLockListener m_OrientationLockListener;
    private boolean paused = true;
    private boolean focused;
    private boolean destroyed;

    public UnityPlayer(Context context) {
        this(context, null);
    }

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        this.mContext = context;
        this.m_UnityPlayerLifecycleEvents = lifecycleEvents;
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
        this.m_HFPStatus = new HFPStatus(context);
        this.m_Camera2Wrapper = new Camera2Wrapper(context);
        this.m_AudioVolumeHandler = new AudioVolumeHandler(context);
        this.m_OrientationLockListener = new OrientationLockListener(context);
        this.mGlView = new SurfaceView(context);
        addView(mGlView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Sends a message to a method of a game object; there is no game, so it is only logged. */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i(TAG, "UnitySendMessage " + gameObject + "." + methodName + ": " + message);
    }

    public boolean injectEvent(InputEvent event) {
        return false;
    }

    public int getNetworkConnectivity() {
        return m_NetworkConnectivity == null ? 0 : m_NetworkConnectivity.getNetworkConnectivity();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        if (!destroyed) {
            paused = false;
        }
    }

    public void windowFocusChanged(boolean hasFocus) {
        focused = hasFocus;
    }

    public void destroy() {
        if (!destroyed) {
            destroyed = true;
            paused = true;
            removeAllViews();
            if (m_UnityPlayerLifecycleEvents != null) {
                m_UnityPlayerLifecycleEvents.onUnityPlayerQuitted();
            }
        }
    }

    /** Ends the engine's process in the real player; the stand-in only stops. */
    public void kill() {
        destroy();
    }
}
