package app.contract3;

import app.api.LantaRenApi;
import app.net.ApiSubscriber;
import ui.contract.ChatContracts;

/**
 * Chat callback that forwards each request to LantaRenApi with the same subscriber.
 */
public class ApiCallbackImpl implements ChatContracts.ChatCallback {
    @Override
    public void onSuccess(ApiSubscriber subscriber) {
        // Fetches the whole user list; the subscriber receives the result.
        LantaRenApi.getUserList(subscriber);
    }

    @Override
    public void onSuccessWithId(String userIds, ApiSubscriber subscriber) {
        // The user IDs are passed through as a single string, unparsed.
        LantaRenApi.updateUserList(userIds, subscriber);
    }
}
