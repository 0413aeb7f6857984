/*
 * Declares the view, presenter and model roles for ring tokens: the model fetches a list of
 * UserRingTokenInfoBean for a source int.
 */
package app.contract2;

import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;

import org.jetbrains.annotations.NotNull;
import app.net2.ApiCallback;
import app.base.BaseView;

import java.util.List;

public interface RingTokenContract {

    interface View2 extends BaseView{
          /**
           * The wildcard list type accepts a list of any UserRingTokenInfoBean subtype, so the
           * model's List of UserRingTokenInfoBean can be passed straight through.
           */
          void showRingTokens(@NotNull List<? extends UserRingTokenInfoBean> tokens);
          void onRingTokenCount(int count);
    }

    interface Presenter {
        void onRingTokenRequest(int source);
    }

    interface Model {
        void fetchRingTokens(int source, @NotNull ApiCallback<List<UserRingTokenInfoBean>> callback);
    }
}
