package login.agreement;

import app.auth.result.AuthResult;
import b60.l_2;

/**
 * Callbacks for the login flow.
 */
public interface LoginCallback {
    void onCodeReceived(int code);
    void onItemChosen(@l_2 AuthResult result);

    void onFlagChanged(boolean agree);
}
