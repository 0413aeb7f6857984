package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import app.network2.UrlManager;
import app.contract2.StringListContract;

import java.util.List;

/**
 * Removes several users from the black list in one request.
 */
public class BlackListSubsAdapter implements StringListContract.Model {

    @Override
    public void fetchByKeys(List<String> userIds, ApiCallback callback) {
        // The list of user ids goes to the black-list-subs URL through postUserIds.
        UserRequests.postUserIds(UrlManager.getNavUrl("user_black_subs"), userIds, callback);
    }
}
