/*
 * Issues friend, follow, search and message-list requests as static methods with no shared state.
 * Most methods resolve an endpoint by key through UrlManager.getNavUrl, call ApiManager's
 * AccountApi, unwrap the reply with ResponseUnwrapper, compose AsyncMainTransformer and subscribe
 * the caller. Three methods, getFriendApplyToList, getFriendApplyList and applyFriend, instead
 * enqueue a call on ApiClient's service with an ApiCallback. Many write operations also send the
 * current user's info, built by UserInfo.buildSelf and turned into a string through LantaRenApi,
 * so the request carries the caller's own details.
 */
package app.api;

import com.brarito.guigui.bussinessModel.api.bean.FriendTitleInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.GarriRaBean;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendApplyInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendListInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserSimpleInfoBean;
import com.brarito.guigui.chat.bean.StationMessageData;
import com.brarito.guigui.friend.bean.ApplyListBean;
import com.brarito.guigui.friend.bean.FriendNumBean;
import com.brarito.guigui.friend.bean.resp.FriendActiveTimeBean;
import com.brarito.guigui.friend.bean.resp.FriendListInfoBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.net2.ApiClient;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;

public class FriendApi {

    /**
     * Resolves the same friend_sub key as subscribeFriend but calls followFriend on the account
     * API. It passes userId as a string and a fixed byte 1 after the self info. The subscriber is
     * raw, so its result type is unchecked.
     */
    public static void followFriend(String userId, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("friend_sub");

        // The self info is built for this call and converted to a string by
        // LantaRenApi.userInfoToJsonString before being sent.
        String cur_user_info = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf());
        ApiManager.INSTANCE.getAccountApi()
                .followFriend(url, userId, cur_user_info, (byte) 1)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);

    }

    /**
     * remarks goes out unchanged; there is no length or empty check here, so an empty string is
     * sent as-is.
     */
    public static void updateFriendRemarks(int userId, String remarks, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("friend_remarks");
        String cur_user_info = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf());
        ApiManager.INSTANCE.getAccountApi()
                .updateFriendRemarks(url, userId, remarks, cur_user_info)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * As with updateFriendRemarks, title is sent unchanged, whether empty or not.
     */
    public static void updateFriendTitle(int userId, String title, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("friend_title");
        String cur_user_info = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf());
        ApiManager.INSTANCE.getAccountApi()
                .updateFriendTitle(url, userId, title, cur_user_info)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * All filter values are forwarded without validation. A minAge greater than maxAge, or an
     * empty content string, is sent as given. The reply is a PageBean of simple user infos.
     */
    public static void searchUsers(String content, int sex, String city, int minAge, int maxAge, int index, int length, int search_type, ApiSubscriber<PageBean<UserSimpleInfoBean>> subscriber) {
        String url = UrlManager.getNavUrl("user_search");

        ApiManager.INSTANCE.getAccountApi()
                .searchUsers(url, content, sex, city, minAge, maxAge, index, length, search_type)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * Unlike the other Rx methods here, no transformer is composed. The callback is therefore
     * invoked on whatever scheduler the returned observable emits on, and a caller that touches UI
     * must switch threads itself.
     */
    public static void listStationMessages(long version, ApiSubscriber<StationMessageData> callback) {
        String url = UrlManager.getNavUrl("list_message");
        ApiManager.INSTANCE.getAccountApi()
                .getStationMessages(url, version)
                .map(new ApiManager.ResponseUnwrapper<>())
                .subscribe(callback);
    }

    /**
     * refuseFriendLike, agreeFriend and agreeFriendLike all call replyFriendApply. Only the URL
     * key, friend_like_refuse here, distinguishes the action, so changing a key changes what the
     * request does.
     */
    public static void refuseFriendLike(String userId, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("friend_like_refuse");
        String cur_user_info = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf());
        ApiManager.INSTANCE.getAccountApi()
                .replyFriendApply(url, userId, cur_user_info)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    public static void getFriendTitles(int version, ApiSubscriber<FriendTitleInfoBean> subscriber) {
        String url = UrlManager.getNavUrl("friend_titles");
        ApiManager.INSTANCE.getAccountApi()
                .getFriendTitles(url, version)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * globalType, index and length go out unchanged; the reply is a page of GarriRaBean.
     */
    public static void getGoodsWall(int globalType, int index, int length, ApiSubscriber<PageBean<GarriRaBean>> subscriber) {
        String url = UrlManager.getNavUrl("goods_wall");
        ApiManager.INSTANCE.getAccountApi()
                .getGoodsWall(url, globalType, index, length)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * Takes no arguments besides the subscriber; the reply is unwrapped into a FriendNumBean.
     */
    public static void getFriendNum(ApiSubscriber<FriendNumBean> subscriber) {
        String url = UrlManager.getNavUrl("friend_num");
        ApiManager.INSTANCE.getAccountApi()
                .getFriendNumber(url)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * time is a long passed straight through. getFriendActiveTime takes the same kind of argument
     * for a different key.
     */
    public static void getAllFriendList(long time, ApiSubscriber<FriendListInfoBean> subscriber) {
        String url = UrlManager.getNavUrl("friend_all_list");
        ApiManager.INSTANCE.getAccountApi()
                .getAllFriendList(url, time)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    public static void getFriendActiveTime(long time, ApiSubscriber<FriendActiveTimeBean> subscriber) {
        String url = UrlManager.getNavUrl("friend_time");
        ApiManager.INSTANCE.getAccountApi()
                .getFriendActiveTime(url, time)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * The time argument is fixed at 0L. This method always sends 0, where getAllFriendList lets
     * the caller choose the value.
     */
    public static void getFriendSubList(ApiSubscriber<UserFriendListInfoBean<UserFriendInfoBean>> subscriber) {
        String url = UrlManager.getNavUrl("friend_sub_list");
        ApiManager.INSTANCE.getAccountApi()
                .getFriendSubList(url, 0L)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * Uses the ApiClient callback path rather than Rx: the call is enqueued and the ApiCallback
     * receives the outcome, with no ResponseUnwrapper or transformer applied here.
     */
    public static void getFriendApplyToList(long time, ApiCallback<UserFriendListInfoBean<UserFriendApplyInfoBean>> subscriber) {
        String url = UrlManager.getNavUrl("friend_apply_to_list");
        ApiClient.INSTANCE.getApiService().getFriendApplyToList(url, time).enqueue(subscriber);
    }

    /**
     * Also sends a fixed 0L, like getFriendSubList.
     */
    public static void getFriendApplyList(ApiCallback<ApplyListBean> subscriber) {
        String url = UrlManager.getNavUrl("friend_apply_list");
        ApiClient.INSTANCE.getApiService().getApplyList(url, 0L).enqueue(subscriber);
    }

    public static void applyFriendLike(String userId, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("friend_like_apply");
        String cur_user_info = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf());
        ApiManager.INSTANCE.getAccountApi()
                .applyFriendLike(url, userId, cur_user_info)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * userId arrives as an int and is converted with String.valueOf, because the account API's
     * subscribeFriend takes a string; for example, 42 is sent as "42".
     */
    public static void subscribeFriend(int userId, String extra, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("friend_sub");
        String cur_user_info = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf());
        ApiManager.INSTANCE.getAccountApi()
                .subscribeFriend(url, String.valueOf(userId), cur_user_info)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * Only the target id is sent. No self info is built for this method or for the other clear and
     * delete methods below.
     */
    public static void clearFriend(int userId, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("friend_delete_clean");
        ApiManager.INSTANCE.getAccountApi()
                .clearFriend(url, userId)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * userId here is a String while clearFriend takes an int; the value is forwarded without
     * conversion.
     */
    public static void clearFriendApply(String userId, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("friend_apply_clean");
        ApiManager.INSTANCE.getAccountApi()
                .clearFriendApply(url, userId)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * Takes no id; the resolved URL alone identifies the clear-all request.
     */
    public static void clearAllFriendApplies(ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("friend_apply_clean_all");
        ApiManager.INSTANCE.getAccountApi()
                .clearAllFriendApplies(url)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    public static void deleteAllFriends(ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("friend_delete_clean_all");
        ApiManager.INSTANCE.getAccountApi()
                .deleteAllFriends(url)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * The self info and complexContent are sent as separate fields, unlike agreeFriend, which
     * folds complexContent into the info string.
     */
    public static void applyFriend(String userId, int applyType, String complexContent, ApiCallback subscriber) {
        String url = UrlManager.getNavUrl("friend_apply");
        String cur_user_info = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf());

        ApiClient.INSTANCE.getApiService().applyFriend(url, userId, applyType, complexContent, cur_user_info)
                .enqueue(subscriber);

    }

    public static void agreeFriend(String userId, String complexContent, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("friend_agree");
        // buildApplyMessage combines the self info with complexContent into one string. This
        // replaces the plain self info that the like-agree and refuse paths send.
        String cur_user_info = LantaRenApi.buildApplyMessage(UserInfo.buildSelf(), complexContent);
        ApiManager.INSTANCE.getAccountApi()
                .replyFriendApply(url, userId, cur_user_info)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    public static void agreeFriendLike(String userId, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("friend_like_agree");
        String cur_user_info = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf());
        ApiManager.INSTANCE.getAccountApi()
                .replyFriendApply(url, userId, cur_user_info)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * Sends several follow targets in a single request under the friend_subs key.
     */
    public static void subscribeUsers(List<String> userIds, String extra, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("friend_subs");

        // each id is followed by a comma, including the last one
        StringBuilder sb = new StringBuilder();
        // For example, ids ["3","7"] produce "3,7,". An empty list produces an empty string, which
        // is still sent.
        for (String userId : userIds) {
            sb.append(userId + ",");
        }

        String cur_user_info = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf());
        ApiManager.INSTANCE.getAccountApi()
                .subscribeUsers(url, sb.toString(), cur_user_info)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

}
