/*
 * Supplies the chat token for ImApi by handing the caller's subscriber straight to
 * UserAccountApi.getChatToken.
 */
package callbacks;

import app.api.UserAccountApi;
import app.net.ApiSubscriber;

import contract.ImApi;

public class TokenFetcher implements ImApi.TokenProvider {
    @Override
    public void fetchToken(ApiSubscriber<String> subscriber) {
        UserAccountApi.getChatToken(subscriber);
    }
}
