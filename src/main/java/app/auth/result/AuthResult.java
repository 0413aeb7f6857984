/*
 * Holds whether an auth request succeeded and the TokenRet it returned, in public fields the
 * constructor fills.
 */
package app.auth.result;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class AuthResult {
    /**
     * success : 是否成功
     */
    public boolean success;
    /**
     * tokenRet : 请求结果
     */
    public TokenRet tokenRet;

    public AuthResult(boolean success, TokenRet tokenRet) {
        this.success = success;
        this.tokenRet = tokenRet;
    }
}
