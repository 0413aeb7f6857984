/*
 * Sends two identity requests for a user, one to the endpoint keyed revoke_cancel_user_identify
 * and one to revoke_set_user_identify. Both resolve the URL with UrlManager.getNavUrl, call the
 * account API, map the result through ResponseUnwrapper, compose AsyncMainTransformer and
 * subscribe the caller's ApiSubscriber.
 */
package app.api;

import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;

public class UserIdentifyRequests {
    /**
     * 撤销取消身份
     *
     * @param userId 用户id
     * @param extern 透传的信息
     */
    public static void cancelUserIdentify(int userId, String extern, ApiSubscriber<Object> callback) {
        final String url = UrlManager.getNavUrl("revoke_cancel_user_identify");
        ApiManager.INSTANCE.getAccountApi()
                .revokeCancelUserIdentify(url, userId, extern)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 撤销设置身份
     *
     * @param userId      用户id
     * @param identify_id 身份id
     * @param expire_time 过期时间
     * @param extern      透传的信息
     */
    public static void setUserIdentify(int userId, String identify_id, long expire_time, String extern, ApiSubscriber<Object> callback) {
        // identify_id stays a string and expire_time a long; both go to the API unchanged together
        // with extern, so their format and units are set by the caller.
        final String url = UrlManager.getNavUrl("revoke_set_user_identify");
        ApiManager.INSTANCE.getAccountApi()
                .revokeSetUserIdentify(url, userId, identify_id, expire_time, extern)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }



}
