/*
 * Fetches profile data for third-party login. loginByQq asks the model for QQ user info with no
 * arguments, and loginByWeChat asks for WeChat user info using a TokenBean. Each provider has its
 * own success and error callbacks on the view, so a failure on one provider never reaches the
 * other provider's handler.
 */
package app.login.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.QQUserInfo;
import com.brarito.guigui.login.bean.TokenBean;
import com.brarito.guigui.wxapi.bean.WeChatUserInfoBean;

import app.login2.ThirdPartyUserRepository;
import app.net.ApiSubscriber;

import login.OAuthContract;

import app.base.BasePresenter;

public class ThirdPartyLoginPresenter extends BasePresenter<OAuthContract.View2> implements OAuthContract.Presenter {

    public OAuthContract.Model model;

    public ThirdPartyLoginPresenter(OAuthContract.View2 view) {
        super(view);
        model = new ThirdPartyUserRepository();
    }

    @Override
    public void loginByQq() {
        // The QQ request takes no parameters, so anything it needs must already be available to
        // the ThirdPartyUserRepository.
        model.getQqUserInfo(new ApiSubscriber<QQUserInfo>() {
            @Override
            public void onSuccess(QQUserInfo qqUserInfo) {
                dispatchToView(view -> view.onQqInfo(qqUserInfo));
            }

            @Override
            public void onFailure(ApiException e) {
                dispatchToView(view -> view.onQqError(e));
            }
        });
    }

    @Override
    public void loginByWeChat(TokenBean tokenBean) {
        // The TokenBean is passed through unchanged; errors go to onWeChatError as the whole
        // ApiException, not split into code and message.
        model.getWeChatUserInfo(tokenBean, new ApiSubscriber<WeChatUserInfoBean>() {
            @Override
            public void onSuccess(WeChatUserInfoBean weChatUserInfoBean) {
                dispatchToView(view -> view.onWeChatInfo(weChatUserInfoBean));
            }

            @Override
            public void onFailure(ApiException e) {
                dispatchToView(view -> view.onWeChatError(e));
            }
        });
    }
}
