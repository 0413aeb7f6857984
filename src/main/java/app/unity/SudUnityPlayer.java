/*
 * Unity player view with a transparent background that passes touch, key-down, key-up and generic
 * motion events straight to injectEvent. On API 24 and later, before the connectivity query, it
 * fills an empty internal connectivity field by reflection using the application context. One
 * proxy attached to the first SurfaceView in its view tree forwards surface events to whichever
 * callback was set last. kill is overridden to only log, and setContextByReflect rewrites the
 * context held by the player and several internal objects.
 */
package app.unity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.AudioVolumeHandler;
import com.unity3d.player.Camera2Wrapper;
import com.unity3d.player.HFPStatus;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.NetworkConnectivity;
import com.unity3d.player.OrientationLockListener;
import com.unity3d.player.UnityPlayer;

import logging.LogMessageBuilder;

import tech.sud.logger.LogUtils;
import tech.sud.mgp.logger.SudLogger;

import utils.ReflectUtils;
import utils.TagUtils;

public class SudUnityPlayer extends UnityPlayer {
    public static final String logTag = TagUtils.build(SudUnityPlayer.class, LogMessageBuilder.of("SudMGP "));

    /**
     * Set to the application context, so this field does not keep an activity that was passed to
     * the constructor.
     */
    public Context context = null;

    /**
     * Created once by setSurfaceCallback. surfaceCallback is the target the proxy forwards to and
     * can be replaced at any time.
     */
    public SurfaceCallbackProxy surfaceProxy;
    public SurfaceHolder.Callback surfaceCallback;

    public SudUnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context, lifecycleEvents);
        this.setBackgroundColor(Color.TRANSPARENT);
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return this.injectEvent(e);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return this.injectEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return this.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return this.injectEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public int getNetworkConnectivity() {
        if (Build.VERSION.SDK_INT >= 24) {
            Object object = ReflectUtils.getField(UnityPlayer.class, this, "m_NetworkConnectivity");
            // The field is filled only when empty, so an existing connectivity object is kept. The
            // superclass call below then produces the returned value.
            if (object == null) {
                NetworkConnectivity networkConnectivity = new NetworkConnectivity(this.context);
                ReflectUtils.setField(UnityPlayer.class, this, "m_NetworkConnectivity", networkConnectivity);
            }
        }
        return super.getNetworkConnectivity();
    }

    public void setSurfaceCallback(SurfaceHolder.Callback surfaceHolderCallback) {
        this.surfaceCallback = surfaceHolderCallback;

        // The view tree is searched and the proxy attached only on the first call; later calls
        // just change the target. If no SurfaceView is found on that first call, the proxy stays
        // unattached and no later call searches again.
        if (this.surfaceProxy == null) {
            this.surfaceProxy = new SudUnityPlayer.SurfaceCallbackProxy();
            SurfaceView surfaceView = findSurfaceView(this);
            if (surfaceView != null) {
                SurfaceHolder surfaceHolder = surfaceView.getHolder();
                surfaceHolder.addCallback(this.surfaceProxy);
            }
        }
    }

    /**
     * Depth-first search in child order. Each child is tested as a SurfaceView before its own
     * children are searched, so the first match in that order wins. A null group, or a group with
     * no match, gives null.
     */
    public final SurfaceView findSurfaceView(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return null;
        }

        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof SurfaceView) {
                return (SurfaceView) childView;
            }

            if (childView instanceof ViewGroup) {
                SurfaceView resultView = this.findSurfaceView((ViewGroup) childView);
                if (resultView != null) {
                    return resultView;
                }
            }
        }

        return null;
    }

    /**
     * Only writes two log entries; the superclass kill is never invoked.
     */
    @Override
    public void kill() {
        LogUtils.file("SudUnityPlayer", "SudUnityPlayer kill");
        SudLogger.d(logTag,"SudUnityPlayer kill");
    }

    /**
     * Writes the given context into the player's own context fields on UnityPlayer and on View. It
     * then writes it into the named field of each internal helper that exists; any helper whose
     * field reads null is skipped.
     */
    public void setContextByReflect(Context context){
        Class<UnityPlayer> playerClass = UnityPlayer.class;

        ReflectUtils.setField(playerClass,this,"mContext",context);
        ReflectUtils.setField(View.class,this,"mContext",context);

        Object hfpStatusObj = ReflectUtils.getField(playerClass,this,"m_HFPStatus");
        if (hfpStatusObj != null) {
            ReflectUtils.setField(HFPStatus.class,hfpStatusObj,"a",context);
        }

        Object camera2WrapperObj = ReflectUtils.getField(playerClass,this,"m_Camera2Wrapper");
        if (camera2WrapperObj != null) {
            ReflectUtils.setField(Camera2Wrapper.class,camera2WrapperObj,"a",context);
        }

        Object glViewObj = ReflectUtils.getField(playerClass,this,"mGlView");
        if (glViewObj != null) {
            ReflectUtils.setField(View.class,glViewObj,"mContext",context);
        }

        Object audioVolumeHandlerObj = ReflectUtils.getField(playerClass,this,"m_AudioVolumeHandler");
        if (audioVolumeHandlerObj != null) {
            // The audio handler is one level deeper: its inner object is read, and the field is
            // set on that object's runtime class.
            Object innerObj = ReflectUtils.getField(AudioVolumeHandler.class,audioVolumeHandlerObj,"a");
            if (innerObj != null) {
                ReflectUtils.setField(innerObj.getClass(),innerObj,"a",context);
            }
        }

        Object orientationLockListenerObj = ReflectUtils.getField(playerClass,this,"m_OrientationLockListener");
        if (orientationLockListenerObj != null) {
            ReflectUtils.setField(OrientationLockListener.class,orientationLockListenerObj,"b",context);
        }
    }

    /**
     * Reads the outer surfaceCallback at each event. A replaced callback takes effect at once, and
     * events that arrive with no callback set are dropped.
     */
    public class SurfaceCallbackProxy implements SurfaceHolder.Callback {

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (surfaceCallback != null) {
                surfaceCallback.surfaceChanged(holder, format, width, height);
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (surfaceCallback != null) {
                surfaceCallback.surfaceCreated(holder);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (surfaceCallback != null) {
                surfaceCallback.surfaceDestroyed(holder);
            }
        }
    }
}
