/*
 * Fetches third-party profiles for OAuthContract.Model with the same logic as the two matching
 * methods of ThirdPartyLoginRepository. getQqUserInfo queries the QQ SDK and maps each listener
 * outcome to one subscriber call. getWeChatUserInfo passes the token's third-party token and user
 * key to WeChatApi.
 */
package app.login2;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.QQUserInfo;
import com.brarito.guigui.login.bean.TokenBean;
import com.brarito.guigui.wxapi.bean.WeChatUserInfoBean;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import app.device.token.QqManager;
import app.net.ApiSubscriber;
import app.util.JsonUtils;
import wechat.WeChatApi;
import login.OAuthContract;

/**
 * 个人资料仓库
 */
public class ThirdPartyUserRepository implements OAuthContract.Model {
    @Override
    public void getQqUserInfo(ApiSubscriber<QQUserInfo> subscriber) {
        // UserInfo is built with the application context and the token held by QqManager.
        final UserInfo mInfo = new UserInfo(App.appContext, QqManager.getInstance().getQQToken2());
        mInfo.getUserInfo(new IUiListener() {
            @Override
            public void onError(UiError uiError) {
                subscriber.onFailure(new ApiException(uiError.errorCode, uiError.errorMessage));
            }

            @Override
            public void onComplete(Object o) {
                // The result must be an org.json JSONObject; it is written back to a string and
                // parsed into QQUserInfo by JsonUtils.
                QQUserInfo qQUserInfo = JsonUtils.fromJsonToBean(((JSONObject) o).toString(), QQUserInfo.class);
                subscriber.onSuccess(qQUserInfo);
            }

            @Override
            public void onCancel() {
                // Cancellation becomes code -9 with an empty message.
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
        // thirdTokenInfo must be non-null; the language tag sent is always zh_CN.
        TokenBean.ThirdTokenInfoBean thirdTokenInfo = tokenBean.thirdTokenInfo;
        WeChatApi.getUserInfo(thirdTokenInfo.thirdToken, thirdTokenInfo.thirdUserKey, "zh_CN", subscriber);
    }
}
