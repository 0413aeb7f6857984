/*
 * Model for user lists and friend applications. Apply counts and match percentage go straight to
 * ActivityApi. Apply state and sending an apply go through the FriendManager singleton.
 * loadUsersByPage wraps the caller's subscriber so the server's UserSimpleInfoBean list becomes
 * UserInfo objects before delivery, and the FriendListLoader held in converter handles
 * loadUserInfos.
 */
package app.data.remote;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserSimpleInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.UserApplyNumBean;
import com.brarito.guigui.main.bean.UserMatchBean;

import java.util.ArrayList;
import java.util.List;

import app.api.ActivityApi;
import app.contract5.UserListContract;
import app.friend.FriendListLoader;
import app.manager2.FriendManager;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;

public class FriendApi implements UserListContract.UserListModel {
    /**
     * Every loadUserInfos call on this instance shares this loader. The field is public and not
     * final, so callers can replace it.
     */
    public FriendListLoader converter = new FriendListLoader();

    /**
     * Builds a new list in the same order by calling toUserInfo on each element. An empty input
     * gives an empty list, while a null input or a null element throws NullPointerException.
     */
    public final List<UserInfo> toUserInfoList(List<UserSimpleInfoBean> userSimpleInfoBeans) {
        ArrayList<UserInfo> requests = new ArrayList<>();
        for (int i = 0; i < userSimpleInfoBeans.size(); i++) {
            requests.add(userSimpleInfoBeans.get(i).toUserInfo());
        }
        return requests;
    }

    @Override
    public void loadUserInfos(List<UserInfo> userInfoList, ApiSubscriber<List<UserInfo>> callback) {
        // Hands the list and subscriber to FriendListLoader.removeFromBlacklist, which decides
        // what reaches the callback.
        this.converter.removeFromBlacklist(userInfoList, callback);
    }

    @Override
    public boolean isApplied(int userId) {
        return FriendManager.getInstance().isRecentlyApplied(userId);
    }

    @Override
    public void handleApply(int userId, ApiCallback callback) {
        // Sends an apply with a default message, passing the fixed value 5 to FriendManager along
        // with the user id.
        FriendManager.getInstance().applyWithDefaultMessage(userId, 5, callback);
    }

    @Override // app.contract5.UserListContract.UserListModel
    public void loadApplyNum(ApiSubscriber<UserApplyNumBean> callback) {
        ActivityApi.getFriendApplyNum(callback);
    }

    @Override // app.contract5.UserListContract.UserListModel
    public void refreshApplyNum(ApiSubscriber<UserApplyNumBean> callback) {
        // Makes the same request as loadApplyNum, with the same argument and result type.
        ActivityApi.getFriendApplyNum(callback);
    }

    @Override
    public void loadUserMatch(int userId, ApiSubscriber<UserMatchBean> callback) {
        ActivityApi.getUserMatchingPercentage(userId, callback);
    }

    @Override
    public void loadUsersByPage(int sex, int roleId, ApiSubscriber<List<UserInfo>> callback) {
        ActivityApi.getCpMatches(sex, roleId, new ApiSubscriber<List<UserSimpleInfoBean>>() { // from class: app.data.remote.FriendApi.1
            @Override // app.net.ApiSubscriber
            public void onSuccess(List<UserSimpleInfoBean> userSimpleInfoBeans) {
                // A null body is reported through onError with an empty Throwable rather than as
                // an empty list.
                if (userSimpleInfoBeans == null) {
                    callback.onError(new Throwable());
                } else {
                    callback.onSuccess(FriendApi.this.toUserInfoList(userSimpleInfoBeans));
                }
            }

            @Override // app.net.ApiSubscriber
            public void onFailure(ApiException e) {
                // Server failures reach the caller unchanged.
                callback.onFailure(e);
            }
        });
    }
}
