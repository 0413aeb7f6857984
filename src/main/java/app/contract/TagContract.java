/*
 * Declares interfaces for managing tags by int id. The model fetches tags and tag names as string
 * lists through typed ApiSubscribers, and updates or deletes a tag by id. The view gets the list
 * or an empty state, save and refresh notices and a count. Name errors arrive as text and delete
 * errors as a code.
 */
package app.contract;

import java.util.List;

import app.net.ApiSubscriber;

import app.base.BaseView;

public interface TagContract {

    interface TagView extends BaseView {
        void showTagsEmpty();
        void showTags(List<String> list);
        void onTagSaved();
        void onTagCount(int count);
        void onTagRefreshDone();
        void onTagNamesLoaded();
        void onTagNameError(String errorMsg);
        void onTagDeletedError(int errorCode);
    }

    interface TagModel {
        void fetchTags(ApiSubscriber<List<String>> subscriber);
        void updateTag(int tagId, String name, ApiSubscriber subscriber);
        void deleteTag(int tagId, ApiSubscriber subscriber);
        void fetchTagNames(ApiSubscriber<List<String>> subscriber);
    }

    interface TagPresenter {
        void onTagsEmpty();
        void onTagUpdated(int tagId, String name);
        void onTagDeleted();
        void onTagError(int errorCode);
    }
}
