/*
 * Looks up an integer count for a given red id: onTagSelect builds an ApiSubscriber, hands it with
 * the id to the TagRequest model, and the callback forwards either the result or the failure's
 * error code to the view.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.contract4.TagContract;

import net.ellazo.impl.RedIdCountApiImpl;

import app.base.BasePresenter;

import app.net.ApiSubscriber;

public class RedIdCheckPresenter extends BasePresenter<TagContract.TagView> implements TagContract.TagAction
{
    public TagContract.TagRequest model = new RedIdCountApiImpl();

    public RedIdCheckPresenter(TagContract.TagView view) {
        super(view);
    }

    @Override
    public void onTagSelect(String redId) {
        // Declared with the raw ApiSubscriber type, so the Integer type argument is checked only
        // inside the anonymous class, not where it is passed to requestTag.
        ApiSubscriber apiSubscriber = new ApiSubscriber<Integer>() {
            @Override
            public void onFailure(ApiException e) {
                //请求失败回调
                dispatchViewAction(view ->
                        showError(e, view));
            }

            @Override
            public void onSuccess(Integer value) {
                //请求成功回调
                dispatchViewAction(view ->
                        showCount(value, view));
            }
            private static void showError(ApiException e, TagContract.TagView view) {
                view.showTagError(e.getCode());
            }
            private static void showCount(Integer value, TagContract.TagView view) {
                view.showTagCount(value);
            }
        };
        model.requestTag(redId, apiSubscriber);

    }
}
