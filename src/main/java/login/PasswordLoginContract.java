package login;

import com.brarito.guigui.login.bean.TokenBean;

import app.net.ApiSubscriber;

import app.base.BaseView;

/**
 * MVP contract for phone and password login.
 */
public interface PasswordLoginContract {
  interface Presenter {
    /**
     * 密码登录
     */
    void login(String phone, String password);
  }

  interface View2 extends BaseView {

    /**
     * 登录成功通知
     * @param bean 登录成功返回的用户信息
     */
    void onLoginSuccess(TokenBean bean);

    /**
     * 显示错误提示
     * @param errorCode     错误码
     * @param errorMsg      展示的文字
     */
    void showError(int errorCode, String errorMsg);
  }

  interface Model {

    /**
     * 密码登录
     */
    void loginByPassword(String phone, String password, ApiSubscriber<TokenBean> callback);
  }
}
