/*
 * Static entry points for account, login, phone binding, device and session requests. Each method
 * sends its request either as an observable through ApiManager.ResponseUnwrapper and the
 * AsyncMainTransformer transformer into an ApiSubscriber, or as an ApiClient service call enqueued
 * with an ApiCallback. Every method except getHostUrl looks up its URL with UrlManager.getNavUrl.
 * Fire-and-forget calls such as updateLoginTime, reportAdverts, keepUserOnline and reportEvent
 * supply their own callbacks, which only log or do nothing. Several methods reuse one service
 * method with different URL keys, so the key, not the service method's name, selects the endpoint.
 * No fields are kept; session state is read from UserSession and DeviceInfo.
 */
package app.api;

import android.text.TextUtils;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.db.bean.HostUrlBean;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.VersionSwitchItemBean;
import com.brarito.guigui.login.bean.BindPhoneBean;
import com.brarito.guigui.login.bean.RegisterInfo;
import com.brarito.guigui.login.bean.TokenBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.main.bean.MobileVerifyResultBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import java.util.List;

import app.device.DeviceInfo;
import app.device.token.DeviceTokenManager;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.net2.ApiClient;
import analytics.event.LoginEventReporter;
import app.network2.ApiManager;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.LoadingHelper;
import app.util.LogUtils2;
import rx.scheduler.AsyncMainTransformer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class UserAccountApi {

    public static void updateLoginTime() {
        // Without a token nothing is sent and no callback runs; keepUserOnline, by contrast, sends
        // regardless.
        if (!UserSession.getInstance().isTokenPresent()) {
            return;
        }
        String url = UrlManager.getNavUrl("login_time");
        // resetMoments is the same service call used by keepUserOnline, logout and resetUser; only
        // the URL key differs. The outcome here is only logged.
        ApiClient.INSTANCE.getApiService()
            .resetMoments(url)
            .enqueue(new ApiCallback<Object>() {
                @Override
                public void onError(ApiException exception) {
                    LogUtils2.info("更新登录时间失败");
                }

                @Override
                public void onSuccess(Object response) {
                    LogUtils2.info("更新登录时间成功");
                }
            });
    }

    public static void reportAdverts() {
        String urlIOS = UrlManager.getNavUrl("advert_device");
        // The two requests are started one after another, and the second does not wait for the
        // first. Both send the device key, process name and IMEI. Their empty subscribers drop
        // success and failure alike, so neither outcome reaches the caller.
        ApiManager.INSTANCE.getAccountApi()
            .reportDeviceInfo(urlIOS, LoadingHelper.getDeviceKey(), App.processName, DeviceInfo.INSTANCE.getImei(), 2)
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(new ApiSubscriber<Object>() {
                @Override
                public void onSuccess(Object result) {
                }

                @Override
                public void onFailure(ApiException e) {
                }
            });

        String urlAndroid = UrlManager.getNavUrl("advert_android");
        // The second report adds an empty string and the channel name from AppCommonUtils; the
        // literals 2 and 3 in the two calls are sent as given.
        ApiManager.INSTANCE.getAccountApi()
            .registerDevice(urlAndroid, 3, LoadingHelper.getDeviceKey(), App.processName, DeviceInfo.INSTANCE.getImei(), "", AppCommonUtils.getChannelName())
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(new ApiSubscriber<Object>() {
                @Override
                public void onSuccess(Object result) {
                }

                @Override
                public void onFailure(ApiException e) {
                }
            });
    }

    public static void keepUserOnline() {
        String url = UrlManager.getNavUrl("user_online_keep");
        ApiClient.INSTANCE.getApiService()
            .resetMoments(url)
            .enqueue(new ApiCallback<Object>() {
                @Override
                public void onError(ApiException e) {
                    LogUtils2.info("userKeep", "用户保活失败");
                }

                @Override
                public void onSuccess(Object result) {
                    LogUtils2.info("userKeep", "用户保活成功");
                }
            });
    }

    public static void checkOldMobileCode(String code, final ApiSubscriber<Object> subscriber) {
        String url = UrlManager.getNavUrl("user_check_old_mobile_code");
        ApiManager.INSTANCE.getAccountApi()
            .verifyCode(url, code)
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(subscriber);
    }

    public static void bindMobile(String bindType, String mobile, String verifyCode, String oldVerifyCode,
        final ApiCallback<BindPhoneBean> subscriber) {
        // All four strings, including oldVerifyCode, are sent as given; none is checked for empty
        // here.
        String url = UrlManager.getNavUrl("user_bind_mobile");
        ApiClient.INSTANCE.getApiService()
            .bindPhone(url, bindType, mobile, verifyCode, oldVerifyCode)
            .enqueue(subscriber);
    }

    //客户端调用Token上报
    public static void bindAliToken(String token, final ApiCallback<Object> callback) {
        String url = UrlManager.getNavUrl("third_login_bind_mobile_ali");
        ApiClient.INSTANCE.getApiService()
            .reportData(url, token)
            .enqueue(callback);
    }

    public static void createAccount(final ApiSubscriber<User> callback) {
        // Calls getCurrentUser on the "create_account" URL and delivers the resulting User to the
        // callback.
        String url = UrlManager.getNavUrl("create_account");
        ApiManager.INSTANCE.getAccountApi()
            .getCurrentUser(url)
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(callback);
    }

    public static void getSelfUserList(final ApiSubscriber<List<User>> subscriber) {
        String url = UrlManager.getNavUrl("user_self_list");
        ApiManager.INSTANCE.getAccountApi()
            .getUserList(url)
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(subscriber);
    }

    /**
     * 获取当前域名
     */
    public static void getHostUrl(String url, String v, final ApiCallback<HostUrlBean> subscriber) {
        // The URL comes from the caller rather than UrlManager.getNavUrl, so the request goes to
        // whatever address the caller supplies, along with the v value.
        ApiClient.INSTANCE.getApiService()
            .getHostUrl(url, v)
            .enqueue(subscriber);
    }

    public static void getSelfUser(final ApiCallback<Object> subscriber) {
        // Shares getLoginStatus with getLoginUser; only the URL key differs, "user_self" here and
        // "login_self" there.
        String url = UrlManager.getNavUrl("user_self");
        ApiClient.INSTANCE.getApiService()
            .getLoginStatus(url)
            .enqueue(subscriber);
    }

    public static void getSelfRoom(final ApiCallback<RoomInfo> subscriber) {
        String url = UrlManager.getNavUrl("voice_self_room");
        ApiClient.INSTANCE.getApiService()
            .getMyRoomInfo(url)
            .enqueue(subscriber);
    }

    public static void getLevelList(String userId, final ApiCallback<List<UserLevelBean>> subscriber) {
        String url = UrlManager.getNavUrl("level_all");
        ApiClient.INSTANCE.getApiService()
            .getUserLevels(url, userId)
            .enqueue(subscriber);
    }

    public static void sendBindMobileCode(String phoneNO, String bindType, final ApiCallback<Object> subscriber) {
        // TextUtils.isEmpty treats null and "" alike, and either sends only the phone number to
        // "login_mobile_bind_code"; a bindType such as "1" sends phone and type to
        // "user_bind_mobile_code".
        if (TextUtils.isEmpty(bindType)) {
            String url = UrlManager.getNavUrl("login_mobile_bind_code");
            ApiClient.INSTANCE.getApiService()
                .sendSmsVerify(url, phoneNO)
                .enqueue(subscriber);
        } else {
            String url = UrlManager.getNavUrl("user_bind_mobile_code");
            ApiClient.INSTANCE.getApiService()
                .sendBindCode(url, phoneNO, bindType)
                .enqueue(subscriber);
        }
    }

    public static void getVersionSwitch(final ApiSubscriber<List<VersionSwitchItemBean>> subscriber) {
        String url = UrlManager.getNavUrl("version_switch");
        ApiManager.INSTANCE.getAccountApi()
            .getVersionSwitches(url)
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(subscriber);
    }

    public static void getTotalVisitedNum(final ApiSubscriber<Integer> subscriber) {
        // The subscriber receives an Integer from the getUnreadCount call on this URL.
        String url = UrlManager.getNavUrl("get_total_user_visited_num");
        ApiManager.INSTANCE.getAccountApi()
            .getUnreadCount(url)
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(subscriber);
    }

    public static void thirdLoginBindMobile(String mobile, String verifyCode, final ApiCallback<BindPhoneBean> subscriber) {
        // Sends mobile and code to "third_login_bind_mobile"; as in bindMobile, the ApiCallback
        // receives a BindPhoneBean.
        String url = UrlManager.getNavUrl("third_login_bind_mobile");
        ApiClient.INSTANCE.getApiService()
            .bindPhoneCode(url, mobile, verifyCode)
            .enqueue(subscriber);
    }

    /**
     * 获取登录状态
     *
     * @param subscriber 结果回调
     */
    public static void getLoginUser(final ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("login_self");
        ApiClient.INSTANCE.getApiService()
            .getLoginStatus(url)
            .enqueue(subscriber);
    }

    public static void sendThirdLoginBindCode(String mobile, final ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("third_login_bind_mobile_code");
        ApiClient.INSTANCE.getApiService()
            .sendSmsCode(url, mobile)
            .enqueue(subscriber);
    }

    public static void reportEvent(String eventName, String params, int result) {
        // The event is logged locally before the request, so it is recorded even if the upload
        // fails. The request's own outcome is dropped by the empty subscriber, and 14 is sent as a
        // fixed value.
        AppCommonUtils.logLoginUpload(eventName, params, result);
        String url = UrlManager.getNavUrl("report");
        ApiManager.INSTANCE.getAccountApi()
            .reportEvent(url, 14, eventName, params, result)
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(new ApiSubscriber<Object>() {
                @Override
                public void onSuccess(Object result) {

                }

                @Override
                public void onFailure(ApiException e) {

                }
            });
    }

    /**
     * The request carries the token when it is sent, so the session is ended here (token
     * cleared, login screen) once the server has answered, whether the request succeeds or fails.
     */
    public static void logout() {
        String url = UrlManager.getNavUrl("login_logout");
        ApiClient.INSTANCE.getApiService()
            .resetMoments(url)
            .enqueue(new ApiCallback<Object>() {
                @Override
                public void onError(ApiException e) {
                    LogUtils2.info("退出登录-请求失败");
                    UserSession.getInstance().logout(true);
                }

                @Override
                public void onSuccess(Object result) {
                    LogUtils2.info("退出登录-请求成功");
                    UserSession.getInstance().logout(true);
                }
            });
    }

    public static void getChatToken(final ApiSubscriber<String> subscriber) {
        // The subscriber receives the String from the getServerNotice call on the
        // "user_chat_token" URL.
        String url = UrlManager.getNavUrl("user_chat_token");
        ApiManager.INSTANCE.getAccountApi()
            .getServerNotice(url)
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(subscriber);
    }

    public static void checkPhoneVerify(String mobile, String code, String userId, ApiSubscriber<MobileVerifyResultBean> callback) {
        // All three values go out unchanged, and the subscriber receives a MobileVerifyResultBean.
        String url = UrlManager.getNavUrl("phone_check_verify");
        ApiManager.INSTANCE.getAccountApi()
            .verifyMobile(url, mobile, code, userId)
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(callback);
    }

    // 修改注册属性
    public static void initUserAttr(RegisterInfo registerInfo, ApiSubscriber<Object> subscriber) {
        String url = UrlManager.getNavUrl("user_init_attr");
        // Only set fields are added, each under a fixed key: nickname "1", sex "2", picture "3",
        // birthday "4". For nickName "abc", sex 2 and nothing else, the body is
        // {"1":"abc","2":"2"}; with no field set, "{}" is still sent. registerInfo must not be
        // null, since its fields are read directly.
        JsonObject json = new JsonObject();
        if (!TextUtils.isEmpty(registerInfo.nickName)) {
            json.addProperty("1", registerInfo.nickName);
        }
        if (!TextUtils.isEmpty(registerInfo.picUrl)) {
            json.addProperty("3", registerInfo.picUrl);
        }
        if (!TextUtils.isEmpty(registerInfo.birthday)) {
            json.addProperty("4", registerInfo.birthday);
        }
        // Sex is sent only when it is 1 or 2, and as a string; 0 or any other value is left out
        // rather than rejected.
        if (registerInfo.sex == 1 || registerInfo.sex == 2) {
            json.addProperty("2", String.valueOf(registerInfo.sex));
        }
        ApiManager.INSTANCE.getAccountApi().updateUserAttr(url, json.toString())
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(subscriber);
    }

    public static void resetUser(ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("user_reset");
        ApiClient.INSTANCE.getApiService()
            .resetMoments(url)
            .enqueue(subscriber);
    }

    public static void selectUser(String userId, ApiSubscriber<JsonElement> subscriber) {
        String url = UrlManager.getNavUrl("user_select");
        // The reply stays a raw JsonElement, so the subscriber must parse it itself.
        ApiManager.INSTANCE.getAccountApi().getUserExtraInfo(url, userId)
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(subscriber);
    }

    public static void sendPhoneCheckCode(String mobile, String userId, ApiSubscriber<Object> callback) {
        String url = UrlManager.getNavUrl("send_phone_check_code");
        ApiManager.INSTANCE.getAccountApi()
            .bindMobileToUser(url, mobile, userId)
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(callback);
    }

    public static void sendMobileCode(String phoneNO, final ApiCallback<Object> subscriber) {
        // Same service call as the empty-bindType branch of sendBindMobileCode, sent to
        // "send_mobile_code" instead.
        String url = UrlManager.getNavUrl("send_mobile_code");
        ApiClient.INSTANCE.getApiService()
            .sendSmsVerify(url, phoneNO)
            .enqueue(subscriber);
    }

    // 跳过注册创角
    public static void skipUserAttr(final ApiSubscriber<Object> subscriber) {
        String url = UrlManager.getNavUrl("user_skip_attr");
        // Calls clearToken on the "user_skip_attr" URL; no body values are sent.
        ApiManager.INSTANCE.getAccountApi().clearToken(url)
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(subscriber);
    }

    public static void loginThird(String thirdData, int loginType, final ApiSubscriber<TokenBean> subscriber) {
        String securityToken = DeviceInfo.INSTANCE.getGuiGuiToken();
        // Without a security token no request is sent: the token manager is restarted, the failure
        // is logged and reported, and onFailure runs at once on the calling thread with
        // ApiException(-15, "ydt"), outside the Rx chain.
        if (TextUtils.isEmpty(securityToken)) {
            DeviceTokenManager.INSTANCE.start();
            LogUtils2.error("LoginPresenter_", "云盾初始化失败");
            LoginEventReporter.INSTANCE.reportCloudShieldFailed(loginType);
            subscriber.onFailure(new ApiException(-15, "ydt"));
            return;
        }
        String url = UrlManager.getNavUrl("login_third");
        // Only loginType 11 sends the fixed open-id mode string; every other type sends "".
        String openIdMode = loginType == 11 ? "ali_new" : "";
        ApiManager.INSTANCE.getAccountApi().loginWithThirdParty(url, thirdData, loginType, openIdMode)
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(subscriber);
    }

    public static void submitDeviceToken(String deviceId, ApiSubscriber<String> callback) {
        String url = UrlManager.getNavUrl("submit_device_token");
        // The second value is a fixed string, so callers pass only the device id.
        ApiManager.INSTANCE.getAccountApi()
            .registerPushToken(url, deviceId, "netease_v2")
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(callback);
    }
}
