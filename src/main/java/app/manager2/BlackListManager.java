/*
 * Fetches the current user's blacklist through UserRequests.getBlackList and hands the item list
 * to an ApiSubscriber. It is a lazily created singleton that keeps no state of its own.
 */
package app.manager2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.BlackListBean;

import app.api.UserRequests;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;

import java.util.List;

public class BlackListManager {
    public static BlackListManager INSTANCE;

    public static BlackListManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BlackListManager();
        }
        return INSTANCE;
    }

    public void fetchBlackList(ApiSubscriber<List<BlackListBean.BlackItemBean>> callback) {

        // One request covers the whole blacklist, made with the arguments 0 and 1000 as they
        // stand. Errors are forwarded to callback.onFailure, and on success only the bean's list
        // field reaches the caller.
        UserRequests.getBlackList(0, 1000, new ApiCallback<BlackListBean>() {
            @Override
            public void onError(ApiException e) {
                callback.onFailure(e);
            }

            @Override
            public void onSuccess(BlackListBean blackListBean) {
                callback.onSuccess(blackListBean.list);
            }
        });


    }


}
