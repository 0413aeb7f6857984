/*
 * Presenter for a tag-style view backed by RandomNameModel. It fetches tag lists, picks one random
 * name from a fetched name list, and updates or deletes entries by user id. Each outcome is sent
 * to one view method through runOnView. The Random created in the constructor is reused for every
 * pick.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;

import app.contract.TagContract;
import app.net.ApiSubscriber;
import app.model.RandomNameModel;
import app.base.BasePresenter;

import java.util.List;
import java.util.Random;

/**
 * 随机名字选择 Presenter
 */
public class RandomNamePresenter extends BasePresenter<TagContract.TagView> implements TagContract.TagPresenter {

    public TagContract.TagModel model;

    public Random random;

    public RandomNamePresenter(TagContract.TagView view) {
        super(view);
        model = new RandomNameModel();
        random = new Random();
    }

    @Override
   public void onTagsEmpty() {
        model.fetchTags(new ApiSubscriber<List<String>>() {

            @Override
            public void onFailure(ApiException e) {
                // The failure's code is not used, and the view gets a callback with no arguments.
                runOnView(view -> view.onTagSaved());
            }

            @Override
            public void onSuccess(List<String> data) {
               runOnView(view -> view.showTags(data));
            }
        });
    }

    @Override
    public void onTagDeleted() {
        model.fetchTagNames(new ApiSubscriber<List<String>>() {

            @Override
            public void onFailure(ApiException e) {
               runOnView(view -> view.onTagRefreshDone());
            }

            @Override
            public void onSuccess(List<String> data) {
                // An empty list takes the same view path as a failure. The size check also keeps
                // nextInt from being called with 0, which throws. For example, with 3 names
                // randomIndex is 0, 1 or 2.
                if (data.size() > 0) {
                    int randomIndex = random.nextInt(data.size());
                    String name = data.get(randomIndex);
                    runOnView(view -> view.onTagNameError(name));
                } else {
                   runOnView(view -> view.onTagRefreshDone());
                }
            }
        });
    }

    @Override
    public void onTagUpdated(int userId, String title) {
        // The user id and title are sent as given. Success sends no data to the view.
        model.updateTag(userId, title, new ApiSubscriber<Object>() {

            @Override
            public void onFailure(ApiException e) {
               runOnView(view -> view.onTagDeletedError(e.getCode()));
            }

            @Override
            public void onSuccess(Object data) {
                runOnView(view -> view.showTagsEmpty());
            }
        });
    }

    @Override
    public void onTagError(int userId) {
        // Deletion is keyed by user id alone. A failure passes its error code to onTagCount.
        model.deleteTag(userId, new ApiSubscriber<Object>() {

            @Override
            public void onFailure(ApiException e) {
               runOnView(view -> view.onTagCount(e.getCode()));
            }

            @Override
            public void onSuccess(Object data) {
                runOnView(view -> view.onTagNamesLoaded());
            }
        });
    }
}
