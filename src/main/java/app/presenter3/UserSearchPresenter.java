/*
 * Presenter that runs paged user searches in keyword mode (MODE_KEYWORD) or filter mode
 * (MODE_FILTER), keeping the query, mode and page index in fields so later page loads reuse them.
 * A new search clears users, resets pageIndex and keeps fetching pages with the same callback
 * until at least 10 users are collected or the last page is reached, then shows the collected
 * list. onSearchEmpty fetches the next page with the stored query and appends it. fetchPage
 * chooses the model call from searchMode.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.QueryResult;
import com.brarito.guigui.login.bean.UserInfo;

import app.repository.UserSearchModelImpl;

import java.util.ArrayList;
import java.util.List;

import app.contract.UserSearchContract;
import app.net.ApiSubscriber;
import app.base.BasePresenter;

public class UserSearchPresenter extends BasePresenter<UserSearchContract.UserSearchView>
        implements UserSearchContract.UserSearchPresenter {
    public static final int MODE_KEYWORD = 1;
    public static final int MODE_FILTER = 2;
    /**
     * Stored by onSearchRecorded and reused by fetchPage for later keyword pages.
     */
    public String keyword;
    public int pageIndex = 0;
    public int pageSize = 10;
    /**
     * Starts at 1, the value of MODE_KEYWORD, so fetchPage uses keyword search until a filter
     * search sets it to 2.
     */
    public int searchMode = 1;
    public String city;
    public int sex;
    public int minAge;
    public int maxAge;
    public int tagType = 0;
    /**
     * Collects the results of the current search across the pages fetched by its callback, and
     * this same list object is handed to the view.
     */
    public List<UserInfo> users = new ArrayList<>();
    public UserSearchContract.UserSearchModel model = new UserSearchModelImpl();

    public UserSearchPresenter(UserSearchContract.UserSearchView contractView) {
        super(contractView);
    }

    @Override
    public void onSearchEmpty() {
        // Advances the page before the request is sent; a failed load steps it back so a retry
        // requests the same page.
        pageIndex++;
        fetchPage(new ApiSubscriber<QueryResult<UserInfo>>() {
            @Override
            public void onSuccess(QueryResult<UserInfo> result) {
                // The page goes to the view as received and is not added to users.
                runOnView(view ->
                        view.appendSearchUsers(result.getList(), result.getPageCount() - 1 <= pageIndex));
            }

            @Override
            public void onFailure(ApiException e) {
                pageIndex--;
                // A failed next-page load shows the empty state rather than calling onSearchError.
                runOnView(UserSearchContract.UserSearchView::showSearchEmpty);
            }
        });
    }

    @Override
    public void onSearchResult(String city, int sex, int minAge, int maxAge) {
        users.clear();
        pageIndex = 0;
        // The literal 2 equals MODE_FILTER, so fetchPage will use the filter query.
        searchMode = 2;
        UserSearchPresenter.this.city = city;
        UserSearchPresenter.this.sex = sex;
        UserSearchPresenter.this.minAge = minAge;
        UserSearchPresenter.this.maxAge = maxAge;
        // The filter values are stored before the first request so that follow-up pages in the
        // callback reuse them.
        ApiSubscriber<QueryResult<UserInfo>> callback = new ApiSubscriber<QueryResult<UserInfo>>() {
            @Override
            public void onSuccess(QueryResult<UserInfo> searchResult) {
                users.addAll(searchResult.getList());
                // Keep loading further pages until at least 10 users are collected
                if (users.size() < 10 && searchResult.getPageCount() - 1 > pageIndex) {
                    pageIndex++;
                    // Passing this reuses the same callback, so each page is appended to users and
                    // the limit is checked again. Example: with pages of 4, 4 and 4 users and
                    // pageCount 5, pages 0, 1 and 2 are requested, and the loop stops with 12
                    // users.
                    fetchPage(this);
                } else {
                    // The last-page flag uses the pageIndex the loop reached, so it is true when
                    // the loop stopped because pages ran out.
                    runOnView(view -> view.showSearchUsers(users, searchResult.getPageCount() - 1 <= pageIndex));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Pages already added to users stay in the list but are not shown.
                runOnView(UserSearchContract.UserSearchView::onSearchError);
            }
        };
        fetchPage(callback);
    }

    @Override
    public void onSearchRecorded(String content, int tagType) {
        users.clear();
        // 1 equals MODE_KEYWORD; the filter fields keep their old values, but fetchPage ignores
        // them in this mode.
        searchMode = 1;
        pageIndex = 0;
        keyword = content;
        // Stored for fetchPage, which passes it to the keyword search along with keyword.
        this.tagType = tagType;
        ApiSubscriber<QueryResult<UserInfo>> callback = new ApiSubscriber<QueryResult<UserInfo>>() {
            @Override
            public void onSuccess(QueryResult<UserInfo> searchResult) {
                users.addAll(searchResult.getList());
                // Keep loading further pages until at least 10 users are collected
                if (users.size() < 10 && searchResult.getPageCount() - 1 > pageIndex) {
                    pageIndex++;
                    fetchPage(this);
                } else {
                    runOnView(view -> view.showSearchUsers(users, searchResult.getPageCount() - 1 <= pageIndex));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(UserSearchContract.UserSearchView::onSearchError);
            }
        };
        fetchPage(callback);
    }

    /**
     * Reads the mode, query fields, pageIndex and pageSize at call time, so callers must set them
     * first; any searchMode other than MODE_FILTER uses the keyword search.
     */
    public final void fetchPage(ApiSubscriber<QueryResult<UserInfo>> callback) {
        if (searchMode == MODE_FILTER) {
            model.searchUsersPaged(city, sex, minAge, maxAge, pageIndex, pageSize, callback);
        } else {
            model.searchUsers(keyword, pageIndex, pageSize, tagType, callback);
        }
    }

    /**
     * Takes effect on the next fetchPage call; the 10-user target in the search callbacks does not
     * change with it.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
