/*
 * Adapts UserInfoContract.Model to UserAccountApi. loadUserId calls getTotalVisitedNum and
 * updateUserInfo calls getSelfUser, each passing the caller's observer straight through.
 */
package app.login2;

import app.api.UserAccountApi;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import login.UserInfoContract;

public class CodeRepository implements UserInfoContract.Model {

    @Override
    public void loadUserId(ApiSubscriber<Integer> observer) {
        UserAccountApi.getTotalVisitedNum(observer);
    }

    @Override
    public void updateUserInfo(ApiCallback<Object> observer) {
        UserAccountApi.getSelfUser(observer);
    }
}
