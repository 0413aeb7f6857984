/*
 * Reports a state string per app, room and user, plus its handle.
 */
package belmenex;

import tech.sud.mgp.core.ISudFSMStateHandle;

public interface FsmStateCallback {
    void onStateChanged(String sdkAppId, String roomId, String userId, String state, ISudFSMStateHandle handle);
}
