/*
 * Stand-in for the game SDK's Unity service binder interface
 * (tech.sud.mgp.engine.hub.real.unitymp.service.ServiceInterface). Stub is a local Binder:
 * asInterface hands back the service's own stub when the client is in the same process; calls
 * across processes are not carried.
 */
package tech.sud.mgp.engine.hub.real.unitymp.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

public interface ServiceInterface extends IInterface {

    void requestCreateUnityPlayer(String corePath) throws RemoteException;

    boolean injectMotionEvent(MotionEvent event) throws RemoteException;

    boolean injectKeyEvent(KeyEvent event) throws RemoteException;

    void surfaceChanged() throws RemoteException;

    void updateSurface(Surface surface) throws RemoteException;

    void destroyMG() throws RemoteException;

    void unitySendMessage(String gameObjectName, String methodName, String message) throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void focusChanged(boolean hasFocus) throws RemoteException;

    void foregroundChanged(boolean isForeground) throws RemoteException;

    boolean isUnityPlayerCreated() throws RemoteException;

    void registerListener(AmountUtils listener) throws RemoteException;

    void unregisterListener(AmountUtils listener) throws RemoteException;

    abstract class Stub extends Binder implements ServiceInterface {
        private static final String DESCRIPTOR = "tech.sud.mgp.engine.hub.real.unitymp.service.ServiceInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
