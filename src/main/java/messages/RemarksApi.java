/*
 * Reads and saves user remarks through the net2 ApiService. Each call resolves its URL by key and
 * enqueues the request with the caller's ApiCallback.
 */
package messages;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.HashMap;

import app.api.LantaRenApi;
import app.net2.ApiCallback;
import app.net2.ApiClient;

import app.network2.UrlManager;

public class RemarksApi {
    public static void getRemarksList(ApiCallback<HashMap> callback) {
        String url = UrlManager.getNavUrl("user_remarks_list");
        ApiClient.INSTANCE.getApiService()
                .getUserRemarksList(url)
                .enqueue(callback);
    }

    public static void saveRemarks(int userId, String remark, ApiCallback callback) {
        String url = UrlManager.getNavUrl("user_remarks");
        // Alongside the target userId and remark text, this sends the UserInfo from buildSelf,
        // serialized to JSON by userInfoToJsonString.
        ApiClient.INSTANCE.getApiService()
                .setUserRemarks(url, userId, remark, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()))
                .enqueue(callback);
    }
}
