/*
 * A contract for login through QQ and WeChat. The presenter takes account login, lifecycle-named
 * calls and the host's onActivityResult. The model fetches QQ or WeChat profiles, exchanges a QQ
 * open id or a WeChat code for a TokenBean, and binds or registers an account, also yielding a
 * TokenBean. The view gets the loaded user, request failures and an authentication status.
 */
package login;

import android.content.Intent;

import com.brarito.guigui.base.bean.BaseBean;
import com.brarito.guigui.login.bean.AuthenticationUser;
import com.brarito.guigui.login.bean.QQUserInfo;
import com.brarito.guigui.login.bean.TokenBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.wxapi.bean.WeChatUserInfoBean;

import androidx.annotation.Nullable;

import app.net.ApiSubscriber;

import app.base.BaseView;

public interface ThirdPartyLoginContract {
  interface Presenter {

    void login(String account, String password);


    /**
     * These carry activity lifecycle names, but the contract itself fixes no order for calling
     * them.
     */
    void onStart();

    void onResume();

    void onPause();

    void loadData();

    void onDestroy();

    /**
     * activity 的 activityResult 回调
     * @param requestCode 请求 code
     * @param resultCode 请求的返回结果 code
     * @param data 请求返回的数据
     */
    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
  }

  interface View2 extends BaseView {
    void onUserLoaded(User object);

    /**
     * @param requestCode request code
     * @param code request result code
     * @param object request result data
     */
    void onRequestFailed(int requestCode, int code, BaseBean object);

    /**
     * Pairs a status code with an AuthenticationUser, the same type AuthenticationContract's view
     * gets alongside an ApiException.
     */
    void onAuthenticationStatus(int code, AuthenticationUser authenticationUser);
  }

  interface Model {

    void getQqUserInfo(ApiSubscriber<QQUserInfo> callback);

    void getWeChatUserInfo(TokenBean tokenBean, ApiSubscriber<WeChatUserInfoBean> callback);

    void loginByWeChat(String code, ApiSubscriber<TokenBean> callback);

    /**
     * bindAccount and registerAccount each take a type string beside the account or union id, and
     * every model method here reports through ApiSubscriber.
     */
    void bindAccount(String account, String type, ApiSubscriber<TokenBean> callback);

    /**
     * 注册账号
     */
    void registerAccount(String unionId, String type, ApiSubscriber<TokenBean> callback);

    void loginByQq(String openId, ApiSubscriber<TokenBean> callback);
  }


}
