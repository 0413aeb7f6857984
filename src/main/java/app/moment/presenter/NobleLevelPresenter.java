/*
 * Requests the tag strings for an id through a MomentIdListAdapter and passes them to the view's
 * showTags. On failure it passes the error code to showTagCount. Both results reach the view
 * through runOnView.
 */
package app.moment.presenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.base.request.exception.ApiException;

import java.util.List;

import app.moment.bridge.MomentIdListAdapter;
import app.net.ApiSubscriber;
import moment.MomentTagContract;

import app.base.BasePresenter;

public final class NobleLevelPresenter extends BasePresenter<MomentTagContract.View2> implements MomentTagContract.Presenter {
    @NotNull
    public final MomentIdListAdapter repository = new MomentIdListAdapter();

    public NobleLevelPresenter(@Nullable MomentTagContract.View2 view) {
        super(view);
    }

    @NotNull
    public MomentIdListAdapter getRepository() {
        return repository;
    }

    @Override
    public void selectTag(final int id) {
        repository.fetchTags(id, new ApiSubscriber<List<String>>() {
            @Override
            public void onSuccess(List<String> t) {
                // The list is handed to the view as received, with no null or empty check here.
                runOnView(view -> view.showTags(t));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showTagCount(e.getCode()));
            }

        });
    }

}
