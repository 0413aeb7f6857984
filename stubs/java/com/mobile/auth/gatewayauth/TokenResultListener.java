/*
 * Stand-in for the Aliyun number-auth SDK's TokenResultListener (com.mobile.auth.gatewayauth):
 * receives each result of the one-key login as a TokenRet JSON string.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
