/*
 * Immutable holder for a token, secret and expiry time, with an emptiness check that accepts null.
 */
package credential;

import android.text.TextUtils;

public class Credential {
    public final String token;
    public final String secret;
    public final long expireTime;

    public Credential(String token, String secret, long expireTime) {
        this.token = token;
        this.secret = secret;
        this.expireTime = expireTime;
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }

    public long getExpireTime() {
        return expireTime;
    }

    /**
     * A credential counts as empty when it is null or its token is null or empty; secret and
     * expiry are not checked.
     */
    public static boolean isEmpty(Credential credential) {
        if (credential == null) {
            return true;
        }
        return TextUtils.isEmpty(credential.token);
    }

}
