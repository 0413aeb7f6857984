/*
 * Declares the view, model and presenter interfaces for a blacklist screen. Model methods deliver
 * results to an ApiSubscriber. The view is told of changes and removals by list position, and gets
 * counts, statuses and error codes as ints.
 */
package app.contract;

import app.net.ApiSubscriber;

import app.base.BaseView;

public interface BlacklistContract {

    interface BlacklistView extends BaseView {
        void showBlacklistEmpty();
        void onBlacklistChanged(int position);
        void onBlacklistRemoved(int position);
        void onBlacklistCount(int count);
        void onBlacklistError(int errorCode);
        void onBlacklistStatus(int status);
    }

    interface BlacklistModel {
        void fetchBlacklist(String source, ApiSubscriber subscriber);
        void fetchBlacklistCount(ApiSubscriber subscriber);
        /**
         * The action string is passed through as given, and no accepted values are defined here.
         */
        void updateBlacklist(String targetId, String action, ApiSubscriber subscriber);
    }

    interface BlacklistPresenter {
        void onBlacklistLoaded(String source, int page);
        void onBlacklistEmpty();
        void onBlacklistUpdated(String targetId, int sourceId, String action);
    }
}
