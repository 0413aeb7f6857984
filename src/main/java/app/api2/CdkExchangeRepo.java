/*
 * Submits a code by passing three things to UserRequests.checkUrlCode: the URL that
 * UrlManager.getNavUrl returns for the "cdk_exchange" key, the code itself, and the callback.
 */
package app.api2;

import app.api.UserRequests;
import app.contract2.TextCallbacks;
import app.net2.ApiCallback;
import app.network2.UrlManager;

public class CdkExchangeRepo implements TextCallbacks.Request2 {
    @Override
    public void submitText(String cdk, ApiCallback<Object> callback) {
        UserRequests.checkUrlCode(UrlManager.getNavUrl("cdk_exchange"), cdk, callback);
    }
}
