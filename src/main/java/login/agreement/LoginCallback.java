/*
 * Receives login events: an int code, a chosen auth result, and agreement-flag changes.
 */
package login.agreement;

import app.auth.result.AuthResult;
import org.jetbrains.annotations.NotNull;

public interface LoginCallback {
    void onCodeReceived(int code);
    void onItemChosen(@NotNull AuthResult result);

    void onFlagChanged(boolean agree);
}
