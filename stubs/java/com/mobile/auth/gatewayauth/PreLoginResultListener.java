/*
 * Stand-in for the Aliyun number-auth SDK's PreLoginResultListener (com.mobile.auth.gatewayauth):
 * result of pre-fetching the number for the login page.
 */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
