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

import b60.Nullable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import w20.Intrinsics;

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

    @b60.NotNull
    public static final MomentApi INSTANCE = new MomentApi();


    /**
     * Upload progress is reported through the same callback that receives the result, because the
     * body is wrapped in ProgressRequestBody.
     */
    public final void uploadPostMedia(@b60.NotNull Photo photo, @b60.NotNull final BaseSubscriber<String> callback) {
        Intrinsics.p(photo, "photo");
        Intrinsics.p(callback, "callback");
        final File file = new File(photo.getPath());
        String url = UrlManager.getNavUrl("upload_post_media");

        // The media type is always "image/jpg", whatever the file's real format.
        RequestBody requestBody = RequestBody.Companion.create(file, MediaType.Companion.parse("image/jpg"));
        RequestBody fileBody = new ProgressRequestBody(requestBody, callback);
        // The file name is escaped before it goes into the multipart header, so a name with
        // non-ASCII characters is sent in escaped form.
        String fileName = MediaFileUtils.escapeUnicode(file.getName());
        MultipartBody.Builder builder = new MultipartBody.Builder(null, 1, null);
        builder.addFormDataPart("media_file", fileName, fileBody);
        // FORM is set before build so the body goes out as multipart/form-data.
        builder.setType(MultipartBody.FORM);
        MultipartBody multiPartBody = builder.build();
        ApiManager.INSTANCE.getAccountApi()
                .uploadImageFile(url, multiPartBody)
                .A3(new ApiManager.ResponseUnwrapper<>())
                .s0(AsyncMainTransformer.getTransformer())
                .f(callback);
    }

    public final void adminDeletePost(@b60.NotNull SupperDelMomentRequest supperDelMomentRequest,
                                      @b60.NotNull ApiSubscriber<Object> callback) {
        Intrinsics.p(supperDelMomentRequest, "supperDelMomentRequest");
        Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("admin_delete_post");
        ApiManager.INSTANCE.getAccountApi().deleteMomentAsAdmin(url, supperDelMomentRequest)
                .A3(new ApiManager.ResponseUnwrapper<>())
                .s0(AsyncMainTransformer.getTransformer())
                .f(callback);
    }


    public final void likePost(@b60.NotNull String postId, int postWallType, int targetUid, @b60.NotNull List<Integer> pushUserIds, @b60.NotNull ApiSubscriber<Object> callback) {
        Intrinsics.p(postId, "postId");
        Intrinsics.p(pushUserIds, "pushUserIds");
        Intrinsics.p(callback, "callback");
        LikeRequestBean likeRequestBean = new LikeRequestBean(postId, postWallType, targetUid, pushUserIds);
        String url = UrlManager.getNavUrl("like");
        ApiManager.INSTANCE.getAccountApi()
                .likeMoment(url, likeRequestBean)
                .A3(new ApiManager.ResponseUnwrapper<>())
                .s0(AsyncMainTransformer.getTransformer())
                .f(callback);
    }

    public final void deleteComment(@b60.NotNull String commentId, @b60.NotNull String postId, int postWallType, @b60.NotNull List<Integer> pushUserIds, @b60.NotNull ApiSubscriber<Object> callback) {
        Intrinsics.p(commentId, "commentId");
        Intrinsics.p(postId, "postId");
        Intrinsics.p(pushUserIds, "pushUserIds");
        Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("delete_comment");
        DelCommentRequestBean delCommentRequestBean = new DelCommentRequestBean(postId, commentId, postWallType, pushUserIds);
        ApiManager.INSTANCE.getAccountApi()
                .deleteComment(url, delCommentRequestBean)
                .A3(new ApiManager.ResponseUnwrapper<>())
                .s0(AsyncMainTransformer.getTransformer())
                .f(callback);
    }


    public final void updatePost(@b60.NotNull String postId, int op, int postWallType, @b60.NotNull ApiSubscriber<Object> callback) {
        Intrinsics.p(postId, "postId");
        Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("update_post");
        ApiManager.INSTANCE.getAccountApi()
                .viewPostLikes(url, postId, op, postWallType)
                .A3(new ApiManager.ResponseUnwrapper<>())
                .s0(AsyncMainTransformer.getTransformer())
                .f(callback);
    }

    /**
     * 场景为 3 或 4 时保留文本，否则为空
     *
     * @param scene 场景
     * @param text  内容文本
     * @return 还是返回自己，或者为空
     */
    @b60.NotNull
    public final String filterContentByType(int scene, @Nullable String text) {
        return (scene == 3 || scene == 4) && text != null ? text : "";
    }


    public final void publishPost(int wallType, int scene, int visibility, @Nullable String text, @Nullable String address, @Nullable LocationInfoBean locationBean, @Nullable String[] resourceList, @b60.NotNull ApiSubscriber<Object> callback) {
        Intrinsics.p(callback, "callback");
        // The address is kept only for scenes 3 and 4; with no location bean, longitude and
        // latitude are sent as 0.0 and the location text as "".
        PostPublishRequestBean postPublishRequestBean = new PostPublishRequestBean(text, resourceList, visibility, scene, wallType, filterContentByType(scene, address), formatLocation(locationBean), locationBean != null ? locationBean.getLongitude() : 0.0, locationBean != null ? locationBean.getLatitude() : 0.0);
        String url = UrlManager.getNavUrl("publish_post");
        ApiManager.INSTANCE.getAccountApi().publishPost(url, postPublishRequestBean).A3(new ApiManager.ResponseUnwrapper<>()).s0(AsyncMainTransformer.getTransformer()).f(callback);
    }


    public final void publishComment(@b60.NotNull String postId, int postWallType, @b60.NotNull String contentText, int toCommentId, @b60.NotNull List<Integer> pushUserIds, @b60.NotNull ApiSubscriber<MomentCommentBean> callback) {
        Intrinsics.p(postId, "postId");
        Intrinsics.p(contentText, "contentText");
        Intrinsics.p(pushUserIds, "pushUserIds");
        Intrinsics.p(callback, "callback");
        CommentRequestBean bean = new CommentRequestBean(postId, postWallType, contentText, toCommentId, pushUserIds);
        String url = UrlManager.getNavUrl("publish_comment");
        ApiManager.INSTANCE.getAccountApi()
                .postComment(url, bean)
                .A3(new ApiManager.ResponseUnwrapper<>())
                .s0(AsyncMainTransformer.getTransformer())
                .f(callback);
    }

    public final void getPostEntrance(int postWallType, @b60.NotNull ApiSubscriber<List<String>> callback) {
        Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("post_entrance");
        ApiManager.INSTANCE.getAccountApi()
                .getUserTags(url, postWallType)
                .A3(new ApiManager.ResponseUnwrapper<>())
                .s0(AsyncMainTransformer.getTransformer())
                .f(callback);
    }

    public final void getPostDetail(@b60.NotNull String postId, int wallType, @b60.NotNull ApiSubscriber<MomentPostDetailBean> callback) {
        Intrinsics.p(postId, "postId");
        Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("user_post_detail");
        ApiManager.INSTANCE.getAccountApi()
                .getMomentDetail(url, postId, wallType)
                .A3(new ApiManager.ResponseUnwrapper<>())
                .s0(AsyncMainTransformer.getTransformer())
                .T4(callback);
    }

    public final void getRecentPost(long targetUid, @b60.NotNull ApiSubscriber<MomentPostBean> callback) {
        Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("recently_post");
        ApiManager.INSTANCE.getAccountApi()
                .getMomentPost(url, targetUid)
                .A3(new ApiManager.ResponseUnwrapper<>())
                .s0(AsyncMainTransformer.getTransformer())
                .f(callback);
    }

    public final void getHostUserPosts(int lastId, int pageCount, @b60.NotNull ApiSubscriber<PostListBean> callback) {
        Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("user_posts_stream_host");
        ApiManager.INSTANCE.getAccountApi()
                .getUserPosts(url, lastId, pageCount)
                .A3(new ApiManager.ResponseUnwrapper<>())
                .s0(AsyncMainTransformer.getTransformer())
                .f(callback);
    }

    public final void getOtherConfig(int targetUid, @b60.NotNull String attrKeys, @b60.NotNull ApiSubscriber<List<MomentSettingBean>> callback) {
        Intrinsics.p(attrKeys, "attrKeys");
        Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("get_other_config");
        ApiManager.INSTANCE.getAccountApi()
                .getMomentSettings(url, targetUid, attrKeys)
                .A3(new ApiManager.ResponseUnwrapper<>())
                .s0(AsyncMainTransformer.getTransformer())
                .f(callback);
    }

    public final void setUserConfig(@b60.NotNull List<MomentSettingBean> updateList, @b60.NotNull ApiCallback<Object> callback) {
        Intrinsics.p(updateList, "updateList");
        Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("set_user_config");
        ApiClient.INSTANCE.getServiceB()
                .updateMomentSettings(url, updateList)
                .I0(callback);
    }

    public final void getUserConfig(@b60.NotNull ApiCallback<List<MomentSettingBean>> callback) {
        Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("get_user_config");
        ApiClient.INSTANCE.getServiceB()
                .getAllMomentSettings(url)
                .I0(callback);
    }

    public final void getUserPosts(long userId, @b60.NotNull ApiSubscriber<MomentListBean> callback) {
        Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("user_posts_stream");
        ApiManager.INSTANCE.getAccountApi()
                .getMomentList(url, userId)
                .A3(new ApiManager.ResponseUnwrapper<>())
                .s0(AsyncMainTransformer.getTransformer())
                .f(callback);
    }

    public final void deletePost(@b60.NotNull String postId, @b60.NotNull ApiSubscriber<Object> callback) {
        Intrinsics.p(postId, "postId");
        Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("delete_post");
        ApiManager.INSTANCE.getAccountApi().deletePost(url, postId)
                .A3(new ApiManager.ResponseUnwrapper<>())
                .s0(AsyncMainTransformer.getTransformer())
                .f(callback);
    }


    /**
     * Gives "" when the bean or its city is null, only the city when the title is empty, and
     * otherwise "city·title".
     */
    @b60.NotNull
    public final String formatLocation(@Nullable LocationInfoBean locationBean) {
        CharSequence title;
        String city;
        // 标题为空时只显示城市，否则显示 城市·标题
        if (locationBean != null && (title = locationBean.getTitle()) != null && title.length() == 0) {
            city = locationBean.getCity();
            return city == null ? "" : city;
        }
        if (locationBean == null || (city = locationBean.getCity()) == null) {
            return "";
        }
        // A null title is not checked here, so a bean with a city and a null title gives
        // "city·null".
        return city + "·" + locationBean.getTitle();
    }

    /**
     * 封禁用户
     *
     * @param reason 封禁原因
     */
    public final void addBannedInfo(int accountBanType, long banType, @b60.NotNull String reason, @b60.NotNull ApiSubscriber<Object> callback) {
        Intrinsics.p(reason, "reason");
        Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("add_user_moments_banned_info");
        ApiManager.INSTANCE.getAccountApi()
                .banUserAccount(url, accountBanType, banType, reason)
                .A3(new ApiManager.ResponseUnwrapper<>())
                .s0(AsyncMainTransformer.getTransformer())
                .f(callback);
    }

    /**
     * 获取用户封禁信息
     */
    public final void getUserBannedInfo(@b60.NotNull ApiSubscriber<UserMomentsBannedInfoBean> callback) {
        Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("get_user_moments_banned_info");
        ApiManager.INSTANCE.getAccountApi()
                .getMomentBanInfo(url)
                .A3(new ApiManager.ResponseUnwrapper<>())
                .s0(AsyncMainTransformer.getTransformer())
                .f(callback);
    }

    public final void adminPassPost(long postId, int type, @b60.NotNull ApiSubscriber<String> callback) {
        Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("admin_pass_post");
        ApiManager.INSTANCE.getAccountApi()
                .getPostContent(url, postId, type)
                .A3(new ApiManager.ResponseUnwrapper<>())
                .s0(AsyncMainTransformer.getTransformer())
                .f(callback);
    }

}
