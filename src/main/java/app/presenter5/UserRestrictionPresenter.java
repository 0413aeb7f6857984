/*
 * Sends requests through an IdentifyAdapter using ApiSubscriber callbacks, either by user id alone
 * or by user id together with an identifier and an expiry time. Each of the two requests maps
 * success and failure to its own pair of view methods.
 */
package app.presenter5;

import app.api2.IdentifyAdapter;
import app.contract2.KeyedRequestContract;
import app.net.ApiSubscriber;
import com.brarito.guigui.base.request.exception.ApiException;
import app.base.BasePresenter;

public class UserRestrictionPresenter extends BasePresenter<KeyedRequestContract.View2> implements KeyedRequestContract.Presenter {
    public KeyedRequestContract.Model restrictionModel;

    public UserRestrictionPresenter(KeyedRequestContract.View2 view) {
        super(view);
        restrictionModel = new IdentifyAdapter();
    }


    @Override
    public void submitById(int userId) {
        // On success this calls onRetry, and on failure it hands the exception code to onIdResult.
        restrictionModel.requestById(userId, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {
                applyToView(view -> view.onRetry());
            }

            @Override
            public void onFailure(ApiException e) {
                applyToView(view -> view.onIdResult(e.getCode()));
            }
        });
    }

    @Override
    public void submitByKey(int userId, String identifyId, long expireTime) {
        // All three arguments are forwarded unchanged; expireTime stays a long, and none of them
        // is validated here.
        restrictionModel.requestByKey(userId, identifyId, expireTime, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Unlike submitById, success here calls onEmpty and failure calls onCountResult,
                // so the two requests reach the view through separate callbacks.
                applyToView(view -> view.onEmpty());
            }

            @Override
            public void onFailure(ApiException e) {
                applyToView(view -> view.onCountResult(e.getCode()));
            }
        });
    }

}
