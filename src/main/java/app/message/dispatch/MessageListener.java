/*
 * Callback contract for incoming IM messages and their receive profile.
 */
package app.message.dispatch;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public interface MessageListener {
    void onReceived(Message message, ReceivedProfile profile);
}
