/*
 * Declares interfaces for a paged user search that returns a QueryResult of UserInfo. The model
 * offers two queries: one by keyword with page, pageSize and flag, and one by keyword with start,
 * count, gender and age bounds. The view either shows a first batch or appends one, each with a
 * hasMore flag, or shows an empty or error state.
 */
package app.contract;

import com.brarito.guigui.friend.bean.QueryResult;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

import app.net.ApiSubscriber;

import app.base.BaseView;

public interface UserSearchContract {

    interface UserSearchView extends BaseView {
        void showSearchUsers(List<UserInfo> list, boolean hasMore);
        void appendSearchUsers(List<UserInfo> list, boolean hasMore);
        void onSearchError();
        void showSearchEmpty();
    }

    interface UserSearchModel {
        void searchUsers(String keyword, int page, int pageSize, int flag, ApiSubscriber<QueryResult<UserInfo>> subscriber);
        void searchUsersPaged(String keyword, int start, int count, int gender, int minAge, int maxAge, ApiSubscriber<QueryResult<UserInfo>> subscriber);
    }

    interface UserSearchPresenter {
        void onSearchResult(String keyword, int page, int pageSize, int flag);
        void onSearchRecorded(String keyword, int flag);
        void onSearchEmpty();
    }
}
