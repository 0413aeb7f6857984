package app.api;

import app.net2.ApiCallback;
import app.net2.ApiClient;
import app.network2.UrlManager;

/**
 * The relation between the current user and another one.
 */
public final class RelationApi {

    public static final RelationApi INSTANCE = new RelationApi();

    private RelationApi() {
    }

    /**
     * The server answers with the relation as a number.
     */
    public void queryRelation(int toUserId, ApiCallback callback) {
        String url = UrlManager.getNavUrl("user_relation");
        ApiClient.INSTANCE.getApiService().getUserRelation(url, toUserId).enqueue(callback);
    }
}
