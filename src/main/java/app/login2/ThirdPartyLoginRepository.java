/*
 * Gathers third-party login steps behind ThirdPartyLoginContract.Model. Profile lookups go to the
 * QQ SDK's UserInfo or to WeChatApi and report through an ApiSubscriber. Each login or binding
 * call ends in UserAccountApi.loginThird with a JSON string payload and a numeric code chosen per
 * method: 7, 8, 9 or 11. loginByWeChat and loginByQq send a payload built by the caller, while
 * bindAccount and registerAccount build theirs here.
 */
package app.login2;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.QQUserInfo;
import com.brarito.guigui.login.bean.TokenBean;
import com.brarito.guigui.wxapi.bean.WeChatUserInfoBean;
import com.google.gson.JsonObject;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import app.api.UserAccountApi;
import app.device.token.QqManager;
import app.net.ApiSubscriber;
import app.util.JsonUtils;
import app.util.LogUtils2;
import wechat.WeChatApi;
import login.ThirdPartyLoginContract;

public class ThirdPartyLoginRepository implements ThirdPartyLoginContract.Model {

    @Override
    public void getQqUserInfo(ApiSubscriber<QQUserInfo> subscriber) {
        // UserInfo is built with the application context and the token held by QqManager.
        final UserInfo mInfo = new UserInfo(App.appContext, QqManager.getInstance().getQQToken2());
        // Each of the four listener outcomes ends in exactly one subscriber call: either a success
        // with the parsed profile or a failure carrying an ApiException.
        mInfo.getUserInfo(new IUiListener() {
            @Override
            public void onError(UiError uiError) {
                subscriber.onFailure(new ApiException(uiError.errorCode, uiError.errorMessage));
            }

            @Override
            public void onComplete(Object o) {
                // The SDK result is cast to an org.json JSONObject, written back to a string and
                // parsed by JsonUtils into QQUserInfo. A result of any other type throws
                // ClassCastException.
                QQUserInfo qQUserInfo = JsonUtils.fromJsonToBean(((JSONObject) o).toString(), QQUserInfo.class);
                subscriber.onSuccess(qQUserInfo);
            }

            @Override
            public void onCancel() {
                // Cancellation is reported as code -9 with an empty message.
                subscriber.onFailure(new ApiException(-9, ""));
            }

            @Override
            public void onWarning(int i) {
                // The warning value itself becomes the error code.
                subscriber.onFailure(new ApiException(i, "QQ ERROR"));
            }

        });
    }


    @Override
    public void getWeChatUserInfo(TokenBean tokenBean, ApiSubscriber<WeChatUserInfoBean> subscriber) {
        // tokenBean.thirdTokenInfo must be non-null. Its token and user key go to WeChatApi
        // together with the zh_CN language tag.
        TokenBean.ThirdTokenInfoBean thirdTokenInfo = tokenBean.thirdTokenInfo;
        WeChatApi.getUserInfo(thirdTokenInfo.thirdToken, thirdTokenInfo.thirdUserKey, "zh_CN", subscriber);
    }

    @Override
    public void loginByWeChat(String payload, ApiSubscriber<TokenBean> loginSubscriber) {
        LogUtils2.log("LoginActivity_E", "loginByWeChat");
        UserAccountApi.loginThird(payload, 8, loginSubscriber);
    }

    @Override
    public void bindAccount(String openId, String token, ApiSubscriber<TokenBean> subscriber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("openid", openId);
        jsonObject.addProperty("access_token", token);
        // The payload uses keys openid and access_token and is sent with code 9.
        UserAccountApi.loginThird(jsonObject.toString(), 9, subscriber);
    }

    @Override
    public void registerAccount(String phoneNum, String verifyCode, ApiSubscriber<TokenBean> subscriber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", phoneNum);
        jsonObject.addProperty("code", verifyCode);
        // Same payload keys and same code 7 as PhoneLoginRepository.loginByPassword.
        UserAccountApi.loginThird(jsonObject.toString(), 7, subscriber);
    }

    @Override
    public void loginByQq(String payload, ApiSubscriber<TokenBean> loginSubscriber) {
        UserAccountApi.loginThird(payload, 11, loginSubscriber);
    }
}
