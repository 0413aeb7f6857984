/*
 * Stand-in for the game SDK's listener of its Unity service (in
 * tech.sud.mgp.engine.hub.real.unitymp.service, under the name the service code uses): told
 * when the player exists and of custom commands from the game. Registered through
 * ServiceInterface; the service and its clients share one process here, so no marshalling.
 */
package tech.sud.mgp.engine.hub.real.unitymp.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface AmountUtils extends IInterface {
    void onUnityCreated() throws RemoteException;

    void onAppCustomCommandEventCallback(long ctxId, String state, String dataJson) throws RemoteException;

    void onGameCustomCommand(long ctxId, String command, String action, String state, String dataJson) throws RemoteException;
}
