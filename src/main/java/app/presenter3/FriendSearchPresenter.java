/*
 * Presenter for friend search. It passes the search filters and paging values to the model in one
 * request and sends either the result bean or the failure's error code to the view through
 * runOnView. The model is always a FriendSearchModelImpl, created in the constructor.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.SearchFriendBean;

import app.contract.FriendSearchContract;
import app.net.ApiSubscriber;
import app.repository.FriendSearchModelImpl;
import app.base.BasePresenter;

public class FriendSearchPresenter extends BasePresenter<FriendSearchContract.FriendSearchView> implements FriendSearchContract.FriendSearchPresenter {

    public FriendSearchContract.FriendSearchModel model;

    public FriendSearchPresenter(FriendSearchContract.FriendSearchView view) {
        super(view);
        model = new FriendSearchModelImpl();
    }

    @Override
    public void onFriendSearchDone(String content, int sex, String city, int minAge, int maxAge, int index, int length) {
        // Content, sex, city, age range, index and length are passed through unchanged, with no
        // range checks here.
        model.searchFriends(content, sex, city, minAge, maxAge, index, length, new ApiSubscriber<SearchFriendBean>() {

            @Override
            public void onFailure(ApiException e) {
               runOnView(view -> view.onFriendSearchError(e.getCode()));
            }

            @Override
            public void onSuccess(SearchFriendBean data) {
               runOnView(view -> view.showFriendResult(data));
            }

        });
    }

}
