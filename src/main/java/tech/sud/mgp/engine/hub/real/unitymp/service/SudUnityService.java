/*
 * Runs a Unity player for a bound client and relays game commands back to that client. A client
 * binds through onBind and gets the ServiceInterface stub. It asks for a player with
 * requestCreateUnityPlayer, then forwards surfaces, input, focus, pause and foreground state. Most
 * of these calls are posted to mHandler, so they run on the service's creating thread rather than
 * on binder threads. SudUnityMPPlayerActivity supplies the player through
 * mOnUnityViewCreatedListener, which stores it and notifies every registered AmountUtils listener.
 * Game commands are broadcast to the same listener list, and destroyMG stops the service and ends
 * its process.
 */
package tech.sud.mgp.engine.hub.real.unitymp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

import app.text.ConcatTwo;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Method;

import tech.sud.logger.LogUtils;
import tech.sud.mgp.engine.hub.real.unity.running.UnityGameCustomCommandHandler;
import tech.sud.mgp.logger.SudLogger;

import tech.sud.mgp.engine.hub.real.unitymp.SudMPUnityPlayer;

public class SudUnityService extends Service implements UnityGameCustomCommandHandler.GameCustomCommandListener {
    private static final String FILE_TAG = "SudUnityService";
    private static final String _TAG = ConcatTwo.concat("SudMGP ", FILE_TAG);
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before creation and
     * after destruction.
     */
    private static SudUnityService sSudUnityService;
    /**
     * Kept from the last createUnityPlayer call so checkActivityState can restart the activity
     * with the same library path.
     */
    private String mCorePath;
    private boolean isCallDestroy;
    /**
     * Holds the last value sent through foregroundChanged. It stays false until the client first
     * reports, which keeps checkActivityState from restarting the activity before then.
     */
    private boolean isForeground;
    /**
     * Null until the activity reports its view; every stub method checks it, because calls can
     * arrive before that.
     */
    public SudMPUnityPlayer mUnityPlayer;
    /**
     * Created without a Looper argument during construction, so it is bound to the thread that
     * constructs the service, which for an Android service is the main thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Captured once at construction; destroyGame kills this pid, which is the process hosting this
     * service.
     */
    private int mMyPid = Process.myPid();

    /**
     * RemoteCallbackList drops a callback when its remote process dies. Each beginBroadcast must
     * be closed with finishBroadcast before another broadcast can begin.
     */
    private RemoteCallbackList<AmountUtils> mListenerList = new RemoteCallbackList<>();

    /**
     * Handed to SudUnityMPPlayerActivity in intentStartUnityPlayerActivity before the activity is
     * started, so it receives the activity's view and destroy events.
     */
    private SudUnityMPPlayerActivity.UnityViewCreatedListener mOnUnityViewCreatedListener = new SudUnityMPPlayerActivity.UnityViewCreatedListener() {
        @Override
        public void onUnityViewCreated(SudMPUnityPlayer unityPlayer) {
            SudLogger.d(_TAG, "onUnityViewCreated:" + unityPlayer);
            LogUtils.file(FILE_TAG, "onUnityViewCreated:" + unityPlayer);
            mUnityPlayer = unityPlayer;
            // A failed notification is logged, not thrown, so mUnityPlayer stays set even when a
            // listener could not be reached.
            try {
                notifyOnUnityCreated();
            } catch (Exception e) {
                e.printStackTrace();
                SudLogger.e(_TAG, new StringBuilder("error onUnityViewCreated:").append(LogUtils.getErrorInfo(e)).toString());
                LogUtils.file(FILE_TAG, new StringBuilder().append("error onUnityViewCreated:").append(LogUtils.getErrorInfo(e)).toString());
            }
        }

        @Override
        public void onActivityDestroy() {
            SudLogger.d(_TAG, "onActivityDestroy");
            LogUtils.file(FILE_TAG, "onActivityDestroy");
            // The check runs 500 ms after the destroy report, so it reads isCreated and
            // isForeground as they stand then. If the app is in the foreground and no destroy was
            // requested, the activity is started again.
            mHandler.postDelayed(() -> onActivityState(), 500);
        }

        public final void onActivityState() {
            checkActivityState();
        }
    };

    /**
     * Calls arrive on binder threads. Calls that touch the player's lifecycle or surface are
     * posted to mHandler, while input injection, unitySendMessage and listener registration run
     * directly on the calling thread.
     */
    private ServiceInterface.Stub mStub = new ServiceInterface.Stub() {

        @Override
        public void requestCreateUnityPlayer(String corePath) {
            SudLogger.d(_TAG, "createUnityPlayer corePath:" + corePath);
            LogUtils.file(FILE_TAG, "createUnityPlayer corePath:" + corePath);
            mHandler.post(() -> {
                createUnityPlayer(corePath);
            });
        }

        @Override
        public boolean injectMotionEvent(MotionEvent event) {
            // Runs on the binder thread, so the injectEvent result goes back to the caller
            // synchronously; false also means no player exists yet.
            if (mUnityPlayer != null) {
                return mUnityPlayer.injectEvent(event);
            }
            return false;
        }

        @Override
        public boolean injectKeyEvent(KeyEvent event) {
            if (mUnityPlayer != null) {
                return mUnityPlayer.injectEvent(event);
            }
            return false;
        }

        @Override
        public void surfaceChanged() {
            mHandler.post(() -> {
                notifySurfaceChanged();
            });
        }

        @Override
        public void updateSurface(Surface surface) {
            mHandler.post(() -> {
                setSurface(surface);
            });
        }

        @Override
        public void destroyMG() {
            // Set before posting, so a delayed checkActivityState that is already queued sees it
            // and does not reopen the activity during teardown.
            isCallDestroy = true;
            mHandler.post(() -> {
                destroyGame();
            });
        }

        @Override
        public void unitySendMessage(String gameObjectName, String methodName, String message) {
            LogUtils.file(FILE_TAG, "unitySendMessage data:" + message);
            // Goes straight to the Unity runtime from the binder thread without checking
            // mUnityPlayer; only the message body is logged.
            UnityPlayer.UnitySendMessage(gameObjectName, methodName, message);
        }

        @Override
        public void pause() {
            mHandler.post(() -> {
                pauseUnity();
            });
        }

        @Override
        public void resume() {
            mHandler.post(() -> {
                resumeUnity();
            });
        }

        @Override
        public void focusChanged(boolean hasFocus) {
            mHandler.post(() -> {
                onWindowFocusChange(hasFocus);
            });
        }

        @Override
        public void foregroundChanged(boolean isForeground) {
            // Stored immediately on the binder thread; the posted onForegroundChange then decides
            // whether the activity must be restarted.
            SudUnityService.this.isForeground = isForeground;
            mHandler.post(() -> {
                onForegroundChange(isForeground);
            });
        }

        @Override
        public boolean isUnityPlayerCreated() {
            return mUnityPlayer != null;
        }

        // Unregistering first means registering the same listener twice leaves it in the list
        // once, and the logged size reflects that.
        @Override
        public void registerListener(AmountUtils listner) {
            // 先解绑
            unregisterListener(listner);
            // 再绑定
            mListenerList.register(listner);
            // The listener count is read without opening a broadcast, because only one broadcast
            // may be open at a time.
            int size = mListenerList.getRegisteredCallbackCount();
            SudLogger.d(_TAG, "registerListener listener size = " + size);
            LogUtils.file(FILE_TAG, "registerListener listener size = " + size);
        }

        @Override
        public void unregisterListener(AmountUtils listener) {
            mListenerList.unregister(listener);
            int size = mListenerList.getRegisteredCallbackCount();
            SudLogger.d(_TAG, "unregisterListener listener size = " + size);
            LogUtils.file(FILE_TAG, "unregisterListener listener size = " + size);
        }

        // These helpers are called only from lambdas the stub posts to mHandler, so they run on
        // the handler's thread.
        public final void pauseUnity() {
            SudLogger.d(_TAG, "pause");
            LogUtils.file(FILE_TAG, "pause");
            if (mUnityPlayer != null) {
                mUnityPlayer.pause();
            }
        }

        public final void resumeUnity() {
            SudLogger.d(_TAG, "resume");
            LogUtils.file(FILE_TAG, "resume");
            if (mUnityPlayer != null) {
                mUnityPlayer.resume();
            }
        }

        public final void notifySurfaceChanged() {
            SudLogger.d(_TAG, "onSurfaceChanged");
            LogUtils.file(FILE_TAG, "onSurfaceChanged");
            if (mUnityPlayer != null) {
                // 反射调用 mUnityPlayer.sendSurfaceChangedEvent();
                try {
                    // getDeclaredMethod searches only methods declared on UnityPlayer, and
                    // setAccessible lets the non-public method be called. If the lookup or the
                    // call fails, the error is logged and the surface event is skipped.
                    Method m = UnityPlayer.class.getDeclaredMethod("sendSurfaceChangedEvent");
                    m.setAccessible(true);
                    m.invoke(mUnityPlayer);
                    SudLogger.d(SudMPUnityPlayer.TAG, "sendSurfaceChangedEvent");
                    LogUtils.file("SudMPUnityPlayer", "sendSurfaceChangedEvent");
                } catch (Exception error) {
                    SudLogger.e(SudMPUnityPlayer.TAG, new StringBuilder("异常 sendSurfaceChangedEvent:").append(LogUtils.getErrorInfo(error)).toString());
                    LogUtils.file("SudMPUnityPlayer", new StringBuilder().append("异常 sendSurfaceChangedEvent:").append(LogUtils.getErrorInfo(error)).toString());
                }
            }
        }

        public final void onForegroundChange(boolean isForeground) {
            SudLogger.d(_TAG, "onForegroundChange:" + isForeground);
            LogUtils.file(FILE_TAG, "onForegroundChange:" + isForeground);
            // Foreground changes use the same restart check as activity destruction. Returning to
            // the foreground after the activity was closed therefore starts it again.
            checkActivityState();
        }

        public final void setSurface(Surface surface) {
            SudLogger.d(_TAG, "setSurface:" + surface);
            LogUtils.file(FILE_TAG, "setSurface" + surface);
            if (mUnityPlayer != null) {
                // 反射调用 mUnityPlayer.updateDisplayInternal(0, surface);
                try {
                    // Follows the same reflective route as notifySurfaceChanged, passing 0 and the
                    // new surface; the return value is only logged.
                    Method m = UnityPlayer.class.getDeclaredMethod("updateDisplayInternal", int.class, Surface.class);
                    m.setAccessible(true);
                    Object bool = m.invoke(mUnityPlayer, 0, surface);
                    SudLogger.d(SudMPUnityPlayer.TAG, "callUpdateDisplayInternal:" + bool);
                    LogUtils.file("SudMPUnityPlayer", "callUpdateDisplayInternal:" + bool);
                } catch (Exception error) {
                    SudLogger.e(SudMPUnityPlayer.TAG, new StringBuilder("异常 callUpdateDisplayInternal:").append(LogUtils.getErrorInfo(error)).toString());
                    LogUtils.file("SudMPUnityPlayer", new StringBuilder().append("异常 callUpdateDisplayInternal:").append(LogUtils.getErrorInfo(error)).toString());
                }
            }
        }

        public final void onWindowFocusChange(boolean hasFocus) {
            SudLogger.d(_TAG, "windowFocusChanged:" + hasFocus);
            LogUtils.file(FILE_TAG, "windowFocusChanged:" + hasFocus);
            if (mUnityPlayer != null) {
                mUnityPlayer.windowFocusChanged(hasFocus);
            }
        }

        public final void createUnityPlayer(String corePath) {
            // Saved before the start so checkActivityState can later reopen the activity with the
            // same path.
            mCorePath = corePath;
            intentStartUnityPlayerActivity(corePath);
        }

        public final void destroyGame() {
            try {
                SudLogger.d(_TAG, "destroyMG");
                LogUtils.file(FILE_TAG, "destroyMG");
                // stopSelf only schedules the stop; the player is then paused, unfocused and
                // released, in that order.
                stopSelf();
                if (mUnityPlayer != null) {
                    mUnityPlayer.pause();
                    mUnityPlayer.windowFocusChanged(false);
                    mUnityPlayer.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
                SudLogger.e(_TAG, "error destroyMG:" + LogUtils.getErrorInfo(e));
                LogUtils.file(FILE_TAG, "error destroyMG:" + LogUtils.getErrorInfo(e));
            } finally {
                // Placed in finally so the process is killed even when release throws. This ends
                // the service, the player and every binder connection to it.
                Process.killProcess(mMyPid);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.Config config = LogUtils.getConfig();
        // Trimming a non-empty constant never yields empty, so the log file prefix is always
        // "SudMGP".
        config.filePrefix = "SudMGP".trim().isEmpty() ? "util" : "SudMGP";
        SudLogger.d(_TAG, new StringBuilder("onCreate pid:").append(mMyPid).toString());
        LogUtils.file(FILE_TAG, "onCreate");
        sSudUnityService = this;
        // Makes UnityGameCustomCommandHandler deliver game commands to onGameCustomCommand and
        // onAppCustomCommandEventCallback below.
        UnityGameCustomCommandHandler.setIUnityGameCustomCommandListener(this);
    }

    /**
     * Restarts the activity only when all four gates pass. Example: with a player present, no
     * destroy requested, isForeground true and isCreated false, the activity starts with
     * mCorePath. If any gate fails, the method logs and returns.
     */
    private void checkActivityState() {
        if (mUnityPlayer == null) {
            SudLogger.d(_TAG, "checkActivityState mUnityPlayer is null");
            LogUtils.file(FILE_TAG, "checkActivityState mUnityPlayer is null");
            return;
        }
        if (isCallDestroy) {
            SudLogger.d(_TAG, "checkActivityState isCallDestroy");
            LogUtils.file(FILE_TAG, "checkActivityState isCallDestroy");
            return;
        }
        if (!isForeground) {
            SudLogger.d(_TAG, "checkActivityState but no foreground");
            LogUtils.file(FILE_TAG, "checkActivityState but no foreground");
            return;
        }
        if (SudUnityMPPlayerActivity.isCreated) {
            // 如果 Activity 正在运行，则不处理
            SudLogger.d(_TAG, "checkActivityState activity is running");
            LogUtils.file(FILE_TAG, "checkActivityState activity is running");
            return;
        }
        // 处理 Activity 已销毁
        startUnityPlayerActivity(mCorePath);
    }

    /**
     * May return null if the service has not been created yet or has already been destroyed.
     */
    public static SudUnityService getInstance() {
        return sSudUnityService;
    }

    private void intentStartUnityPlayerActivity(String corePath) {
        SudLogger.d(_TAG, "intentStartUnityPlayerActivity");
        LogUtils.file(FILE_TAG, "intentStartUnityPlayerActivity");
        // 如果 mUnityPlayer 创建了，则直接复用
        if (mUnityPlayer != null) {
            // An existing player is reused: listeners are told about it again and no activity is
            // started.
            mOnUnityViewCreatedListener.onUnityViewCreated(mUnityPlayer);
            return;
        } else {
            // The listener is installed before the start so it is in place when the activity
            // creates its view.
            SudUnityMPPlayerActivity.setOnUnityMPPlayerActivityListener(mOnUnityViewCreatedListener);
            startUnityPlayerActivity(corePath);
        }
    }

    private void notifyOnUnityCreated() throws RemoteException {
        // A RemoteException from a listener leaves the loop and reaches onUnityViewCreated.
        // finishBroadcast in finally still closes the broadcast, so later broadcasts can begin.
        int num = mListenerList.beginBroadcast();
        try {
            for (int j = 0; j < num; j++) {
                AmountUtils listener = mListenerList.getBroadcastItem(j);
                if (listener != null) {
                    listener.onUnityCreated();
                }
            }
        } finally {
            mListenerList.finishBroadcast();
        }
    }

    private void startUnityPlayerActivity(String corePath) {
        SudLogger.d(_TAG, "startUnityPlayerActivity");
        LogUtils.file(FILE_TAG, "startUnityPlayerActivity");
        Intent intent = new Intent(this, SudUnityMPPlayerActivity.class);
        intent.putExtra("SudUnityPlayer-LIBRARYPATH", corePath);
        // FLAG_ACTIVITY_NEW_TASK is required here because the start comes from a Service context
        // rather than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onAppCustomCommandEventCallback(long ctxId, String state, String data) {
        String log = "onAppCustomCommandEventCallback ctxId:" + ctxId + " state:" + state + " dataJson:" + data;
        SudLogger.d(_TAG, log);
        LogUtils.file(FILE_TAG, log);
        try {
            // Uses the same broadcast pattern as notifyOnUnityCreated, but exceptions are caught
            // and logged here. An exception from one listener ends the loop, so listeners after it
            // in that pass are not called.
            int num = mListenerList.beginBroadcast();
            try {
                for (int j = 0; j < num; j++) {
                    AmountUtils listener = mListenerList.getBroadcastItem(j);
                    if (listener != null) {
                        listener.onAppCustomCommandEventCallback(ctxId, state, data);
                    }
                }
            } finally {
                mListenerList.finishBroadcast();
            }
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.e(_TAG, new StringBuilder("通知异常 onAppCustomCommandEventCallback:").append(LogUtils.getErrorInfo(e)).toString());
            LogUtils.file(FILE_TAG, new StringBuilder().append("通知异常 onAppCustomCommandEventCallback:").append(LogUtils.getErrorInfo(e)).toString());
        }
    }

    @Override
    public void onGameCustomCommand(long ctxId, String command, String action, String state, String data) {
        String log = "onGameCustomCommand ctxId:" + ctxId + " cmd:" + command + " param:" + action + " state:" + state + " dataJson:" + data;
        SudLogger.d(_TAG, log);
        LogUtils.file(FILE_TAG, log);
        try {
            int num = mListenerList.beginBroadcast();
            try {
                // Each registered listener gets all five values unchanged; a null broadcast item
                // is skipped.
                for (int j = 0; j < num; j++) {
                    AmountUtils listener = mListenerList.getBroadcastItem(j);
                    if (listener != null) {
                        listener.onGameCustomCommand(ctxId, command, action, state, data);
                    }
                }
            } finally {
                mListenerList.finishBroadcast();
            }
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.e(_TAG, new StringBuilder("通知异常 onGameCustomCommand:").append(LogUtils.getErrorInfo(e)).toString());
            LogUtils.file(FILE_TAG, new StringBuilder().append("通知异常 onGameCustomCommand:").append(LogUtils.getErrorInfo(e)).toString());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        SudLogger.d(_TAG, "onBind");
        LogUtils.file(FILE_TAG, "onBind");
        // Every bind returns the same stub instance, so all clients share one player and one
        // listener list.
        return mStub;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SudLogger.d(_TAG, "onStartCommand");
        LogUtils.file(FILE_TAG, "onStartCommand");
        // START_NOT_STICKY tells the system not to recreate the service after its process is
        // killed, which is what destroyGame does.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SudLogger.d(_TAG, "onDestroy");
        LogUtils.file(FILE_TAG, "onDestroy");
        // Clears the static reference so getInstance no longer hands out a destroyed service.
        sSudUnityService = null;
    }
}
