/*
 * Sends user requests: drawing goods, reading cached voice data, sending and rolling back direct
 * messages, and reading friend integral state. Every request resolves a URL, calls ApiManager's
 * AccountApi, unwraps with ResponseUnwrapper, composes AsyncMainTransformer and subscribes the
 * caller. The two send methods build a multipart form body from ChatMessageParams.
 */
package app.api;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.login.bean.UserInfo;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.net.ApiSubscriber;
import app.net.BaseSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;
import app.util.AppCommonUtils;
import app.util.MediaFileUtils;
import impl.ChatHistoryProvider;
import upload.ProgressRequestBody;

public class UserApi {

    public static void drawGoods(String drawKey, ApiSubscriber<Object> subscriber) {
        String url = UrlManager.getNavUrl("goods_draw");
        ApiManager.INSTANCE.getAccountApi().drawGoods(url, drawKey)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    // 获取用户语音状态
    public static void getCachedUserVoice(String user_id, ApiSubscriber<Integer> subscriber) {
        // The configured address is used as a format template with user_id substituted into it. A
        // template containing "%s" gets the id there, while a template with no placeholder comes
        // back unchanged and the id is dropped.
        String url = String.format(UrlManager.getNavUrl("cache_user_voice"), user_id);

        ApiManager.INSTANCE.getAccountApi().getCachedUserVoice(url)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    public static void getCachedVoiceUserInfo(String user_id, ApiSubscriber<CurrentRoomInfo> subscriber) {
        String url = String.format(UrlManager.getNavUrl("cache_voice_user_info"), user_id);

        ApiManager.INSTANCE.getAccountApi().getCachedVoiceUserInfo(url)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }


    public static void sendUserMessageWithFile(ChatHistoryProvider.ChatMessageParams data, BaseSubscriber callback) {
        String url = UrlManager.getNavUrl("user_message");
        // In this variant data.message holds a local file path, not text, and the file replaces
        // the message field.
        File file = new File(data.message);
        if (!file.exists()) {
            // Failing here with code -9 skips the network entirely; onFailure runs on the calling
            // thread.
            callback.onFailure(new ApiException(-9, AppCommonUtils.getString2(R.string.text_file_does_not_exist)));
            return;
        }
        // The part is always labelled image/jpg, whatever the file's real type or extension.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The file body is wrapped in ProgressRequestBody together with callback. The same
        // callback object is thus tied to the upload body and later to the reply as subscriber.
        ProgressRequestBody body = new ProgressRequestBody(fileBody, callback);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("user_id", data.userId);
        builder.addFormDataPart("message_id", String.valueOf(data.rongMessageId));
        builder.addFormDataPart("message_type", String.valueOf(data.messageType));
        builder.addFormDataPart("message_extern", data.messageExtra);
        // The file name is passed through MediaFileUtils.escapeUnicode before being used as the
        // part's filename.
        builder.addFormDataPart("message_file", MediaFileUtils.escapeUnicode(file.getName()), body);
        // FORM sets the multipart/form-data type; without it, OkHttp's default mixed type would be
        // sent.
        builder.setType(MultipartBody.FORM);

        MultipartBody requestBody = builder.build();

        ApiManager.INSTANCE.getAccountApi().sendUserMessage(url, requestBody)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    public static void sendUserMessage(ChatHistoryProvider.ChatMessageParams data, int vip, ApiSubscriber callback) {
        // Any vip above zero picks vip_user_message; for example, vip 1 goes there, while 0 or a
        // negative value uses user_message.
        String url = vip > 0 ? UrlManager.getNavUrl("vip_user_message") : UrlManager.getNavUrl("user_message");

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("user_id", data.userId);
        builder.addFormDataPart("message_id", String.valueOf(data.rongMessageId));
        builder.addFormDataPart("message_type", String.valueOf(data.messageType));
        // Here message carries the text itself as a plain form field, with no file part.
        builder.addFormDataPart("message", data.message);
        builder.addFormDataPart("message_extern", data.messageExtra);

        builder.setType(MultipartBody.FORM);
        MultipartBody requestBody = builder.build();
        ApiManager.INSTANCE.getAccountApi().sendUserMessage(url, requestBody)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    public static void rollbackUserMessage(String messageId, String userId, ApiSubscriber<Object> callback) {

        String url = UrlManager.getNavUrl("user_rollback_message");

        // The current user's info is sent along with the message and user ids.
        String userInfo = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf());
        ApiManager.INSTANCE.getAccountApi().rollbackUserMessage(url, messageId, userId, userInfo)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    public static void getFriendIntegralState(int user_id, ApiSubscriber<Object> subscriber) {
        String url = UrlManager.getNavUrl("friend_integral_state");

        ApiManager.INSTANCE.getAccountApi().getFriendIntegralState(url, user_id)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }


}
