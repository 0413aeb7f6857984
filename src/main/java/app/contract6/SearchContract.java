/*
 * Pairs a search loader that queries users by keyword and sub-tab with a callback taking the same
 * pair. A view shows result counts and hints.
 */
package app.contract6;

import app.base.BaseView;
import app.net.ApiSubscriber;

/**
 * 搜索
 */
public interface SearchContract {
    /**
     * 搜索加载
     */
    interface SearchLoader {
        /**
         * Results go to an ApiSubscriber given without a type argument.
         */
        void searchUser(String keyword, String subTab, ApiSubscriber subscriber);
    }

    interface SearchCallback {
        /**
         * 搜索
         */
        void onSearchResult(String keyword, String subTab);
    }

    /**
     * 搜索View
     */
    interface SearchView2 extends BaseView {
        /**
         * 显示搜索数量
         */
        void showSearchCount(int resultCount);

        /**
         * 显示推荐的话题
         */
         void showSearchHint(String content);
    }


}
