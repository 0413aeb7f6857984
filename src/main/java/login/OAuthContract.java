package login;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.QQUserInfo;
import com.brarito.guigui.login.bean.TokenBean;
import com.brarito.guigui.wxapi.bean.WeChatUserInfoBean;

import app.net.ApiSubscriber;

import app.base.BaseView;

/**
 * MVP contract for fetching QQ and WeChat profile info after OAuth.
 */
public interface OAuthContract {
  interface Presenter {
    void loginByQq();

    /**
     * WeChat needs a token already obtained; QQ needs no argument.
     */
    void loginByWeChat(TokenBean mTokenBean);

  }

  interface View2 extends BaseView {

    /**
     * get user info
     * @param data user data
     */
    void onWeChatInfo(WeChatUserInfoBean data);

    /**
     * Each platform has its own error callback, so a failure can be shown per provider.
     */
    void onWeChatError(ApiException e);

    void onQqError(ApiException e);

    /**
     * QQ user info
     * @param data qq info
     */
    void onQqInfo(QQUserInfo data);
  }

  interface Model {
    /**
     * Gets the QQ user info
     *
     * @param callback callback
     */
    void getQqUserInfo(ApiSubscriber<QQUserInfo> callback);

    /**
     * user info
     *
     * @param tokenBean tokenbean
     * @param callback callback
     */
    void getWeChatUserInfo(TokenBean tokenBean, ApiSubscriber<WeChatUserInfoBean> callback);

  }
}
