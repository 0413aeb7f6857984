/*
 * Fetches a user's details by handing the id and UserDetailBean callback straight to
 * UserRequests.getUserDetail.
 */
package impl;

import com.brarito.guigui.userCenter.bean.UserDetailBean;

import app.api.UserRequests;
import app.contract6.UserContract;
import app.net2.ApiCallback;

/**
 * 个人详情
 */
public class UserDetailProvider implements UserContract.UserLoader {

    @Override
    public void loadUserDetail(String userId, ApiCallback<UserDetailBean> callback) {
        UserRequests.getUserDetail(userId, callback);
    }

}
