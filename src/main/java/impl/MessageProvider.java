/*
 * searchUser passes the message id and user id unchanged to UserApi.rollbackUserMessage.
 */
package impl;

import app.api.UserApi;
import app.contract6.SearchContract;
import app.net.ApiSubscriber;

public class MessageProvider implements SearchContract.SearchLoader {

    @Override
    public void searchUser(String messageId, String userId, ApiSubscriber callback) {
        UserApi.rollbackUserMessage(messageId, userId, callback);
    }
}
