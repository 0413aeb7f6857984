/*
 * Sends the moment requests: publishing, liking, commenting, deleting, post and settings lookups,
 * media upload and ban info. Each request method looks up its URL by key with UrlManager.getNavUrl
 * and builds a request bean or multipart body where one is needed. Most then run the account API
 * observable through ApiManager.ResponseUnwrapper and the AsyncMainTransformer transformer into
 * the caller's subscriber. The two settings calls, setUserConfig and getUserConfig, instead
 * enqueue an ApiClient service call with an ApiCallback. Request methods return nothing, so
 * results reach the caller only through its callback. publishPost relies on filterContentByType
 * and formatLocation to shape its bean.
 */
package app.api;

import com.brarito.guigui.bussinessModel.api.bean.PostPublishRequestBean;
import com.brarito.guigui.moment.bean.CommentRequestBean;
import com.brarito.guigui.moment.bean.DelCommentRequestBean;
import com.brarito.guigui.moment.bean.LikeRequestBean;
import com.brarito.guigui.moment.bean.LocationInfoBean;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentListBean;
import com.brarito.guigui.moment.bean.MomentPostBean;
import com.brarito.guigui.moment.bean.MomentPostDetailBean;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.moment.bean.PostListBean;
import com.brarito.guigui.moment.bean.SupperDelMomentRequest;
import com.brarito.guigui.moment.bean.UserMomentsBannedInfoBean;
import com.brarito.guigui.photos.album.entity.Photo;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

import app.net.ApiSubscriber;
import app.net.BaseSubscriber;
import app.net2.ApiCallback;
import app.net2.ApiClient;
import app.network2.ApiManager;
import app.network2.UrlManager;
import app.util.MediaFileUtils;
import rx.scheduler.AsyncMainTransformer;
import upload.ProgressRequestBody;

/**
 * Description:动态相关
 */
public final class MomentApi {

    /**
     * Shared instance; the class keeps no other fields, so calls through it carry no state from
     * one request to the next.
     */
    @org.jetbrains.annotations.NotNull
    public static final MomentApi INSTANCE = new MomentApi();


    /**
     * Sends the file at photo.getPath() as one form part named "media_file", always labelled
     * image/jpg whatever the file holds. The file is not checked here and is read only when OkHttp
     * writes the body. The same callback is given to ProgressRequestBody and then subscribed to
     * the response.
     */
    public final void uploadPostMedia(@org.jetbrains.annotations.NotNull Photo photo, @org.jetbrains.annotations.NotNull final BaseSubscriber<String> callback) {
        Intrinsics.checkNotNullParameter(photo, "photo");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final File file = new File(photo.getPath());
        String url = UrlManager.getNavUrl("upload_post_media");

        RequestBody requestBody = RequestBody.Companion.create(file, MediaType.Companion.parse("image/jpg"));
        RequestBody fileBody = new ProgressRequestBody(requestBody, callback);
        // The escaped name is what goes into the part's Content-Disposition header, so the server
        // sees the escaped form as the file name.
        String fileName = MediaFileUtils.escapeUnicode(file.getName());
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("media_file", fileName, fileBody);
        // FORM makes the body multipart/form-data instead of the builder's default
        // multipart/mixed; it must be set before build(), which throws if no part was added.
        builder.setType(MultipartBody.FORM);
        MultipartBody multiPartBody = builder.build();
        ApiManager.INSTANCE.getAccountApi()
                .uploadImageFile(url, multiPartBody)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * The request bean is sent unchanged; none of its fields is checked here.
     */
    public final void adminDeletePost(@org.jetbrains.annotations.NotNull SupperDelMomentRequest supperDelMomentRequest,
                                      @org.jetbrains.annotations.NotNull ApiSubscriber<Object> callback) {
        Intrinsics.checkNotNullParameter(supperDelMomentRequest, "supperDelMomentRequest");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("admin_delete_post");
        ApiManager.INSTANCE.getAccountApi().deleteMomentAsAdmin(url, supperDelMomentRequest)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }


    public final void likePost(@org.jetbrains.annotations.NotNull String postId, int postWallType, int targetUid, @org.jetbrains.annotations.NotNull List<Integer> pushUserIds, @org.jetbrains.annotations.NotNull ApiSubscriber<Object> callback) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // All four values go into one LikeRequestBean in parameter order; an empty pushUserIds
        // list is passed through as is.
        LikeRequestBean likeRequestBean = new LikeRequestBean(postId, postWallType, targetUid, pushUserIds);
        String url = UrlManager.getNavUrl("like");
        ApiManager.INSTANCE.getAccountApi()
                .likeMoment(url, likeRequestBean)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    public final void deleteComment(@org.jetbrains.annotations.NotNull String commentId, @org.jetbrains.annotations.NotNull String postId, int postWallType, @org.jetbrains.annotations.NotNull List<Integer> pushUserIds, @org.jetbrains.annotations.NotNull ApiSubscriber<Object> callback) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("delete_comment");
        // The bean takes postId before commentId, the reverse of this method's parameters, so the
        // two must not be swapped when this call is edited.
        DelCommentRequestBean delCommentRequestBean = new DelCommentRequestBean(postId, commentId, postWallType, pushUserIds);
        ApiManager.INSTANCE.getAccountApi()
                .deleteComment(url, delCommentRequestBean)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }


    /**
     * Sends postId, op and postWallType as separate values through the account API's viewPostLikes
     * call to the "update_post" URL; op is forwarded without any range check.
     */
    public final void updatePost(@org.jetbrains.annotations.NotNull String postId, int op, int postWallType, @org.jetbrains.annotations.NotNull ApiSubscriber<Object> callback) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("update_post");
        ApiManager.INSTANCE.getAccountApi()
                .viewPostLikes(url, postId, op, postWallType)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 场景为 3 或 4 时保留文本，否则为空
     *
     * @param scene 场景
     * @param text  内容文本
     * @return 还是返回自己，或者为空
     */
    @org.jetbrains.annotations.NotNull
    public final String filterContentByType(int scene, @Nullable String text) {
        // For example, scene 3 with "abc" gives "abc", scene 4 with null gives "", and scene 1
        // with "abc" gives "". The result is never null, so it can go straight into a request
        // bean.
        return (scene == 3 || scene == 4) && text != null ? text : "";
    }


    /**
     * Only address goes through filterContentByType, so it survives only for scene 3 or 4, while
     * text and resourceList are sent unchanged even when null. A null locationBean gives an empty
     * location string and 0.0 for both longitude and latitude, so in the bean a missing location
     * looks the same as one at 0,0.
     */
    public final void publishPost(int wallType, int scene, int visibility, @Nullable String text, @Nullable String address, @Nullable LocationInfoBean locationBean, @Nullable String[] resourceList, @org.jetbrains.annotations.NotNull ApiSubscriber<Object> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        PostPublishRequestBean postPublishRequestBean = new PostPublishRequestBean(text, resourceList, visibility, scene, wallType, filterContentByType(scene, address), formatLocation(locationBean), locationBean != null ? locationBean.getLongitude() : 0.0, locationBean != null ? locationBean.getLatitude() : 0.0);
        String url = UrlManager.getNavUrl("publish_post");
        ApiManager.INSTANCE.getAccountApi().publishPost(url, postPublishRequestBean).map(new ApiManager.ResponseUnwrapper<>()).compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }


    public final void publishComment(@org.jetbrains.annotations.NotNull String postId, int postWallType, @org.jetbrains.annotations.NotNull String contentText, int toCommentId, @org.jetbrains.annotations.NotNull List<Integer> pushUserIds, @org.jetbrains.annotations.NotNull ApiSubscriber<MomentCommentBean> callback) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(contentText, "contentText");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // contentText must be non-null but may be empty, as no length check is done; toCommentId
        // is forwarded as given.
        CommentRequestBean bean = new CommentRequestBean(postId, postWallType, contentText, toCommentId, pushUserIds);
        String url = UrlManager.getNavUrl("publish_comment");
        ApiManager.INSTANCE.getAccountApi()
                .postComment(url, bean)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * The wall type is the only input; the list of strings from the response is passed to the
     * callback.
     */
    public final void getPostEntrance(int postWallType, @org.jetbrains.annotations.NotNull ApiSubscriber<List<String>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("post_entrance");
        ApiManager.INSTANCE.getAccountApi()
                .getUserTags(url, postWallType)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * subscribeWith returns the callback, but that value is not kept, so this behaves like the
     * plain subscribe used by the other methods.
     */
    public final void getPostDetail(@org.jetbrains.annotations.NotNull String postId, int wallType, @org.jetbrains.annotations.NotNull ApiSubscriber<MomentPostDetailBean> callback) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("user_post_detail");
        ApiManager.INSTANCE.getAccountApi()
                .getMomentDetail(url, postId, wallType)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribeWith(callback);
    }

    public final void getRecentPost(long targetUid, @org.jetbrains.annotations.NotNull ApiSubscriber<MomentPostBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("recently_post");
        ApiManager.INSTANCE.getAccountApi()
                .getMomentPost(url, targetUid)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * lastId and pageCount are passed unchanged; this method neither tracks nor advances them, so
     * the caller must supply the next page's values itself.
     */
    public final void getHostUserPosts(int lastId, int pageCount, @org.jetbrains.annotations.NotNull ApiSubscriber<PostListBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("user_posts_stream_host");
        ApiManager.INSTANCE.getAccountApi()
                .getUserPosts(url, lastId, pageCount)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * attrKeys travels as a single string, so the caller must join several keys before calling.
     */
    public final void getOtherConfig(int targetUid, @org.jetbrains.annotations.NotNull String attrKeys, @org.jetbrains.annotations.NotNull ApiSubscriber<List<MomentSettingBean>> callback) {
        Intrinsics.checkNotNullParameter(attrKeys, "attrKeys");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("get_other_config");
        ApiManager.INSTANCE.getAccountApi()
                .getMomentSettings(url, targetUid, attrKeys)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * This method and getUserConfig use ApiClient's service and enqueue an ApiCallback, so their
     * results arrive through that callback's methods rather than an ApiSubscriber.
     */
    public final void setUserConfig(@org.jetbrains.annotations.NotNull List<MomentSettingBean> updateList, @org.jetbrains.annotations.NotNull ApiCallback<Object> callback) {
        Intrinsics.checkNotNullParameter(updateList, "updateList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("set_user_config");
        ApiClient.INSTANCE.getApiService()
                .updateMomentSettings(url, updateList)
                .enqueue(callback);
    }

    public final void getUserConfig(@org.jetbrains.annotations.NotNull ApiCallback<List<MomentSettingBean>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("get_user_config");
        ApiClient.INSTANCE.getApiService()
                .getAllMomentSettings(url)
                .enqueue(callback);
    }

    /**
     * The user id is a long sent to "user_posts_stream"; unlike getHostUserPosts, no paging values
     * are sent.
     */
    public final void getUserPosts(long userId, @org.jetbrains.annotations.NotNull ApiSubscriber<MomentListBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("user_posts_stream");
        ApiManager.INSTANCE.getAccountApi()
                .getMomentList(url, userId)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    public final void deletePost(@org.jetbrains.annotations.NotNull String postId, @org.jetbrains.annotations.NotNull ApiSubscriber<Object> callback) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Only the post id is sent here; adminDeletePost instead sends a full request bean to a
        // different URL.
        String url = UrlManager.getNavUrl("delete_post");
        ApiManager.INSTANCE.getAccountApi().deletePost(url, postId)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }


    /**
     * Returns "" for a null bean, the city alone when the title is null or empty, and city·title
     * otherwise; a null city gives "" in both branches. For example, city "Lakeside" with title
     * "North Gate" yields "Lakeside·North Gate", and with title "" yields "Lakeside".
     */
    @org.jetbrains.annotations.NotNull
    public final String formatLocation(@Nullable LocationInfoBean locationBean) {
        CharSequence title;
        String city;
        // 标题为空时只显示城市，否则显示 城市·标题
        if (locationBean != null && ((title = locationBean.getTitle()) == null || title.length() == 0)) {
            city = locationBean.getCity();
            return city == null ? "" : city;
        }
        // Reached with a null bean or a non-empty title; either way a missing city makes the whole
        // result empty, even when the title is set.
        if (locationBean == null || (city = locationBean.getCity()) == null) {
            return "";
        }
        // A null title was handled above together with an empty one, so the title here is set.
        return city + "·" + locationBean.getTitle();
    }

    /**
     * 封禁用户
     *
     * @param reason 封禁原因
     */
    public final void addBannedInfo(int accountBanType, long banType, @org.jetbrains.annotations.NotNull String reason, @org.jetbrains.annotations.NotNull ApiSubscriber<Object> callback) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Both ban type values and the reason are sent unchanged to the banUserAccount call;
        // nothing here validates them.
        String url = UrlManager.getNavUrl("add_user_moments_banned_info");
        ApiManager.INSTANCE.getAccountApi()
                .banUserAccount(url, accountBanType, banType, reason)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 获取用户封禁信息
     */
    public final void getUserBannedInfo(@org.jetbrains.annotations.NotNull ApiSubscriber<UserMomentsBannedInfoBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("get_user_moments_banned_info");
        ApiManager.INSTANCE.getAccountApi()
                .getMomentBanInfo(url)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * postId is a long here, while the other post methods take it as a String; type is forwarded
     * unchanged and the callback receives a String.
     */
    public final void adminPassPost(long postId, int type, @org.jetbrains.annotations.NotNull ApiSubscriber<String> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("admin_pass_post");
        ApiManager.INSTANCE.getAccountApi()
                .getPostContent(url, postId, type)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

}
