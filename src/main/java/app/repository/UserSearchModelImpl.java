/*
 * Runs user searches through FriendApi.searchUsers in two modes: by keyword and search type, or by
 * city, sex and age range. Both public methods build their reply handler with toQueryResult. That
 * handler turns each returned bean into a UserInfo and converts the total into a page count, using
 * the same pageSize that was sent with the request.
 */
package app.repository;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.bussinessModel.api.bean.UserSimpleInfoBean;
import com.brarito.guigui.friend.bean.QueryResult;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.api.FriendApi;
import app.contract.UserSearchContract;
import app.net.ApiSubscriber;

/**
 * User search ("user_search"): by keyword and search type, or by city, sex and age range; each
 * answer is one page of users with the number of pages. Unused filters go as 0 and "".
 */
public class UserSearchModelImpl implements UserSearchContract.UserSearchModel {

    @Override
    public void searchUsers(String keyword, int page, int pageSize, int searchType, ApiSubscriber<QueryResult<UserInfo>> subscriber) {
        FriendApi.searchUsers(keyword, 0, "", 0, 0, page, pageSize, searchType, toQueryResult(pageSize, subscriber));
    }

    @Override
    public void searchUsersPaged(String city, int sex, int minAge, int maxAge, int page, int pageSize, ApiSubscriber<QueryResult<UserInfo>> subscriber) {
        FriendApi.searchUsers("", sex, city, minAge, maxAge, page, pageSize, 0, toQueryResult(pageSize, subscriber));
    }

    public final ApiSubscriber<PageBean<UserSimpleInfoBean>> toQueryResult(int pageSize, ApiSubscriber<QueryResult<UserInfo>> subscriber) {
        return new ApiSubscriber<PageBean<UserSimpleInfoBean>>() {
            @Override
            public void onSuccess(PageBean<UserSimpleInfoBean> page) {
                // A null page, or a page with a null list, still produces an empty list and total
                // 0, so the caller gets onSuccess rather than an exception.
                List<UserInfo> users = new ArrayList<>();
                int total = 0;
                if (page != null) {
                    total = page.getTotal();
                    if (page.getList() != null) {
                        for (UserSimpleInfoBean bean : page.getList()) {
                            users.add(bean.toUserInfo());
                        }
                    }
                }
                // This is ceiling division: a total of 45 with pageSize 20 gives (45 + 19) / 20 =
                // 3 pages. A pageSize of 0 or less gives 0 instead of dividing by zero.
                int pageCount = pageSize > 0 ? (total + pageSize - 1) / pageSize : 0;
                subscriber.onSuccess(new QueryResult<>(users, pageCount));
            }

            @Override
            public void onFailure(ApiException e) {
                subscriber.onFailure(e);
            }
        };
    }
}
